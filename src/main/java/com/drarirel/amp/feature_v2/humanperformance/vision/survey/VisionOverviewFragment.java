/*
 * Shows the user's values, sorted, in a numbered list and fills the flourishing index area from a
 * score result. The hosting VisionSurveyActivity's presenter is asked for the score once the view
 * is created, and for a survey link when the take-survey button is tapped. showValues,
 * showIndexScore and openSurvey put the answers on screen. Values are kept in a field the adapter
 * reads, so they can arrive before the view exists.
 */
package com.drarirel.amp.feature_v2.humanperformance.vision.survey;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseFragment;
import com.drarirel.amp.feature_v2.humanperformance.vision.views.FlourishingIndexScoreModel;
import com.drarirel.amp.feature_v2.humanperformance.vision.views.FlourishingIndexScoreView;
import com.drarirel.amp.features.util.WebViewActivity;
import com.drarirel.amp.listitem.UserValue;
import com.drarirel.amp.schema.FlorishingIndexScore;
import com.drarirel.amp.schema.SurveyLink;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * First page of the vision survey: the user's values in order and the flourishing index. Without
 * an index yet, it offers the survey that produces one.
 */
public class VisionOverviewFragment extends BaseFragment {

    @BindView(R.id.rvValues)
    RecyclerView rvValues;
    @BindView(R.id.indexScoreView)
    FlourishingIndexScoreView indexScoreView;
    @BindView(R.id.btTakeSurvey)
    Button btTakeSurvey;

    private List<UserValue> values = new ArrayList<>();
    /**
     * Null until showIndexScore sees a pending survey; a tap on the button is ignored while it is
     * null.
     */
    private Integer surveyId;

    public static VisionOverviewFragment newInstance() {
        return new VisionOverviewFragment();
    }

    /**
     * Reads the presenter from the host on each call; the cast fails if the host is any other
     * activity.
     */
    private VisonSurveyContract.Presenter getPresenter() {
        return ((VisionSurveyActivity) getActivity()).presenter;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_vision_overview, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        rvValues.setLayoutManager(new LinearLayoutManager(getContext()));
        rvValues.setAdapter(new ValuesAdapter());
        // Both stay hidden until showIndexScore picks which one applies.
        indexScoreView.setVisibility(View.GONE);
        btTakeSurvey.setVisibility(View.GONE);
        btTakeSurvey.setOnClickListener(v -> {
            if (surveyId != null) {
                getPresenter().loadSurveyLink(surveyId);
            }
        });
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getPresenter().loadFlorishingScore();
    }

    /**
     * Copies the list before sorting, so the caller's list keeps its order; the sort uses
     * UserValue's own comparison.
     */
    public void showValues(List values) {
        this.values = new ArrayList<>((List<UserValue>) values);
        Collections.sort(this.values);
        // Before the view exists, the values are only stored; the adapter reads the field once it
        // is created.
        if (rvValues != null) {
            rvValues.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * A result shows the six domain scores; a pending survey shows the button that starts it.
     */
    public void showIndexScore(FlorishingIndexScore score) {
        // A score that arrives before the view exists is not kept, but onViewCreated requests it
        // again.
        if (indexScoreView == null) {
            return;
        }
        // Both are hidden first, so a second call with another status does not leave the earlier
        // one showing.
        indexScoreView.setVisibility(View.GONE);
        btTakeSurvey.setVisibility(View.GONE);
        switch (score.resolveStatus()) {
            case HAS_INDEX_SCORE_RESULT:
                indexScoreView.setData(buildScoreModels(score));
                indexScoreView.setVisibility(View.VISIBLE);
                break;
            case NEED_TO_COMPLETE_SURVEY:
                surveyId = score.getSurveyId();
                btTakeSurvey.setVisibility(View.VISIBLE);
                break;
            // Any other status leaves both hidden.
            default:
                break;
        }
    }

    /**
     * One model per domain, in the domains' fixed order.
     */
    private List<FlourishingIndexScoreModel> buildScoreModels(FlorishingIndexScore score) {
        // Copied so that sorting does not reorder the score's own list.
        List<FlorishingIndexScore.DrarirelIndexDomain> domains =
                new ArrayList<>(score.getResult().getSurveyResults().getDrarirelIndexDomains());
        // Orders by each domain type's order value: domains with orders 3, 1, 2 become 1, 2, 3.
        domains.sort(Comparator.comparingInt(domain -> domain.getParsedDomainType().getOrder()));
        List<FlourishingIndexScoreModel> models = new ArrayList<>();
        for (FlorishingIndexScore.DrarirelIndexDomain domain : domains) {
            FlourishingIndexScoreModel model = new FlourishingIndexScoreModel();
            model.setMax(domain.getDefaultMaxScore());
            model.setPoint(domain.getTotalScore());
            model.setColor(domain.getParsedDomainType().getColor());
            model.setTitle(domain.getParsedDomainType().getTitle());
            model.setIcon(domain.getParsedDomainType().getIcon());
            models.add(model);
        }
        return models;
    }

    /**
     * Opened from the activity, so its result (REQUEST_CODE_SURVEY) reloads the index.
     */
    public void openSurvey(SurveyLink surveyLink) {
        WebViewActivity.openPracticeStepSurvey(getActivity(), surveyLink.getSurveyUrl(), VisionSurveyActivity.REQUEST_CODE_SURVEY);
    }

    private class ValuesAdapter extends RecyclerView.Adapter<ValueViewHolder> {
        @NonNull
        @Override
        public ValueViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ValueViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.vision_overview_value_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ValueViewHolder holder, int position) {
            UserValue value = values.get(position);
            // Rows are numbered from 1 by position, so the first sorted value shows as "1".
            holder.tvOrderNo.setText(String.valueOf(position + 1));
            holder.tvValueName.setText(value.getValueName());
        }

        @Override
        public int getItemCount() {
            return values.size();
        }
    }

    /**
     * Static, so holders keep no reference to the fragment; each looks up its two labels once when
     * created.
     */
    private static class ValueViewHolder extends RecyclerView.ViewHolder {
        final TextView tvOrderNo;
        final TextView tvValueName;

        ValueViewHolder(View itemView) {
            super(itemView);
            tvOrderNo = itemView.findViewById(R.id.tvOrderNo);
            tvValueName = itemView.findViewById(R.id.tvValueName);
        }
    }
}
