/*
 * Drives a RecyclerView list of blood-glucose sections from a list of models. Each model's Section
 * chooses both the row layout and the holder class, and binding copies that model's readings,
 * target range or selected date into the row. The item view type is the Section ordinal, which
 * onCreateViewHolder maps back through Section.values(). Every row click and the setup form's save
 * go out through a single ConnectCareBloodGlucoseAdapterListener, which holders read from the
 * adapter field when the click happens, so setListener must be called before the user can
 * interact. setModels replaces the whole list and redraws every row.
 */
package com.drarirel.amp.feature_v2.connectcare.bloodglucose;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.application.AMPApplication;
import com.drarirel.amp.feature_v2.connectcare.bloodglucose.views.PercentTargetView;
import com.drarirel.amp.feature_v2.connectcare.bloodglucose.views.graph.BloodGlucoseGraphView;
import com.drarirel.amp.feature_v2.connectcare.bloodglucose.views.graph.BloodGlucoseInfoView;
import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.feature_v2.uicomponent.ProgressViewHolder;
import com.drarirel.amp.schema.healthdata.BGMAggregate;
import com.drarirel.amp.schema.healthdata.BGMBloodGlucose;
import com.drarirel.amp.schema.healthdata.BGMTargetRange;
import com.drarirel.amp.schema.healthdata.VitalReading;
import com.drarirel.amp.uicomponent.span.BoldSpan;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.UiUtil;
import com.drarirel.amp.utils.convenience.SimpleTextWatcher;

import java.util.Calendar;
import java.util.List;

import org.apache.commons.lang3.math.NumberUtils;

class ConnectCareBloodGlucoseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * May be null; getItemCount treats null as an empty list.
     */
    private List<ConnectCareBloodGlucoseModel> models;
    private Context context;
    /**
     * Shared by every holder and read when a click happens, not when a holder is built, so a
     * listener set after rows exist still receives their clicks.
     */
    private ConnectCareBloodGlucoseAdapterListener listener;

    public ConnectCareBloodGlucoseAdapter(Context context, List<ConnectCareBloodGlucoseModel> models) {
        this.context = context;
        this.models = models;
    }

    /**
     * Keeps the passed list itself, not a copy. Later changes to that list appear only after
     * another notify call, and notifyDataSetChanged here rebinds every visible row.
     */
    public void setModels(List<ConnectCareBloodGlucoseModel> models) {
        this.models = models;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return models != null ? models.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Uses the ordinal of the section, so a model whose type is the third Section constant
        // gives view type 2. onCreateViewHolder reverses this, so the enum can be reordered as
        // long as both methods use the same enum.
        ConnectCareBloodGlucoseModel model = models.get(position);
        return model.getType().ordinal();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ConnectCareBloodGlucoseModel model = models.get(position);

        // Only sections that carry per-model data are bound. HISTORY_TITLE, BUTTON, PROGRESS and
        // FIRST_SETUP rows keep whatever their constructors set up, including typed text when a
        // setup row is recycled.
        switch (model.getType()) {
            case DEVICE:
                ((DeviceViewHolder) holder).bind(model);
                break;
            case GRAPH:
                ((GraphViewHolder) holder).bind(model);
                break;
            case DATE_NAVIGATION:
                ((DateNavigationViewHolder) holder).bind(model);
                break;
            case TARGET_PROGRESS:
                ((TargetProgressHolder) holder).bind(model);
                break;
            case HISTORY_ITEM:
                ((HistoryItemViewHolder) holder).bind(model);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Reverses getItemViewType, so view type 0 maps to the first Section constant. Every
        // Section needs a case below; otherwise this method returns null.
        ConnectCareBloodGlucoseModel.Section section = ConnectCareBloodGlucoseModel.Section.values()[viewType];

        switch (section) {
            case DEVICE:
                viewHolder = new DeviceViewHolder(context, parent);
                break;
            case GRAPH:
                viewHolder = new GraphViewHolder(context, parent);
                break;
            case DATE_NAVIGATION:
                viewHolder = new DateNavigationViewHolder(context, parent);
                break;
            case HISTORY_TITLE:
                viewHolder = new HistoryTitleViewHolder(context, parent);
                break;
            case HISTORY_ITEM:
                viewHolder = new HistoryItemViewHolder(context, parent);
                break;
            case TARGET_PROGRESS:
                viewHolder = new TargetProgressHolder(context, parent);
                break;
            case BUTTON:
                viewHolder = new ButtonViewHolder(context, parent);
                break;
            case PROGRESS:
                viewHolder = new ProgressViewHolder(context, parent);
                break;
            case FIRST_SETUP:
                viewHolder = new FirstSetUpViewHolder(context, parent);
                break;
        }
        return viewHolder;
    }

    /**
     * Linear search that returns the first model of the given section, or null if none matches. If
     * several models share the section, the later ones are never returned.
     */
    public com.drarirel.amp.feature_v2.connectcare.bloodglucose.ConnectCareBloodGlucoseModel findModelByType(ConnectCareBloodGlucoseModel.Section section) {
        for (ConnectCareBloodGlucoseModel model : models) {
            if (model.getType() == section) {
                return model;
            }
        }
        return null;
    }

    public List<ConnectCareBloodGlucoseModel> getModels() {
        return models;
    }

    /**
     * Device row: tapping the content area or the close area forwards the tap to the listener.
     */
    class DeviceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.llDevice)
        LinearLayout llDevice;
        @BindView(R.id.llContent)
        LinearLayout llContent;
        @BindView(R.id.llClose)
        LinearLayout llClose;

        DeviceViewHolder(Context context, ViewGroup parent) {
            super(LayoutInflater.from(context).inflate(R.layout.row_connect_care_blood_glucose_device, parent, false));
            ButterKnife.bind(this, itemView);
            // Tints the row's stroke with the program's theme colour once, at creation; recycled
            // rows keep that tint.
            ResourceUtils.setButtonStrokeColor(llDevice, ProgramManager.getInstance().getThemedBackgroundColor());
            llContent.setOnClickListener(this::onContentClick);
            llClose.setOnClickListener(this::onCloseClick);
        }

        private void onContentClick(View view) {
            listener.onDeviceClick();
        }

        private void onCloseClick(View view) {
            listener.onDeviceCloseClick();
        }

        /**
         * A null target range hides the close control completely, and GONE also removes the space
         * it takes up.
         */
        void bind(ConnectCareBloodGlucoseModel model) {
            if (model.getTargetRange() != null) {
                llClose.setVisibility(View.VISIBLE);
            } else {
                llClose.setVisibility(View.GONE);
            }
        }
    }

    class GraphViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.graphView)
        BloodGlucoseGraphView graphView;

        GraphViewHolder(Context context, ViewGroup parent) {
            super(LayoutInflater.from(context).inflate(R.layout.row_connect_care_blood_glucose_graph, parent, false));
            ButterKnife.bind(this, itemView);
            // Maps the graph's gear, expand and tooltip events onto the adapter listener. A tapped
            // tooltip passes its reading on to onReadingClick.
            graphView.setListener(new BloodGlucoseGraphView.BloodGlucoseGraphViewListener() {
                @Override
                public void onGearClicked() {
                    listener.onGearClicked();
                }

                @Override
                public void onExpandClicked() {
                    listener.onGraphClick();
                }

                @Override
                public void onTooltipClicked(VitalReading reading) {
                    listener.onReadingClick(reading);
                }
            });
        }

        void bind(ConnectCareBloodGlucoseModel model) {
            BGMBloodGlucose bloodGlucose = model.getBloodGlucose();
            BGMTargetRange targetRange = model.getTargetRange();
            graphView.setData(bloodGlucose, targetRange, model.getSelectedDate(), false);
        }
    }

    /**
     * Row with no bound data. A tap anywhere on it calls onReadingClick with null, the same call
     * the target-progress new-entry control makes.
     */
    class ButtonViewHolder extends RecyclerView.ViewHolder {

        ButtonViewHolder(Context context, ViewGroup parent) {
            super(LayoutInflater.from(context).inflate(R.layout.row_connect_care_blood_glucose_button, parent, false));
            itemView.setOnClickListener(this::onButtonClick);
        }

        private void onButtonClick(View view) {
            listener.onReadingClick(null);
        }

    }

    /**
     * Setup form for a low bound, a high bound and a range goal, checked on every keystroke. The
     * save button is enabled only while the three values pass isValidRangeSettings.
     */
    class FirstSetUpViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.etFromBG)
        EditText etFromBG;
        @BindView(R.id.etToBG)
        EditText etToBG;
        @BindView(R.id.etRangeGoal)
        EditText etRangeGoal;
        @BindView(R.id.btSave)
        Button btSave;


        FirstSetUpViewHolder(Context context, ViewGroup parent) {
            super(LayoutInflater.from(context).inflate(R.layout.row_connect_care_blood_glucose_setup, parent, false));
            ButterKnife.bind(this, itemView);

            // The watcher is a field whose initializer runs before this constructor body, so it is
            // not null here. The listeners are attached before the default values are set, so each
            // setText below runs validation and the button's enabled state matches the defaults
            // from the start.
            etFromBG.addTextChangedListener(textWatcher);
            etToBG.addTextChangedListener(textWatcher);
            etRangeGoal.addTextChangedListener(textWatcher);

            // During the first setText, etToBG is still empty and reads as 0, so fromValue >
            // toValue can briefly mark both bounds invalid. The next two setText calls run the
            // check again with all the values filled in.
            etFromBG.setText(String.valueOf(BGMTargetRange.fetchDefaultBloodGlucoseMin()));
            etToBG.setText(String.valueOf(BGMTargetRange.fetchDefaultBloodGlucoseMax()));
            etRangeGoal.setText(String.valueOf(BGMTargetRange.fetchDefaultGoal()));
        }

        /**
         * Recomputes the borders of all three fields on any change in any one of them. Empty or
         * non-integer text counts as 0 through NumberUtils.toInt.
         */
        private TextWatcher textWatcher = new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                int fromValue = NumberUtils.toInt(etFromBG.getText().toString(), 0);
                int toValue = NumberUtils.toInt(etToBG.getText().toString(), 0);
                int rangeGoal = NumberUtils.toInt(etRangeGoal.getText().toString(), 0);

                // A reversed range marks both bounds invalid without checking either one alone.
                // For example, from 180 and to 70 gives two invalid borders even if each value
                // would pass on its own.
                if (fromValue > toValue) {
                    etFromBG.setBackgroundResource(R.drawable.invalid_input_border);
                    etToBG.setBackgroundResource(R.drawable.invalid_input_border);
                } else {
                    // Otherwise each bound is judged separately by isValidBloodGlucoseValue.
                    if (!BGMTargetRange.isValidBloodGlucoseValue(fromValue)) {
                        etFromBG.setBackgroundResource(R.drawable.invalid_input_border);
                    } else etFromBG.setBackgroundResource(R.drawable.bg_white_radius_4dp_stroke_b9b9b9);

                    if (!BGMTargetRange.isValidBloodGlucoseValue(toValue)) {
                        etToBG.setBackgroundResource(R.drawable.invalid_input_border);
                    } else etToBG.setBackgroundResource(R.drawable.bg_white_radius_4dp_stroke_b9b9b9);
                }

                if (!BGMTargetRange.isValidRangeGoalValue(rangeGoal)) {
                    etRangeGoal.setBackgroundResource(R.drawable.invalid_input_border);
                } else {
                    etRangeGoal.setBackgroundResource(R.drawable.bg_white_radius_4dp_stroke_b9b9b9);
                }
                // The button's state comes from the combined check, not from the border states set
                // above.
                btSave.setEnabled(BGMTargetRange.isValidRangeSettings(fromValue, toValue, rangeGoal));

            }
        };

        /**
         * Parses the fields again instead of relying on the button's enabled state. When the check
         * fails it shows a short toast with the invalid-range message, so only values that passed
         * reach onSetupSaved.
         */
        @OnClick(R.id.btSave)
        void onClick(View view) {
            int fromValue = NumberUtils.toInt(etFromBG.getText().toString(), 0);
            int toValue = NumberUtils.toInt(etToBG.getText().toString(), 0);
            int rangeGoal = NumberUtils.toInt(etRangeGoal.getText().toString(), 0);
            if (BGMTargetRange.isValidRangeSettings(fromValue, toValue, rangeGoal)) {
                listener.onSetupSaved(fromValue, toValue, rangeGoal);
            } else {
                Toast.makeText(AMPApplication.getContext(), R.string.connect_care_invalid_blood_sugar_message, Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Date header with back and next arrows and a tappable date. All three only notify the
     * listener; the holder changes nothing itself, so a new date appears only after the model is
     * bound again.
     */
    class DateNavigationViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.llDate)
        LinearLayout llDate;
        @BindView(R.id.tvLargeDate)
        TextView tvLargeDate;
        @BindView(R.id.tvSmallDate)
        TextView tvSmallDate;
        @BindView(R.id.imvBack)
        ImageView imvBack;
        @BindView(R.id.imvNext)
        ImageView imvNext;

        DateNavigationViewHolder(Context context, ViewGroup parent) {
            super(LayoutInflater.from(context).inflate(R.layout.row_connect_care_blood_glucose_select_date, parent, false));
            ButterKnife.bind(this, itemView);

            imvBack.setOnClickListener(this::onBackClick);
            imvNext.setOnClickListener(this::onNextClick);
            llDate.setOnClickListener(this::onDateClick);
        }

        private void onBackClick(View view) {
            listener.onPreviousDateClick();
        }

        private void onNextClick(View view) {
            listener.onNextDateClick();
        }

        private void onDateClick(View view) {
            listener.onDateClick();
        }

        void bind(ConnectCareBloodGlucoseModel model) {
            Calendar calendar = model.getSelectedDate();

            // There are three label styles. Today shows the today string above month and day and
            // hides the next arrow, so no next step is offered from today. Yesterday shows the
            // yesterday string above month and day. Any other day shows month and day above the
            // year.
            if (DateUtil.isToday(calendar)) {
                imvNext.setVisibility(View.GONE);
                tvLargeDate.setText(ResourceUtils.getString(R.string.connect_care_today));
                tvSmallDate.setText(DateUtil.formatCalendarNullable(calendar, "MMMM d"));
            } else {
                imvNext.setVisibility(View.VISIBLE);
                if (DateUtil.isYesterday(calendar)) {
                    tvLargeDate.setText(ResourceUtils.getString(R.string.connect_care_yesterday));
                    tvSmallDate.setText(DateUtil.formatCalendarNullable(calendar, "MMMM d"));
                } else {
                    tvLargeDate.setText(DateUtil.formatCalendarNullable(calendar, "MMMM d"));
                    tvSmallDate.setText(DateUtil.formatCalendarNullable(calendar, "yyyy"));
                }
            }

        }
    }

    /**
     * Static title row with no per-model data.
     */
    class HistoryTitleViewHolder extends RecyclerView.ViewHolder {

        public HistoryTitleViewHolder(Context context, ViewGroup parent) {
            super(LayoutInflater.from(context).inflate(R.layout.row_connect_care_blood_glucose_history_title, parent, false));
            ButterKnife.bind(this, itemView);
        }
    }

    class HistoryItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.vRange)
        View vRange;
        @BindView(R.id.tvGlucoseValue)
        TextView tvGlucoseValue;
        @BindView(R.id.tvCarbsValue)
        TextView tvCarbsValue;
        @BindView(R.id.tvCarbsUnit)
        TextView tvCarbsUnit;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvDataSource)
        TextView tvDataSource;

        /**
         * Holds the reading from the last bind and is read at click time, so a recycled row
         * reports the reading it now shows. It stays null until bind runs, and bind also stores a
         * null reading.
         */
        VitalReading reading = null;

        public HistoryItemViewHolder(Context context, ViewGroup parent) {
            super(LayoutInflater.from(context).inflate(R.layout.row_connect_care_blood_glucose_history_item, parent, false));
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View view) {
            listener.onReadingClick(reading);
        }

        void bind(ConnectCareBloodGlucoseModel model) {
            reading = model.getReading();
            BGMTargetRange targetRange = model.getTargetRange();

            // reading has already been stored above, so a click reports the model's reading even
            // when drawing is skipped here.
            if (reading == null || targetRange == null) {
                return;
            }

            float bg = reading.getBloodGlucose();
            // The glucose value's state against the target range sets the colour of the small
            // rounded marker, whose 2dp corner radius is converted to pixels.
            BGMBloodGlucose.PercentState pState = BGMBloodGlucose.getPercentState(bg, targetRange);
            Drawable rangeBackgroud = UiUtil.createRoundedDrawable(pState.getColor(), UiUtil.dpToPx(2));

            vRange.setBackground(rangeBackgroud);

            tvGlucoseValue.setText(BGMBloodGlucose.formatValue(bg));

            float carbs = reading.getBloodGlucoseCarb();
            // A carbs value of zero or less hides both the number and its unit.
            if (carbs > 0) {
                tvCarbsValue.setText(BGMBloodGlucose.formatValue(carbs));
                tvCarbsValue.setVisibility(View.VISIBLE);
                tvCarbsUnit.setVisibility(View.VISIBLE);
            } else {
                tvCarbsValue.setVisibility(View.GONE);
                tvCarbsUnit.setVisibility(View.GONE);
            }

            // Time is shown as hour, minute and am/pm in lower case, for example 3:07 pm.
            tvTime.setText(DateUtil.formatCalendarNullable(reading.getStartedCalendar(), "h:mm a").toLowerCase());

            // The source label is shown only for manual entries, in the reading's accent colour;
            // all other readings hide it.
            if (reading.isManual()) {
                tvDataSource.setVisibility(View.VISIBLE);
                tvDataSource.setText(ResourceUtils.getString(R.string.connect_care_blood_glucose_manual_entry));
                tvDataSource.setTextColor(reading.getAccentColor());
            } else {
                tvDataSource.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Summary card showing the first reading in the list, how many readings are still needed
     * before the average, low and high figures appear, and the percent-in-target view.
     */
    class TargetProgressHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv2Readings)
        TextView tv2Readings;
        @BindView(R.id.llNewEntry)
        LinearLayout llNewEntry;
        @BindView(R.id.clClucose)
        ConstraintLayout clClucose;
        @BindView(R.id.ivGlucose)
        ImageView ivGlucose;
        @BindView(R.id.tvGlucoseUnit)
        TextView tvGlucoseUnit;
        @BindView(R.id.llGlucoseValue)
        LinearLayout llGlucoseValue;
        @BindView(R.id.tvGlucoseValue)
        TextView tvGlucoseValue;
        @BindView(R.id.tvDateTime)
        TextView tvDateTime;
        @BindView(R.id.ptvTargetView)
        PercentTargetView ptvTargetView;
        @BindView(R.id.llRange)
        LinearLayout llRange;
        @BindView(R.id.bgivFirst)
        BloodGlucoseInfoView bgivFirst;
        @BindView(R.id.bgivSecond)
        BloodGlucoseInfoView bgivSecond;
        @BindView(R.id.bgivThird)
        BloodGlucoseInfoView bgivThird;

        public TargetProgressHolder(Context context, ViewGroup parent) {
            super(LayoutInflater.from(context).inflate(R.layout.row_connect_care_blood_glucose_target_progress, parent, false));
            ButterKnife.bind(this, itemView);

            // A tap on the percent view's empty state is forwarded to onTargetProgressClick.
            ptvTargetView.setListener(new PercentTargetView.PercentTargetViewListener() {
                @Override
                public void onEmptyClick() {
                    listener.onTargetProgressClick();
                }
            });

        }

        /**
         * With at least one reading, shows the first one's value, date and time on a background
         * coloured by its state against the target range. An empty list instead shows a
         * gray-bordered card with the new-entry prompt and a gray icon and unit.
         */
        private void bindReadings(List<VitalReading> readings, BGMTargetRange targetRange) {
            if (readings.size() > 0) {
                llGlucoseValue.setVisibility(View.VISIBLE);
                ivGlucose.setColorFilter(Color.WHITE);
                tvGlucoseUnit.setTextColor(Color.WHITE);
                llNewEntry.setVisibility(View.GONE);

                VitalReading reading = readings.get(0);
                float gValue = reading.getBloodGlucose();

                tvGlucoseValue.setText(BGMBloodGlucose.formatValue(gValue));

                String stringDate = DateUtil.formatCalendarNullable(reading.getStartedCalendar(), "MMM d, yyyy");
                String stringTime = DateUtil.formatCalendarNullable(reading.getStartedCalendar(), "h:mm a").toLowerCase();

                // Date and time are joined with a bullet: abbreviated month, day and year, then a
                // lower-case time such as 8:15 am.
                tvDateTime.setText(stringDate + " \u2022 " + stringTime);

                Drawable bg = UiUtil.createRoundedDrawable(BGMBloodGlucose.getPercentState(gValue, targetRange).getColor(), UiUtil.dpToPx(2));
                clClucose.setBackground(bg);

            } else {
                llGlucoseValue.setVisibility(View.GONE);
                clClucose.setBackgroundResource(R.drawable.gray_border);
                llNewEntry.setVisibility(View.VISIBLE);
                ivGlucose.setColorFilter(ResourceUtils.getColor(R.color.gray_color_11));
                tvGlucoseUnit.setTextColor(ResourceUtils.getColor(R.color.gray_color_11));
            }
        }

        /**
         * Until the list holds at least getUnlockedDailyAverageNumber readings, the
         * readings-needed message takes the place of the range row. For example, with a threshold
         * of 2 and one reading, the message shows and the average, low and high views stay hidden.
         * A null aggregate leaves the three info views as they were.
         */
        private void bindAggregate(List<VitalReading> readings, BGMAggregate aggregated) {
            if (readings.size() < BGMBloodGlucose.getUnlockedDailyAverageNumber()) {
                tv2Readings.setVisibility(View.VISIBLE);
                llRange.setVisibility(View.GONE);
            } else {
                tv2Readings.setVisibility(View.GONE);
                llRange.setVisibility(View.VISIBLE);

                if (aggregated != null) {
                    bgivFirst.updateGlucose(BloodGlucoseInfoView.Range.AVERAGE, aggregated.getAvg());
                    bgivSecond.updateGlucose(BloodGlucoseInfoView.Range.LOW, aggregated.getLow());
                    bgivThird.updateGlucose(BloodGlucoseInfoView.Range.HIGHT, aggregated.getHigh());
                }
            }
        }

        /**
         * Returns early when the model has no blood-glucose data, so the row keeps its earlier
         * content.
         */
        void bind(ConnectCareBloodGlucoseModel model) {
            BGMBloodGlucose bloodGlucose = model.getBloodGlucose();

            if (bloodGlucose == null) return;

            List<VitalReading> readings = bloodGlucose.getReadings();

            // Missing count is the threshold minus the number of readings, for example 2 - 1 = 1.
            // It can reach zero or go negative once there are enough readings, but bindAggregate
            // then hides this message.
            SpannableString missingString = new SpannableString(String.valueOf(BGMBloodGlucose.getUnlockedDailyAverageNumber() - readings.size()));

            // The whole number is coloured with the theme colour and made bold. expandTemplate
            // then puts it into the resource string's ^1 placeholder and keeps those spans.
            missingString.setSpan(new ForegroundColorSpan(ProgramManager.getInstance().getThemedBackgroundColor()), 0, missingString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            missingString.setSpan(new BoldSpan(), 0, missingString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            CharSequence pattern = ResourceUtils.getString(R.string.connect_care_blood_glucose_take_2_readings);
            CharSequence message = TextUtils.expandTemplate(pattern, missingString);

            tv2Readings.setText(message);

            bindReadings(bloodGlucose.getReadings(), model.getTargetRange());

            bindAggregate(bloodGlucose.getReadings(), bloodGlucose.getAggregated());

            ptvTargetView.setData(model.getBloodGlucose());
        }

        /**
         * Only llNewEntry is handled. It calls onReadingClick with null, the same call the button
         * row makes.
         */
        @OnClick(R.id.llNewEntry)
        void onClick(View view) {
            switch (view.getId()) {
                case R.id.llNewEntry:
                    listener.onReadingClick(null);
                    break;
            }
        }
    }

    /**
     * Can be called before or after rows exist, because holders read this field at click time; it
     * must not be null when a click arrives.
     */
    public void setListener(ConnectCareBloodGlucoseAdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for every user action in the list. onReadingClick receives the tapped reading, or
     * null from the button row and the new-entry control; onSetupSaved receives the three setup
     * values only after isValidRangeSettings has accepted them.
     */
    public interface ConnectCareBloodGlucoseAdapterListener {
        void onDeviceClick();

        void onDeviceCloseClick();

        void onPreviousDateClick();

        void onNextDateClick();

        void onGearClicked();

        void onGraphClick();

        void onTargetProgressClick();

        void onDateClick();

        void onReadingClick(VitalReading reading);

        void onSetupSaved(int fromValue, int toValue, int rangeGoal);
    }
}
