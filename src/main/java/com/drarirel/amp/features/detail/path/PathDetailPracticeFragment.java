/*
 * Builds the practice tab for one path. newInstance stores the path and the practice list,
 * onCreate reads them back, and onViewCreated builds the list only when practices are present.
 * Before grouping, each practice's available flag is set from whether the path is enrolled or
 * completed. Practices are then sorted into status buckets and turned into header items in a fixed
 * order. Taps and reload requests from the adapter go to the hosting activity only when that
 * activity is a PathDetailActivity.
 */
package com.drarirel.amp.features.detail.path;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseFragment;
import com.drarirel.amp.listitem.PathDetailPracticeListItem;
import com.drarirel.amp.schema.Path;
import com.drarirel.amp.schema.Practice;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a path's practices grouped by status. The path comes from fragment arguments; the practice
 * list is set on the instance before the view exists and is also kept in the arguments.
 */
public class PathDetailPracticeFragment extends BaseFragment {
    /**
     * Keys for the path and the practice list in the arguments bundle; onCreate reads them back
     * under the same names.
     */
    private static final String PATH_DATA = "PATH_DATA";
    private static final String PRACTICES_DATA = "PRACTICES_DATA";

    @BindView(R.id.rvPractices)
    RecyclerView rvPractices;

    /**
     * Set in onCreate from the arguments. buildPracticeListItems reads its enrolled, completed and
     * color values, so it must be non-null by the time onViewCreated runs.
     */
    private Path pathDetail;
    /**
     * Comes from setPractices, or from the arguments when it is still null in onCreate.
     * buildPracticeListItems reassigns it to the flagged list, which is the same list object.
     */
    private ArrayList<Practice> practices;
    /**
     * One entry per non-empty status group, rebuilt from scratch on each buildPracticeListItems
     * call and handed to the adapter.
     */
    private List<PathDetailPracticeListItem> practiceListItems;

    private void setupRecycler() {
        // The items must exist before the adapter is constructed, because the adapter receives
        // this list reference.
        buildPracticeListItems();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvPractices.setLayoutManager(layoutManager);
        PathDetailPracticeAdapter adapter = new PathDetailPracticeAdapter(getContext(), practiceListItems,
                new PathDetailPracticeAdapter.PathDetailPracticeAdapterListener() {
                    @Override
                    public void onPracticeClicked(Practice practice) {
                        // The instanceof check means a fragment hosted by another activity, or one
                        // with a null context, ignores the tap instead of failing the cast.
                        if (getContext() instanceof PathDetailActivity) {
                            ((PathDetailActivity) getContext()).openPractice(practice);
                        }
                    }

                    @Override
                    public void onReloadRequested() {
                        if (getContext() instanceof PathDetailActivity) {
                            ((PathDetailActivity) getContext()).reloadIfEnrolled();
                        }
                    }
                });
        rvPractices.setAdapter(adapter);
    }

    private void buildPracticeListItems() {
        // Marks every practice available when the path is enrolled or completed and unavailable
        // otherwise, changing the Practice objects in place.
        practices = applyPracticeFlags(practices, pathDetail.isEnrolled() || pathDetail.isCompleted(), pathDetail.getEnrolledPracticeId());

        List<Practice> completedList = new ArrayList();
        List<Practice> inProgressList = new ArrayList();
        List<Practice> timeBoundPracticeList = new ArrayList();
        List<Practice> availablePracticeList = new ArrayList();

        PathDetailPracticeListItem item;
        // UNAVAILABLE and TIMEBOUND share the upcoming bucket, and any other status falls to
        // default and joins no group. For example, statuses PROGRESS, TIMEBOUND and UNAVAILABLE
        // give one in-progress item holding one practice and one upcoming item holding two.
        for (Practice practice : practices) {
            switch (practice.getStatus()) {
                case UNAVAILABLE:
                case TIMEBOUND:
                    timeBoundPracticeList.add(practice);
                    break;
                case PROGRESS:
                    inProgressList.add(practice);
                    break;
                case COMPLETED:
                    completedList.add(practice);
                    break;
                case AVAILABLE:
                    availablePracticeList.add(practice);
                    break;
                default:
                    break;
            }
        }
        practiceListItems = new ArrayList<>();
        int color = pathDetail.getColor();
        // Groups are added in the order in-progress, available, upcoming, completed, and an empty
        // bucket adds no header, so a path whose practices are all completed yields a single item.
        if (inProgressList.size() > 0) {
            item = new PathDetailPracticeListItem();
            item.setHeader(getString(R.string.path_in_progress_header));
            item.setPracticeList(inProgressList);
            item.setColor(color);
            practiceListItems.add(item);
        }
        if (availablePracticeList.size() > 0) {
            item = new PathDetailPracticeListItem();
            item.setHeader(getString(R.string.path_available_header));
            item.setPracticeList(availablePracticeList);
            item.setColor(color);
            practiceListItems.add(item);
        }
        if (timeBoundPracticeList.size() > 0) {
            item = new PathDetailPracticeListItem();
            item.setHeader(getString(R.string.path_upcoming_header));
            item.setPracticeList(timeBoundPracticeList);
            item.setColor(color);
            practiceListItems.add(item);
        }
        if (completedList.size() > 0) {
            item = new PathDetailPracticeListItem();
            item.setHeader(getString(R.string.path_completed_header));
            item.setPracticeList(completedList);
            item.setColor(color);
            practiceListItems.add(item);
        }
    }

    /**
     * The path and the practice list are put in the arguments bundle. The practice list is also held
     * in a field, and onViewCreated builds nothing while it is null.
     */
    public static PathDetailPracticeFragment newInstance(ArrayList practices, Path pathDetail) {
        PathDetailPracticeFragment fragment = new PathDetailPracticeFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(PATH_DATA, pathDetail);
        bundle.putSerializable(PRACTICES_DATA, practices);
        fragment.setPractices(practices);

        fragment.setArguments(bundle);
        return fragment;
    }

    public void setPractices(ArrayList practices) {
        this.practices = practices;
    }

    // enrolledPracticeId is not used here
    protected ArrayList applyPracticeFlags(ArrayList<Practice> practiceList, boolean enrolled, int enrolledPracticeId) {
        Practice practice;
        for(int i = 0; i < practiceList.size(); i++){
            practice = practiceList.get(i);
            practice.setAvailable(enrolled);
        }
        return practiceList;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            pathDetail = (Path) getArguments().getSerializable(PATH_DATA);
            // The field set by newInstance takes precedence, and the arguments copy is read only
            // when the field is null, as on an instance created without setPractices.
            if (practices == null) {
                practices = (ArrayList<Practice>) getArguments().getSerializable(PRACTICES_DATA);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_path_detail_practice, container, false);
        // The returned binder is kept in the inherited unbinder field.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a practice list, the recycler gets neither a layout manager nor an adapter.
        if (practices != null) {
            setupRecycler();
        }
    }
}
