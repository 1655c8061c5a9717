/*
 * Renders a health-data detail screen as a RecyclerView list of sections, one row per
 * MyDataDetailModel, with each row's Section picking its layout and view holder. updateModels
 * swaps in a new list and rebinds every row. getItemViewType returns the section's ordinal, and
 * onCreateViewHolder maps that number back to a Section to build the holder, passing the adapter's
 * callback properties into it. Because the callbacks are passed in when a holder is created, they
 * must be assigned before the first layout; reassigning a property later does not reach holders
 * that already exist. Holders also read the theme color and healthy ranges from the ProgramManager
 * singleton.
 */
package com.drarirel.amp.feature_v2.profile.mydatadetail

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.drarirel.amp.R
import com.drarirel.amp.databinding.RowMyDataDetailBloodPressureStageBinding
import com.drarirel.amp.databinding.RowMyDataDetailBloodPressureTrendChartBinding
import com.drarirel.amp.databinding.RowMyDataDetailDateNavigatorBinding
import com.drarirel.amp.databinding.RowMyDataDetailDeviceConnectionBinding
import com.drarirel.amp.databinding.RowMyDataDetailHeaderBinding
import com.drarirel.amp.databinding.RowMyDataDetailHistoryItemBinding
import com.drarirel.amp.databinding.RowMyDataDetailMeasurementsBinding
import com.drarirel.amp.databinding.RowMyDataDetailNewEntryBinding
import com.drarirel.amp.databinding.RowMyDataDetailTitleBinding
import com.drarirel.amp.databinding.RowMyDataDetailViewMoreBinding
import com.drarirel.amp.feature_v2.manager.ProgramManager
import com.drarirel.amp.schema.healthdata.MyDataBase
import com.drarirel.amp.schema.healthdata.MyDataBloodPressure
import com.drarirel.amp.schema.wellmetrics.HealthyRange
import com.drarirel.amp.utils.DimenUnit
import com.drarirel.amp.utils.ResourceUtils
import com.drarirel.amp.utils.ScreenUtils
import com.drarirel.amp.utils.DateUtil
import com.drarirel.amp.utils.UiUtil

class MyDataDetailAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts empty, so the list shows no rows until updateModels is called; outside code can read
     * it but can only replace it through updateModels.
     */
    var models: List<MyDataDetailModel> = mutableListOf()
        private set
    var dismisDeviceConnectionSection: () -> Unit = {}
    var openDeviceConnectionScreen: () -> Unit = {}
    /**
     * Receives null from the new-entry rows and the empty measurement box, and an existing record
     * from history rows and chart tooltips.
     */
    var openEntryEditScreen: (MyDataBase?) -> Unit = {}
    var openHealthyRangeScreen: () -> Unit = {}
    var openMoreInfomationScreen: () -> Unit = {}
    var openCalendarScreen: () -> Unit = {}
    /**
     * Called with the string returned by the bound model's getPreviousDate or getNextDate.
     */
    var goToDate: (String) -> Unit = {}
    var viewMore: () -> Unit = {}

    override fun getItemCount(): Int {
        return models.size
    }

    /**
     * A row whose type is null gets view type 0, which onCreateViewHolder turns into whichever
     * Section is declared first.
     */
    override fun getItemViewType(position: Int): Int {
        return models[position].getType()?.ordinal ?: 0
    }

    /**
     * Each cast relies on onCreateViewHolder having built the matching holder for the same
     * ordinal. HEADER, DEVICE_CONECTION and NEW_ENTRY have no per-row data. VIEW_MORE and a null
     * type fall to the else branch, so nothing is bound for them.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = models[position]
        when (model.getType()) {
            MyDataDetailModel.Section.HEADER -> {}
            MyDataDetailModel.Section.DEVICE_CONECTION -> {}
            MyDataDetailModel.Section.DATE_NAVIGATOR -> (holder as DateNavigatorViewHolder).bind(model)
            MyDataDetailModel.Section.MEASUREMENTS -> (holder as MeasurementsViewHolder).bind(model)
            MyDataDetailModel.Section.BLOOD_PRESSURE_STAGE -> (holder as BloodPressureStageViewHolder).bind(model)
            MyDataDetailModel.Section.TREND_TITLE -> (holder as TitleViewHolder).bind(model)
            MyDataDetailModel.Section.TREND_CHART -> (holder as BloodPressureTrendChartViewHolder).bind(model)
            MyDataDetailModel.Section.NEW_ENTRY -> {}
            MyDataDetailModel.Section.HISTORY_TITLE -> (holder as TitleViewHolder).bind(model)
            MyDataDetailModel.Section.HISTORY_ITEM -> (holder as HistoryItemViewHolder).bind(model)
            else -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is the ordinal from getItemViewType, so indexing values() recovers the Section;
        // a number outside the enum's range would throw. The when is an exhaustive expression, so
        // any new Section constant needs a branch here before the code compiles.
        return when (MyDataDetailModel.Section.values()[viewType]) {
            MyDataDetailModel.Section.HEADER -> HeaderViewHolder(RowMyDataDetailHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false), openHealthyRangeScreen)
            MyDataDetailModel.Section.DEVICE_CONECTION -> DeviceViewHolder(RowMyDataDetailDeviceConnectionBinding.inflate(LayoutInflater.from(parent.context), parent, false), openDeviceConnectionScreen, dismisDeviceConnectionSection)
            MyDataDetailModel.Section.DATE_NAVIGATOR -> DateNavigatorViewHolder(RowMyDataDetailDateNavigatorBinding.inflate(LayoutInflater.from(parent.context), parent, false), openCalendarScreen, goToDate)
            MyDataDetailModel.Section.MEASUREMENTS -> MeasurementsViewHolder(RowMyDataDetailMeasurementsBinding.inflate(LayoutInflater.from(parent.context), parent, false), openEntryEditScreen)
            MyDataDetailModel.Section.BLOOD_PRESSURE_STAGE ->
                BloodPressureStageViewHolder(
                    RowMyDataDetailBloodPressureStageBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    openMoreInfomationScreen
                )
            // Trend and history titles share TitleViewHolder and one layout but keep separate view
            // types, so each is recycled only into its own kind; bind sets the text.
            MyDataDetailModel.Section.TREND_TITLE -> TitleViewHolder(RowMyDataDetailTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            MyDataDetailModel.Section.TREND_CHART ->
                BloodPressureTrendChartViewHolder(
                    RowMyDataDetailBloodPressureTrendChartBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    openEntryEditScreen
                )
            MyDataDetailModel.Section.NEW_ENTRY -> NewEntryViewHolder(RowMyDataDetailNewEntryBinding.inflate(LayoutInflater.from(parent.context), parent, false), openEntryEditScreen)
            MyDataDetailModel.Section.HISTORY_TITLE -> TitleViewHolder(RowMyDataDetailTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            MyDataDetailModel.Section.HISTORY_ITEM -> HistoryItemViewHolder(RowMyDataDetailHistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), openEntryEditScreen)
            MyDataDetailModel.Section.VIEW_MORE -> ViewMoreViewHolder(RowMyDataDetailViewMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false), viewMore)
        }
    }

    /**
     * notifyDataSetChanged rebinds every visible row with no item animations.
     */
    fun updateModels(models: List<MyDataDetailModel>) {
        this.models = models
        notifyDataSetChanged()
    }

    /**
     * Has no bind method; the icon's visibility is decided once at creation, so a change to the
     * healthy ranges shows only in holders created afterwards.
     */
    class HeaderViewHolder(private val binding: RowMyDataDetailHeaderBinding, private val listener: () -> Unit) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The info icon is shown only when a blood pressure healthy range exists
            binding.imgInfo.visibility = View.GONE
            // Stops at the first blood pressure range; ranges for other biometrics leave the icon
            // hidden.
            for (range in ProgramManager.getInstance().programInfo.healthyRanges) {
                if (range.biometricCode == HealthyRange.BiometricType.WELLMETRIC_BLOOD_PRESSURE.biometricCode) {
                    binding.imgInfo.visibility = View.VISIBLE
                    break
                }
            }

            binding.imgInfo.setOnClickListener { listener() }
        }
    }

    class DeviceViewHolder(
        private val binding: RowMyDataDetailDeviceConnectionBinding,
        private val openConnectionListener: () -> Unit,
        private val dismissListener: () -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Draws the card border in the program's theme color, with the same second argument 5
            // that the measurement box uses.
            binding.llDevice.background = UiUtil.createStrokedDrawable(ProgramManager.getInstance().themedBackgroundColor, 5)
            binding.llContent.setOnClickListener { openConnectionListener() }
            binding.llClose.setOnClickListener { dismissListener() }
        }
    }

    class DateNavigatorViewHolder(
        private val binding: RowMyDataDetailDateNavigatorBinding,
        private val dateListener: () -> Unit,
        private val goToDateListener: (String) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Set by bind so the arrow buttons work from the row most recently bound; before the first
         * bind it is null and the arrows do nothing.
         */
        private var model: MyDataDetailModel? = null

        init {
            // Day starts highlighted. The selection lives only in these views: tapping a range
            // button changes the highlight but calls no callback, and bind never resets it, so a
            // recycled holder keeps its last selection.
            highlightSelectedRange(binding.btnDay)

            binding.btnDay.setOnClickListener { view -> highlightSelectedRange(view) }
            binding.btnWeek.setOnClickListener { view -> highlightSelectedRange(view) }
            binding.btnMonth.setOnClickListener { view -> highlightSelectedRange(view) }

            binding.llDate.setOnClickListener { dateListener() }

            // If the model has no previous or next date, the null skips the callback.
            binding.imvBack.setOnClickListener { model?.getPreviousDate()?.let(goToDateListener) }
            binding.imvNext.setOnClickListener { model?.getNextDate()?.let(goToDateListener) }
        }

        /**
         * Clears all three buttons, then marks the tapped one. The cast to Button holds only
         * because the three range buttons are the only callers.
         */
        private fun highlightSelectedRange(view: View) {
            binding.btnDay.isSelected = false
            binding.btnDay.setBackgroundColor(Color.WHITE)
            binding.btnDay.setTextColor(ResourceUtils.getColor(R.color.gray_color_11))

            binding.btnWeek.isSelected = false
            binding.btnWeek.setBackgroundColor(Color.WHITE)
            binding.btnWeek.setTextColor(ResourceUtils.getColor(R.color.gray_color_11))

            binding.btnMonth.isSelected = false
            binding.btnMonth.setBackgroundColor(Color.WHITE)
            binding.btnMonth.setTextColor(ResourceUtils.getColor(R.color.gray_color_11))

            view.isSelected = true
            view.setBackgroundColor(ProgramManager.getInstance().themedBackgroundColor)
            (view as Button).setTextColor(Color.WHITE)
        }

        /**
         * If the model has no calendar, the date texts and the next arrow keep whatever an earlier
         * bind left in them.
         */
        fun bind(model: MyDataDetailModel) {
            this.model = model
            model.getDateCalendar()?.let {
                // Today hides the next arrow so the user cannot move past today. Yesterday keeps
                // the arrow and shows a label above the month and day. Any other date shows the
                // month and day large and the year small.
                if (DateUtil.isToday(it)) {
                    binding.imvNext.visibility = View.GONE
                    binding.tvLargeDate.text = ResourceUtils.getString(R.string.connect_care_today)
                    binding.tvSmallDate.text = DateUtil.formatCalendarNullable(it, "MMMM d")
                } else {
                    binding.imvNext.visibility = View.VISIBLE
                    if (DateUtil.isYesterday(it)) {
                        binding.tvLargeDate.text = ResourceUtils.getString(R.string.connect_care_yesterday)
                        binding.tvSmallDate.text = DateUtil.formatCalendarNullable(it, "MMMM d")
                    } else {
                        binding.tvLargeDate.text = DateUtil.formatCalendarNullable(it, "MMMM d")
                        binding.tvSmallDate.text = DateUtil.formatCalendarNullable(it, "yyyy")
                    }
                }
            }
        }
    }

    class MeasurementsViewHolder(private val binding: RowMyDataDetailMeasurementsBinding, private val listener: (MyDataBase?) -> Unit) : RecyclerView.ViewHolder(binding.root) {
        init {
            // null tells the edit callback that this is a new record, not an edit.
            binding.llNewEntry.setOnClickListener { listener(null) }
        }

        fun bind(model: MyDataDetailModel) {
            // With a record, the box is outlined and the value is colored in the record's own
            // color. Without one, the outline is gray and the new-entry prompt replaces the value.
            model.getData()?.let {
                binding.llContainer.background = UiUtil.createStrokedDrawable(it.color, 5)
                binding.llContent.visibility = View.VISIBLE
                binding.llNewEntry.visibility = View.GONE
                binding.tvValue.text = it.toString()
                binding.tvValue.setTextColor(it.color)
                binding.tvTime.text = it.getFormattedTime()
            } ?: run {
                binding.llContainer.background = UiUtil.createStrokedDrawable(ResourceUtils.getColor(R.color.gray_color_30), 5)
                binding.llContent.visibility = View.GONE
                binding.llNewEntry.visibility = View.VISIBLE
            }
        }
    }

    /**
     * An inner class because it reads the adapter's context to measure the screen.
     */
    inner class BloodPressureStageViewHolder(private val binding: RowMyDataDetailBloodPressureStageBinding, private val listener: () -> Unit) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Limits the range text to the screen width minus 60 dp, measured once when the holder
            // is created.
            binding.tvRange.maxWidth = ScreenUtils.getScreenWidth(context) - DimenUnit.dpToPx(60).toInt()
            binding.imgInfo.setOnClickListener { listener() }
        }

        fun bind(model: MyDataDetailModel) {
            // Only blood pressure records show the range text. For any other data, including null,
            // the content block is hidden.
            if (model.getData() is MyDataBloodPressure) {
                binding.clContent.visibility = View.VISIBLE
                // Puts the range's colorString and result() into the resource template and renders
                // the result as HTML.
                binding.tvRange.text = Html.fromHtml(String.format(ResourceUtils.getString(R.string.me_my_data_blood_pressure_range), (model.getData() as MyDataBloodPressure).getBloodPressureRange().colorString, (model.getData() as MyDataBloodPressure).getBloodPressureRange().result()))
            } else {
                binding.clContent.visibility = View.GONE
            }
            // The stage view is given the data even when the content block is hidden, including
            // when that data is null.
            binding.stageView.setData(model.getData())
        }
    }

    class BloodPressureTrendChartViewHolder(private val binding: RowMyDataDetailBloodPressureTrendChartBinding, private val listener: (MyDataBase) -> Unit) : RecyclerView.ViewHolder(binding.root) {
        init {
            // openEntryEditScreen accepts a nullable record, so it fits this non-null listener
            // type; a tapped tooltip opens that record for editing.
            binding.chartView.tooltipClicked = { listener(it) }
        }

        fun bind(model: MyDataDetailModel) {
            // The chart receives the model's whole data list again on every bind.
            binding.chartView.setData(model.getDataList())
        }
    }

    class NewEntryViewHolder(private val binding: RowMyDataDetailNewEntryBinding, private val listener: (MyDataBase?) -> Unit) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Tapping anywhere on the row opens the edit screen with null, the same as the empty
            // measurement box.
            itemView.setOnClickListener { listener(null) }
        }
    }

    class TitleViewHolder(private val binding: RowMyDataDetailTitleBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: MyDataDetailModel) {
            // Only the two title sections set text; any other type would leave the text from an
            // earlier bind.
            if (model.getType() == MyDataDetailModel.Section.HISTORY_TITLE) {
                binding.tvTitle.setText(R.string.activity_history_title)
            } else if (model.getType() == MyDataDetailModel.Section.TREND_TITLE) {
                binding.tvTitle.setText(R.string.wm_trend_title)
            }
        }
    }

    class HistoryItemViewHolder(private val binding: RowMyDataDetailHistoryItemBinding, private val listener: (MyDataBase?) -> Unit) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured in bind so the shared click listener passes the record of the row currently
         * shown.
         */
        private var data: MyDataBase? = null

        init {
            // Before a bind, or for a model without data, the click passes null, the same argument
            // the new-entry rows send.
            itemView.setOnClickListener { listener(data) }
        }

        fun bind(model: MyDataDetailModel) {
            data = model.getData()
            // A null record leaves every view as an earlier bind left it.
            data?.let {
                binding.vRange.background = UiUtil.createRoundedDrawable(it.color, UiUtil.dpToPx(2))
                binding.tvValue.text = it.toString()
                // The unit label is hidden when the record has no unit, so the value stands alone.
                binding.tvUnit.visibility = if (it.unit == null) View.GONE else View.VISIBLE
                binding.tvUnit.text = it.unit
                binding.tvTime.text = it.getFormattedTime()
                // The badge shows only for records marked as manual entries.
                binding.tvEntryType.visibility = if (it.isManual) View.VISIBLE else View.GONE
            }
        }
    }

    class ViewMoreViewHolder(private val binding: RowMyDataDetailViewMoreBinding, private val listener: () -> Unit) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Has no bind method, and onBindViewHolder sends VIEW_MORE to its else branch, so the
            // row keeps the content of its layout.
            itemView.setOnClickListener { listener() }
        }
    }
}
