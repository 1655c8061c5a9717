/*
 * Shows a path's detail summary as a RecyclerView list: a survey card first, only for REVIVE paths
 * whose survey has questions, then a summary card. Tapping the survey card records its adapter
 * position and asks the presenter for a survey link, which comes back through showSurveyLink and
 * opens a web view for a result. An OK result marks the survey completed, redraws that row and
 * asks the presenter to validate enrollment. The presenter's answer returns through setLoading,
 * which either enables enrolling and shows a completion dialog or asks the host activity for its
 * invalid-enrollment popup. The path must arrive through newInstance's arguments, because onCreate
 * reads it from there.
 */
package com.drarirel.amp.features.detail.path;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseFragment;
import com.drarirel.amp.features.util.WebViewActivity;
import com.drarirel.amp.listitem.PathSummaryListItem;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.schema.Survey;
import com.drarirel.amp.schema.SurveyLink;
import com.drarirel.amp.uicomponent.AMPProgressDialog;
import com.drarirel.amp.uicomponent.popup.DialogBuilder;
import com.drarirel.amp.utils.UiUtil;

import java.util.ArrayList;
import java.util.List;

public class PathDetailSummaryFragment extends BaseFragment implements PathDetailSummaryContract.View {

    /**
     * Bundle key under which newInstance stores the path and onCreate reads it back.
     */
    private static final String PATH_DATA = "PATH_DATA";
    /**
     * Tags the survey web view launch so onActivityResult can tell its result apart from others.
     */
    private static final int VIEW_FULL_SURVEY_REQUEST_CODE = 1000;
    private PathDetailSummaryContract.Presenter presenter;
    private PathDetailSummaryAdapter adapter;
    @BindView(R.id.rvSummary)
    RecyclerView rvSummary;
    private List<PathSummaryListItem> data;
    private Path path;
    /**
     * Adapter position of the survey card being completed; set in startSurvey and used in
     * onActivityResult to update that row.
     */
    private int progressingPosition;
    /**
     * Survey passed to loadSurveyLink, kept so onActivityResult can mark it completed after the
     * web view returns.
     */
    private Survey surveyData;

    /**
     * Clears and refills the list the adapter already holds rather than replacing it, so
     * notifyDataSetChanged shows the new items; needs path and adapter to be set first. For a
     * REVIVE path with three questions the list becomes [SURVEY, SUMMARY]; for any other path it
     * is just [SUMMARY].
     */
    private void refreshSummaryItems() {
        if (data == null) {
            data = new ArrayList<>();
        } else {
            data.clear();
        }
        // only show survey if path is Revive and has survey questions
        if (path.getType() == Path.Type.REVIVE) {
            // A missing survey, a null question list or an empty one all leave the survey card
            // out.
            if (path.getSurvey() != null && path.getSurvey().getQuestions() != null && !path.getSurvey().getQuestions().isEmpty()) {
                PathSummaryListItem surveyData = PathSummaryListItem.builder()
                        .setType(PathSummaryListItem.Type.SURVEY)
                        .setSurvey(path.getSurvey())
                        .build();
                data.add(surveyData);
            }
        }

        PathSummaryListItem summaryData = PathSummaryListItem.builder()
                .setSummary(path.getSummary())
                .setReadMore(path.getReadMore())
                .setType(PathSummaryListItem.Type.SUMMARY)
                .build();
        data.add(summaryData);
        adapter.notifyDataSetChanged();
    }

    /**
     * Called from the adapter's survey click; the position is stored before the asynchronous link
     * request starts.
     */
    private void startSurvey(Survey data, int position) {
        progressingPosition = position;
        loadSurveyLink(data);
    }

    /**
     * Asks the host to enroll only when it is a PathDetailActivity; the dialog is dismissed either
     * way.
     */
    private void onEnrollClicked(AlertDialog dialog, View v) {
        if (getActivity() != null && getActivity() instanceof PathDetailActivity) {
            ((PathDetailActivity) getActivity()).proceedEnroll();
        }
        dialog.dismiss();
    }

    /**
     * Use this instead of the constructor; a fragment created without these arguments leaves path
     * null.
     */
    public static PathDetailSummaryFragment newInstance(Path path) {
        PathDetailSummaryFragment fragment = new PathDetailSummaryFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(PATH_DATA, path);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void loadSurveyLink(Survey data) {
        this.surveyData = data;
        // The presenter answers asynchronously through showSurveyLink.
        presenter.loadSummary(data.getSurveyId());
    }

    private void setupRecyclerView() {
        data = new ArrayList<>();
        rvSummary.setLayoutManager(new LinearLayoutManager(getContext()));
        // Puts a margin on left, right and bottom of every item and on top only for the first, so
        // neighbours are separated by one margin, not two. With a 16px margin: the first item gets
        // 16 above, and each later item sits 16 below the one before.
        rvSummary.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int margin = (int) getContext().getResources().getDimension(R.dimen.margin_app);
                outRect.left = margin;
                outRect.right = margin;
                outRect.bottom = margin;
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = margin;
                }
            }
        });
        // The click callback hands over the item's survey and its adapter position.
        adapter = new PathDetailSummaryAdapter(getContext(), data, (data, position) -> {
            startSurvey(data, position);
        });
        rvSummary.setAdapter(adapter);
    }

    /***
     * Show complete survey dialog
     */
    private void showCompletedSurveyDialog() {
        final AlertDialog dialog = DialogBuilder.createDialog(getContext(), R.layout.revive_path_completed_survey_layout, true);

        // The builder's result may be null, in which case no dialog appears.
        if (dialog != null) {
            Button btn = dialog.findViewById(R.id.btnEnrollPath);

            // The enroll button takes the path's colour, with its bottom corners rounded by 4dp.
            Drawable background = UiUtil.createBottomRoundedDrawable(path.getColor(), UiUtil.dpToPx(4));
            btn.setBackground(background);
            btn.setOnClickListener(v -> {
                onEnrollClicked(dialog, v);
            });
            dialog.show();
        }
    }

    private void onPathStarted() {
        if (getActivity() != null && getActivity() instanceof PathDetailActivity) {
            ((PathDetailActivity) getActivity()).enableEnrollButton();
        }
    }

    private void validatePath() {
        // Shows a progress dialog, then asks the presenter whether the user may enroll in this
        // path.
        AMPProgressDialog.showProgressDialog(getContext());
        presenter.dismissSummary(path.getPathId());
    }

    @Override
    public void setLoading(boolean isLoading) {
        if (isLoading) {
            onPathStarted();
            showCompletedSurveyDialog();
        } else {
            if (getActivity() != null && getActivity() instanceof PathDetailActivity) {
                ((PathDetailActivity) getActivity()).showInvalidEnrollPopup();
            }
        }
    }

    @Override
    public void showSurveyLink(SurveyLink data) {
        // Appends a platform parameter to the survey URL and launches it for a result under
        // VIEW_FULL_SURVEY_REQUEST_CODE.
        WebViewActivity.openPracticeStepSurveyFromFragment(this, data.getSurveyUrl().concat("&platform=android_webview"), VIEW_FULL_SURVEY_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or unrelated results leave the survey card unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == VIEW_FULL_SURVEY_REQUEST_CODE) {
            surveyData.setCompleted(true);
            validatePath();
            // Writes the completed survey back into the stored item and redraws only that row.
            this.data.get(progressingPosition).setSurvey(surveyData);
            adapter.notifyItemChanged(progressingPosition);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            path = (Path) getArguments().getSerializable(PATH_DATA);
        }
        // The presenter keeps this fragment as its view for callbacks.
        presenter = new PathDetailSummaryPresenter(this, getContext());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_path_detail_summary, container, false);
        // Fills rvSummary from the inflated layout before onViewCreated uses it.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter has to exist before refreshSummaryItems notifies it.
        setupRecyclerView();
        refreshSummaryItems();
    }

}
