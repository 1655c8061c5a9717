/*
 * Draws a step indicator for a ViewPager as a RecyclerView list in which page titles alternate
 * with separators. The current page decides each title's look: earlier titles use the theme colour
 * and stay enabled, while the current and later titles are grey and disabled. Tapping an earlier
 * title moves the pager. Each page change rebinds the whole list through the listener added in
 * setViewPager.
 */
package com.drarirel.amp.feature_v2.connectcare.schedule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.drarirel.amp.R;
import com.drarirel.amp.feature_v2.manager.ProgramManager;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.convenience.SimplePageChangeListener;

public class ScheduleIndicatorView extends LinearLayout {

    /**
     * Parity picks the type: TYPE_TEXT is 0, so even positions are titles and odd positions are
     * separators.
     */
    private static final int TYPE_SEPARATOR = 1;
    private static final int TYPE_TEXT = 0;
    private ScheduleIndicatorAdapter adapter;
    private RecyclerView recyclerView;
    private ViewPager viewPager;

    protected ScheduleIndicatorView(Context context) {
        super(context);
    }

    // One text item per page with a separator between neighbouring pages
    private int computeItemCount() {
        ViewPager viewPager = this.viewPager;
        if (viewPager != null) {
            // For example, 3 pages give 3 * 2 - 1 = 5 items: text, separator, text, separator,
            // text.
            return 0 + (viewPager.getAdapter().getCount() * 2) - 1;
        }
        return 0;
    }

    /**
     * Each call adds another page-change listener to the given pager. The adapter is created on
     * the first call; later calls only refresh it.
     */
    public void setViewPager(ViewPager viewPager) {

        this.viewPager = viewPager;

        this.viewPager.addOnPageChangeListener(new SimplePageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                // The whole list is rebound because a new selection can change the colour and
                // enabled state of every title.
                adapter.notifyDataSetChanged();
            }
        });

        if (adapter == null) {
            adapter = new ScheduleIndicatorAdapter();
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

    }

    private class ScheduleIndicatorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * setCurrentItem fires onPageSelected, which rebinds the list with the new selection.
         */
        private void selectPage(int index, View view) {
            viewPager.setCurrentItem(index);
        }

        public int getItemCount() {
            return computeItemCount();
        }

        public int getItemViewType(int position) {
            if (position % 2 == TYPE_TEXT) {
                return TYPE_TEXT;
            }
            return TYPE_SEPARATOR;
        }

        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            // Separators have no data, so their inflated layout is shown as is.
            if (getItemViewType(position) != TYPE_TEXT) {
                return;
            }

            // For example, position 4 shows page 2's title.
            int pageIndex = position / 2;

            CharSequence title = viewPager.getAdapter().getPageTitle(pageIndex);
            TextViewHolder textViewHolder = (TextViewHolder)holder;
            textViewHolder.getTextView().setText(title);

            int selectedPage = viewPager.getCurrentItem();

            // With page 1 selected, page 0 gets the theme colour, page 1 gets the darkest grey and
            // pages 2 and up get the lighter grey.
            if (pageIndex < selectedPage) {

                textViewHolder.getTextView().setTextColor(ProgramManager.getInstance().getThemedBackgroundColor());
                textViewHolder.getTextView().setEnabled(true);

            } else if (pageIndex == selectedPage) {

                textViewHolder.getTextView().setTextColor(ResourceUtils.getColor(R.color.neutral_grayscale_900));
                textViewHolder.getTextView().setEnabled(false);

            } else {

                textViewHolder.getTextView().setTextColor(ResourceUtils.getColor(R.color.gray_color_13));
                textViewHolder.getTextView().setEnabled(false);

            }

            // The listener is set again on each bind because holders are recycled across positions
            // with a different pageIndex.
            textViewHolder.getTextView().setOnClickListener(view -> selectPage(pageIndex, view));

        }

        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_TEXT) {
                return new TextViewHolder(getContext(), parent);
            } else {
                return new SeparatorViewHolder(getContext(), parent);
            }
        }

    }

    private class SeparatorViewHolder extends RecyclerView.ViewHolder {
        SeparatorViewHolder(Context context, ViewGroup parent) {
            super(LayoutInflater.from(context).inflate(R.layout.view_connect_care_schedule_indicator_separator, parent, false));
        }
    }

    private class TextViewHolder extends RecyclerView.ViewHolder {
        TextViewHolder(Context context, ViewGroup parent) {
            super(LayoutInflater.from(context).inflate(R.layout.view_connect_care_schedule_indicator_text, parent, false));
        }
        /**
         * The cast relies on the inflated text layout's root being a TextView.
         */
        TextView getTextView() { return (TextView)itemView; }
    }

}
