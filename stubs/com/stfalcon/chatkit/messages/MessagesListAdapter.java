// Stand-in for ChatKit: the message list, newest first, with a day header after each day's oldest message; the user's own messages use the outgoing holder.
package com.stfalcon.chatkit.messages;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.utils.DateFormatter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MessagesListAdapter<MESSAGE extends IMessage> extends RecyclerView.Adapter<MessageHolders.BaseMessageViewHolder<?>> {
    private static final int INCOMING = 1;
    private static final int OUTCOMING = 2;
    private static final int DATE_HEADER = 3;

    public interface OnLoadMoreListener {
        void onLoadMore(int page, int totalItemsCount);
    }

    /** An item of the list: a message or a day header's date. */
    public static class Wrapper<DATA> {
        public DATA item;
        public boolean isSelected;

        Wrapper(DATA item) {
            this.item = item;
        }
    }

    protected List<Wrapper> items = new ArrayList<>();
    private final List<MESSAGE> messages = new ArrayList<>();
    private final String senderId;
    private final MessageHolders holders;
    private final ImageLoader imageLoader;
    private DateFormatter.Formatter dateHeadersFormatter;
    private OnLoadMoreListener loadMoreListener;

    public MessagesListAdapter(String senderId, MessageHolders holders, ImageLoader imageLoader) {
        this.senderId = senderId;
        this.holders = holders;
        this.imageLoader = imageLoader;
    }

    public void setDateHeadersFormatter(DateFormatter.Formatter formatter) {
        dateHeadersFormatter = formatter;
    }

    public void setLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    OnLoadMoreListener getLoadMoreListener() {
        return loadMoreListener;
    }

    int getMessagesCount() {
        return messages.size();
    }

    /**
     * The scroll argument is ignored, whereas ChatKit scrolls the list to the newest message when
     * it is true.
     */
    public void addToStart(MESSAGE message, boolean scroll) {
        messages.add(0, message);
        rebuild();
    }

    /** Adds older messages below; reverse says they come oldest first. */
    public void addToEnd(List<MESSAGE> older, boolean reverse) {
        List<MESSAGE> list = new ArrayList<>(older);
        if (reverse) java.util.Collections.reverse(list);
        messages.addAll(list);
        rebuild();
    }

    public void delete(MESSAGE message) {
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).getId().equals(message.getId())) {
                messages.remove(i);
                break;
            }
        }
        rebuild();
    }

    public boolean isEmpty() {
        return messages.isEmpty();
    }

    public void clear() {
        messages.clear();
        rebuild();
    }

    private void rebuild() {
        items = new ArrayList<>();
        for (int i = 0; i < messages.size(); i++) {
            MESSAGE message = messages.get(i);
            items.add(new Wrapper<>(message));
            boolean lastOfDay = i == messages.size() - 1
                    || !DateFormatter.isSameDay(message.getCreatedAt(), messages.get(i + 1).getCreatedAt());
            if (lastOfDay) items.add(new Wrapper<>(message.getCreatedAt()));
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position).item;
        if (item instanceof Date) return DATE_HEADER;
        // Every message gets a text holder, so MessageContentType messages get no view type of
        // their own, unlike ChatKit's image and custom content types.
        IMessage message = (IMessage) item;
        return message.getUser() != null && message.getUser().getId().equals(senderId) ? OUTCOMING : INCOMING;
    }

    @NonNull
    @Override
    public MessageHolders.BaseMessageViewHolder<?> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == DATE_HEADER) {
            MessageHolders.DateHeaderViewHolder holder = new MessageHolders.DateHeaderViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(holders.dateHeaderLayout, parent, false));
            holder.formatter = dateHeadersFormatter;
            return holder;
        }
        return viewType == OUTCOMING
                ? holders.create(parent, holders.outcomingHolder, holders.outcomingLayout, imageLoader)
                : holders.create(parent, holders.incomingHolder, holders.incomingLayout, imageLoader);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull MessageHolders.BaseMessageViewHolder<?> holder, int position) {
        ((MessageHolders.BaseMessageViewHolder<Object>) holder).onBind(items.get(position).item);
    }
}
