/*
 * Shows a list of menu entries in a RecyclerView and picks one of three row layouts by each
 * entry's type. The type's enum ordinal serves as the view type; onCreateViewHolder turns it back
 * into the enum to choose a layout and holder. onBindViewHolder switches on the same type to cast
 * the holder and fill it. Taps are reported through MenuAdapterListener, for item rows only.
 */
package com.drarirel.amp.features.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarirel.amp.R;
import com.drarirel.amp.listitem.MenuListItem;
import com.drarirel.amp.utils.ResourceUtils;

import java.util.List;

/**
 * Rows of the side menu: section headers, items that open a screen, and the app version last.
 * Only item rows are tappable.
 */
public class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface MenuAdapterListener {
        void onMenuItemClick(MenuListItem menuItem);
    }

    private final Context context;
    /**
     * The caller's list is kept as given, not copied, and is read on every count and bind.
     */
    private final List<MenuListItem> data;
    private final MenuAdapterListener listener;

    public MenuAdapter(Context context, List<MenuListItem> data, MenuAdapterListener listener) {
        this.context = context;
        this.data = data;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The ordinal round-trips: if an entry's type has ordinal 2, onCreateViewHolder reads
        // values()[2] and gets that same type back, so no separate view-type constants are needed.
        return data.get(position).getType().ordinal();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        switch (MenuListItem.MenuType.values()[viewType]) {
            case HEADER:
                return new HeaderViewHolder(inflater.inflate(R.layout.menu_header_item_layout, parent, false));
            case APP_VERSION:
                return new AppVersionViewHolder(inflater.inflate(R.layout.menu_app_version_layout, parent, false));
            // Any type other than HEADER and APP_VERSION gets the item layout. This matches the
            // default branch in onBindViewHolder, so the cast there holds.
            default:
                return new ItemViewHolder(inflater.inflate(R.layout.menu_item_layout, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MenuListItem item = data.get(position);
        switch (item.getType()) {
            case HEADER:
                ((HeaderViewHolder) holder).tvTitle.setText(item.getTitle());
                break;
            case APP_VERSION:
                ((AppVersionViewHolder) holder).tvVersion.setText(ResourceUtils.getAppVersionString(true));
                break;
            default:
                ((ItemViewHolder) holder).tvTitle.setText(item.getTitle());
                // Set on every bind, so a recycled item row reports the entry it now shows. Header
                // and version rows never get a listener.
                holder.itemView.setOnClickListener(v -> listener.onMenuItemClick(item));
                break;
        }
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;

        HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;

        ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class AppVersionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvVersion)
        TextView tvVersion;

        AppVersionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
