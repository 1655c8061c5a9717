/*
 * Feeds a RecyclerView with a mixed survey list in which each MySurveyListItem picks its row
 * layout through its type. getItemViewType returns the type's ordinal. onCreateViewHolder maps
 * that number back to a type and inflates the matching layout and holder, and onBindViewHolder
 * fills the holder from the same item. New and in-progress rows each host a SwipeDeck whose own
 * endlessly repeating BaseAdapter turns a survey list into cards. Row taps, card taps, the
 * view-all link and an emptied deck are reported through the one MySurveyAdapterListener given at
 * construction.
 */
package com.drarirel.amp.features.menu.survey;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.listitem.MySurveyListItem;
import com.drarirel.amp.schema.Survey;
import com.drarirel.amp.uicomponent.AMPHorizontalProgressBar;
import com.drarirel.amp.uicomponent.cardstack.SwipeDeck;
import com.drarirel.amp.utils.DateUtil;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.UiUtil;

import java.util.List;

public class MySurveyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Stored as passed, not copied. Its order is the row order and its size is the row count.
     */
    private List<MySurveyListItem> data;
    private MySurveyAdapterListener listener;

    /**
     * The raw List parameter means nothing checks the elements here; each must be a
     * MySurveyListItem, because every later data.get treats it as one.
     */
    public MySurveyAdapter(Context context, List data, MySurveyAdapterListener listener) {
        this.context = context;
        this.data = data;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // The ordinal doubles as the view type so that onCreateViewHolder can recover the enum
        // with values()[viewType]. Both sides use the same enum, so reordering its constants
        // changes the numbers but keeps them in step.
        return data.get(position).getType().ordinal();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // This reverses getItemViewType: for example, view type 2 yields the third constant
        // declared in MySurveyType.
        MySurveyListItem.MySurveyType type = MySurveyListItem.MySurveyType.values()[viewType];
        switch (type) {
            case HEADER: {
                // Inflating against parent with attachToRoot false gives the row layout params
                // suited to the RecyclerView, while leaving attachment to the RecyclerView itself.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_survey_header_item_layout, parent, false);
                viewHolder = new HeaderViewHolder(view);
                break;
            }
            case NEW_SURVEY: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_survey_new_item_layout, parent, false);
                viewHolder = new NewSurveyViewHolder(view);
                break;
            }
            case IN_PROGRESS_SURVEY: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_survey_progress_item_layout, parent, false);
                viewHolder = new InProgressSurveyViewHolder(view);
                break;
            }
            case COMPLETED_SURVEY: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_survey_completed_item_layout, parent, false);
                viewHolder = new CompletedSurveyViewHolder(view);
                break;
            }
            case NO_SURVEY: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_survey_empty_layout, parent, false);
                viewHolder = new EmptyCenterTextViewHolder(view);
                break;
            }
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each case casts holder to the class that onCreateViewHolder built for the same type. The
        // casts hold as long as an item's type stays the same between creation and binding.
        MySurveyListItem item = data.get(position);
        switch (item.getType()) {
            case HEADER:
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                headerViewHolder.tvTitle.setText(item.getHeaderName());
                // The view-all link appears only for headers whose item asks for it. GONE also
                // removes its space from the layout.
                if (item.isViewAll()) {
                    headerViewHolder.tvViewAll.setVisibility(View.VISIBLE);
                } else {
                    headerViewHolder.tvViewAll.setVisibility(View.GONE);
                }
                // The listener is set on every bind, even when the link is hidden; a GONE view
                // gets no taps, so hidden links never fire.
                headerViewHolder.tvViewAll.setOnClickListener((v) -> onViewAllClicked(v));
                break;
            case NEW_SURVEY:
                NewSurveyViewHolder newSurveyViewHolder = (NewSurveyViewHolder) holder;
                // Each bind builds a new deck adapter, so a recycled row replaces the previous
                // card list with this item's surveys.
                newSurveyViewHolder.bindSurveys(item.getNewSurveys());
                break;
            case IN_PROGRESS_SURVEY:
                InProgressSurveyViewHolder inProgressSurveyViewHolder = (InProgressSurveyViewHolder) holder;
                inProgressSurveyViewHolder.bindSurveys(item.getNewSurveys());
                break;
            case COMPLETED_SURVEY:
                CompletedSurveyViewHolder completedSurveyViewHolder = (CompletedSurveyViewHolder) holder;
                Survey survey = item.getCompletedSurvey();
                // The results label is shown only when the survey's index flag is on, the same
                // flag later passed to onSurveyTapped.
                completedSurveyViewHolder.tvResults.setVisibility(survey.isEnableDrarirelIndex() ? View.VISIBLE : View.GONE);
                completedSurveyViewHolder.tvName.setText(survey.getTitle());
                // The pattern tells DateUtil how to read the stored completion time (with
                // milliseconds and a literal Z). The context and the true flag are passed along to
                // it for the label.
                completedSurveyViewHolder.tvTime.setText(DateUtil.getRelativeDayLabel(survey.getCompletedDate(), context, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", true));
                // Long-form surveys get the survey-type label; all others get the question-type
                // label.
                if (survey.isLongFormSurvey()) {
                    completedSurveyViewHolder.tvType.setText(R.string.survey_completed_survey_type);
                } else {
                    completedSurveyViewHolder.tvType.setText(R.string.survey_completed_question_type);
                }

                // The lambda captures this position's survey, so a recycled holder gets a new
                // listener tied to the survey it now shows.
                holder.itemView.setOnClickListener((v) -> onSurveyClicked(survey, v));
                break;
            case NO_SURVEY:
                EmptyCenterTextViewHolder emptyCenterTextViewHolder = (EmptyCenterTextViewHolder) holder;
                // The empty-state text comes from resources and is passed with fromHtml true, so
                // markup in that string is rendered rather than shown literally.
                emptyCenterTextViewHolder.setCenterText(ResourceUtils.getString(R.string.my_surveys_empty), true);
                break;
        }
    }

    private void onViewAllClicked(View v) {
        listener.onViewAllSurveys();
    }

    /**
     * Only the index flag and the result index id reach the listener, not the whole Survey; the
     * View argument is not used.
     */
    private void onSurveyClicked(Survey survey, View v) {
        listener.onSurveyTapped(survey.isEnableDrarirelIndex(), survey.getSurveyResultIndexId());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * A row holding a SwipeDeck of new surveys. ButterKnife fills cardStack in the constructor,
     * which must happen before bindSurveys uses it.
     */
    class NewSurveyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.swipe_deck)
        SwipeDeck cardStack;

        public NewSurveyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The list elements must be Survey objects, because the deck adapter reads them as such.
         * Of the deck events, only cardsDepleted does anything; swipes and touch events are
         * ignored.
         */
        public void bindSurveys(List list) {
            MySurveyAdapter.NewSurveyViewHolder.SwipeDeckAdapter adapter = new MySurveyAdapter.NewSurveyViewHolder.SwipeDeckAdapter(list, context);
            cardStack.setAdapter(adapter);
            cardStack.setEventCallback(new SwipeDeck.SwipeEventCallback() {
                @Override
                public void cardSwipedLeft(int position) {

                }

                @Override
                public void cardSwipedRight(int position) {

                }

                @Override
                public void cardActionUp() {

                }

                @Override
                public void cardActionDown() {

                }

                @Override
                public void cardsDepleted() {
                    // The depleted event is forwarded to the listener, then logged under a fixed
                    // tag.
                    listener.onNoMoreCards();
                    Log.i("MainActivity", "no more cards");
                }
            });
        }

        /**
         * Non-static inner class, so its card button can reach the outer adapter's listener. Its
         * own data and context fields shadow the outer adapter's fields of the same names.
         */
        public class SwipeDeckAdapter extends BaseAdapter {

            private List<Survey> data;
            private Context context;

            public SwipeDeckAdapter(List data, Context context) {
                this.data = data;
                this.context = context;
            }

            // Cards repeat endlessly; positions wrap around the survey list.
            @Override
            public int getCount() {
                return Integer.MAX_VALUE;
            }

            @Override
            public Object getItem(int position) {
                // Positions wrap with modulo: with 3 surveys, position 7 gives 7 % 3 = 1, the
                // second survey.
                return data.get(position % data.size());
            }

            @Override
            public long getItemId(int position) {
                // The id is the wrapped index, so positions 1, 4 and 7 of a 3-survey list all
                // report id 1.
                return position % data.size();
            }


            @Override
            public View getView(int position, View convertView, ViewGroup parent) {

                // Card contents are set only when a new view is inflated. A supplied convertView
                // is returned unchanged.
                if (convertView == null) {
                    convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_new_survey_card_item_layout, parent, false);
                    TextView tvSurveyName = (TextView) convertView.findViewById(R.id.tvSurveyName);
                    TextView tvRequired = convertView.findViewById(R.id.tvRequired);
                    TextView tvOpenSurvey = convertView.findViewById(R.id.tvOpenSurvey);
                    CardView cardView = (CardView) convertView.findViewById(R.id.card_view);
                    // The value 4 goes through UiUtil.dpToPx before being used as both the card's
                    // elevation and its corner radius.
                    cardView.setCardElevation(UiUtil.dpToPx(4));
                    cardView.setRadius(UiUtil.dpToPx(4));

                    Survey survey = data.get(position % data.size());
                    tvSurveyName.setText(survey.getTitle());

                    tvOpenSurvey.setText(survey.getSurveyButtonText());
                    // The required tag is GONE for optional surveys, so it takes no space on the
                    // card.
                    tvRequired.setVisibility(survey.isRequired() ? View.VISIBLE : View.GONE);

                    // On new-survey cards only the open button reacts to taps; the rest of the
                    // card does not.
                    tvOpenSurvey.setOnClickListener((v) -> onCardButtonClicked(survey, v));
                }

                return convertView;
            }

            private void onCardButtonClicked(Survey survey, View v) {
                // With no listener set, a tap on the button is dropped.
                if (listener != null) {
                    listener.onOpenSurvey(survey);
                }
            }
        }
    }

    /**
     * Built like the new-survey holder, but its deck shows progress cards, and depletion is
     * forwarded without logging.
     */
    class InProgressSurveyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.swipe_deck)
        SwipeDeck cardStack;

        public InProgressSurveyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindSurveys(List list) {
            MySurveyAdapter.InProgressSurveyViewHolder.SwipeDeckAdapter adapter = new MySurveyAdapter.InProgressSurveyViewHolder.SwipeDeckAdapter(list, context);
            cardStack.setAdapter(adapter);
            cardStack.setEventCallback(new SwipeDeck.SwipeEventCallback() {
                @Override
                public void cardSwipedLeft(int position) {

                }

                @Override
                public void cardSwipedRight(int position) {

                }

                @Override
                public void cardActionUp() {

                }

                @Override
                public void cardActionDown() {

                }

                @Override
                public void cardsDepleted() {
                    listener.onNoMoreCards();
                }
            });
        }

        public class SwipeDeckAdapter extends BaseAdapter {

            private List<Survey> data;
            private Context context;

            public SwipeDeckAdapter(List data, Context context) {
                this.data = data;
                this.context = context;
            }

            // Cards repeat endlessly; positions wrap around the survey list.
            @Override
            public int getCount() {
                return Integer.MAX_VALUE;
            }

            @Override
            public Object getItem(int position) {
                return data.get(position % data.size());
            }

            @Override
            public long getItemId(int position) {
                return position % data.size();
            }


            @Override
            public View getView(int position, View convertView, ViewGroup parent) {

                if (convertView == null) {
                    convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_progress_survey_card_item_layout, parent, false);
                    TextView tvSurveyName = (TextView) convertView.findViewById(R.id.tvSurveyName);
                    TextView tvSurveyProgress = convertView.findViewById(R.id.tvSurveyProgress);
                    AMPHorizontalProgressBar surveyProgressBar = convertView.findViewById(R.id.surveyProgressBar);
                    CardView cardView = (CardView) convertView.findViewById(R.id.card_view);
                    cardView.setCardElevation(UiUtil.dpToPx(4));
                    cardView.setRadius(UiUtil.dpToPx(4));

                    Survey survey = data.get(position % data.size());
                    tvSurveyName.setText(survey.getTitle());

                    // The label is answered over total; for example, 3 answered out of 10 gives
                    // "3/10".
                    tvSurveyProgress.setText(String.format("%d/%d", survey.getNumRespondedQuestion(), survey.getNumQuestion()));
                    // The bar's background color comes from the background_progress resource, and
                    // its progress color is plain white.
                    surveyProgressBar.setBackgroundColor(context.getResources().getColor(R.color.background_progress));
                    surveyProgressBar.setProgressColor(Color.WHITE);

                    // The bar gets the same two counts as the label, for example 3 and 10 for a
                    // "3/10" card.
                    surveyProgressBar.setProgress(survey.getNumRespondedQuestion(), survey.getNumQuestion());

                    // On in-progress cards the whole card is the tap target, unlike the button on
                    // new-survey cards.
                    cardView.setOnClickListener((v) -> onCardButtonClicked(survey, v));
                }

                return convertView;
            }

            private void onCardButtonClicked(Survey survey, View v) {
                listener.onOpenSurvey(survey);
            }
        }
    }

    /**
     * Fields are package-private so the binding class can assign them; onBindViewHolder writes to
     * them directly.
     */
    class CompletedSurveyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvType)
        TextView tvType;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvResults)
        TextView tvResults;

        public CompletedSurveyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvViewAll)
        TextView tvViewAll;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Used for NO_SURVEY rows; ButterKnife binds tvCenterText before setCenterText can be called.
     */
    class EmptyCenterTextViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvCenterText)
        TextView tvCenterText;

        public EmptyCenterTextViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * With fromHtml true, the text is parsed by Html.fromHtml so that its markup is rendered;
         * with false, it is set as plain text.
         */
        public void setCenterText(String text, boolean fromHtml) {
            if (fromHtml) {
                tvCenterText.setText(Html.fromHtml(text));
            } else {
                tvCenterText.setText(text);
            }
        }
    }

    /**
     * Callbacks to the hosting screen. The adapter holds one instance and calls it from row taps,
     * card buttons, card taps and emptied decks.
     */
    public interface MySurveyAdapterListener {
        void onNoMoreCards();

        void onSurveyTapped(boolean enableDrarirelIndex, String surveyResultIndexId);

        void onOpenSurvey(Survey survey);

        void onViewAllSurveys();
    }

}
