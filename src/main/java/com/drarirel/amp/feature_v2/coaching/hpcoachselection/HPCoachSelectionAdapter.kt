/*
 * Shows coach selection rows in a RecyclerView, each bound from one HPCoachSelectionModel, and
 * reports taps on a row's content area through onItemClick. setModels replaces the whole list and
 * redraws every row. Each view holder keeps the model it last bound, so a tap reports the coach
 * now shown in that row. Selected rows get the theme color, a visible line and full opacity, while
 * the others are gray at half opacity.
 */
package com.drarirel.amp.feature_v2.coaching.hpcoachselection

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drarirel.amp.R
import com.drarirel.amp.databinding.RowHpCoachSelectionItemBinding
import com.drarirel.amp.feature_v2.connectcare.ConnectCareUtils
import com.drarirel.amp.feature_v2.manager.ProgramManager
import com.drarirel.amp.schema.connectcare.ConnectCareCoach
import com.drarirel.amp.utils.ResourceUtils

class HPCoachSelectionAdapter(
    private val context: Context?,
    private var models: List<HPCoachSelectionModel>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Called with the bound coach when a row is tapped. The default does nothing, so a caller must
     * assign this to react to taps.
     */
    var onItemClick: ((ConnectCareCoach) -> Unit) = { ignoreCoachClick(it) }

    companion object {
        // Default click handler until a real one is assigned
        private fun ignoreCoachClick(coach: ConnectCareCoach) {

        }
    }

    /**
     * Redraws every row rather than diffing the lists. Passing null empties the list, because
     * getItemCount then returns 0.
     */
    fun setModels(models: List<HPCoachSelectionModel>?) {
        this.models = models
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return models?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates CoachItemViewHolder.
        holder as CoachItemViewHolder
        val model = models?.get(position)
        holder.bind(model)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: RowHpCoachSelectionItemBinding = RowHpCoachSelectionItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CoachItemViewHolder(binding)
    }

    inner class CoachItemViewHolder(private val binding: RowHpCoachSelectionItemBinding):
        RecyclerView.ViewHolder(binding.root) {

        private var model: HPCoachSelectionModel? = null

        init {
            // The listener is set once per holder, not on each bind. It reads the model stored by
            // the latest bind, so a recycled row reports its current coach.
            binding.llContent.setOnClickListener { view ->
                onContentClick(view)
            }
        }

        fun onContentClick(view: View) {
            val viewHolder = this
            val model = viewHolder.model
            // Nothing is reported when no model was bound or the model's coach is null.
            model?.data?.let { onItemClick(it) }
        }

        fun bind(model: HPCoachSelectionModel?) {
            this.model = model
            val context = this@HPCoachSelectionAdapter.context
            ConnectCareUtils.loadCoachImage(context, binding.ivAvatar, model?.data)
            binding.tvFirstName.text = model?.data?.firstName
            // INVISIBLE rather than GONE keeps the row's layout the same whether or not the coach
            // is featured.
            binding.imvFeatured.visibility = if (model?.isFeatured == true) View.VISIBLE else View.INVISIBLE

            // Both branches set the text color, line visibility and alpha, because a recycled view
            // keeps whatever values its previous row gave it.
            if (model?.isSelected == true) {
                val selectedColor = ProgramManager.getInstance().themedBackgroundColor
                binding.tvFirstName.setTextColor(selectedColor)
                binding.vLine.visibility = View.VISIBLE
                binding.llContent.alpha = 1f
            } else {
                val grayColor = ResourceUtils.getColor(R.color.neutral_grayscale_900)
                binding.tvFirstName.setTextColor(grayColor)
                binding.vLine.visibility = View.INVISIBLE
                binding.llContent.alpha = 0.5f
            }
        }
    }
}
