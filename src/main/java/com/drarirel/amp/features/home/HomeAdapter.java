/*
 * Builds the home feed as a RecyclerView whose rows are SummariesListItem entries of different
 * kinds: a user summary, habits, featured recommendations, titles, a swipeable message deck,
 * surveys, active paths and a revive-path card. Each entry's enum ordinal is its view type,
 * onCreateViewHolder turns that ordinal back into a layout and holder, and onBindViewHolder casts
 * the holder to match and fills it. No row handles its own navigation: every tap or swipe ends in
 * a call on the single HomeListener given to the constructor. The message deck keeps a countdown
 * of unread cards, and when it reaches zero the deck removes its own MESSAGE row from the
 * adapter's list.
 */
package com.drarirel.amp.features.home;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.apptype.AMPTab;
import com.drarirel.amp.db.AMPShareprefer;
import com.drarirel.amp.features.util.ActivePathViewHolder;
import com.drarirel.amp.listitem.SummariesListItem;
import com.drarirel.amp.manager.PicassoManager;
import com.drarirel.amp.schema.ASCVDData;
import com.drarirel.amp.schema.ActivePractice;
import com.drarirel.amp.schema.Habit;
import com.drarirel.amp.schema.HabitSummaries;
import com.drarirel.amp.schema.Message;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.schema.Practice;
import com.drarirel.amp.schema.ScaleSyncData;
import com.drarirel.amp.schema.Survey;
import com.drarirel.amp.schema.User;
import com.drarirel.amp.uicomponent.AMPCircleProgress;
import com.drarirel.amp.uicomponent.AMPHorizontalProgressBar;
import com.drarirel.amp.uicomponent.WeighInButton;
import com.drarirel.amp.uicomponent.cardstack.SwipeDeck;
import com.drarirel.amp.utils.StringUtil;
import com.drarirel.amp.utils.UiUtil;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import eightbitlab.com.blurview.BlurView;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds its own copy of the feed items and changes it only through replaceData or
 * removeMessageItem. Both of those call notifyDataSetChanged, so the view is rebuilt from this
 * list.
 */
public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private HomeListener listener;
    /**
     * Tracking label passed to onPathClick for taps on path info, on a practice that can't be
     * continued, and on revive-path cards.
     */
    private String pattProgressElementTracking = "Path_Progress_Element";
    /**
     * Never null, because it is created here and only ever cleared or appended to, never
     * reassigned.
     */
    private List<SummariesListItem> data = new ArrayList<>();
    private Context context;
    private FeaturedRecommendationAdapter featuredRecommendationAdapter;

    /**
     * Copies the caller's items into the adapter's own list, so later edits to the caller's list
     * show only after replaceData. rvContainer is accepted but not stored.
     */
    public HomeAdapter(List<SummariesListItem> data, RecyclerView rvContainer, Context context, HomeListener listener) {
        this.data.addAll(data);
        this.context = context;
        this.listener = listener;
    }

    /**
     * The shared ActivePathViewHolder draws the path, and its refresh callback is routed to
     * listener.onRefresh. The three tap targets here each choose which listener call runs.
     */
    private void bindActivePath(SummariesListItem item, ActivePathViewHolder holder, int position) {
        final Path path = item.getPath();
        ActivePractice activePractice = path.getActivePractice();

        holder.bindPath(path, context, () -> requestRefresh());

        holder.llPathInfo.setOnClickListener(v -> onPathInfoClick(path, v));
        holder.llTimeBound.setOnClickListener(v -> onTimeBoundClick(path, v));

        // The whole card and the practice list share one handler, so both run the same
        // continue-or-open check.
        View.OnClickListener onPracticeClick = v -> onPracticeClick(activePractice, path, v);
        holder.itemView.setOnClickListener(onPracticeClick);
        holder.llPracticeList.setOnClickListener(onPracticeClick);
    }

    private void requestRefresh() {
        listener.onRefresh();
    }

    private void onPathInfoClick(Path path, View v) {
        listener.onPathClick(path, path.getPosition(), pattProgressElementTracking);
    }

    private void onTimeBoundClick(Path path, View v) {
        listener.onPathClick(path, path.getPosition(), "Home_View_Practices");
    }

    /**
     * Opens the path screen when the active practice already has a nonzero id, has no steps, or is
     * locked. Only an unlocked practice with id 0 and at least one step continues the path
     * directly, with onRevivePath false. For example, id 0, 3 steps and unlocked continues, while
     * id 0 and 0 steps opens the path.
     */
    private void onPracticeClick(ActivePractice activePractice, Path path, View v) {
        if (activePractice.getId() != 0 ||
                activePractice.getStepCount() == 0 ||
                !activePractice.isUnlocked()) {
            listener.onPathClick(path, path.getPosition(), pattProgressElementTracking);
        } else {
            listener.onContinuePath(path, false);
        }
    }

    /**
     * Binds no views, and onBindViewHolder does nothing for SURVEY_QUICK, so this row shows only
     * its inflated layout.
     */
    class SurveyQuickViewHolder extends RecyclerView.ViewHolder {

        public SurveyQuickViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    class SurveyFullViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvSurveyName)
        TextView tvSurveyName;
        @BindView(R.id.tvOpenSurvey)
        TextView tvOpenSurvey;
        @BindView(R.id.imgSurveyBackground)
        ImageView imgSurveyBackground;

        public SurveyFullViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Only the open-survey tap is wired here. The bound name and background views keep whatever
     * the layout gives them.
     */
    private void bindSurveyFull(SummariesListItem item, SurveyFullViewHolder holder) {
        holder.tvOpenSurvey.setOnClickListener((v) -> onSurveyOpenClick(item, v));
    }

    private void onSurveyOpenClick(SummariesListItem item, View v) {
        listener.onSurveyOpen(item);
    }

    class HabitViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgHabitImage)
        ImageView imgHabitImage;
        @BindView(R.id.tvHabitName)
        TextView tvHabitName;
        @BindView(R.id.rlCompleteHabit)
        View rlCompleteHabit;

        HabitViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Sets the name, sends the complete-habit button and the card tap to separate listener calls,
     * then loads the header image cropped to a computed width and the card's height.
     */
    private void bindHabit(SummariesListItem item, HabitViewHolder holder) {
        Habit habit = item.getHabit();

        holder.tvHabitName.setText(habit.getName());

        holder.rlCompleteHabit.setOnClickListener((v) -> onCompleteHabitClick(item, v));
        holder.itemView.setOnClickListener((v) -> onHabitClick(item, v));

        int habitSize = (int) context.getResources().getDimension(R.dimen.home_habit_card_size);
        // Width is the screen width minus the app margin on both sides and one habit-card size,
        // cast to int. For example, a 1080 px screen, 48 px margin and 300 px card give 1080 - 96
        // - 300 = 684 px.
        int screenWidth = (int) (UiUtil.getScreenWidth() - context.getResources().getDimension(R.dimen.margin_app) * 2 - habitSize);
        PicassoManager.loadCroppedWithPlaceholder(habit.getHeaderImage(), holder.imgHabitImage, R.drawable.simple_place_holder, screenWidth, habitSize);
    }

    private void onCompleteHabitClick(SummariesListItem item, View v) {
        listener.onCompleteHabit(item);
    }

    private void onHabitClick(SummariesListItem item, View v) {
        listener.onHabitClick(item);
    }

    class MySummaryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgUserProfile)
        ImageView imgUserProfile;
        @BindView(R.id.progressHabitCompleted)
        AMPCircleProgress progressHabitCompleted;
        @BindView(R.id.blurView)
        BlurView blurView;
        @BindView(R.id.imgProfileBackground)
        ImageView imgProfileBackground;
        @BindView(R.id.tvHabitCompleted)
        TextView tvHabitCompleted;
        @BindView(R.id.tvPathEnrolled)
        TextView tvPathEnrolled;
        @BindView(R.id.llProfile)
        View llProfile;
        @BindView(R.id.llHabit)
        View llHabit;

        MySummaryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        /**
         * Fills the weekly habit ring and percentage, the enrolled-path count and the profile
         * images, then wires the avatar to the profile and the habit area to the HABIT tab.
         */
        public void bindSummary(SummariesListItem item) {
            HabitSummaries hSummary = item.getHabitCount();
            int total = hSummary.getThisWeek().getTotal();
            // Guards the division below. With no habits this week the text shows 0 and the ring's
            // progress values are not set.
            if (total > 0) {
                progressHabitCompleted.setProgressValues(hSummary.getThisWeek().getCompleted(),
                        hSummary.getThisWeek().getTotal());
                // Integer division rounds down, so 2 completed of 3 gives 200 / 3 = 66.
                int completedPercent = (hSummary.getThisWeek().getCompleted() * 100) / total;
                tvHabitCompleted.setText(String.valueOf(completedPercent));
            } else {
                tvHabitCompleted.setText(String.valueOf(0));
            }

            // Produces text such as "4 " followed by the localized paths-enrolled string.
            tvPathEnrolled.setText(String.format("%d %s", hSummary.getEnrolledPaths(), context.getString(R.string.paths_enrolled)));

            loadProfileImages();

            imgUserProfile.setOnClickListener(this::onProfileOpen);
            llHabit.setOnClickListener(this::onHabitOpen);
        }

        private void onProfileOpen(View v) {
            listener.onProfileClick();
        }

        private void onHabitOpen(View v) {
            listener.onTabSelected(AMPTab.HABIT);
        }

        /**
         * The blur is applied before the user check, so it runs even when no stored user exists.
         */
        void loadProfileImages() {
            UiUtil.applyBlurBackground(context, blurView);
            User user = AMPShareprefer.getUser();
            // Without a stored user both image views are left as they are.
            if (user == null) {
                return;
            }

            // The same avatar URL feeds two targets. Here it fills a full-screen-width, 200 dp
            // tall background behind the blur.
            Picasso.with(context).load(user.getProfile().getAvatarUrl())
                    .centerCrop()
                    .placeholder(R.drawable.profile_default_background)
                    .resize(UiUtil.getScreenWidth(), UiUtil.dpToPx(200))
                    .into(imgProfileBackground);

            // Here the avatar is square-cropped to the summary card's profile dimension.
            Picasso.with(context).load(user.getProfile().getAvatarUrl())
                    .centerCrop()
                    .placeholder(R.drawable.user_photo_placeholder)
                    .resizeDimen(R.dimen.home_summary_card_profile_size, R.dimen.home_summary_card_profile_size)
                    .into(imgUserProfile);
        }
    }

    /**
     * Uses its own layout with extra point and level views, but binding is the parent's: the
     * override only delegates, so these extra fields are not filled here.
     */
    class MySummaryLimeadeViewHolder extends MySummaryViewHolder {
        @BindView(R.id.llLimeadePoint)
        View llLimeadePoint;
        @BindView(R.id.tvLevelOrder)
        TextView tvLevelOrder;
        @BindView(R.id.tvLevelName)
        TextView tvLevelName;
        @BindView(R.id.progressBarTeamChallenge)
        ProgressBar progressBarTeamChallenge;
        @BindView(R.id.tvProgressPoint)
        TextView tvProgressPoint;
        @BindView(R.id.tvFromPoint)
        TextView tvFromPoint;
        @BindView(R.id.tvToPoint)
        TextView tvToPoint;
        @BindView(R.id.llLimeadeMaintenance)
        View llLimeadeMaintenance;

        MySummaryLimeadeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        @Override
        public void bindSummary(SummariesListItem item) {
            super.bindSummary(item);
        }
    }

    /**
     * Hosts a horizontal inner list of featured paths and practices, with a margin decoration
     * added once when the holder is created.
     */
    public class PathRecommendedViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rvPath)
        RecyclerView rvPath;

        FeaturedRecommendationAdapter featuredRecommendationAdapter;

        PathRecommendedViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Horizontal and not reversed, so items run left to right.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            rvPath.setLayoutManager(linearLayoutManager);
            rvPath.addItemDecoration(new MyItemDecoration((int) (context.getResources().getDimension(R.dimen.margin_app))));
        }

        /**
         * The inner adapter is created on the first bind of this holder and reused after that.
         * Later binds only swap its data, which keeps the listener and the decoration from being
         * set up again.
         */
        private void bindFeaturedList(SummariesListItem item) {
            if (featuredRecommendationAdapter == null) {
                featuredRecommendationAdapter = new FeaturedRecommendationAdapter(context, item.getFeaturedRecommendables());
                featuredRecommendationAdapter.setListener(new FeaturedRecommendationAdapter.FeaturedRecommendationAdapterListener() {
                    @Override
                    public void onPracticeClicked(Practice practice) {
                        listener.onPracticeClicked(practice);
                    }

                    @Override
                    public void onPathClicked(Path path) {
                        // Recommended paths have no feed position, so 0 is passed together with
                        // their own tracking label.
                        listener.onPathClick(path, 0, "Recommendedpath_Element");
                    }
                });
                rvPath.setAdapter(featuredRecommendationAdapter);
            } else {
                featuredRecommendationAdapter.setData(item.getFeaturedRecommendables());
            }
        }

        /**
         * Gives items an even margin: each item gets space on its left, and the last one also on
         * its right, so the row ends with the same gap it starts with.
         */
        private class MyItemDecoration extends RecyclerView.ItemDecoration {

            private int space;

            MyItemDecoration(int space) {
                this.space = space;
            }

            @Override
            public void getItemOffsets(Rect outRect, View view,
                                       RecyclerView parent, RecyclerView.State state) {
                // The base implementation clears outRect, so only the offsets set below take
                // effect.
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = space;
                // Add right margin only for the last item
                if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
                    outRect.right = space;
                }
            }
        }
    }

    class TitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;

        public TitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindTitle(SummariesListItem item) {
            tvTitle.setText(item.getTitle());
        }
    }

    public class MessageBoxViewHolder extends RecyclerView.ViewHolder {
        /**
         * Number of cards left in the deck. SwipeDeckAdapter's constructor sets it to the message
         * count, each swipe lowers it by one, and updateCount shows it in the badge.
         */
        int count = 0;
        @BindView(R.id.cardStack)
        SwipeDeck cardStack;
        @BindView(R.id.tvCount)
        TextView tvCount;
        @BindView(R.id.rlCount)
        RelativeLayout rlCount;

        public MessageBoxViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        //**************** BIND CARDS ***************************

        private void bindAscvdCard(View itemView, final ASCVDData ascvdData){
            // Looks up the views by id because this card is inflated per deck item, not bound
            // through ButterKnife.
            TextView tvProgress = (TextView) itemView.findViewById(R.id.tvProgress);
            TextView tvTotal = (TextView) itemView.findViewById(R.id.tvTotal);
            Button btnCalculate = (Button) itemView.findViewById(R.id.btnCalculate);
            AMPHorizontalProgressBar surveyProgressBar = (AMPHorizontalProgressBar) itemView.findViewById(R.id.progressBar);

            // With null data nothing is set, and the card keeps its inflated state.
            if (ascvdData != null) {
                // Once results exist, the card shows answered/total progress and the whole card
                // becomes the tap target. Otherwise only the calculate button is shown and
                // tappable.
                if (ascvdData.getResults() != null){ //Ascvd has done,  show calculating progress
                    btnCalculate.setVisibility(View.GONE);
                    surveyProgressBar.setVisibility(View.VISIBLE);
                    tvProgress.setVisibility(View.VISIBLE);
                    tvTotal.setVisibility(View.VISIBLE);
                    surveyProgressBar.setBackgroundColor(context.getResources().getColor(R.color.background_progress));
                    surveyProgressBar.setProgressColor(Color.WHITE);
                    surveyProgressBar.setProgress(ascvdData.getAnsweredCount(),ascvdData.getTotalQuestions());
                    tvProgress.setText(String.valueOf(ascvdData.getAnsweredCount()));
                    tvTotal.setText(String.format(context.getString(R.string.ascvd_progress_questions_answered), ascvdData.getTotalQuestions()));
                    itemView.setOnClickListener(v -> onAscvdCardClick(ascvdData, v));
                } else {    //Ascvd has not done,  show calculate button
                    btnCalculate.setVisibility(View.VISIBLE);
                    surveyProgressBar.setVisibility(View.GONE);
                    tvProgress.setVisibility(View.GONE);
                    tvTotal.setVisibility(View.GONE);
                    btnCalculate.setOnClickListener(v -> onAscvdButtonClick(ascvdData, v));
                }
            }
        }

        /**
         * Shows the survey title and answered-out-of-total progress, and makes the card view open
         * the survey by id.
         */
        private void bindSurveyCard(View itemView, final Survey survey) {
            TextView tvSurveyName = (TextView) itemView.findViewById(R.id.tvSurveyName);
            TextView tvSurveyProgress = (TextView) itemView.findViewById(R.id.tvSurveyProgress);
            AMPHorizontalProgressBar surveyProgressBar = (AMPHorizontalProgressBar) itemView.findViewById(R.id.surveyProgressBar);
            CardView cardView = (CardView) itemView.findViewById(R.id.card_view);

            tvSurveyName.setText(survey.getTitle());
            // Shows responded and total counts, for example "3/10" for 3 answered out of 10.
            tvSurveyProgress.setText(String.format("%d/%d", survey.getNumRespondedQuestion(), survey.getNumQuestion()));

            surveyProgressBar.setBackgroundColor(context.getResources().getColor(R.color.background_progress));
            surveyProgressBar.setProgressColor(Color.WHITE);
            surveyProgressBar.setProgress(survey.getNumRespondedQuestion(), survey.getNumQuestion());

            cardView.setOnClickListener(v -> onSurveyCardClick(survey, v));
        }

        /**
         * Fills subject and sender, loads a screen-wide background at the announcement card
         * height, and picks the sender avatar.
         */
        private void bindMessageCard(View itemView, Message message) {
            TextView tvSubject = (TextView) itemView.findViewById(R.id.tvSubject);
            TextView tvSenderName = (TextView) itemView.findViewById(R.id.tvSenderName);
            TextView tvOpenMessage = (TextView) itemView.findViewById(R.id.tvOpenMessage);
            ImageView imgBackground = (ImageView) itemView.findViewById(R.id.imgBackground);
            CircleImageView imgSenderAvatar = (CircleImageView) itemView.findViewById(R.id.imgSenderAvatar);

            tvSubject.setText(message.getSubject());
            tvSenderName.setText(message.getSenderName());

            int width = UiUtil.getScreenWidth();
            int height = (int) context.getResources().getDimension(R.dimen.home_card_announcement_height);
            PicassoManager.loadCroppedWithPlaceholder(message.getBackground(), imgBackground, R.drawable.inbox_default_background, width, height);

            // An empty avatar URL shows the local placeholder without starting a network load.
            if (StringUtil.isEmpty(message.getSenderAvatar())) {
                imgSenderAvatar.setImageResource(R.drawable.sparks_place_holder_icon);
            } else {
                Picasso.with(context).load(message.getSenderAvatar())
                        .placeholder(R.drawable.sparks_place_holder_icon)
                        .into(imgSenderAvatar);
            }

            tvOpenMessage.setOnClickListener(v -> onMessageCardClick(message, v));
        }

        /**
         * The button text comes from the survey itself, and the required label is shown only for
         * required surveys.
         */
        private void bindNewSurveyCard(View itemView, Survey survey) {
            TextView tvSurveyName = (TextView) itemView.findViewById(R.id.tvSurveyName);
            TextView tvRequired = (TextView) itemView.findViewById(R.id.tvRequired);
            TextView tvOpenSurvey = (TextView) itemView.findViewById(R.id.tvOpenSurvey);

            tvSurveyName.setText(survey.getTitle());
            tvOpenSurvey.setText(survey.getSurveyButtonText());
            tvRequired.setVisibility(survey.isRequired() ? View.VISIBLE : View.GONE);

            tvOpenSurvey.setOnClickListener(v -> onNewSurveyClick(survey, v));
        }

        //**************** CARDS CLICK ***************************

        private void onAscvdCardClick(ASCVDData ascvdData, View v) {
            // The card tap and the calculate button both pass the ASCVD data id to the same
            // listener call.
            listener.onAscvdClick(ascvdData.getDataId());
        }

        private void onAscvdButtonClick(ASCVDData ascvdData, View v) {
            listener.onAscvdClick(ascvdData.getDataId());
        }

        private void onSurveyCardClick(Survey survey, View v) {
            listener.onSurveyClick(survey.getSurveyId());
        }

        private void onMessageCardClick(Message message, View v) {
            listener.onMessageClick(message.getId());
        }

        private void onNewSurveyClick(Survey survey, View v) {
            // The listener is checked here before it is used.
            if (listener != null) {
                listener.onSurveyClick(survey.getSurveyId());
            }
        }

        /**
         * Called when a card is swiped away. Plain messages open as messages, and both survey
         * types open by their survey id. For ASCVD cards or any other type, a swipe does nothing
         * here beyond the count update.
         */
        private void openMessage(Message message) {
            if (message.getType() == Message.Type.MESSAGE) {
                listener.onMessageOpen(message);
            } else if (message.getType() == Message.Type.SURVEY_IN_PROGRESS || message.getType() == Message.Type.SURVEY_NEW) {
                listener.onSurveyMessageClick(message.getSurvey().getSurveyId());
            }
        }

        //**************** BIND CARDS STACK ***************************

        public void bindCards(List<Message> data) {
            // A new adapter is built on every bind, and its constructor resets count to this
            // list's size.
            SwipeDeckAdapter swipeDeckAdapter = new SwipeDeckAdapter(data);
            cardStack.setAdapter(swipeDeckAdapter);
            cardStack.setEventCallback(new SwipeDeck.SwipeEventCallback() {
                @Override
                public void cardSwipedLeft(int position) {
                    // The swipe position indexes the list given to bindCards, which has the same
                    // order as the adapter's copy.
                    openMessage(data.get(position));
                    // Pre-decrement, so the badge shows the remaining count. For example, 3 cards
                    // become 2 after the first swipe.
                    swipeDeckAdapter.updateCount(--count);
                }

                @Override
                public void cardSwipedRight(int position) {
                    openMessage(data.get(position));
                    swipeDeckAdapter.updateCount(--count);
                }

                @Override
                public void cardActionDown() {
                }

                @Override
                public void cardActionUp() {
                }

                @Override
                public void cardsDepleted() {
                    // Runs once the deck has no cards left to show.
                    listener.onDeckEmpty();
                }
            });
        }

        //**************** Swipe Message CARD ***************************
        public class SwipeDeckAdapter extends BaseAdapter {

            /**
             * The adapter's own copy of the messages, so the caller's list can change without
             * shifting positions.
             */
            private List<Message> data = new ArrayList<>();

            SwipeDeckAdapter(List<Message> messages) {
                data.addAll(messages);
                // Writes the enclosing holder's count, which the swipe callbacks then lower.
                count = messages.size();
            }

            @Override
            public int getCount() {
                return data != null ? data.size() : 0;
            }

            @Override
            public Object getItem(int position) {
                return data.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Inflates a fresh layout for each of the four handled message types, replacing
                // convertView. For any other type, the passed convertView is returned unchanged.
                Message message = data.get(position);
                switch (message.getType()) {
                    case MESSAGE:
                        convertView = LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.message_card_item_layout, parent, false);
                        bindMessageCard(convertView, message);
                        break;
                    case SURVEY_IN_PROGRESS:
                        convertView = LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.my_progress_survey_card_item_layout, parent, false);
                        bindSurveyCard(convertView, message.getSurvey());
                        break;
                    case SURVEY_NEW:
                        convertView = LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.my_new_survey_card_item_layout, parent, false);
                        bindNewSurveyCard(convertView, message.getSurvey());
                        break;

                    case ASCVD:
                        convertView = LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.ascvd_calculator_progress, parent, false);
                        bindAscvdCard(convertView, message.getAscvdData());
                        break;
                }

                // Refreshes the badge from the holder's current count each time a card view is
                // produced.
                updateCount(count);

                return convertView;
            }

            /**
             * The parameter shadows the holder's count field. At zero the badge is hidden and the
             * MESSAGE row is removed from the outer feed.
             */
            private void updateCount(int count) {
                tvCount.setText(String.format("%d", count));
                rlCount.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
                if (count == 0) {
                    removeMessageItem();
                }
            }

        }
    }

    class RevivePathActiveViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btnLog)
        WeighInButton btnLog;
        @BindView(R.id.btnContinue)
        Button btnContinue;
        @BindView(R.id.tvProgress)
        TextView tvProgress;
        @BindView(R.id.tvTotal)
        TextView tvTotal;
        @BindView(R.id.imgBackground)
        ImageView imgBackground;
        @BindView(R.id.imgReviveLogo)
        ImageView imgReviveLogo;
        @BindView(R.id.progressBar)
        AMPHorizontalProgressBar progressBar;

        public RevivePathActiveViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Loads the background and optional logo, shows completed-of-total steps, points the
         * weigh-in button at the last scale sync date, and wires the card, continue and log taps.
         */
        public void bindItem(SummariesListItem item) {
            Path path = item.getPath();
            ActivePractice activePractice = path.getActivePractice();

            int height = (int) context.getResources().getDimension(R.dimen.home_revive_path_background_height);
            // Subtracts the app margin only once, unlike the habit card. For example, 1080 - 48 =
            // 1032 px.
            int width = (int) (UiUtil.getScreenWidth() - context.getResources().getDimension(R.dimen.margin_app));
            PicassoManager.loadCroppedWithPlaceholder(path.getBackgroundUrl(), imgBackground, R.drawable.placeholder_path_d, width, height);
            // With an empty logo URL no load is started, and the view keeps its layout image.
            if (!StringUtil.isEmpty(path.getLogoUrl())) {
                Picasso.with(context).load(path.getLogoUrl())
                        .placeholder(R.drawable.revive_logo_wht)
                        .into(imgReviveLogo);
            }

            progressBar.setProgressColor(context.getResources().getColor(R.color.wm_default));
            progressBar.setProgress(path.getCompletedSteps(), path.getTotalSteps());
            tvProgress.setText(String.valueOf(path.getCompletedSteps()));
            // The localized template carries a literal {0}, which is replaced with the total step
            // count, for example {0} becomes 12.
            tvTotal.setText(context.getString(R.string.home_revive_progress_completed).replace("{0}", String.valueOf(path.getTotalSteps())));

            ScaleSyncData lastMeasurement = item.getLastMeasurement();
            // Passes null to the button when there is no last measurement.
            btnLog.updateForDate(lastMeasurement != null ? lastMeasurement.getSyncDate() : null);

            View.OnClickListener onContinue = v -> onContinueClick(activePractice, path, v);
            itemView.setOnClickListener((v) -> onCardClick(path, v));
            btnContinue.setOnClickListener(onContinue);
            btnLog.setOnClickListener((v) -> onLogClick(lastMeasurement, v));
        }

        /**
         * Checks only the practice id, with no step or lock checks, and continues with
         * onRevivePath true.
         */
        private void onContinueClick(ActivePractice activePractice, Path path, View v) {
            if (activePractice.getId() != 0) {
                listener.onPathClick(path, path.getPosition(), pattProgressElementTracking);
            } else {
                listener.onContinuePath(path, true);
            }
        }

        private void onCardClick(Path path, View v) {
            listener.onPathClick(path, path.getPosition(), pattProgressElementTracking);
        }

        private void onLogClick(ScaleSyncData measurement, View v) {
            listener.onLogClick(measurement);
        }
    }

    /**
     * Removes the first MESSAGE row only. The loop breaks immediately after the removal, so the
     * iterator never advances over the changed list.
     */
    public void removeMessageItem() {
        for (SummariesListItem summariesListItem : data) {
            if (summariesListItem.getType() == SummariesListItem.SummariesType.MESSAGE) {
                data.remove(summariesListItem);
                notifyDataSetChanged();
                break;
            }
        }

    }

    /**
     * Copies the given items instead of keeping the caller's list, then redraws every row.
     */
    public void replaceData(List<SummariesListItem> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The enum ordinal is the view type, and onCreateViewHolder maps it back with
        // values()[viewType]. Both sides must use the same enum for the round trip to hold.
        return data.get(position).getType().ordinal();
    }

    /**
     * Each cast must match the holder that onCreateViewHolder creates for the same type.
     * MY_SUMMARY_LIMEADE's holder extends MySummaryViewHolder and binds the same way.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SummariesListItem item = data.get(position);
        switch (item.getType()) {
            case MY_SUMMARY:
                ((MySummaryViewHolder) holder).bindSummary(item);
                break;
            case MY_SUMMARY_LIMEADE:
                ((MySummaryLimeadeViewHolder) holder).bindSummary(item);
                break;
            case ACTIVE_HABIT:
                bindHabit(item, (HabitViewHolder) holder);
                break;
            case RECOMMEND_PATH: {
                ((PathRecommendedViewHolder) holder).bindFeaturedList(item);
                break;
            }
            case MESSAGE:
                bindMessageBox(item, (MessageBoxViewHolder) holder);
                break;
            case SURVEY_FULL:
                bindSurveyFull(item, (SurveyFullViewHolder) holder);
                break;
            case ACTIVE_PATH:
                bindActivePath(item, (ActivePathViewHolder) holder, position);
                break;
            case TITLE:
                ((TitleViewHolder) holder).bindTitle(item);
                break;
            case SURVEY_QUICK:
                // The quick-survey row has nothing to bind.
                break;
            case REVIVE_ACTIVE_PATH:
                ((RevivePathActiveViewHolder) holder).bindItem(item);
                break;
        }
    }

    private void bindMessageBox(SummariesListItem item, MessageBoxViewHolder holder) {
        holder.bindCards(item.getUserMessages());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Reverses the ordinal from getItemViewType, so 0 maps to the first SummariesType
        // constant.
        SummariesListItem.SummariesType summaryType = SummariesListItem.SummariesType.values()[viewType];

        switch (summaryType) {
            case MY_SUMMARY: {
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.my_summary_item_layout, parent, false);
                return new MySummaryViewHolder(v);
            }
            case MY_SUMMARY_LIMEADE: {
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.my_summary_limeade_item_layout, parent, false);
                return new MySummaryLimeadeViewHolder(v);
            }
            case RECOMMEND_PATH: {
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.path_recommended_item_layout, parent, false);
                return new PathRecommendedViewHolder(v);
            }
            case SURVEY_FULL: {
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.survey_full_item_layout, parent, false);
                return new SurveyFullViewHolder(v);
            }
            case SURVEY_QUICK: {
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.quick_survey_card_item_layout, parent, false);
                return new SurveyQuickViewHolder(v);
            }
            case ACTIVE_PATH: {
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.active_path_card_item_layout, parent, false);
                return new ActivePathViewHolder(v);
            }
            case ACTIVE_HABIT: {
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.habit_card_item_layout, parent, false);
                return new HabitViewHolder(v);
            }
            case TITLE: {
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.home_title_item_layout, parent, false);
                return new TitleViewHolder(v);
            }
            case MESSAGE: {
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.message_item_layout, parent, false);
                return new MessageBoxViewHolder(v);
            }
            case REVIVE_ACTIVE_PATH: {
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.home_revive_path_progress_item_layout, parent, false);
                return new RevivePathActiveViewHolder(v);
            }
            // Any type not listed above gets no holder.
            default:
                return null;
        }
    }

    /**
     * Receives every user action from the feed. The adapter performs no navigation itself, and all
     * taps and swipes end in one of these calls.
     */
    interface HomeListener {
        void onSurveyMessageClick(int surveyID);

        void onPathClick(Path path, int position, String tracking);

        void onMessageClick(int messageId);

        void onDeckEmpty();

        void onMessageOpen(Message message);

        void onCompleteHabit(SummariesListItem item);

        void onHabitClick(SummariesListItem item);

        void onSurveyOpen(SummariesListItem item);

        void onRefresh();

        void onLogClick(ScaleSyncData lastMeasurement);

        /**
         * onRevivePath is true when called from the revive card and false when called from a
         * regular active path.
         */
        void onContinuePath(Path appPathData, boolean onRevivePath);

        void onSurveyClick(int surveyID);

        void onProfileClick();

        void onPracticeClicked(Practice practice);

        void onTabSelected(AMPTab tab);

        /**
         * Called with the ASCVD data id from either the ASCVD card or its calculate button.
         */
        void onAscvdClick(String surveyId);
    }
}
