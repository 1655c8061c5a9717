/*
 * Lets the user pick exactly five values from a list and shows the picks, in the order chosen, in
 * five fixed slot views. Row taps go through ValuesAdapter to toggleValue, which flips the Value's
 * selected flag and adds or removes a matching UserValue. Taps on a filled slot remove that pick
 * through removeSelectedValue. These methods keep the flags in valuesList and the entries in
 * selectedValues in step, and updateViews then redraws the slots and enables Next only at five
 * picks, which Next passes to the activity set through setActivity.
 */
package com.drarirel.amp.feature_v2.values;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarirel.amp.R;
import com.drarirel.amp.base.BaseFragment;
import com.drarirel.amp.feature_v2.uicomponent.ValueItemView;
import com.drarirel.amp.listitem.UserValue;
import com.drarirel.amp.schema.Value;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.TypefaceUtil;

import java.util.ArrayList;
import java.util.List;

public class ValueEditSelectionFragment extends BaseFragment {
    /**
     * Limit on picks and also the number of slot views; setupViews and onNextClick test the same
     * count with a literal 5.
     */
    private final int NUM_OF_VALUES = 5;
    @BindView(R.id.rvValues)
    RecyclerView rvValues;
    @BindView(R.id.btnNext)
    Button btnNext;

    @BindView(R.id.viv0)
    ValueItemView viv0;
    @BindView(R.id.viv1)
    ValueItemView viv1;
    @BindView(R.id.viv2)
    ValueItemView viv2;
    @BindView(R.id.viv3)
    ValueItemView viv3;
    @BindView(R.id.viv4)
    ValueItemView viv4;

    private ValueItemView[] viewValues;
    private ValueEditActivity activity;
    private List<Value> valuesList;
    /**
     * Picks in display order; after any removal or restore, each sortOrder is its index plus one,
     * and slot i shows entry i.
     */
    private List<UserValue> selectedValues;

    private View.OnClickListener onValueItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ValueItemView itemView = (ValueItemView) v;
            // Empty slots hold no UserValue and ignore taps; removing a filled one shifts later
            // picks up one slot on redraw.
            if (itemView.getUserValue() != null) {
                //deselect value
                removeSelectedValue(itemView.getUserValue().getValueCode());
                updateViews();
            }
        }
    };

    // Sort order continues after the last selected value
    private int nextSelectionIndex() {
        // With picks numbered 1, 2, 3 this returns 4, and with none it returns 1; since removals
        // renumber from 1, the result equals size plus one.
        return selectedValues.size() == 0 ? 1 : selectedValues.get(selectedValues.size() - 1).getSortOrder() + 1;
    }

    private void toggleValue(int pos) {
        // Deselecting is always allowed, but selecting a sixth value while five are held returns
        // without change.
        if(!valuesList.get(pos).isSelected() && selectedValues.size() >= NUM_OF_VALUES) {
            return;
        }
        Value value = valuesList.get(pos);
        value.setSelected(!value.isSelected());

        if (value.isSelected()) {
            UserValue userValue = new UserValue();
            userValue.setValueCode(value.getCode());
            userValue.setValueName(value.getLabel());
            userValue.setSortOrder(nextSelectionIndex());
            userValue.setColor(value.getColor());
            selectedValues.add(userValue);
        } else {
            // The flag is already false here; this drops the UserValue, renumbers the rest and
            // refreshes the row.
            removeSelectedValue(valuesList.get(pos).getCode());
        }

        rvValues.getAdapter().notifyItemChanged(pos);
        updateViews();
    }

    public static ValueEditSelectionFragment newInstance() {
        ValueEditSelectionFragment fragment = new ValueEditSelectionFragment();

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment creation; setupViews, which runs on each onCreateView, keeps
        // what is held here.
        selectedValues = new ArrayList<UserValue>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_values_edit_selection, container, false);
        // Binding fills the @BindView fields that setupViews reads, so it must come first.
        unbinder = ButterKnife.bind(this, rootView);

        setupViews();

        return rootView;
    }

    private void setupViews() {
        // Array order sets slot order, so the first pick shows in viv0.
        viewValues = new ValueItemView[] { viv0, viv1, viv2, viv3, viv4 };
        for(ValueItemView vivValue : viewValues) {
            vivValue.setOnClickListener(onValueItemClickListener);
        }

        // valuesList must exist before the adapter is attached, since getItemCount and bind read
        // it.
        loadValues();

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        ValuesAdapter valuesAdapter = new ValuesAdapter((position) -> toggleValue(position));

        rvValues.setLayoutManager(layoutManager);
        rvValues.setAdapter(valuesAdapter);

        // When five picks are already held, restoreSelection marks them in the newly loaded list;
        // otherwise only the slots and Next button are refreshed.
        if(selectedValues != null && selectedValues.size() == 5) {
            restoreSelection(selectedValues);
        } else {
            updateViews();
        }
    }

    // Only values that have a label are offered
    private void loadValues() {
        valuesList = new ArrayList<>();

        // Codes are lower-cased before lookup and kept in resource array order, which becomes the
        // row order and the positions toggleValue receives.
        String[] values = ResourceUtils.getStringArray(R.array.value_codes);
        for(String value : values) {
            Value valueRecord = ResourceUtils.getValueByName(value.toLowerCase());

            if(!valueRecord.getLabel().isEmpty()) {
                valuesList.add(valueRecord);
            }
        }
    }

    private void removeSelectedValue(String valueCode) {
        // Only the first case-insensitive match is removed.
        for(int i = 0; i < selectedValues.size(); i++) {
            if(selectedValues.get(i).getValueCode().equalsIgnoreCase(valueCode)) {
                selectedValues.remove(i);
                break;
            }
        }

        // Renumbers from 1 so the order stays contiguous: removing B from A1, B2, C3 leaves A1,
        // C2.
        int i = 0;
        for(UserValue uv : selectedValues) {
            uv.setSortOrder(i + 1);
            i++;
        }

        int j = 0;
        // Clears the flag and refreshes each row whose code matches, so a slot tap also updates
        // the list.
        for(Value value : valuesList) {
            if(value.getCode().equalsIgnoreCase(valueCode)) {
                valuesList.get(j).setSelected(false);
                rvValues.getAdapter().notifyItemChanged(j);
            }
            j++;
        }

    }


    private void updateViews() {
        // Fills slots from the front; with three picks, slots 3 and 4 are cleared by passing null.
        for(int i = 0; i < viewValues.length; i++) {
            if(i < selectedValues.size()) {
                viewValues[i].setUserValue(selectedValues.get(i));
            } else {
                viewValues[i].setUserValue(null);
            }
        }

        btnNext.setEnabled(selectedValues.size() == NUM_OF_VALUES);
    }

    public void setActivity(ValueEditActivity activity) {
        this.activity = activity;
    }

    public void restoreSelection(List<UserValue> selectedValues) {
        // The passed list itself becomes the working list, so later toggles add to and remove from
        // it; needs valuesList and the adapter from setupViews.
        this.selectedValues = selectedValues;

        for (int i = 0; i < this.selectedValues.size(); i++) {
            this.selectedValues.get(i).setSortOrder(i + 1);
            for(Value value : valuesList) {
                if(value.getCode().equalsIgnoreCase(this.selectedValues.get(i).getValueCode())) {
                    value.setSelected(true);
                    break;
                }
            }
        }

        // A full refresh, because any number of rows may have changed.
        rvValues.getAdapter().notifyDataSetChanged();
        updateViews();
    }

    @OnClick(R.id.btnNext)
    public void onNextClick() {
        // Does nothing until setActivity has been called and exactly five picks are held.
        if (activity != null && selectedValues != null && selectedValues.size() == 5) {
            activity.showOverview(selectedValues);
        }
    }

    /**
     * Rows are built from valuesList; a row click reports the row's position to the listener,
     * which setupViews points at toggleValue.
     */
    public class ValuesAdapter extends RecyclerView.Adapter<ValueItemViewHolder> {
        private OnValueListItemListener listener;

        public ValuesAdapter(OnValueListItemListener listener) {
            this.listener = listener;
        }

        private void dispatchItemClick(int id, View view) {
            listener.onItemSelected(id);
        }

        @Override
        public ValueItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Context context = ValueEditSelectionFragment.this.getActivity();
            LayoutInflater inflater = LayoutInflater.from(context);
            View itemView = inflater.inflate(R.layout.value_selection_list_item, parent, false);

            return new ValueItemViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(ValueItemViewHolder holder, int position) {
            holder.bind(valuesList.get(position));

            holder.itemView.setOnClickListener(view -> dispatchItemClick(position, view));

        }

        @Override
        public int getItemCount() {
            // Zero rows before loadValues has run.
            return valuesList == null ? 0 : valuesList.size();
        }
    }

    public interface OnValueListItemListener {
        void onItemSelected(int id);
    }

    public class ValueItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivValueIcon)
        ImageView ivValueIcon;

        @BindView(R.id.tvValueName)
        TextView tvValueName;

        public ValueItemViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }


        public void bind(Value value) {
            // Selected rows use the value's own color string, parsed by Color.parseColor, as the
            // background, with a checkmark and bold white text; other rows use the default
            // background, an add icon and regular dark text.
            if(value.isSelected()) {
                itemView.setBackgroundColor(Color.parseColor(value.getColor()));
                ivValueIcon.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_checkmark));
                tvValueName.setTextColor(ResourceUtils.getColor(R.color.white));
                tvValueName.setTypeface(TypefaceUtil.getBoldTypeface(getActivity()));
            } else {
                itemView.setBackground(ResourceUtils.getDrawable(R.drawable.background_value_list_item));
                ivValueIcon.setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_24px_add_black));
                tvValueName.setTextColor(ResourceUtils.getColor(R.color.neutral_grayscale_900));
                tvValueName.setTypeface(TypefaceUtil.getRegularTypeface(getActivity()));
            }

            tvValueName.setText(value.getLabel());
        }
    }
}
