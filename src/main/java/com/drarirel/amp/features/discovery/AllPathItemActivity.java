/*
 * Shows a two-column grid of paths for one group (my, recommended, a category, or completed),
 * chosen through intent extras. onCreate reads the category id and group ordinal, attaches the
 * presenter, and sets up the grid and pull-to-refresh. It then calls loadData, which shows a
 * progress dialog and asks the presenter for the matching list. The presenter answers through
 * showPathList, which sets the title, refills the pathList the adapter reads, and notifies the
 * adapter.
 */
package com.drarirel.amp.features.discovery;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.features.detail.path.PathDetailActivity;
import com.drarirel.amp.listitem.ProgramItemListItem;
import com.drarirel.amp.schema.Category;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.schema.PathGroup;
import com.drarirel.amp.uicomponent.AMPProgressDialog;
import com.drarirel.amp.utils.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class AllPathItemActivity extends BaseActivity implements AllPathItemContract.View {

    /**
     * Intent extra keys; TYPE_GROUP carries an ordinal of PathGroup.TypeGroup, not the enum value
     * itself.
     */
    private static final String CATEGORY_ID = "CATEGORY_ID";
    private static final String TYPE_GROUP = "TYPE_GROUP";

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.imgSearch)
    ImageView imgSearch;
    @BindView(R.id.rvPrograms)
    RecyclerView rvPrograms;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    private AllPathItemContract.Presenter presenter;
    private List<ProgramItemListItem> pathList;
    private ProgramAdapter adapter;
    private int categoryId;
    private PathGroup.TypeGroup typeGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_all_path_item);
        ButterKnife.bind(this);

        // Defaults to 0 when absent; only the CATEGORY group uses it.
        categoryId = getIntent().getIntExtra(CATEGORY_ID, 0);
        // The extra indexes TypeGroup.values(). An absent extra picks the first constant, and an
        // out-of-range number throws ArrayIndexOutOfBoundsException.
        typeGroup = PathGroup.TypeGroup.values()[getIntent().getIntExtra(TYPE_GROUP, 0)];

        presenter = new AllPathItemPresenter(this);
        // The view is attached before loadData runs, so presenter callbacks have a target.
        presenter.attachView(this);

        setupRecyclerView();
        setupSwipeRefresh();

        loadData();
    }

    private void loadData() {
        // Shown before every request, including swipe refreshes.
        AMPProgressDialog.showProgressDialog(this);

        // Each group maps to one presenter request; any other TypeGroup constant falls to default
        // and loads nothing.
        switch (typeGroup) {
            case MY_PATH:
                presenter.loadMyPaths();
                break;
            case RECOMMENDED:
                presenter.loadRecommendedPaths();
                break;
            case CATEGORY:
                presenter.loadCategoryPaths(categoryId);
                Category category = new Category();
                category.setId(categoryId);
                break;
            case COMPLETED:
                presenter.loadCompletedPaths();
                break;
            default:
                break;
        }
    }

    private void reloadData() {
        // The swipe spinner stops at once, and the progress dialog from loadData marks the reload
        // instead.
        swipeRefreshLayout.setRefreshing(false);
        loadData();
    }

    private void setupRecyclerView() {
        // getDimension returns pixels as a float, and the cast truncates it; for example, 16.8
        // becomes a 16-pixel gutter for the two-column decoration.
        int spanItemSpace = (int) getResources().getDimension(R.dimen.margin_app);
        rvPrograms.addItemDecoration(new GridSpacingItemDecoration(2,
                spanItemSpace, true));
        // This is the same list object the adapter receives, so showPathList refills it in place
        // rather than replacing it.
        pathList = new ArrayList<>();
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 2);
        rvPrograms.setLayoutManager(mLayoutManager);
        adapter = new ProgramAdapter(this, true, pathList, new ProgramAdapter.OnClickItemListener() {
            @Override
            public void onItemClick(ProgramItemListItem item) {
                // Items without a program are ignored.
                if (item.getProgram() != null) {
                    PathDetailActivity.launch(AllPathItemActivity.this, item.getProgram().getId());
                }
            }
            @Override
            public void onLoadMoreClick(int cateId) {

            }
        });
        rvPrograms.setAdapter(adapter);
    }

    private void setupSwipeRefresh() {
        swipeRefreshLayout.setColorSchemeResources(R.color.brand_primary_founders_red);
        swipeRefreshLayout.setOnRefreshListener(this::reloadData);
    }

    /**
     * Replaces the grid contents with the given paths and picks the title by group. Each element
     * is cast to Path, so any other element type throws ClassCastException.
     */
    @Override
    public void showPathList(List list) {
        pathList.clear();

        String title = "";
        switch (typeGroup) {
            case MY_PATH:
                title = getString(R.string.path_my_title);
                break;
            case RECOMMENDED:
                title = getString(R.string.path_recommended_title);
                break;
            case CATEGORY:
                // A category title comes from the first path's category; an empty list gives an
                // empty title.
                title = list.isEmpty() ? "" : ((Path)list.get(0)).getCategory().getName();
                break;
            case COMPLETED:
                title = getString(R.string.path_completed_title);
                break;
            default:
                break;
        }

        tvTitle.setText(title);

        for (Object object : list) {
            pathList.add(new ProgramItemListItem(ProgramItemListItem.ViewType.PROGRAM, (Path) object, null));
        }

        // Uses a full refresh, since the list was cleared and rebuilt.
        adapter.notifyDataSetChanged();
    }
}
