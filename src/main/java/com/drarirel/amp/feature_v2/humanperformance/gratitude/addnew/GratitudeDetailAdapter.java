/*
 * Backs a RecyclerView list of numbered, editable gratitude rows with a caller-supplied list that
 * it changes in place. Each row's text watcher copies the typed text into its item. It turns a
 * typed newline into a request for a new row and recomputes whether saving is allowed. A delete on
 * an already empty row removes that row. The adapter calls no notify method itself and reports row
 * additions, removals and save-state changes only through its listener. expectFocusPosition, set
 * by addNewItem and removeItem, tells onBindViewHolder which row takes focus, and the list is
 * capped at 10 rows.
 */
package com.drarirel.amp.feature_v2.humanperformance.gratitude.addnew;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.schema.gratitude.GratitudeDetailItem;
import com.drarirel.amp.utils.AppLogger;
import com.drarirel.amp.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class GratitudeDetailAdapter extends RecyclerView.Adapter<GratitudeDetailAdapter.GratitudeItemViewholer> {

    /**
     * The caller's own list object, so additions, removals and renumbering here are visible to the
     * caller.
     */
    private List<GratitudeDetailItem> data;

    private Context context;

    public GratitudeDetailAdapterListener listener;

    /**
     * At -1, every row requests focus as it is bound, so the row bound last ends up focused;
     * otherwise only the row at this index takes focus.
     */
    private int expectFocusPosition = UNKNOWN_POSITION;

    private static final String KEY_ENTER_CHARACTERS = "\n";

    private static final int UNKNOWN_POSITION = -1;

    /**
     * Recomputed on each text change; it stays unchanged if the list is empty.
     */
    private boolean isEnableSaveButton = false;

    public GratitudeDetailAdapter(Context context, List<GratitudeDetailItem> data, GratitudeDetailAdapterListener mListener) {
        this.context = context;
        this.data = data;
        this.listener = mListener;
    }

    /**
     * Skips the last row, so only rows above it get a blank-based empty mark; for example, rows
     * "a", "", "" mark index 1 only.
     */
    private void refreshEmptyFlags() {
        for (int i = 0; i < getItemCount() - 1; i++) {
            data.get(i).setEmpty(StringUtil.isBlank(data.get(i).getContent()));
        }
    }

    private void clearEmptyFlags() {
        for (GratitudeDetailItem item : data) {
            item.setEmpty(false);
        }
    }

    /**
     * Any index below the count is accepted, including the last row; an out-of-range array index
     * is logged instead of thrown.
     */
    private void setItemText(int pos, String text) {
        if (pos < getItemCount()) {
            try {
                data.get(pos).setContent(text);
            } catch (ArrayIndexOutOfBoundsException e) {
                AppLogger.error(context.getString(R.string.error_array_index_out_of_bound));
            }
        }
    }

    /**
     * The last row is excluded, so it never gets an empty mark here, matching removeItem, which
     * never removes the last row.
     */
    private void setItemEmpty(int pos, boolean isEmpty) {
        if (pos < getItemCount() - 1) {
            try {
                data.get(pos).setEmpty(isEmpty);
            } catch (ArrayIndexOutOfBoundsException e) {
                AppLogger.error(context.getString(R.string.error_array_index_out_of_bound));
            }
        }
    }

    /**
     * Enabled as soon as any row has non-blank text; for example, rows "", "x" give false at index
     * 0, then true at index 1, and the loop stops. The listener is told on every call, even if the
     * value did not change.
     */
    private void updateSaveButtonState() {
        for (int i = 0; i < data.size(); i++) {
            if (!StringUtil.isBlank(data.get(i).getContent())) {
                isEnableSaveButton = true;
                break;
            } else {
                isEnableSaveButton = false;
            }
        }
        listener.onSaveEnabledChanged(isEnableSaveButton);
    }

    /**
     * Returns the items whose text is not blank.
     */
    public List<GratitudeDetailItem> getNonEmptyItems() {
        // Items keep their stored index values, so numbering in the result can have gaps.
        List<GratitudeDetailItem> items = new ArrayList<GratitudeDetailItem>();
        for (GratitudeDetailItem item : data) {
            if (!StringUtil.isBlank(item.getContent())) {
                items.add(item);
            }
        }
        return items;
    }

    /**
     * A row is only added after a non-blank last row, so repeated Enter presses never stack empty
     * rows. For example, if the last row has index 2 and text "x", the new row gets index 3, and
     * the listener receives 3.
     */
    public void addNewItem() {
        if (getItemCount() >= 10) {
            listener.onMaxItemsReached();
            return;
        }
        int pos = getItemCount() > 0 ? getItemCount() - 1 : 0;
        GratitudeDetailItem pItem = data.get(pos);
        if (pItem != null && !StringUtil.isBlank(pItem.getContent())) {
            // Resetting to -1 lets the next bound rows request focus, which lands focus on the new
            // row if it is bound last.
            expectFocusPosition = UNKNOWN_POSITION;
            data.add(new GratitudeDetailItem(pItem.getIndex() + 1, null));
            listener.onItemAdded(pos + 1);
        }
    }

    @Override
    public void onBindViewHolder(GratitudeItemViewholer holder, int nIndex) {
        final GratitudeDetailItem item = data.get(nIndex);
        // The stored index is zero-based, so index 0 shows as "1. ".
        holder.tvNumberOfGratitudes.setText(String.valueOf(item.getIndex() + 1) + ". ");
        // setText fires this row's text watcher, which writes the same text back into the item and
        // re-evaluates the save button.
        holder.edtDetail.setText(item.getContent());

        if (expectFocusPosition == UNKNOWN_POSITION) {
            holder.edtDetail.requestFocus();
        } else if (expectFocusPosition == nIndex) {
            holder.edtDetail.setSelection(holder.edtDetail.getText().length());
            holder.edtDetail.requestFocus();
        } else if (nIndex == getItemCount() - 1) {
            //event when we scroll list item, this method is called.
            refreshEmptyFlags();
        }
    }

    @Override
    public GratitudeItemViewholer onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, since RecyclerView attaches row views itself.
        View view = LayoutInflater.from(context).inflate(R.layout.add_gratitude_detail_item, parent, false);
        return new GratitudeItemViewholer(view);
    }

    /**
     * Only rows above the last one can be removed.
     */
    public void removeItem(int index) {
        List<GratitudeDetailItem> items = new ArrayList<GratitudeDetailItem>();
        if (index < getItemCount() - 1) {
            if (getItemCount() > 1) {
                // The previous row, or the new first row when index is 0, takes focus. For example,
                // removing index 2 of 5 rows focuses index 1 and renumbers the remaining rows 0 to 3.
                expectFocusPosition = Math.max(index - 1, 0);
                data.remove(index);
                // Renumbering keeps each index equal to its position, and a separate list is built
                // because replaceData clears data before copying items back.
                for (int i = 0; i < getItemCount(); i++) {
                    data.get(i).setIndex(i);
                    items.add(data.get(i));
                }
                replaceData(items);
            } else {
                data.get(0).setContent("");
                listener.onFirstItemCleared(0);
            }
        }
    }

    void replaceData(List<GratitudeDetailItem> items) {
        data.clear();
        data.addAll(items);
        listener.onDataChanged();
    }

    @Override
    public int getItemCount() {
        // A null backing list counts as zero rows.
        return data != null ? data.size() : 0;
    }

    public class GratitudeItemViewholer extends RecyclerView.ViewHolder {

        @BindView(R.id.tvNumberOfGratitudes)
        TextView tvNumberOfGratitudes;

        @BindView(R.id.edtDetail)
        EditText edtDetail;

        public GratitudeItemViewholer(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // Places the cursor at the end of whatever text the field holds when the holder is
            // created.
            int cursorPosition = edtDetail.getText() != null ? edtDetail.getText().length() : 0;
            edtDetail.setSelection(cursorPosition);

            // When the filter fires, the row is handed to handleDelete and the empty replacement
            // makes the edit insert nothing; any other edit passes through unchanged.
            edtDetail.setFilters(new InputFilter[]{new InputFilter() {
                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                    int position = getAdapterPosition();
                    // A deletion with nothing before the cursor
                    if (end == 0 && dstart == 0 && dend == 0) {
                        handleDelete(position);
                        return "";
                    } else {
                        return source;
                    }
                }
            }});

            // Catches the delete key on an empty field, where no text change occurs for the
            // watcher to see.
            edtDetail.setOnKeyListener((v, keyCode, event) -> onKey(v, keyCode, event));
            edtDetail.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before,
                                          int count) {
                    int position = getAdapterPosition();
                    String inputText = s.toString();
                    // A trailing newline is stripped and a new row is requested; the replace call
                    // re-enters this watcher with the shortened text.
                    if (!StringUtil.isEmpty(inputText) && inputText.substring(inputText.length() - 1).equals(KEY_ENTER_CHARACTERS)) {
                        edtDetail.getText().replace(inputText.length() - 1, inputText.length(), "");
                        addNewItem();
                    }
                    // Any change that only removes characters, such as a backspace, marks the row
                    // empty, and any other change clears the mark; handleDelete removes only
                    // marked rows.
                    setItemEmpty(position, before > 0 && count == 0);
                    setItemText(position, s.toString());
                    updateSaveButtonState();
                    // Fires when characters are inserted at the start without replacing any, in
                    // row 0, while the list holds a single row.
                    if (start == 0 && before == 0 && count > 0 && position == 0 && GratitudeDetailAdapter.this.data.size() == 1) {
                        listener.onFirstCharEntered(true);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }

        /**
         * All marks are cleared before removal, so no other row stays marked for deletion;
         * removeItem still ignores the last row.
         */
        private void handleDelete(int position) {
            try {
                GratitudeDetailItem item = GratitudeDetailAdapter.this.data.get(position);
                if (item.isEmpty()) {
                    GratitudeDetailAdapter.this.clearEmptyFlags();
                    GratitudeDetailAdapter.this.removeItem(position);

                }
            } catch (ArrayIndexOutOfBoundsException e) {
                AppLogger.error(context.getString(R.string.error_array_index_out_of_bound));
            }
        }

        /**
         * A key-down delete on an empty field marks the row and tries to remove it, returning true
         * to consume the key; every other key returns false so that the EditText handles it.
         */
        private boolean onKey(View v, int keyCode, KeyEvent event) {
            int position = this.getAdapterPosition();
            if (GratitudeDetailAdapter.this.getItemCount() > 0 &&
                    event != null &&
                    event.getAction() == KeyEvent.ACTION_DOWN &&
                    event.getKeyCode() == KeyEvent.KEYCODE_DEL &&
                    edtDetail.getText().toString().length() == 0) {
                // setItemEmpty skips the last row, so a delete there removes nothing unless the
                // row was already marked.
                setItemEmpty(position, true);
                this.handleDelete(position);
                return true;
            }

            return false;
        }

    }

    /**
     * Callbacks through which the adapter reports added rows, data changes, save-button state, the
     * row cap and first input.
     */
    interface GratitudeDetailAdapterListener {
        void onItemAdded(int nextPos);

        void onFirstItemCleared(int nextPos);

        void onSaveEnabledChanged(boolean isEnable);

        void onMaxItemsReached();

        void onDataChanged();

        void onFirstCharEntered(boolean isFirstEntered);
    }
}
