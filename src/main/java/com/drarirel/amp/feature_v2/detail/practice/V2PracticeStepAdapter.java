/*
 * Renders a practice's steps as one RecyclerView list, picking a layout for each row from the
 * ordinal of its content type and filling the row through the matching view holder.
 * onCreateViewHolder turns the view type back into a ContentType and sets up per-holder helpers,
 * such as the summary tab callback and the text watchers, once per holder. onBindViewHolder casts
 * the recycled holder to the type for that row and fills it from the PracticeStepListItem. Row
 * events go to the one PracticeStepOnItemClick listener, usually with the row's adapter position
 * taken at bind time: tab taps, resource and habit clicks, heartbeat answers, address edits, typed
 * input, and the scale and coaching buttons. The selected tab is shared by every summary row:
 * updateSelectedTab sets it and redraws the list, and the first bindTabs call fills it with a
 * default while it is still null.
 */
package com.drarirel.amp.feature_v2.detail.practice;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.detail.utils.StepResourceViewHolder;
import com.drarirel.amp.feature_v2.discovery.viewholders.ActionViewHolder;
import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.listitem.PracticeStepListItem;
import com.drarirel.amp.manager.eventtracker.EventTrackerConstant;
import com.drarirel.amp.schema.Habit;
import com.drarirel.amp.schema.Question;
import com.drarirel.amp.schema.Resource;
import com.drarirel.amp.schema.ShippingAddress;
import com.drarirel.amp.schema.Survey;
import com.drarirel.amp.schema.UserScale;
import com.drarirel.amp.uicomponent.MarkdownTextView;
import com.drarirel.amp.uicomponent.ShippingAddressView;
import com.drarirel.amp.uicomponent.heartbeat.HeartBeatViewCallback;
import com.drarirel.amp.uicomponent.heartbeat.heartbeatview.HeartBeatView;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.StringUtil;
import com.drarirel.amp.utils.UiUtil;

import java.util.List;

/**
 * Adapter for the outer step list. Resource rows, summary tab lists and habit rows each get their
 * own nested adapter, built again on every bind.
 */
public class V2PracticeStepAdapter extends RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder> {

    /**
     * Stylesheet name passed with both the short and the extended step description to
     * UiUtil.loadMarkdownWithStylesheet.
     */
    private final String STEP_DESCRIPTION_CSS_PATH = "markdown_no_margin.css";

    /**
     * Used for dimension lookups in item decorations, for nested layout managers and inflation,
     * and for string resources in the scale row.
     */
    private Context context;

    /**
     * Stored as passed, with no copy. Positions given to the listener index into this list.
     */
    private List<PracticeStepListItem> data;

    /**
     * Single receiver for every user action in every row, including rows of the nested adapters.
     */
    private PracticeStepOnItemClick listener;

    /**
     * Tab shared by all summary rows. It stays null until updateSelectedTab is called or bindTabs
     * stores the default for the first summary row it binds.
     */
    private V2PracticeDetailActivity.V2PracticeTabIndex selectedIdx;

    public V2PracticeStepAdapter(Context context, List<PracticeStepListItem> practiceStepList, PracticeStepOnItemClick listener) {
        this.context = context;
        this.data = practiceStepList;
        this.listener = listener;
    }

    /**
     * Rebinds every row so summary rows check the new tab. Passing null lets the next bindTabs
     * choose a default again from that row's resources.
     */
    public void updateSelectedTab(V2PracticeDetailActivity.V2PracticeTabIndex idx) {
        this.selectedIdx = idx;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // One row per list entry. Item types whose rows show several things, such as habits or
        // resources, still count as one row.
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        PracticeStepListItem item = data.get(position);
        // The view type is the enum ordinal. onCreateViewHolder reverses it with
        // ContentType.values()[viewType], so both must use the same enum order.
        return item.getContentType().ordinal();
    }


    @Override
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        PracticeStepListItem item = data.get(position);
        // Content types with no case here, such as REVIVE_SCALE_IMAGE and SCALE_TAKE_MEASUREMENT,
        // are not filled on bind and show their layout as inflated.
        switch (item.getContentType()) {
            case PRACTICE_HEADER:
                ((PracticeHeaderViewHolder) holder).bind(item);
                break;
            case HEADER:
                bindHeader(item, (StepHeaderViewHolder) holder);
                break;
            case SUMMARY:
                bindSummary(item, (StepSummaryViewHolder) holder);
                break;
            case RESOURCE:
                ((StepResourcesViewHolder) holder).bind(item);
                break;
            case HABIT:
                bindActions(item, (StepActionsViewHolder) holder, position);
                break;
            case INPUT:
                bindInput(item, (StepInputViewHolder) holder, position);
                break;
            case HEARTBEAT:
                HeartBeatViewHolder heartBeatViewHolder = (HeartBeatViewHolder) holder;
                // The required marker follows the question's isRequired flag, and it is set again
                // on every bind because holders are recycled.
                heartBeatViewHolder.lnlRequired.setVisibility(item.getQuestion().isRequired() ? View.VISIBLE : View.GONE);
                // A new callback is passed on each bind. Answer changes go to onHeartBeatAnswered,
                // and onAnswerSelected is forwarded as onHeartBeatSkipped. Confirm and cancel have
                // no effect here.
                heartBeatViewHolder.heartBeatView.showQuestion(item.getQuestion(), new HeartBeatViewCallback() {
                    @Override
                    public void onAnswerChanged(Question updatedQuestion) {
                        listener.onHeartBeatAnswered(updatedQuestion);
                    }

                    @Override
                    public void onAnswerSelected(Question question) {
                        listener.onHeartBeatSkipped(question);
                    }

                    @Override
                    public void onConfirm() {

                    }

                    @Override
                    public void onCancel() {

                    }
                });
                // The heartbeat view shows only when both the question and its group are visible.
                // If either is false, it is GONE.
                if (item.getQuestion().isVisible() && item.getQuestion().isGroupVisible()) {
                    heartBeatViewHolder.heartBeatView.setVisibility(View.VISIBLE);
                } else {
                    heartBeatViewHolder.heartBeatView.setVisibility(View.GONE);
                }
                break;
            case FULL_HEARTBEAT:
                HeartBeatFullViewHolder heartBeatFullViewHolder = (HeartBeatFullViewHolder) holder;
                Survey fullSurvey = item.getSurvey();

                // The card background takes the program's themed color on every bind.
                heartBeatFullViewHolder.flHeartBeatView.setBackgroundColor(ProgramManager.getInstance().getThemedBackgroundColor());

                heartBeatFullViewHolder.lnlRequired.setVisibility(fullSurvey.isRequired() ? View.VISIBLE : View.GONE);


                heartBeatFullViewHolder.lnlRequired.setVisibility(fullSurvey.isRequired() ? View.VISIBLE : View.GONE);

                heartBeatFullViewHolder.tvTitle.setText(fullSurvey.getTitle());
                // The format gets the question count and a suffix. For example, a count of 1 gives
                // an empty suffix, and a count of 3 gives the plural_suffix string.
                String numberOfQuestionsStr = String.format(ResourceUtils.getString(R.string.practice_step_question_numbers),
                        fullSurvey.getNumQuestion(), (fullSurvey.getNumQuestion() == 1) ? "" : ResourceUtils.getString(R.string.plural_suffix));
                heartBeatFullViewHolder.tvNumberOfQuestion.setVisibility(View.VISIBLE);
                heartBeatFullViewHolder.tvNumberOfQuestion.setText(numberOfQuestionsStr);

                // Only an incomplete survey opens on tap. A completed one clears the click
                // listener so a recycled holder does not keep an earlier row's handler, and it
                // shows the completed group instead.
                if (!fullSurvey.isCompleted()) {
                    heartBeatFullViewHolder.completedGroup.setVisibility(View.GONE);
                    // The lambda captures the bind-time position and survey, and both go to
                    // onSurveyClick.
                    heartBeatFullViewHolder.itemView.setOnClickListener(v -> onSurveyClicked(fullSurvey, position, v));
                } else {
                    heartBeatFullViewHolder.itemView.setOnClickListener(null);
                    heartBeatFullViewHolder.completedGroup.setVisibility(View.VISIBLE);

                }

                break;
            case REVIVE_SHIPPING_ADDRESS:
                // The address view gets the item's address and a callback that carries this row's
                // position.
                ShippingAddress shippingAddress = item.getShippingAddress();
                ReviveShippingAddressViewHolder shippingAddressViewHolder = (ReviveShippingAddressViewHolder) holder;
                // Address edits report the row position with the updated address. A place-search
                // tap is reported as onShippingAddressCancelled for the same position.
                shippingAddressViewHolder.shippingAddressView.bindAddress(shippingAddress, new ShippingAddressView.ShippingAddressViewCallBack() {
                    @Override
                    public void onAddressChanged(ShippingAddress updatedShippingAddress) {
                        listener.onShippingAddressChanged(updatedShippingAddress, position);
                    }

                    @Override
                    public void onPlaceSearchClick() {
                        listener.onShippingAddressCancelled(position);
                    }
                });
                break;
            case SYNC_SCALE:
                UserScale userScale = item.getUserScale();
                StepSyncScaleViewHolder syncScaleViewHolder = (StepSyncScaleViewHolder) holder;
                // The scale counts as linked only when a UserScale exists and has a scale id. Then
                // the sync button hides and the synced label, description and linked image show.
                // Otherwise the button shows and is wired to onSyncScaleClick.
                if (userScale != null && userScale.hasScaleId()) {
                    syncScaleViewHolder.btnSyncScale.setVisibility(View.GONE);
                    syncScaleViewHolder.tvScaleSynced.setVisibility(View.VISIBLE);
                    syncScaleViewHolder.tvDesc.setVisibility(View.VISIBLE);
                    syncScaleViewHolder.imgScaleStatus.setImageResource(R.drawable.step_scale_linked);
                    // The synced description is loaded as HTML, so markup in the string resource
                    // is rendered.
                    syncScaleViewHolder.tvDesc.setText(Html.fromHtml (context.getString(R.string.scale_synced_desc)));
                } else {
                    syncScaleViewHolder.btnSyncScale.setVisibility(View.VISIBLE);
                    syncScaleViewHolder.tvScaleSynced.setVisibility(View.GONE);
                    syncScaleViewHolder.tvDesc.setVisibility(View.GONE);
                    syncScaleViewHolder.imgScaleStatus.setImageResource(R.drawable.step_scale_unlinked);
                    syncScaleViewHolder.btnSyncScale.setOnClickListener(v -> onSyncScaleClicked(position, v));
                }
                break;
            case SCALE_SCHEDULE:
                StepScheduleCoachingViewHolder scheduleHolder = (StepScheduleCoachingViewHolder) holder;
                // The button is enabled only for a non-empty coaching URL. The click listener is
                // set either way, but a disabled button does not deliver clicks.
                scheduleHolder.btnScheduleCoaching.setEnabled(! StringUtil.isEmpty(item.getCoachingUrl()));
                scheduleHolder.btnScheduleCoaching.setOnClickListener(v -> onScheduleCoachingClicked(item, v));
                break;
            case INPUT_NUMERIC:
                bindInputNumeric(item, (StepInputNumericViewHolder) holder, position);
                break;
        }
    }

    @Override
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Maps the view type back to the enum. A value outside the ordinal range would throw
        // ArrayIndexOutOfBoundsException.
        PracticeStepListItem.ContentType contentType = PracticeStepListItem.ContentType.values()[viewType];
        StepInputViewHolder inputVh;
        StepInputNumericViewHolder inputNumVh;
        switch (contentType) {
            case PRACTICE_HEADER:
                // Each case inflates with attachToRoot false, as RecyclerView needs, because it
                // attaches the row itself.
                return new PracticeHeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.v2_practice_header_item_layout, parent, false));

            case HEADER:
                return new StepHeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.v2_practice_step_title_item_layout, parent, false));
            case SUMMARY:
                StepSummaryViewHolder stepSummaryViewHolder = new StepSummaryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.v2_practice_step_summary_item_layout, parent, false));
                // Tab choices from the summary row are forwarded as listener.onTabChanged. It is
                // set once here, not on every bind.
                stepSummaryViewHolder.viewHolderInterface = new StepSummaryViewHolderInterface() {
                    @Override
                    public void onTabSelected(V2PracticeDetailActivity.V2PracticeTabIndex selectedTab) {
                        listener.onTabChanged(selectedTab);
                    }
                };
                return stepSummaryViewHolder;
            case RESOURCE:
                return new StepResourcesViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.v2_practice_step_resources_item_layout, parent, false));
            case HABIT:
                return new StepActionsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.v2_practice_step_actions_item_layout, parent, false));
            case INPUT:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.v2_practice_step_input_item_layout, parent, false);
                inputVh = new StepInputViewHolder(view);
                // Each input holder gets one watcher for its whole life. A bind only updates the
                // watcher's position, so watchers never pile up on the EditText.
                CustomEditTextInputListener customEditTextListener = new CustomEditTextInputListener();
                customEditTextListener.setHolder(inputVh);
                inputVh.setTextListener(customEditTextListener);
                return inputVh;
            case HEARTBEAT:
                return new HeartBeatViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.v2_practice_step_heartbeat_item_layout, parent, false));
            case FULL_HEARTBEAT:
                return new HeartBeatFullViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.v2_practice_step_full_heartbeat_item_layout, parent, false));
            case REVIVE_SHIPPING_ADDRESS:
                return new ReviveShippingAddressViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.revive_shipping_address_step_layout, parent, false));
            case REVIVE_SCALE_IMAGE:
                // This holder has no bind case, so the inflated layout shows as is.
                return new ReviveScaleImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.revive_sacle_image_item_layout, parent, false));
            case SYNC_SCALE:
                return new StepSyncScaleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.practice_step_scale_item_layout, parent, false));
            case SCALE_TAKE_MEASUREMENT:
                // The measurement fields bound by this holder are not filled in onBindViewHolder.
                return new StepSyncTakeMeasurementViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.practice_step_tale_measurement_item_layout, parent, false));
            case SCALE_SCHEDULE:
                return new StepScheduleCoachingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.practice_step_schedule_coaching_item_layout, parent, false));
            case INPUT_NUMERIC:
                // Same setup as the text input row, with the numeric layout and its own watcher
                // type.
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.v2_practice_step_numeric_input_item_layout, parent, false);
                inputNumVh = new StepInputNumericViewHolder(v);
                CustomEditTextInputNumericListener customEditTextInputListener = new CustomEditTextInputNumericListener();
                customEditTextInputListener.setHolder(inputNumVh);
                inputNumVh.setTextListener(customEditTextInputListener);
                return inputNumVh;
            // Any content type not listed above returns null from this method.
            default:
                return null;
        }
    }

    /**
     * Shows the practice title. Its close icon reports onPracticeClose and does not depend on the
     * row position.
     */
    class PracticeHeaderViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

        @BindView(R.id.tvPracticeTitle)
        TextView tvPracticeTitle;

        public PracticeHeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.imgClose)
        public void onCloseClick() {
            listener.onPracticeClose();
        }

        public void bind(PracticeStepListItem item) {
            tvPracticeTitle.setText(item.getPracticeTitle());
        }
    }

    /**
     * Holds only the step title view. bindHeader fills it.
     */
    class StepHeaderViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

        @BindView(R.id.tvTitle)
        public TextView tvTitle;

        StepHeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Read, listen and watch tabs are radio buttons. Each button has a content area that is
     * visible only while that button is checked. Checked buttons are recolored through
     * onCheckedChanged below.
     */
    class StepSummaryViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener {
        @BindView(R.id.tvDesc)
        public MarkdownTextView tvDesc;

        @BindView(R.id.rbTabRead)
        RadioButton rbTabRead;
        @BindView(R.id.rbTabListen)
        RadioButton rbTabListen;
        @BindView(R.id.rbTabWatch)
        RadioButton rbTabWatch;
        @BindView(R.id.rgStepTab)
        RadioGroup rgStepTab;
        @BindView(R.id.llStepRead)
        LinearLayout llStepRead;
        @BindView(R.id.rvStepWatch)
        RecyclerView rvStepWatch;
        @BindView(R.id.rvStepListen)
        RecyclerView rvStepListen;
        @BindView(R.id.llFullText)
        LinearLayout llFullText;
        @BindView(R.id.tvDescExtend)
        MarkdownTextView tvDescExtend;

        /**
         * Set by onCreateViewHolder and checked for null before use in onTabClick.
         */
        public StepSummaryViewHolderInterface viewHolderInterface;

        StepSummaryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Adds size_24 of top spacing to a child only when parent.getChildAdapterPosition(view) returns more than
            // zero. One instance is shared by both the watch list and the listen list.
            RecyclerView.ItemDecoration dividerItemDecoration = new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int offset = (int) context.getResources().getDimension(R.dimen.size_24);
                    if (parent.getChildAdapterPosition(view) > 0) {
                        outRect.top = offset;
                    }
                }
            };

            // The same decoration object serves both nested lists, since it keeps no per-list
            // state.
            rvStepWatch.addItemDecoration(dividerItemDecoration);
            rvStepListen.addItemDecoration(dividerItemDecoration);

            // A checked-state change on any of the three buttons reaches onCheckedChanged on this
            // holder, which updates that button's colors.
            rbTabRead.setOnCheckedChangeListener(this);
            rbTabListen.setOnCheckedChangeListener(this);
            rbTabWatch.setOnCheckedChangeListener(this);
        }

        /**
         * Checks watch, then listen. If neither is checked, it returns READ, even when the read
         * button is not checked either.
         */
        public V2PracticeDetailActivity.V2PracticeTabIndex getCurrentTab() {
            if (rbTabWatch.isChecked()) {
                return V2PracticeDetailActivity.V2PracticeTabIndex.WATCH;
            } else if (rbTabListen.isChecked()) {
                return V2PracticeDetailActivity.V2PracticeTabIndex.LISTEN;
            } else {
                return V2PracticeDetailActivity.V2PracticeTabIndex.READ;
            }
        }

        /**
         * Each content area is visible exactly while its own button is checked, and GONE
         * otherwise.
         */
        public void updateContentVisibility() {
            llStepRead.setVisibility(rbTabRead.isChecked() ? View.VISIBLE : View.GONE);
            rvStepWatch.setVisibility(rbTabWatch.isChecked() ? View.VISIBLE : View.GONE);
            rvStepListen.setVisibility(rbTabListen.isChecked() ? View.VISIBLE : View.GONE);
        }

        /**
         * A null tab returns early and leaves the current check state as it is.
         */
        public void selectTab(V2PracticeDetailActivity.V2PracticeTabIndex tab) {
            if (tab == null) {
                return;
            }
            switch (tab) {
                case READ:
                    rbTabRead.setChecked(true);
                    break;
                case WATCH:
                    rbTabWatch.setChecked(true);
                    break;
                case LISTEN:
                    rbTabListen.setChecked(true);
                    break;
            }
        }

        /**
         * Chooses the visible buttons, their rounded-edge backgrounds and a default tab from which
         * resource lists are empty. With no watch or listen resources, the whole group hides and
         * the default is READ. With watch but no listen, the buttons are watch on the left and
         * read on the right, and the default is WATCH. With listen but no watch, the buttons are
         * read on the left and listen on the right, and the default is READ. With both, the
         * buttons are watch, read in the middle, and listen, and the default is WATCH.
         */
        public void bindTabs(PracticeStepListItem item) {
            V2PracticeDetailActivity.V2PracticeTabIndex defaultSelectedTab = null;

            if (item.getWatchResources().size() == 0 && item.getListenResources().size() == 0) {
                rgStepTab.setVisibility(View.GONE);
                defaultSelectedTab = V2PracticeDetailActivity.V2PracticeTabIndex.READ;
            } else if (item.getListenResources().size() == 0) {
                rgStepTab.setVisibility(View.VISIBLE);
                rbTabListen.setVisibility(View.GONE);

                rbTabWatch.setVisibility(View.VISIBLE);
                rbTabWatch.setBackgroundResource(R.drawable.background_step_tab_left);
                rbTabRead.setBackgroundResource(R.drawable.background_step_tab_right);

                defaultSelectedTab = V2PracticeDetailActivity.V2PracticeTabIndex.WATCH;

            } else if (item.getWatchResources().size() == 0) {
                rgStepTab.setVisibility(View.VISIBLE);
                rbTabWatch.setVisibility(View.GONE);

                rbTabListen.setVisibility(View.VISIBLE);
                rbTabListen.setBackgroundResource(R.drawable.background_step_tab_right);
                rbTabRead.setBackgroundResource(R.drawable.background_step_tab_left);

                defaultSelectedTab = V2PracticeDetailActivity.V2PracticeTabIndex.READ;

            } else {
                rgStepTab.setVisibility(View.VISIBLE);
                rbTabWatch.setVisibility(View.VISIBLE);
                rbTabListen.setVisibility(View.VISIBLE);

                rbTabWatch.setBackgroundResource(R.drawable.background_step_tab_left);
                rbTabListen.setBackgroundResource(R.drawable.background_step_tab_right);
                rbTabRead.setBackgroundResource(R.drawable.background_step_tab_middle);

                defaultSelectedTab = V2PracticeDetailActivity.V2PracticeTabIndex.WATCH;
            }

            // The default is used only while no tab is shared yet. The first summary row bound
            // fixes the tab for later rows and rebinds until updateSelectedTab changes it.
            if (selectedIdx == null) {
                selectedIdx = defaultSelectedTab;
            }
            selectTab(selectedIdx);
            updateContentVisibility();
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if (isChecked) {
                // A checked button has its background tinted with the program background color
                // using SRC_IN, so the drawable's shape keeps the new color, and white text. An
                // unchecked button loses the tint and gets gray text.
                compoundButton.getBackground().setColorFilter(ProgramManager.getInstance().resolveColor(ProgramManager.getInstance().getBackgroundColor()), PorterDuff.Mode.SRC_IN);
                compoundButton.setTextColor(ResourceUtils.getColor(R.color.white));
            } else {
                compoundButton.getBackground().clearColorFilter();
                compoundButton.setTextColor(ResourceUtils.getColor(R.color.gray_color_22));
            }
        }

        @OnCheckedChanged({R.id.rbTabWatch, R.id.rbTabListen, R.id.rbTabRead})
        public void onTabChanged() {
            updateContentVisibility();
        }

        @OnClick({R.id.rbTabWatch, R.id.rbTabListen, R.id.rbTabRead})
        public void onTabClick(View view) {
            // Visibility is updated first so the right content shows. The current tab goes to the
            // row callback, which reaches listener.onTabChanged. After that, a tracking event is
            // sent for the button tapped.
            updateContentVisibility();
            if (viewHolderInterface != null) {
                viewHolderInterface.onTabSelected(getCurrentTab());
            }
            switch (view.getId()) {
                case R.id.rbTabWatch:
                    listener.onTrackEvent(EventTrackerConstant.EventConstant.WATCH_BUTTON_CLICKED);
                    break;
                case R.id.rbTabListen:
                    listener.onTrackEvent(EventTrackerConstant.EventConstant.LISTEN_BUTTON_CLICKED);
                    break;
                case R.id.rbTabRead:
                    listener.onTrackEvent(EventTrackerConstant.EventConstant.READ_BUTTON_CLICKED);
                    break;
            }
        }
    }

    interface StepSummaryViewHolderInterface {
        void onTabSelected(V2PracticeDetailActivity.V2PracticeTabIndex selectedTab);
    }


    /**
     * The decoration is added once at creation, so rebinding does not add more spacing. Rows after
     * the first get size_24 of top space.
     */
    class StepResourcesViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        @BindView(R.id.rvResources)
        RecyclerView rvResources;

        public StepResourcesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            rvResources.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int offset = (int) context.getResources().getDimension(R.dimen.size_24);
                    if (parent.getChildAdapterPosition(view) > 0) {
                        outRect.top = offset;
                    }
                }
            });
        }

        /**
         * Builds a new layout manager and adapter on every bind, which replaces whatever the
         * recycled holder showed before.
         */
        public void bind(PracticeStepListItem item) {
            rvResources.setLayoutManager(new LinearLayoutManager(context));

            StepResourceAdapter adapter = new StepResourceAdapter(item.getResources());
            rvResources.setAdapter(adapter);
        }
    }

    /**
     * Lists Resource rows for the resources row and for the summary watch and listen lists. A tap
     * passes the Resource itself to onResourceClick.
     */
    class StepResourceAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<StepResourceViewHolder> {

        private List<Resource> resourceList;

        public StepResourceAdapter(List<Resource> resourceList) {
            this.resourceList = resourceList;
        }

        @Override
        public int getItemCount() {
            return resourceList.size();
        }

        private void onResourceClicked(Resource resource, View view) {
            listener.onResourceClick(resource);
        }

        @Override
        public void onBindViewHolder(StepResourceViewHolder holder, int position) {
            Resource resource = resourceList.get(position);

            holder.bindResource(resource);
            // The click handler captures this row's Resource and is set again on each bind,
            // replacing any handler from a recycled holder.
            holder.itemView.setOnClickListener(view -> onResourceClicked(resource, view));
        }

        @Override
        public StepResourceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.v2_step_resource_item, parent, false);
            // The shared StepResourceViewHolder type takes the adapter's context along with the
            // view.
            return new StepResourceViewHolder(view, context);
        }
    }


    /**
     * Unlike the other nested lists, this decoration gives every habit size_24 of top space,
     * including the first one.
     */
    class StepActionsViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        @BindView(R.id.rvActions)
        RecyclerView rvActions;


        StepActionsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            RecyclerView.ItemDecoration dividerItemDecoration = new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.top = (int) context.getResources().getDimension(R.dimen.size_24);
                }
            };

            rvActions.addItemDecoration(dividerItemDecoration);
        }
    }

    /**
     * Lists a step's habits. parentPosition is the outer row that holds them, and a tap reports
     * the habit, its index in this list and that outer row.
     */
    class StepActionsAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<ActionViewHolder> {

        private List<Habit> habitList;
        private int parentPosition;

        public StepActionsAdapter(List<Habit> habitList, int parentPosition) {
            this.habitList = habitList;
            this.parentPosition = parentPosition;
        }

        @Override
        public int getItemCount() {
            // A null habit list shows as empty instead of failing.
            return habitList == null ? 0 : habitList.size();
        }

        private void onHabitClicked(int position, View view) {
            // The habit is looked up again at tap time from the bind-time index.
            listener.onHabitClick(habitList.get(position), position, parentPosition);
        }

        @Override
        public void onBindViewHolder(ActionViewHolder holder, int position) {
            holder.bindHabitWithPoints(habitList.get(position));
            // The lambda captures the bind-time position, not a live adapter position.
            holder.itemView.setOnClickListener(view -> onHabitClicked(position, view));
        }

        @Override
        public ActionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates with the adapter's context rather than the parent's.
            return new ActionViewHolder(LayoutInflater.from(context)
                    .inflate(R.layout.v2_practice_step_action_item, parent, false));
        }
    }

    /**
     * Text input row. Binding uses the label, the EditText and the required marker. The watcher is
     * attached once through setTextListener.
     */
    class StepInputViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        @BindView(R.id.tvTimeSaved)
        TextView tvTimeSaved;
        @BindView(R.id.tvLabel)
        TextView tvLabel;
        @BindView(R.id.edInput)
        EditText edInput;

        @BindView(R.id.lnlRequired)
        LinearLayout lnlRequired;
        @BindView(R.id.btnCancel)
        Button btnCancel;
        @BindView(R.id.btnSave)
        Button btnSave;

        CustomEditTextInputListener customEditTextListener;

        StepInputViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Each touch on the EditText goes through handleEditTouch before the EditText's own
            // handling.
            edInput.setOnTouchListener((view, event) -> handleEditTouch(view, event));
        }


        // Keeps the parent from intercepting scroll gestures while the input is touched.
        private boolean handleEditTouch(View v, MotionEvent event) {
            // Disallows parent interception on every event and allows it again on ACTION_UP.
            // ACTION_MASK removes the pointer-index bits from the action.
            if (v.getId() == edInput.getId()) {
                if (v.getParent() != null) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    int actionPerformed = (event.getAction() & MotionEvent.ACTION_MASK);
                    if (actionPerformed == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
            }
            // Returning false lets the EditText still handle the touch, for focus and cursor
            // placement.
            return false;
        }

        /**
         * addTextChangedListener adds a watcher without replacing one, so calling this more than
         * once would report each edit more than once.
         */
        void setTextListener(CustomEditTextInputListener customEditTextListener) {
            this.customEditTextListener = customEditTextListener;
            edInput.addTextChangedListener(customEditTextListener);
        }
    }

    /**
     * Numeric input row. It has the same watcher setup as the text row but no touch handling for
     * nested scrolling.
     */
    class StepInputNumericViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        @BindView(R.id.tvLabel)
        TextView tvLabel;
        @BindView(R.id.edInput)
        EditText edInput;

        @BindView(R.id.lnlRequired)
        LinearLayout lnlRequired;

        CustomEditTextInputNumericListener customEditTextListener;

        StepInputNumericViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        /**
         * Attaches the numeric watcher. onCreateViewHolder calls this once per holder.
         */
        void setTextListener(CustomEditTextInputNumericListener customEditTextListener) {
            this.customEditTextListener = customEditTextListener;
            edInput.addTextChangedListener(customEditTextListener);
        }
    }

    /**
     * Wraps the shipping address view, which onBindViewHolder fills and wires on each bind.
     */
    class ReviveShippingAddressViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        @BindView(R.id.shippingAddress)
        ShippingAddressView shippingAddressView;

        ReviveShippingAddressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Has no bound fields. The image row is static layout only.
     */
    class ReviveScaleImageViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        ReviveScaleImageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the coaching button. onBindViewHolder sets its enabled state and click handler on each
     * bind.
     */
    class StepScheduleCoachingViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

        @BindView(R.id.btnScheduleCoaching) Button btnScheduleCoaching;

        StepScheduleCoachingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The sync button, synced label, description and status image are switched between the linked
     * and unlinked states in onBindViewHolder.
     */
    class StepSyncScaleViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

        @BindView(R.id.btnSyncScale) Button btnSyncScale;
        @BindView(R.id.tvScaleSynced) TextView tvScaleSynced;
        @BindView(R.id.tvDesc) TextView tvDesc;
        @BindView(R.id.imgScaleStatus)
        ImageView imgScaleStatus;

        StepSyncScaleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    class StepSyncTakeMeasurementViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

        @BindView(R.id.llMeasurement) View llMeasurement;
        @BindView(R.id.tvBMI) TextView tvBMI;
        @BindView(R.id.tvWeigh) TextView tvWeigh;
        @BindView(R.id.tvWeightUnit) TextView tvWeightUnit;
        @BindView(R.id.tvBodyFat) TextView tvBodyFat;
        @BindView(R.id.tvSyncTime) TextView tvSyncTime;
        @BindView(R.id.btnTakeMeasurement) Button btnTakeMeasurement;
        @BindView(R.id.btnReTakeMeasurement) Button btnReTakeMeasurement;
        @BindView(R.id.imgSyncVerify) ImageView imgSyncVerify;
        @BindView(R.id.lnlRequired) LinearLayout lnlRequired;

        StepSyncTakeMeasurementViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Hosts a HeartBeatView and its required marker for a single question.
     */
    class HeartBeatViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

        @BindView(R.id.heartBeatView)
        HeartBeatView heartBeatView;

        @BindView(R.id.lnlRequired)
        LinearLayout lnlRequired;

        HeartBeatViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Survey card views: background frame, title, question count, required marker and completed
     * group.
     */
    class HeartBeatFullViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

        @BindView(R.id.completedGroup)
        View completedGroup;

        @BindView(R.id.flHeartBeatView)
        FrameLayout flHeartBeatView;

        @BindView(R.id.lnlRequired)
        LinearLayout lnlRequired;

        @BindView(R.id.tvTitle)
        TextView tvTitle;

        @BindView(R.id.tvNumberOfQuestion)
        TextView tvNumberOfQuestion;

        HeartBeatFullViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private void bindHeader(final PracticeStepListItem item, StepHeaderViewHolder holder) {
        // The step title is parsed as HTML, so inline markup in titles is rendered, not shown as
        // text.
        holder.tvTitle.setText(Html.fromHtml(item.getStep().getStepTitle()));
    }

    /**
     * Runs in this order: tabs and check state first, then new watch and listen adapters, then the
     * description text. Each bind replaces the nested adapters.
     */
    private void bindSummary(final PracticeStepListItem item, StepSummaryViewHolder holder) {

        holder.bindTabs(item);
        holder.selectTab(selectedIdx);

        StepResourceAdapter watchAdapter = new StepResourceAdapter(item.getWatchResources());
        holder.rvStepWatch.setLayoutManager(new LinearLayoutManager(context));
        holder.rvStepWatch.setAdapter(watchAdapter);
        StepResourceAdapter listenAdapter = new StepResourceAdapter(item.getListenResources());
        holder.rvStepListen.setLayoutManager(new LinearLayoutManager(context));
        holder.rvStepListen.setAdapter(listenAdapter);

        bindSummaryText(item, holder);
    }

    private void bindSummaryText(final PracticeStepListItem item, StepSummaryViewHolder holder) {
        // The short description always loads. The extended section shows only when its text is
        // non-null, so an empty string still shows the section.
        UiUtil.loadMarkdownWithStylesheet(holder.tvDesc, item.getStep().getStepDescription(),STEP_DESCRIPTION_CSS_PATH);
        if (item.getStep().getStepDescriptionExtended() != null) {
            holder.llFullText.setVisibility(View.VISIBLE);
            UiUtil.loadMarkdownWithStylesheet(holder.tvDescExtend, item.getStep().getStepDescriptionExtended(), STEP_DESCRIPTION_CSS_PATH);
        } else {
            holder.llFullText.setVisibility(View.GONE);
        }
    }



    private void onSyncScaleClicked(int position, View v) {
        listener.onSyncScaleClick(position);
    }

    /**
     * Sends the item's coaching URL as it is when tapped. The button is disabled when the URL is
     * empty.
     */
    private void onScheduleCoachingClicked(PracticeStepListItem item, View v) {
        listener.onScheduleCoachingClick(item.getCoachingUrl());
    }

    private void onSurveyClicked(Survey survey, int position, View v) {
        listener.onSurveyClick(survey, position);
    }

    /**
     * parentPosition is this row's index in the outer list. The habit adapter passes it back with
     * each habit tap.
     */
    private void bindActions(final PracticeStepListItem item, StepActionsViewHolder holder, int parentPosition) {

        List<Habit> habitList = item.getHabits();
        StepActionsAdapter adapter = new StepActionsAdapter(habitList, parentPosition);
        holder.rvActions.setLayoutManager(new LinearLayoutManager(context));
        holder.rvActions.setAdapter(adapter);
    }

    /**
     * The watcher's position must be updated before setText, because setText fires the watcher. If
     * the order were reversed, the stored value would be reported under the previous row's
     * position. Each bind therefore sends the stored value back through onInputChanged.
     */
    private void bindInput(final PracticeStepListItem item, StepInputViewHolder holder, int position) {

        holder.lnlRequired.setVisibility(View.GONE);
        holder.tvLabel.setText(item.getInput().getLabel());
        holder.customEditTextListener.setPosition(position);

        // Reads the same list entry as item, at the current bind position.
        holder.edInput.setText(data.get(position).getInput().getValue());
    }

    /**
     * Same steps and order as bindInput: hide the marker, set the label, update the watcher
     * position, then set the text, which reports the value back.
     */
    private void bindInputNumeric(final PracticeStepListItem item, StepInputNumericViewHolder holder, int position) {
        holder.lnlRequired.setVisibility(View.GONE);
        holder.tvLabel.setText(item.getInput().getLabel());
        holder.customEditTextListener.setPosition(position);

        holder.edInput.setText(data.get(position).getInput().getValue());

    }

    /**
     * One per text input holder. The holder is fixed at creation, and the position changes on each
     * bind. Until the first bind, the position is 0.
     */
    private class CustomEditTextInputListener implements TextWatcher {

        private StepInputViewHolder holder;
        private int position = 0;

        public void setHolder (StepInputViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Before every change, the input is set back to full opacity.
            holder.edInput.setAlpha(1F);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Reads the EditText's whole trimmed text, not the changed slice. For example, "  "
            // gives "" with hasText false, and " 12 " gives "12" with hasText true.
            String text = holder.edInput.getText().toString().trim();
            listener.onInputChanged(position, text, ( ! text.isEmpty()));
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

        void setPosition(int position) {
            this.position = position;
        }
    }

    /**
     * Numeric counterpart of CustomEditTextInputListener, with the same alpha reset and reporting.
     * It is tied to a numeric input holder.
     */
    private class CustomEditTextInputNumericListener implements TextWatcher {

        private StepInputNumericViewHolder holder;
        private int position = 0;

        public void setHolder (StepInputNumericViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            holder.edInput.setAlpha(1F);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The same trimmed-text rule as the text input: hasText is true only when something
            // other than whitespace remains.
            String text = holder.edInput.getText().toString().trim();
            listener.onInputChanged(position, text, ( ! text.isEmpty()));
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

        void setPosition(int position) {
            this.position = position;
        }
    }


    /**
     * Receives every row event from this adapter and its nested adapters. Positions are outer row
     * indexes captured at bind time. The exception is onHabitClick, whose position is the habit's
     * index inside its row.
     */
    public interface PracticeStepOnItemClick {
        void onSurveyClick(Survey survey, int position);
        void onHeartBeatAnswered(Question updatedQuestion);

        void onHeartBeatSkipped(Question question);
        void onPracticeClose();
        /**
         * Called on each text change and once on each bind of an input row, with the trimmed text
         * and whether it is non-empty.
         */
        void onInputChanged(int position, String s, boolean hasText);
        void onHabitClick(Habit habit, int position, int parentPosition);
        void onResourceClick(Resource resource);
        void onTrackEvent(EventTrackerConstant.EventConstant eventId);
        void onTabChanged(V2PracticeDetailActivity.V2PracticeTabIndex selectedTab);

        void onSyncScaleClick(int position);
        void onScheduleCoachingClick(String coachingUrl);

        void onShippingAddressChanged(ShippingAddress updatedShippingAddres, int position);
        /**
         * Called when the place-search control in the address view is tapped.
         */
        void onShippingAddressCancelled(int position);
    };
}
