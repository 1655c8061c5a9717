/*
 * Screen where the user picks topics. It binds its views with ButterKnife, creates a presenter
 * that loads the topics, and shows them in a vertical RecyclerView. Save sends the adapter's
 * selected tags to the presenter. The close button and the presenter's dismiss call both finish
 * the activity. A performance trace starts in onCreate and stops each time showTopics runs.
 */
package com.drarirel.amp.feature_v2.discovery.showcase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.manager.PerformanceManager;
import com.drarirel.amp.utils.ResourceUtils;

import java.util.List;

public class ChooseTopicsActivity extends BaseActivity implements ChooseTopicsContract.View {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private ChooseTopicsAdapter adapter;
    private ChooseTopicsContract.Presenter presenter;

    public static void start(Context context) {
        Intent intent = new Intent(context, ChooseTopicsActivity.class);
        context.startActivity(intent);
    }

    /**
     * Does nothing before the adapter exists, because no topics have been shown yet; with zero
     * selections it shows an error popup instead of saving.
     */
    @OnClick(R.id.bt_save)
    void onSaveButtonClick(View view) {
        if (adapter != null) {
            if (adapter.getSelectedTags().size() > 0) {
                presenter.saveTopics(adapter.getSelectedTags());
            } else {
                showErrorPopup(ResourceUtils.getString(R.string.category_not_select_topic));
            }
        }
    }

    @OnClick(R.id.iv_close)
    void onCloseButtonClick(View view) {
        dismiss();
    }

    @Override
    public void dismiss() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_topics);
        // Binding must happen before loadTopics, because showTopics uses the bound recyclerView.
        unbinder = ButterKnife.bind(this);
        presenter = new ChooseTopicsPresenter(this);

        PerformanceManager.getInstance().startTrace(PerformanceManager.PerformanceKey.CHOOSE_YOUR_TOPICS);
        presenter.loadTopics();
    }

    @Override
    public void showTopics(List<ChooseTopicItem> data) {
        // The first call creates the layout manager and adapter; later calls hand the new list to
        // the existing adapter instead of rebuilding it.
        if (adapter == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(ChooseTopicsActivity.this, LinearLayoutManager.VERTICAL, false));
            adapter = new ChooseTopicsAdapter(ChooseTopicsActivity.this, data);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.setItems(data);
        }

        PerformanceManager.getInstance().stopTrace(PerformanceManager.PerformanceKey.CHOOSE_YOUR_TOPICS);
    }
}
