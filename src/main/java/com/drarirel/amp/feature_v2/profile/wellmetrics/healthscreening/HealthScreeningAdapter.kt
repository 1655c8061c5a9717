/*
 * Binds a list of HealthScreeningModel rows: the DESCRIPTION row becomes the guide and every other
 * row an option card. Callers register click lambdas through the setters, before or after
 * setItems. Each lambda starts as a no-op, and the card's buttons and the guide's contact link
 * call whichever lambda is set at tap time. A card's open or closed state is written back into its
 * option, so it survives scrolling and rebinding.
 */
package com.drarirel.amp.feature_v2.profile.wellmetrics.healthscreening

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drarirel.amp.databinding.RowHealthScreeningOptionBinding
import com.drarirel.amp.databinding.RowHealthScreeninngGuideBinding
import com.drarirel.amp.feature_v2.profile.wellmetrics.healthscreening.views.CheckTextView
import com.drarirel.amp.feature_v2.profile.wellmetrics.healthscreening.views.RoundCheckTextView

/**
 * Rows of the health screening screen: the guide text, then one card per way to get screened. A
 * card opens to show what the option includes, its order or form status and its buttons.
 */
class HealthScreeningAdapter(
    private val context: Context,
    private val isFromWellmetrics: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Held by reference; getItems hands back the same list, including any isOpen flags the cards
     * changed.
     */
    private var items: List<HealthScreeningModel> = ArrayList()

    /**
     * Each callback defaults to doing nothing, so an unset listener makes its button inert rather
     * than crashing.
     */
    private var onHealthKitClick: () -> Unit = {}
    private var onCloseClick: () -> Unit = {}
    private var onScreeningTypeSelected: (HealthScreeningModel.ScreeningType) -> Unit = {}
    private var onDownloadClick: () -> Unit = {}
    private var onUploadClick: () -> Unit = {}
    private var onContactUsClick: () -> Unit = {}
    private var onSupportClick: () -> Unit = {}

    fun setOnHealthKitClick(listener: () -> Unit) { onHealthKitClick = listener }
    fun setOnCloseClick(listener: () -> Unit) { onCloseClick = listener }
    fun setOnScreeningTypeSelected(listener: (HealthScreeningModel.ScreeningType) -> Unit) { onScreeningTypeSelected = listener }
    fun setOnDownloadClick(listener: () -> Unit) { onDownloadClick = listener }
    fun setOnUploadClick(listener: () -> Unit) { onUploadClick = listener }
    fun setOnContactUsClick(listener: () -> Unit) { onContactUsClick = listener }
    fun setOnSupportClick(listener: () -> Unit) { onSupportClick = listener }

    fun getItems(): List<HealthScreeningModel> = items

    fun setItems(items: List<HealthScreeningModel>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int =
        if (items[position].type == HealthScreeningModel.Section.DESCRIPTION) TYPE_GUIDE else TYPE_OPTION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return if (viewType == TYPE_GUIDE) {
            GuideViewHolder(RowHealthScreeninngGuideBinding.inflate(inflater, parent, false))
        } else {
            OptionViewHolder(RowHealthScreeningOptionBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch is by holder class, so the guide ignores its model and binds only its contact
        // link.
        when (holder) {
            is GuideViewHolder -> holder.bind()
            is OptionViewHolder -> holder.bind(items[position])
        }
    }

    private inner class GuideViewHolder(val binding: RowHealthScreeninngGuideBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The guide text ends with how to reach the screening team; tapping it opens contact us.
         */
        fun bind() {
            binding.tvOption.setOnClickListener { onContactUsClick() }
        }
    }

    private inner class OptionViewHolder(val binding: RowHealthScreeningOptionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(model: HealthScreeningModel) {
            // Returns before touching the views when the model carries no option.
            val option = model.option ?: return
            binding.tvOptionAsClose.text = option.title
            binding.tvOptionAsOpen.text = option.title
            binding.imvOption.setImageResource(option.icon)
            binding.imvOptionAsOpen.setImageResource(option.icon)
            binding.imvPicture.setImageResource(option.picture)

            // Holders are reused, so the check lines and status view are cleared before this
            // option's are added; otherwise they would pile up.
            binding.llContent.removeAllViews()
            option.checkedTexts.forEach { text ->
                val checkTextView = CheckTextView(context, null, 0)
                checkTextView.setText(text)
                binding.llContent.addView(checkTextView)
            }

            binding.llContent2.removeAllViews()
            // At most one status line is added; with none, the next line hides the empty
            // container.
            statusText(option)?.let { status ->
                val statusView = RoundCheckTextView(context, null, 0)
                statusView.updateCheckState(status, true)
                binding.llContent2.addView(statusView)
            }
            binding.llContent2.visibility = if (binding.llContent2.childCount > 0) View.VISIBLE else View.GONE

            binding.btnPrimary.text = option.primaryButtonText
            // The primary button's action depends on the row's section, resolved in onPrimaryClick
            // at tap time.
            binding.btnPrimary.setOnClickListener { onPrimaryClick(model.type) }
            if (option.secondaryButtonText != null) {
                binding.btnSeconndary.visibility = View.VISIBLE
                binding.btnSeconndary.text = option.secondaryButtonText
                // Every secondary button, whatever its section, calls the upload callback.
                binding.btnSeconndary.setOnClickListener { onUploadClick() }
            } else {
                binding.btnSeconndary.visibility = View.GONE
            }
            binding.ivAvatar.setOnClickListener { onSupportClick() }

            // Starts from the state stored in the option, so a card opened before recycling comes
            // back open.
            showOpen(option.isOpen)
            binding.tvLearnMore.setOnClickListener {
                option.isOpen = true
                showOpen(true)
            }
            // Tapping the closed card anywhere opens it, the same as tvLearnMore.
            binding.llCloseState.setOnClickListener {
                option.isOpen = true
                showOpen(true)
            }
            binding.tvViewLess.setOnClickListener {
                option.isOpen = false
                showOpen(false)
            }
        }

        private fun showOpen(open: Boolean) {
            binding.flOpenState.visibility = if (open) View.VISIBLE else View.GONE
            binding.llCloseState.visibility = if (open) View.GONE else View.VISIBLE
        }

        /**
         * The last known state of a kit order or an uploaded form, if there is one.
         */
        private fun statusText(option: HealthScreeningModel.Option): String? {
            // A kit order status wins; the form status is used only without one. Example: a form
            // status constant named APPROVED shows as Approved.
            option.htkStatus?.getStatus()?.let { return it.value }
            option.hpsfStatus?.let { return it.getStatus().name.lowercase().replaceFirstChar { c -> c.uppercase() } }
            return null
        }

        private fun onPrimaryClick(section: HealthScreeningModel.Section?) {
            // ONSITE_SCREENING and OFFSITE_LAB share one callback, told apart by the ScreeningType
            // passed; a null or other section does nothing.
            when (section) {
                HealthScreeningModel.Section.HOME_HEALTH_KIT -> onHealthKitClick()
                HealthScreeningModel.Section.ONSITE_SCREENING ->
                    onScreeningTypeSelected(HealthScreeningModel.ScreeningType.ONSITE_SCREEING)
                HealthScreeningModel.Section.OFFSITE_LAB ->
                    onScreeningTypeSelected(HealthScreeningModel.ScreeningType.OFFSITE_LAB)
                HealthScreeningModel.Section.HEALTHCARE_PROVIDER -> onDownloadClick()
                else -> {}
            }
        }
    }

    companion object {
        /**
         * View type codes returned by getItemViewType and tested in onCreateViewHolder.
         */
        private const val TYPE_GUIDE = 0
        private const val TYPE_OPTION = 1
    }
}
