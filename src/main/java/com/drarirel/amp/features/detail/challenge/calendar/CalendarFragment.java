/*
 * Shows one page of calendar cells in a horizontal RecyclerView and keeps at most one item
 * selected. newInstance packs a page index, the item list and a title into the arguments, and
 * onCreate reads them back. onCreateView binds the views and builds the adapter over that same
 * list. A tap selects the item, redraws the page, then reports the page index and the chosen item
 * to the parent view. The parent view is set through a setter and is not stored in the arguments.
 */
package com.drarirel.amp.features.detail.challenge.calendar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.features.detail.challenge.progress.ChallengeProgressContract;

import java.util.ArrayList;

public class CalendarFragment extends Fragment {


    /**
     * Page index, reported to the parent view through resetCalendar on each selection.
     */
    private int index;
    private ArrayList<CalendarItem> calendarItemList;

    /**
     * Must be called for selections to reach the parent; while parentview is null, taps only
     * change the local selection.
     */
    public void setParentview(ChallengeProgressContract.View parentview) {
        this.parentview = parentview;
    }

    private ChallengeProgressContract.View parentview;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    private CalendarAdapter adapter;
    private String title;

    public CalendarFragment() {
        // Required empty public constructor
    }


    /**
     * The list is stored with putParcelableArrayList, so CalendarItem must be Parcelable.
     */
    public static CalendarFragment newInstance(int index, ArrayList<CalendarItem> calendarItemList, String title) {
        CalendarFragment fragment = new CalendarFragment();
        Bundle args = new Bundle();
        args.putInt("INDEX_DATA", index);
        args.putParcelableArrayList("CALENDAR_LIST", calendarItemList);
        args.putString("TITLE_DATA", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the list stays null, and the adapter then reports zero items.
        if (getArguments() != null) {
            index = getArguments().getInt("INDEX_DATA");
            calendarItemList = getArguments().getParcelableArrayList("CALENDAR_LIST");
            title = getArguments().getString("TITLE_DATA");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_calendar, container, false);
        ButterKnife.bind(this, v);
        setUpAdapter();
        return v;
    }

    /**
     * Clears every selection on this page and redraws it. Requires onCreateView to have run, since
     * that is where adapter is built, and requires a non-null list.
     */
    public void resetSelected() {
        for (CalendarItem item : calendarItemList) {
            item.setSelected(false);
        }
        adapter.notifyDataSetChanged();
    }


    private void setUpAdapter() {
        RecyclerView.LayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        rvList.setLayoutManager(manager);
        // The lambda changes the same list object the adapter holds, so notifyDataSetChanged is
        // enough to redraw.
        adapter = new CalendarAdapter(calendarItemList, (item, position) -> {
            // Clearing all items first keeps a single selection: choosing position 3 after
            // position 1 leaves only 3 marked.
            for (CalendarItem calendarItem : calendarItemList) {
                calendarItem.setSelected(false);
            }
            calendarItemList.get(position).setSelected(true);

            adapter.notifyDataSetChanged();

            // resetCalendar is called with this page's index before updateProgress receives the
            // item.
            if (parentview != null) {
                parentview.resetCalendar(index);
                parentview.updateProgress(item, position);
            }
        });
        rvList.setAdapter(adapter);

    }

    /**
     * Title read from the arguments; null until onCreate has run.
     */
    public String getTitle() {
        return title;
    }
}
