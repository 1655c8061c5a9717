/*
 * Lets the user reorder the home screen's path and habit sections by dragging rows, then saves the
 * order and returns RESULT_OK to the launching fragment. onCreate binds the views, builds the
 * presenter and the list, and then asks the presenter for the current HomeArrange. showArrange
 * fills the shared data list, sorted by stored position. Drag events flow from the adapter back
 * through the OnStartDragListener into data. Save turns the final row order into positions
 * starting at 3 and hands the object to the presenter.
 */
package com.drarirel.amp.features.home.rearrange;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.helper.itemtouchhelper.OnStartDragListener;
import com.drarirel.amp.helper.itemtouchhelper.SimpleItemTouchHelperCallback;
import com.drarirel.amp.listitem.HomeArrangeListItem;
import com.drarirel.amp.schema.HomeArrange;
import com.drarirel.amp.uicomponent.AMPProgressDialog;
import com.drarirel.amp.utils.DividerItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HomeRearrangeActivity extends BaseActivity implements HomeRearrangeContract.View {

    @BindView(R.id.rvArrange)
    RecyclerView rvArrange;

    private HomeRearrangeAdapter adapter;
    private HomeRearrangeContract.Presenter presenter;

    /**
     * Shared with the adapter, which holds this same list, so swaps made here are what it
     * displays.
     */
    private List<HomeArrangeListItem> data;

    /**
     * Kept from showArrange so saving updates the loaded object; it is null until a load succeeds.
     */
    private HomeArrange homeArrangeData;

    private ItemTouchHelper mItemTouchHelper;

    /**
     * The result comes back to sourceFragment's onActivityResult under requestCode, and RESULT_OK
     * is set only after a successful save.
     */
    public static void launchForResult(Fragment sourceFragment, int requestCode) {
        Intent intent = new Intent(sourceFragment.getContext(), HomeRearrangeActivity.class);

        sourceFragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_rearrange);
        unbinder = ButterKnife.bind(this);

        presenter = new HomeRearrangePresenter(this, this);

        // The adapter must exist before loadArrange, because the presenter's callback writes into
        // data and notifies the adapter.
        setupRecyclerView();

        loadArrange();
    }

    private void loadArrange() {
        AMPProgressDialog.showProgressDialog(this);

        presenter.loadArrange();
    }

    private void setupRecyclerView() {
        rvArrange.setLayoutManager(new LinearLayoutManager(this));
        rvArrange.setHasFixedSize(true);

        rvArrange.addItemDecoration(new DividerItemDecoration(this));


        data = new ArrayList<>(4);
        adapter = new HomeRearrangeAdapter(this, data, new OnStartDragListener() {
            @Override
            public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
                // mItemTouchHelper is assigned after this listener is created, but it is read only
                // when a drag starts, and by then setupRecyclerView has finished.
                mItemTouchHelper.startDrag(viewHolder);
            }

            @Override
            public void onRowMoved(int fromPosition, int toPosition) {
                // Swapping keeps data in step with the screen; a one-step move, for example from 0
                // to 1, exchanges those two entries.
                Collections.swap(data, fromPosition, toPosition);
                adapter.notifyItemMoved(fromPosition, toPosition);
            }
        });
        rvArrange.setAdapter(adapter);

        ItemTouchHelper.Callback callback =
                new SimpleItemTouchHelperCallback(adapter);
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(rvArrange);
    }

    @Override
    public void showArrange(HomeArrange homeArrangeData) {
        this.homeArrangeData = homeArrangeData;

        // The list is rebuilt from scratch on each call, with one row for paths and one for
        // habits.
        data.clear();
        data.add(new HomeArrangeListItem(getString(R.string.home_arrange_path), homeArrangeData.getPaths(), HomeArrangeListItem.Type.PATH));
        data.add(new HomeArrangeListItem(getString(R.string.home_arrange_habit), homeArrangeData.getHabits(), HomeArrangeListItem.Type.HABIT));

        // Sorts ascending by getPosition; for example, rows with positions 4 and 3 end up in the
        // order 3, 4.
        Collections.sort(data, (o1, o2) -> o1.getPosition() - o2.getPosition());

        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.btnCancel, R.id.btnSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnCancel:
                finish();
                break;
            case R.id.btnSave:
                saveHomeArrange();
                break;
        }
    }

    private void saveHomeArrange() {
        AMPProgressDialog.showProgressDialog(this);

        // The first three home slots, 0 to 2, are fixed for progress, inbox and recommendations,
        // so the user-ordered rows come after them.
        homeArrangeData.setMyProgress(0);
        homeArrangeData.setInbox(1);
        homeArrangeData.setRecommendations(2);

        for (int i = 0; i < data.size(); i++) {
            HomeArrangeListItem item = data.get(i);

            // For example, if the habit row is dragged to the top, habits gets 3 and paths gets 4.
            int position = i + 3; // real position in home screen
            switch (item.getType()) {
                case PATH:
                    homeArrangeData.setPaths(position);
                    break;
                case HABIT:
                    homeArrangeData.setHabits(position);
                    break;
                case CHALLENGE:
                    homeArrangeData.setChallenges(position);
                    break;
            }
        }

        presenter.saveArrange(homeArrangeData);
    }

    @Override
    public void onArrangeSaved(boolean success) {
        // HomeRearrangePresenter calls this only on success and passes true; otherwise the
        // activity stays open.
        if (success) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
