/*
 * One pager page that lets the user pick tags of a single category as chips. newInstance stores
 * the category and page position in the arguments, onCreate reads them back, and onViewCreated
 * shows the category, builds the chips and reports the selection. A map from tag id to tag mirrors
 * the selected chips and drives the count label, the clear link and, through applyMetaTag on the
 * host activity, the Next button. The activity reads the selection with getSelectedTags and pauses
 * pages through FragmentLifecycle.
 */
package com.drarirel.amp.features.registration.common;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseFragment;
import com.drarirel.amp.base.MetaTagInterestBaseActivity;
import com.drarirel.amp.schema.Category;
import com.drarirel.amp.schema.MetaTag;
import com.drarirel.amp.uicomponent.tag.ChipCloud;
import com.drarirel.amp.uicomponent.tag.ChipCloudConfig;
import com.drarirel.amp.utils.FragmentLifecycle;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class MetaTagInterestFragment extends BaseFragment implements FragmentLifecycle{

    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    private static final String CATEGORY_DATA = "CATEGORY_DATA";
    private static final String INDEX_DATA = "INDEX_DATA";

    private Category category;
    private int index;

    @BindView(R.id.llIcon)
    LinearLayout llIcon;
    @BindView(R.id.tvTopicName)
    TextView tvTopicName;
    @BindView(R.id.flexbox)
    FlexboxLayout flexbox;
    @BindView(R.id.imgTopicBackground)
    ImageView imgTopicBackground;
    @BindView(R.id.tvSelectedCount)
    TextView tvSelectedCount;
    @BindView(R.id.tvClearSelected)
    TextView tvClearSelected;

    /**
     * Set to the current time when the fragment is built and again each time the page is paused.
     */
    private Calendar startTime;
    /**
     * Keyed by tag id, so a tag is counted once even if it is selected twice, and null until
     * onCreateView runs.
     */
    private HashMap<Integer, MetaTag> metaTagSelectedList;
    private ChipCloud chipCloud;

    public MetaTagInterestFragment() {
        startTime = (Calendar) Calendar.getInstance().clone();
    }

    public static MetaTagInterestFragment newInstance(Category category, int position) {
        MetaTagInterestFragment fragment = new MetaTagInterestFragment();
        Bundle args = new Bundle();
        // The category is stored as a Parcelable so it can be read back from the arguments when
        // the fragment is recreated.
        args.putParcelable(CATEGORY_DATA, category);
        args.putInt(INDEX_DATA, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, category stays null and index stays 0.
        if (getArguments() != null) {
            category = getArguments().getParcelable(CATEGORY_DATA);
            index = getArguments().getInt(INDEX_DATA);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_meta_tag_interest, container, false);
        unbinder = ButterKnife.bind(this, view);
        // A new map is made each time the view is created, and setupChipCloud refills it from the
        // tags' isSelected flags, so a recreated view keeps earlier picks.
        metaTagSelectedList = new HashMap<>();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindCategory();
        setupChipCloud();
        updateSelectedCount();
        updateActivityButton();
    }

    private void bindCategory() {
        imgTopicBackground.setImageResource(category.getBackgroundResId());
        // The icon row's child at this page's position is made fully opaque, so index must be
        // below llIcon's child count.
        llIcon.getChildAt(index).setAlpha(1);
        tvTopicName.setText(category.getName());
    }

    private void setupChipCloud() {
        ChipCloudConfig config = new ChipCloudConfig()
                .setMode(ChipCloud.SelectMode.multi)
                .setSelectedColor(Color.parseColor("#ddaa00"))
                .setSelectedTextColor(Color.parseColor("#ffffff"))
                .setDeselectedColor(Color.parseColor("#e0e0e0"))
                .setDeselectedTextColor(Color.parseColor("#000000"))
                .setBackgroundColor(category.getColor());
        chipCloud = new ChipCloud(getContext(), flexbox, config);
        int i = 0;
        // Chip i stands for topics.get(i), and onTagSelectionChanged depends on that order to map
        // a chip back to its tag.
        for (MetaTag metaTag : category.getTopics()) {
            chipCloud.addChip(metaTag.getLabel());
            // Pre-selection happens before the listener is set below, so these tags are put into
            // the map directly rather than through updateSelection.
            if (metaTag.isSelected()) {
                chipCloud.selectChip(i);
                metaTagSelectedList.put(metaTag.getId(), metaTag);
            }
            i++;
        }
        chipCloud.setOnSelectionChangeListener((index, checked, userClick) -> {
            onTagSelectionChanged(index, checked, userClick);
        });
    }

    private void onTagSelectionChanged(int tagIndex, boolean isChecked, boolean isUpdatedByUser) {
        // For example, a tap on the third chip arrives as tagIndex 2 and updates topics.get(2).
        MetaTag metaTag = category.getTopics().get(tagIndex);
        updateSelection(metaTag, isChecked);
    }

    private void updateSelection(MetaTag metaTag, boolean isChecked) {
        // The flag carries the selection into the next view of this page (setupChipCloud).
        metaTag.setSelected(isChecked);
        if (isChecked) {
            metaTagSelectedList.put(metaTag.getId(), metaTag);
        } else {
            // Removing by id leaves the map unchanged if the tag was not in it.
            metaTagSelectedList.remove(metaTag.getId());
        }
        updateSelectedCount();
        updateActivityButton();
    }

    public void updateActivityButton() {
        // Skips the update while the fragment is detached, before the category or the map exist,
        // or when the host activity is of another type. Otherwise the button is enabled when at
        // least one tag is selected and tinted with the category color.
        if (getActivity() != null && getActivity() instanceof MetaTagInterestBaseActivity
                && category != null && metaTagSelectedList != null) {
            ((MetaTagInterestBaseActivity) getActivity()).applyMetaTag(category.getColor(), !metaTagSelectedList.isEmpty());
        }
    }

    private void updateSelectedCount() {
        int count = metaTagSelectedList.size();
        tvSelectedCount.setText(String.valueOf(count));
        // The clear link shows only while something is selected. With 3 tags the label reads 3 and
        // the link is visible, and with 0 the link is hidden.
        if (count == 0) {
            tvClearSelected.setVisibility(View.GONE);
        } else {
            tvClearSelected.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.tvClearSelected})
    public void clearSelectedClick() {
        // The map and the count change only as far as ChipCloud reports each deselection through
        // the selection listener.
        chipCloud.clearSelection();
    }

    public ArrayList<MetaTag> getSelectedTags() {
        ArrayList<MetaTag> metaTags = new ArrayList<>();
        // Returns an empty list if the view was never created, and the order follows HashMap
        // iteration rather than chip order.
        if (metaTagSelectedList != null) {
            Iterator<Map.Entry<Integer, MetaTag>> iterator = metaTagSelectedList.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<Integer, MetaTag> hashMapElement = iterator.next();
                metaTags.add(hashMapElement.getValue());
            }
        }
        return metaTags;
    }

    @Override
    public void onFragmentPaused() {
        // startTime is reset to now whenever the activity pauses this page.
        startTime = (Calendar) Calendar.getInstance().clone();
    }

    @Override
    public void onFragmentResumed() {
    }
}
