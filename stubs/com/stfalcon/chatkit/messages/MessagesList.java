// Stand-in for ChatKit: the RecyclerView of a message list, newest at the bottom, asking the adapter's load-more listener for older messages when scrolled to the top.
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.models.IMessage;

public class MessagesList extends RecyclerView {
    public MessagesList(Context context) {
        super(context);
    }

    /**
     * ChatKit reads its message-list style attributes from attrs, but this stub passes them only
     * to RecyclerView.
     */
    public MessagesList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public <MESSAGE extends IMessage> void setAdapter(MessagesListAdapter<MESSAGE> adapter) {
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, true);
        setLayoutManager(manager);
        super.setAdapter(adapter);
        clearOnScrollListeners();
        addOnScrollListener(new OnScrollListener() {
            private int page;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (adapter.getLoadMoreListener() != null && manager.findLastVisibleItemPosition() >= adapter.getItemCount() - 1 && dy != 0) {
                    adapter.getLoadMoreListener().onLoadMore(++page, adapter.getMessagesCount());
                }
            }
        });
    }
}
