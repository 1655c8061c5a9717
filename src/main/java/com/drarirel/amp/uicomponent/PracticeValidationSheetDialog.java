/*
 * Shows a bottom sheet that lists validation items, each row with a title and a status icon.
 * newInstance puts the item list into the fragment arguments. onCreateView reads the list back
 * from there and hands it to a private RecyclerView adapter. That adapter renders one row per item
 * and sets the row's title and its pass or fail icon in each bind.
 */
package com.drarirel.amp.uicomponent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarirel.amp.R;
import com.drarirel.amp.listitem.ValidationListItem;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet listing what a practice step still needs: each requirement with a done or
 * missing mark.
 */
public class PracticeValidationSheetDialog extends BottomSheetDialogFragment {

    /**
     * Bundle key shared by newInstance, which writes the list, and onCreateView, which reads it
     * back; both sides must use this same key.
     */
    private static final String ARG_ITEMS = "validation_items";

    /**
     * The items go into the arguments, not a field, because Android keeps fragment arguments when
     * it recreates the fragment. A dialog made with the plain constructor has no arguments and
     * shows an empty list.
     */
    public static PracticeValidationSheetDialog newInstance(ArrayList<ValidationListItem> items) {
        PracticeValidationSheetDialog dialog = new PracticeValidationSheetDialog();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_ITEMS, items);
        dialog.setArguments(args);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.practice_validation_sheet_dialog_layout, container, false);
        // Missing arguments or a missing key give null here. The next step replaces null with an
        // empty list, so the adapter never holds null.
        List<ValidationListItem> items = getArguments() != null
                ? getArguments().<ValidationListItem>getParcelableArrayList(ARG_ITEMS) : null;
        RecyclerView rvValidation = view.findViewById(R.id.rvValidation);
        rvValidation.setLayoutManager(new LinearLayoutManager(getContext()));
        rvValidation.setAdapter(new ValidationAdapter(items != null ? items : new ArrayList<>()));
        return view;
    }

    /**
     * Holds the list exactly as given: nothing here adds or removes items, so getItemCount is the
     * list's size from construction on.
     */
    private static class ValidationAdapter extends RecyclerView.Adapter<ValidationAdapter.ItemHolder> {

        private final List<ValidationListItem> items;

        ValidationAdapter(List<ValidationListItem> items) {
            this.items = items;
        }

        @NonNull
        @Override
        public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The row is inflated against the parent but not attached, so the RecyclerView can
            // attach it itself with proper layout params.
            return new ItemHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.practice_validation_sheet_item_layout, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
            ValidationListItem item = items.get(position);
            // A title of 0 is not a valid resource id, so the text is cleared rather than looked
            // up. Clearing also stops a reused row from showing the previous item's title.
            if (item.getTitle() != 0) {
                holder.tvTitle.setText(item.getTitle());
            } else {
                holder.tvTitle.setText(null);
            }
            // Both branches set an icon, so a recycled row never keeps the previous item's status.
            holder.imgStatus.setImageResource(item.isValid()
                    ? R.drawable.ic_24px_status_approve_fill : R.drawable.ic_24px_status_error_octagon_fill);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        static class ItemHolder extends RecyclerView.ViewHolder {
            final ImageView imgStatus;
            final TextView tvTitle;

            ItemHolder(View itemView) {
                super(itemView);
                // The child views are looked up once per holder and then reused for every bind of
                // that row.
                imgStatus = itemView.findViewById(R.id.imgStatus);
                tvTitle = itemView.findViewById(R.id.tvTitle);
            }
        }
    }
}
