/*
 * Feeds a RecyclerView with the rows of one practice step: each PracticeStepListItem's content
 * type, passed as its enum ordinal, picks both the layout inflated in onCreateViewHolder and the
 * branch run in onBindViewHolder. Binding fills a row from the item's payload (habit, survey,
 * question, input field, scale data and so on). It also attaches listeners that turn taps, edits
 * and answers into calls on the PracticeStepOnItemClick callback, mostly tagged with the row's
 * position. The list is shared with the caller and read on every bind, so the caller changes items
 * and then notifies the adapter; the adapter itself changes only an item's expanded flag. Each
 * text input row keeps one TextWatcher per holder, and every bind resets the position it reports.
 */
package com.drarirel.amp.features.detail.practice;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.apptype.SettingValue;
import com.drarirel.amp.features.detail.utils.StepResourceViewHolder;
import com.drarirel.amp.listitem.PracticeStepListItem;
import com.drarirel.amp.manager.PicassoManager;
import com.drarirel.amp.manager.WellMetricsManager;
import com.drarirel.amp.schema.Habit;
import com.drarirel.amp.schema.PracticeStep;
import com.drarirel.amp.schema.Question;
import com.drarirel.amp.schema.ScaleSyncData;
import com.drarirel.amp.schema.ShippingAddress;
import com.drarirel.amp.schema.Survey;
import com.drarirel.amp.schema.UserScale;
import com.drarirel.amp.uicomponent.AMPHorizontalProgressBar;
import com.drarirel.amp.uicomponent.MarkdownTextView;
import com.drarirel.amp.uicomponent.ShippingAddressView;
import com.drarirel.amp.uicomponent.heartbeat.HeartBeatViewCallback;
import com.drarirel.amp.uicomponent.heartbeat.heartbeatview.HeartBeatView;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.StringUtil;
import com.drarirel.amp.utils.UiUtil;

import java.util.List;

/**
 * Uses the base ViewHolder type because each content type has its own holder class;
 * onBindViewHolder casts the holder back by the item's type, which works because both callbacks
 * take the type from the same item.
 */
public class PracticeStepAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for strings, resources and the habit image width; the nested holders are inner classes
     * and reach it through the adapter instance.
     */
    private Context context;
    /**
     * Must be non-null before any row is bound or tapped, since every forwarding call uses it
     * directly.
     */
    private PracticeStepOnItemClick listener;
    /**
     * Kept by reference from the constructor, not copied, so the caller's changes show up on the
     * next bind; the raw List parameter is accepted as an unchecked conversion.
     */
    private List<PracticeStepListItem> data;

    public PracticeStepAdapter(Context context, List data, PracticeStepOnItemClick callback) {
        this.context = context;
        this.data = data;
        this.listener = callback;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the ContentType ordinal, so the first constant gives 0;
        // onCreateViewHolder turns it back with values(), so both sides agree as long as they read
        // the same enum.
        return data.get(position).getContentType().ordinal();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder , int position) {
        // This local shadows the field of the same name; the lambdas below capture this item and
        // the position given at bind time, not a position looked up at click time.
        PracticeStepListItem data = this.data.get(position);
        switch (data.getContentType()) {

            case HEADER:
                bindHeader(data, (StepHeaderViewHolder) holder, position);
                break;
            case SUMMARY:
                bindSummary(data, (StepSummaryViewHolder) holder);
                break;
            case HABIT:
                bindHabit(data, (StepHabitViewHolder) holder, position);
                break;
            case RESOURCE:
                // Resource rows leave the filling to the shared StepResourceViewHolder and only
                // report the tapped position.
                StepResourceViewHolder resourceViewHolder = (StepResourceViewHolder)holder;
                resourceViewHolder.bind(data.getResource());
                resourceViewHolder.itemView.setOnClickListener(view -> {
                    onResourceClicked(position, view);
                });
                break;
            case INPUT:
                bindInput(data, (StepInputViewHolder) holder, position);
                break;
            case HEARTBEAT:
                HeartBeatViewHolder heartBeatHolder = (HeartBeatViewHolder) holder;

                // The required marker is set on every bind because a recycled holder may have last
                // shown a different question.
                heartBeatHolder.lnlRequired.setVisibility(data.getQuestion().isRequired() ? View.VISIBLE : View.GONE);
                // A new callback is attached on each bind: confirm and cancel do nothing, an
                // answer change goes to onQuestionAnswered, and a selection is forwarded through
                // onQuestionDeclined.
                heartBeatHolder.heartBeatView.showQuestion(data.getQuestion(), new HeartBeatViewCallback() {
                    @Override
                    public void onConfirm() {
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onAnswerChanged(Question answer) {
                        listener.onQuestionAnswered(answer);
                    }

                    @Override
                    public void onAnswerSelected(Question answer) {
                        listener.onQuestionDeclined(answer);
                    }
                });
                // The question shows only when both it and its group are visible; otherwise the
                // row stays in the list but its view is GONE, so it takes no space.
                if (data.getQuestion().isVisible() && data.getQuestion().isGroupVisible()) {
                    heartBeatHolder.heartBeatView.setVisibility(View.VISIBLE);
                } else {
                    heartBeatHolder.heartBeatView.setVisibility(View.GONE);
                }
                break;
            case INPUT_NUMERIC:
                bindInputNumeric(data, (StepInputNumericViewHolder) holder, position);
                break;
            case FULL_HEARTBEAT:
                HeartBeatFullViewHolder heartBeatFullViewHolder = (HeartBeatFullViewHolder) holder;
                Survey survey = data.getSurvey();
                // The required marker and the required label both follow the survey's flag, so a
                // recycled row never keeps the previous survey's state.
                heartBeatFullViewHolder.lnlRequired.setVisibility(survey.isRequired() ? View.VISIBLE : View.GONE);
                heartBeatFullViewHolder.tvRequired.setVisibility(survey.isRequired() ? View.VISIBLE : View.GONE);
                heartBeatFullViewHolder.tvTitle.setText(survey.getTitle());

                // A completed survey hides the open button, shows the completed group and removes
                // the row click, so tapping does nothing; otherwise the row opens the survey for
                // the bound position.
                if (survey.isCompleted()) {
                    heartBeatFullViewHolder.tvOpenSurvey.setVisibility(View.GONE);
                    heartBeatFullViewHolder.completedGroup.setVisibility(View.VISIBLE);
                    heartBeatFullViewHolder.tvOpenSurvey.setBackground(null);
                    heartBeatFullViewHolder.itemView.setOnClickListener(null);
                } else {
                    heartBeatFullViewHolder.tvOpenSurvey.setVisibility(View.VISIBLE);
                    heartBeatFullViewHolder.completedGroup.setVisibility(View.GONE);
                    heartBeatFullViewHolder.tvOpenSurvey.setText(context.getString(R.string.open_revive_survey_button));
                    heartBeatFullViewHolder.tvOpenSurvey.setBackground(UiUtil.createRoundedDrawable(Color.parseColor("#FFFFFF"), 0));
                    // This later setText wins, so the button shows the survey's own button text
                    // rather than the string resource set above.
                    heartBeatFullViewHolder.tvOpenSurvey.setText(survey.getSurveyButtonText());
                    heartBeatFullViewHolder.itemView.setOnClickListener(view -> onSurveyClicked(survey, position, view));
                }
                break;
            case REVIVE_SHIPPING_ADDRESS:
                ShippingAddress shippingAddress = data.getShippingAddress();
                ReviveShippingAddressViewHolder reviveShippingAddressViewHolder = (ReviveShippingAddressViewHolder)holder;
                // bindAddress gets a new callback on each bind: address edits are saved for this
                // position, and a place-search tap is forwarded as removeShippingAddress for the
                // same position.
                reviveShippingAddressViewHolder.shippingAddressView.bindAddress(shippingAddress, new ShippingAddressView.ShippingAddressViewCallBack() {
                    @Override
                    public void onAddressChanged(ShippingAddress newAddress) {
                        listener.saveShippingAddress(newAddress, position);
                    }

                    @Override
                    public void onPlaceSearchClick() {
                        listener.removeShippingAddress(position);
                    }
                });
                break;
            case SYNC_SCALE:
                UserScale scale = data.getUserScale();
                StepSyncScaleViewHolder stepSyncScaleViewHolder = (StepSyncScaleViewHolder) holder;
                // A scale counts as linked only when it exists and has an id; a null scale takes
                // the unlinked branch, which shows the sync button and wires it to startScaleSync.
                if (scale != null && scale.hasScaleId()) {
                    stepSyncScaleViewHolder.btnSyncScale.setVisibility(View.GONE);
                    stepSyncScaleViewHolder.tvScaleSynced.setVisibility(View.VISIBLE);
                    stepSyncScaleViewHolder.tvDesc.setVisibility(View.VISIBLE);
                    stepSyncScaleViewHolder.imgScaleStatus.setImageResource(R.drawable.step_scale_linked);
                    // The description is parsed as HTML so markup inside the string resource is
                    // rendered.
                    stepSyncScaleViewHolder.tvDesc.setText(Html.fromHtml(context.getString(R.string.scale_synced_desc)));
                } else {
                    stepSyncScaleViewHolder.btnSyncScale.setVisibility(View.VISIBLE);
                    stepSyncScaleViewHolder.tvScaleSynced.setVisibility(View.GONE);
                    stepSyncScaleViewHolder.tvDesc.setVisibility(View.GONE);
                    stepSyncScaleViewHolder.imgScaleStatus.setImageResource(R.drawable.step_scale_unlinked);
                    stepSyncScaleViewHolder.btnSyncScale.setOnClickListener(view -> onSyncScaleClicked(position, view));
                }
                break;

            case SCALE_SCHEDULE:
                StepScheduleCoachingViewHolder stepScheduleCoachingViewHolder = (StepScheduleCoachingViewHolder) holder;
                // The button is enabled only when a schedule request string is present, so a
                // disabled button never delivers the click wired on the next line.
                stepScheduleCoachingViewHolder.btnScheduleCoaching.setEnabled(!StringUtil.isEmpty(data.getScheduleRequest()));
                stepScheduleCoachingViewHolder.btnScheduleCoaching.setOnClickListener(view -> onScheduleCoachingClicked(data, view));
                break;

            case SCALE_TAKE_MEASUREMENT:
                StepSyncTakeMeasurementViewHolder stepTakeMeasurementHolder = (StepSyncTakeMeasurementViewHolder) holder;
                ScaleSyncData scaleSyncData = data.getScaleSyncData();
                // Measurement details show only once a sync date exists; without sync data or a
                // date, the take-measurement button and the required marker show instead.
                if (scaleSyncData != null && scaleSyncData.getSyncDate() != null) {
                    stepTakeMeasurementHolder.llMeasurement.setVisibility(View.VISIBLE);
                    stepTakeMeasurementHolder.btnTakeMeasurement.setVisibility(View.GONE);
                    // A retake passes the bound item's MAC address and the sync data's unit and
                    // height to startScaleMeasurement with isRetake true.
                    stepTakeMeasurementHolder.btnReTakeMeasurement.setOnClickListener((view -> onRetakeMeasurementClicked(position, data, scaleSyncData, view)));
                    stepTakeMeasurementHolder.lnlRequired.setVisibility(View.GONE);
                    String measureUnitSymbol = "";
                    // The unit label follows the stored measurement setting; a setting other than
                    // the two cases below leaves the symbol empty.
                    switch (scaleSyncData.getMeasurement()) {
                        case METRIC:
                            measureUnitSymbol = context.getString(R.string.weight_kg);
                            scaleSyncData.getHeightInfo();
                            break;
                        case IMPERIAL:
                            measureUnitSymbol = context.getString(R.string.weight_lbs);

                            break;
                    }
                    stepTakeMeasurementHolder.tvWeigh.setText("");
                    stepTakeMeasurementHolder.tvWeightUnit.setText(measureUnitSymbol);
                    stepTakeMeasurementHolder.tvBodyFat.setText("");
                    stepTakeMeasurementHolder.tvBMI.setText("");
                    stepTakeMeasurementHolder.tvBMI.setTextColor(WellMetricsManager.bmiStatus(20f).getColorStatus());
                    stepTakeMeasurementHolder.tvSyncTime.setText(DateUtil.formatDateTime(scaleSyncData.getSyncDate(), context, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", true));
                    // The verify icon is chosen on every bind so a recycled row cannot keep the
                    // other state.
                    if (scaleSyncData.isVerified()) {
                        stepTakeMeasurementHolder.imgSyncVerify.setImageResource(R.drawable.check_verified);
                    } else {
                        stepTakeMeasurementHolder.imgSyncVerify.setImageResource(R.drawable.check_unverified);
                    }
                } else {
                    stepTakeMeasurementHolder.llMeasurement.setVisibility(View.GONE);
                    stepTakeMeasurementHolder.btnTakeMeasurement.setVisibility(View.VISIBLE);
                    stepTakeMeasurementHolder.lnlRequired.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Rows are inflated with attachToRoot false, as RecyclerView attaches them itself; each
     * content type gets its own layout and holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // viewType is always an ordinal produced by getItemViewType, so the index stays within values().
        PracticeStepListItem.ContentType type = PracticeStepListItem.ContentType.values()[viewType];
        switch (type) {
            case HEADER:
                // detail step header
                View headerView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.practice_header_detail_item_layout, viewGroup, false);
                return new StepHeaderViewHolder(headerView);
            case SUMMARY:
                // detail step summary
                View summaryView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.practice_summary_detail_item_layout, viewGroup, false);
                return new StepSummaryViewHolder(summaryView);
            case HABIT:
                // detail step habit
                View habitView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.step_habit_item_layout, viewGroup, false);
                return new StepHabitViewHolder(habitView);

            case RESOURCE:
                // detail step video
                View resourceView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.step_video_item_layout, viewGroup, false);
                return new StepResourceViewHolder(resourceView, context);
            case INPUT:
                // detail step input
                View inputView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.step_input_item_layout, viewGroup, false);
                // The input watcher is created once per holder here, so rebinding only updates its
                // position instead of stacking another watcher on a reused EditText.
                StepInputViewHolder viewHolder = new StepInputViewHolder(inputView);
                CustomEditTextInputListener customEditTextInputListener = new CustomEditTextInputListener();
                customEditTextInputListener.setHolder(viewHolder);
                viewHolder.setTextListener(customEditTextInputListener);
                return viewHolder;
            case HEARTBEAT:
                // detail step heartbeat
                View heartBeatView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.practice_heart_beat_item_layout, viewGroup, false);
                return new HeartBeatViewHolder(heartBeatView);

            case FULL_HEARTBEAT:
                // detail step full heartbeat
                View heartBeatFullView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.heart_beat_full_view_item_layout, viewGroup, false);
                return new HeartBeatFullViewHolder(heartBeatFullView);
            case REVIVE_SHIPPING_ADDRESS:
                View reviveShippingAddressView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.revive_shipping_address_step_layout, viewGroup, false);
                return new ReviveShippingAddressViewHolder(reviveShippingAddressView);

            // This holder binds no views and onBindViewHolder has no case for it, so the row shows
            // its layout as inflated.
            case REVIVE_SCALE_IMAGE:
                // detail step scale image
                View reviveScaleView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.revive_sacle_image_item_layout, viewGroup, false);
                return new ReviveScaleImageViewHolder(reviveScaleView);
            case SYNC_SCALE:
                // detail step sync scale
                View syncScaleOnView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.practice_step_scale_item_layout, viewGroup, false);
                return new StepSyncScaleViewHolder(syncScaleOnView);
            case SCALE_TAKE_MEASUREMENT:
                // detail step take measurement
                View takeMeasurementView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.practice_step_tale_measurement_item_layout, viewGroup, false);
                return new StepSyncTakeMeasurementViewHolder(takeMeasurementView);

            case SCALE_SCHEDULE:
                // detail step schedule
                View scheduleView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.practice_step_schedule_coaching_item_layout, viewGroup, false);
                return new StepScheduleCoachingViewHolder(scheduleView);
            case INPUT_NUMERIC:
                // detail step input numeric
                View inputViewNumeric = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.step_input_numeric_item_layout, viewGroup, false);
                // Numeric inputs get their own single watcher per holder for the same reason as
                // plain inputs.
                StepInputNumericViewHolder numericViewHolder = new StepInputNumericViewHolder(inputViewNumeric);
                CustomEditTextInputNumericListener customEditTextInputNumericListener = new CustomEditTextInputNumericListener();
                customEditTextInputNumericListener.setHolder(numericViewHolder);
                numericViewHolder.setTextListener(customEditTextInputNumericListener);
                return numericViewHolder;

        }
        // Reached only for a content type with no case above.
        return null;
    }

    // step header view holder
    class StepHeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView tvTitle;

        StepHeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    // step summary view holder
    class StepSummaryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_desc)
        public MarkdownTextView tvDesc;
        @BindView(R.id.tv_read_more)
        public TextView tvReadMore;

        StepSummaryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
    // step habit
    class StepHabitViewHolder extends RecyclerView.ViewHolder {
        /**
         * Like the other holders, these views are filled by ButterKnife.bind in the constructor
         * and stay null until then.
         */
        @BindView(R.id.tv_habit_title)
        TextView tvHabitTitle;

        @BindView(R.id.tv_habit_status)
        TextView tvHabitStatus;

        @BindView(R.id.img_background)
        ImageView imgBackground;

        @BindView(R.id.progress_habit)
        AMPHorizontalProgressBar progressHabit;

        @BindView(R.id.blur_view)
        View blurView;

        @BindView(R.id.main_view)
        View mainView;

        StepHabitViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Colours are set on each call. A finished habit forces a full bar of 1 out of 1;
         * otherwise the bar shows completed over total with a zero total passed as 1, so 3 of 5
         * gives 3/5 and 0 of 0 gives 0/1.
         */
        void showProgress(Habit habitData, boolean isFinished) {

            progressHabit.setBackgroundColor(context.getResources().getColor(R.color.background_progress));
            progressHabit.setProgressColor(Color.WHITE);

            if (isFinished) {
                progressHabit.setProgress(1, 1);
            } else {
                progressHabit.setProgress(habitData.getTotalCompleted(), habitData.getTotal() != 0 ? habitData.getTotal() : 1);
            }
        }
    }

    /**
     * Keeps its watcher in a field so bindInput can change the position the watcher reports.
     */
    class StepInputViewHolder extends RecyclerView.ViewHolder {
        // step input
        @BindView(R.id.ln_required)
        LinearLayout lnlRequired;
        @BindView(R.id.tv_label)
        TextView tvLabel;
        @BindView(R.id.ed_input)
        EditText edInput;
        @BindView(R.id.btn_save)
        Button btnSave;
        @BindView(R.id.btn_cancel)
        Button btnCancel;
        @BindView(R.id.tv_time_saved)
        TextView tvTimeSaved;

        CustomEditTextInputListener customEditTextListener;

        StepInputViewHolder(View itemview) {
            super(itemview);
            ButterKnife.bind(this, itemview);
            // The touch handler is set once per holder, at creation time.
            edInput.setOnTouchListener((view, motionEvent) -> this.onEditTouch(view, motionEvent));
        }

        void setTextListener(CustomEditTextInputListener customEditTextListener) {
            this.customEditTextListener = customEditTextListener;
            edInput.addTextChangedListener(customEditTextListener);
        }

        /**
         * While a finger is on the field the parent is asked not to intercept touches, so drags
         * scroll the text instead of the list; the request is lifted on ACTION_UP. Returning false
         * lets the EditText still handle the event for focus and cursor.
         */
        private boolean onEditTouch(View view, MotionEvent event) {
            if (view.getId() == edInput.getId()) {
                if (view.getParent() != null) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    // Masking with ACTION_MASK drops the pointer index bits, so the comparison
                    // also holds for multi-touch events.
                    if ((event.getAction() & event.ACTION_MASK) == event.ACTION_UP) {
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
            }

            return false;
        }
    }

    // step input
    private class CustomEditTextInputListener implements TextWatcher {
        /**
         * Bound to one holder for its whole life; position is 0 until the first bind and is
         * reassigned on every bind.
         */
        private StepInputViewHolder holder;
        private int position;

        public void setHolder(StepInputViewHolder holder) {
            this.holder = holder;
        }
        void setPosition(int position) {
            this.position = position;
        }

        /**
         * Every edit, including the setText done while binding, sets the field back to full
         * opacity.
         */
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            holder.edInput.setAlpha(1.0f);
        }

        /**
         * Reads the field itself rather than the given sequence and trims it, so "  " is reported
         * as "" with filled false; it also fires when bindInput puts the stored value into the
         * field.
         */
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            String text = holder.edInput.getText().toString().trim();
            listener.onInputChanged(position, text, !text.isEmpty());
        }

        public void afterTextChanged(Editable editable) {

        }
    }


    class HeartBeatViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.heart_beat_view)
        HeartBeatView heartBeatView;

        @BindView(R.id.ln_required)
        LinearLayout lnlRequired;

        HeartBeatViewHolder(View itemview) {
            super(itemview);
            ButterKnife.bind(this, itemview);
        }
    }

    class HeartBeatFullViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;

        @BindView(R.id.tv_open_survey)
        TextView tvOpenSurvey;

        @BindView(R.id.ln_required)
        LinearLayout lnlRequired;

        @BindView(R.id.completed_group)
        View completedGroup;

        @BindView(R.id.tv_required)
        TextView tvRequired;

        HeartBeatFullViewHolder(View itemview) {
            super(itemview);
            ButterKnife.bind(this, itemview);
        }
    }

    class ReviveShippingAddressViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shippingAddressView)
        ShippingAddressView shippingAddressView;

        ReviveShippingAddressViewHolder(View itemview) {
            super(itemview);
            ButterKnife.bind(this, itemview);
        }
    }

    class ReviveScaleImageViewHolder extends RecyclerView.ViewHolder {


        ReviveScaleImageViewHolder(View itemview) {
            super(itemview);
            ButterKnife.bind(this, itemview);
        }
    }

    class StepSyncScaleViewHolder extends RecyclerView.ViewHolder {
        // step sync scale
        @BindView(R.id.tv_scale_synced)
        TextView tvScaleSynced;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.btn_sync_scale)
        Button btnSyncScale;
        @BindView(R.id.img_scale_status)
        ImageView imgScaleStatus;

        StepSyncScaleViewHolder(View itemview) {
            super(itemview);
            ButterKnife.bind(this, itemview);
        }
    }

    class StepSyncTakeMeasurementViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_weight)
        TextView tvWeigh;

        @BindView(R.id.tv_weight_unit)
        TextView tvWeightUnit;

        @BindView(R.id.tv_bodyFat)
        TextView tvBodyFat;

        @BindView(R.id.tv_bmi)
        TextView tvBMI;

        @BindView(R.id.tv_sync_time)
        TextView tvSyncTime;

        @BindView(R.id.img_sync_verify)
        ImageView imgSyncVerify;

        @BindView(R.id.ln_required)
        LinearLayout lnlRequired;

        @BindView(R.id.btn_take_measurement)
        Button btnTakeMeasurement;

        @BindView(R.id.btn_re_take_measurement)
        Button btnReTakeMeasurement;

        @BindView(R.id.ll_measurement)
        View llMeasurement;

        StepSyncTakeMeasurementViewHolder(View itemview) {
            super(itemview);
            ButterKnife.bind(this, itemview);
        }
    }

    class StepScheduleCoachingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btn_schedule_coaching)
        Button btnScheduleCoaching;

        StepScheduleCoachingViewHolder(View itemview) {
            super(itemview);
            ButterKnife.bind(this, itemview);
        }
    }

    /**
     * Same layout rules as StepInputViewHolder, but without the touch handling and without save,
     * cancel or saved-time views.
     */
    class StepInputNumericViewHolder extends RecyclerView.ViewHolder {
        // step input numeric
        @BindView(R.id.ln_required)
        LinearLayout lnlRequired;
        @BindView(R.id.tv_label)
        TextView tvLabel;
        @BindView(R.id.ed_input)
        EditText edInput;

        CustomEditTextInputNumericListener customEditTextListener;

        StepInputNumericViewHolder(View itemview) {
            super(itemview);
            ButterKnife.bind(this, itemview);
        }

        void setTextListener(CustomEditTextInputNumericListener customEditTextListener) {
            this.customEditTextListener = customEditTextListener;
            edInput.addTextChangedListener(customEditTextListener);
        }
    }

    /**
     * Mirrors CustomEditTextInputListener for the numeric holder; the two differ only in the
     * holder type they read.
     */
    private class CustomEditTextInputNumericListener implements TextWatcher {
        private StepInputNumericViewHolder holder;
        private int position;

        public void setHolder(StepInputNumericViewHolder holder) {
            this.holder = holder;
        }

        void setPosition(int position) {
            this.position = position;
        }

        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            holder.edInput.setAlpha(1.0f);
        }

        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            String text = holder.edInput.getText().toString().trim();
            listener.onInputChanged(position, text, !text.isEmpty());
        }

        public void afterTextChanged(Editable editable) {

        }
    }

    /**
     * Titles are parsed as HTML so inline tags render; the empty text in the other branch matters
     * because the holder may come recycled from a titled row.
     */
    private void bindHeader(PracticeStepListItem item, StepHeaderViewHolder holder, int postion) {

        // shipping address steps show no title
        if (item.getPracticeStep().getStepType() == PracticeStep.StepType.shipping_address) {
            holder.tvTitle.setText("");
        } else {
            holder.tvTitle.setText(Html.fromHtml(item.getPracticeStep().getStepTitle()));
        }
    }

    /**
     * Read more shows only when an extended description exists. When expanded, both parts are
     * joined with one space, so "Breathe" and "slowly" become "Breathe slowly", and the label
     * switches to read less.
     */
    private void bindSummary(PracticeStepListItem item, StepSummaryViewHolder holder) {
        // step summary
        if (item.getPracticeStep().getStepDescriptionExtended() == null) {
            holder.tvReadMore.setVisibility(View.GONE);
        } else {
            holder.tvReadMore.setVisibility(View.VISIBLE);
        }

        if (item.isExpanded()) {
            String text = String.format("%s %s", item.getPracticeStep().getStepDescription(), item.getPracticeStep().getStepDescriptionExtended());
            UiUtil.setMarkdownText(holder.tvDesc, text);
            holder.tvReadMore.setText(R.string.read_less_button);
        } else {
            UiUtil.setMarkdownText(holder.tvDesc, item.getPracticeStep().getStepDescription());
            holder.tvReadMore.setText(R.string.read_more_button);
        }
        // Tapping the label flips the item's expanded flag and rebinds the list.
        holder.tvReadMore.setOnClickListener(view -> onReadMoreClicked(item, view));
    }

    /**
     * The header image is cropped to the main view's width and 0.522 of that width as height,
     * truncated to int, so a width of 1000 gives 1000 by 522.
     */
    private void bindHabit(PracticeStepListItem item, StepHabitViewHolder holder, int position) {
        // step habit
        Habit habit = item.getHabit();
        int widthImage = UiUtil.getViewWidth(context, holder.mainView);
        PicassoManager.loadCroppedWithPlaceholder(habit.getHeaderImage(), holder.imgBackground, R.drawable.simple_place_holder, widthImage, (int) (widthImage * 0.522));
        holder.tvHabitTitle.setText(habit.getName());

        // Inactive is checked first, so an inactive habit shows the view-habit button with no bar
        // even if it is completed; active habits show the bar, full when completed and partial
        // otherwise, with the status text disabled.
        if (!habit.isActive()) {
            holder.progressHabit.setVisibility(View.GONE);
            holder.tvHabitStatus.setText(R.string.practice_step_view_habit);
            holder.tvHabitStatus.setBackground(UiUtil.createRoundedDrawable(Color.WHITE, 2));
            holder.tvHabitStatus.setEnabled(true);
        } else if (habit.isCompleted()) {
            holder.progressHabit.setVisibility(View.VISIBLE);
            holder.tvHabitStatus.setText(R.string.completed);
            holder.tvHabitStatus.setBackground(null);
            holder.tvHabitStatus.setEnabled(false);
            holder.showProgress(habit, true);
        } else {
            holder.progressHabit.setVisibility(View.VISIBLE);
            holder.tvHabitStatus.setText(R.string.practice_step_committed_habit);
            holder.tvHabitStatus.setBackground(null);
            holder.tvHabitStatus.setEnabled(false);
            holder.showProgress(habit, false);
        }
        // A row tap sends the habit and the position it was bound at.
        holder.itemView.setOnClickListener(view -> onHabitClicked(habit, position, view));
    }

    /**
     * setPosition must come before setText: setText fires the watcher, which calls onInputChanged
     * with the stored position, so the other order would report the new value under the previous
     * item's position.
     */
    private void bindInput(PracticeStepListItem item, StepInputViewHolder holder, int position) {
        // step input
        holder.lnlRequired.setVisibility(item.getInputField().isRequired() ? View.VISIBLE : View.GONE);
        holder.tvLabel.setText(item.getInputField().getLabel());
        holder.customEditTextListener.setPosition(position);
        holder.edInput.setText(data.get(position).getInputField().getValue());
    }

    /**
     * Same order as bindInput: the position first, then the value, because setText triggers the
     * numeric watcher.
     */
    private void bindInputNumeric(PracticeStepListItem item, StepInputNumericViewHolder holder, int position) {
        // step input numeric
        holder.lnlRequired.setVisibility(item.getInputField().isRequired() ? View.VISIBLE : View.GONE);
        holder.tvLabel.setText(item.getInputField().getLabel());
        holder.customEditTextListener.setPosition(position);
        holder.edInput.setText(data.get(position).getInputField().getValue());
    }

    //Recycler view on click

    private void onHabitClicked(Habit data, int position, View v) {
        // The click handlers only forward to the listener; their View argument is not used.
        listener.onHabitSelected(data, position);
    }

    private void onReadMoreClicked(PracticeStepListItem data, View view) {
        // notifyDataSetChanged rebinds every row, and because binding an input row calls setText,
        // this also fires onInputChanged for each input row that gets rebound.
        data.setExpanded(!data.isExpanded());
        notifyDataSetChanged();
    }

    private void onResourceClicked(int postion, View v) {
        listener.onResourceSelected(postion);
    }

    private void onSurveyClicked(Survey data, int position, View v) {
        listener.openSurvey(data, position);
    }

    private void onSyncScaleClicked(int postion, View v) {
        listener.startScaleSync(postion);
    }

    private void onRetakeMeasurementClicked(int postion, PracticeStepListItem data, ScaleSyncData scaleSyncData, View v) {
        listener.startScaleMeasurement(postion, data.getMacAddress(), true, scaleSyncData.getMeasurement(), scaleSyncData.getHeightInfo());

    }

    private void onScheduleCoachingClicked(PracticeStepListItem data, View v) {
        listener.scheduleCoaching(data.getScheduleRequest());
    }


    /**
     * Implemented by the host. Positions are the ones captured when the row was bound, and
     * onInputChanged's filled flag is true only when the trimmed text is non-empty.
     */
    public interface PracticeStepOnItemClick {
        void onHabitSelected(Habit data, int position);
        void openSurvey(Survey data, int position);
        void onResourceSelected(int position);
        void startScaleSync(int position);
        /**
         * In this adapter it is called only from the retake button, always with isRetake true and
         * with the height taken from getHeightInfo.
         */
        void startScaleMeasurement(int position, String macAddress, boolean isRetake, SettingValue measurementUnit, float heightCM);
        void onQuestionDeclined(Question data);
        void onQuestionAnswered(Question data);
        void onInputChanged(int position, String data, boolean filled);
        void scheduleCoaching(String scheduleRequest);
        void saveShippingAddress(ShippingAddress address, int postion);
        void removeShippingAddress(int postion);
    }

}
