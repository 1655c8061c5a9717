/*
 * Shows a vertical list of point history records passed in through the launching Intent. start
 * packs the records into a Bundle and onCreate reads them back. buildListItems wraps them into
 * typed rows with a header first, and the adapter calls back through closeScreen and
 * openListScreen.
 */
package com.drarirel.amp.feature_v2.menu.history.activitypoint.historylist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseActivity;
import com.drarirel.amp.feature_v2.activity.ListActivityActivity;
import com.drarirel.amp.feature_v2.menu.history.HistoryItem;

import java.util.ArrayList;
import java.util.List;

public class PointHistoryListActivity extends BaseActivity implements PointHistoryListAdapter.PointHistoryListAdapterListener {
    private static final String KEY_HISTORY_ITEM = "HistoryItem";
    @BindView(R.id.recyclerView) RecyclerView recyclerView;

    /**
     * Always puts a HEADER row first. Non-empty data gives one HISTORY_ITEM row per record, in the
     * same order, so three records yield four rows. Null or empty data gives a single
     * HISTORY_EMPTY row after the header, two rows in all.
     */
    private List<PointHistoryListItem> buildListItems(List<HistoryItem> data) {
        List<PointHistoryListItem> listItems = new ArrayList<>();
        listItems.add(new PointHistoryListItem(PointHistoryListItem.Type.HEADER));
        if (data != null && !data.isEmpty()) {
            for (HistoryItem item: data) {
                PointHistoryListItem listItem = new PointHistoryListItem(PointHistoryListItem.Type.HISTORY_ITEM);
                listItem.setHistoryItem(item);
                listItems.add(listItem);
            }
        } else {
            listItems.add(new PointHistoryListItem(PointHistoryListItem.Type.HISTORY_EMPTY));
        }
        return listItems;
    }

    public static void start(Activity activity, ArrayList<HistoryItem> data) {
        Intent intent = new Intent(activity, PointHistoryListActivity.class);
        Bundle bundle = new Bundle();
        // KEY_HISTORY_ITEM is shared with onCreate. Changing the key on only one side would leave
        // just the header and the empty row.
        bundle.putParcelableArrayList(KEY_HISTORY_ITEM, data);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.activity_point_history_list);
        ButterKnife.bind(this);

        // Without extras no adapter is set and the list stays blank. With extras but no list under
        // the key, buildListItems still shows the empty row.
        if (getIntent().getExtras() != null) {
            ArrayList<HistoryItem> data = getIntent().getExtras().getParcelableArrayList(KEY_HISTORY_ITEM);
            PointHistoryListAdapter adapter = new PointHistoryListAdapter(this, buildListItems(data));
            adapter.setListener(this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public void openListScreen() {
        ListActivityActivity.start(this);
    }
}
