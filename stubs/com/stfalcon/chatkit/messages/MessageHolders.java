// Stand-in for ChatKit: which holder class and layout show incoming texts, outgoing texts and day headers.
package com.stfalcon.chatkit.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.models.IMessage;

import java.util.Date;

public class MessageHolders {
    Class<?> incomingHolder = IncomingTextMessageViewHolder.class;
    Class<?> outcomingHolder = OutcomingTextMessageViewHolder.class;
    int incomingLayout;
    int outcomingLayout;
    int dateHeaderLayout;

    public MessageHolders setIncomingTextConfig(Class<? extends BaseMessageViewHolder<? extends IMessage>> holder, int layout) {
        incomingHolder = holder;
        incomingLayout = layout;
        return this;
    }

    public MessageHolders setOutcomingTextConfig(Class<? extends BaseMessageViewHolder<? extends IMessage>> holder, int layout) {
        outcomingHolder = holder;
        outcomingLayout = layout;
        return this;
    }

    public MessageHolders setDateHeaderLayout(int layout) {
        dateHeaderLayout = layout;
        return this;
    }

    BaseMessageViewHolder<?> create(ViewGroup parent, Class<?> holder, int layout, Object payload) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        try {
            // Only a public constructor taking (View, Object) works here, while ChatKit can also
            // create a holder through a constructor that takes just the View.
            return (BaseMessageViewHolder<?>) holder.getConstructor(View.class, Object.class).newInstance(view, payload);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + holder.getName(), e);
        }
    }

    static View find(View itemView, String idName) {
        int id = itemView.getResources().getIdentifier(idName, "id", itemView.getContext().getPackageName());
        return id == 0 ? null : itemView.findViewById(id);
    }

    /** A row of the message list, bound to one item. */
    public abstract static class BaseMessageViewHolder<DATA> extends RecyclerView.ViewHolder {
        protected Object payload;

        public BaseMessageViewHolder(@NonNull View itemView, Object payload) {
            super(itemView);
            this.payload = payload;
        }

        public abstract void onBind(DATA data);
    }

    /** A message text in its bubble (views with the ids "bubble" and "messageText"). */
    public static class IncomingTextMessageViewHolder<MESSAGE extends IMessage> extends BaseMessageViewHolder<MESSAGE> {
        protected ViewGroup bubble;
        protected TextView text;

        public IncomingTextMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            bubble = (ViewGroup) find(itemView, "bubble");
            text = (TextView) find(itemView, "messageText");
        }

        @Override
        public void onBind(MESSAGE message) {
            // ChatKit's text holders also fill in the message time and the author's avatar, but
            // this stub's onBind sets only the text.
            if (text != null && message != null) text.setText(message.getText());
        }
    }

    /** The user's own message text in its bubble (views with the ids "bubble" and "messageText"). */
    public static class OutcomingTextMessageViewHolder<MESSAGE extends IMessage> extends BaseMessageViewHolder<MESSAGE> {
        protected ViewGroup bubble;
        protected TextView text;

        public OutcomingTextMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            bubble = (ViewGroup) find(itemView, "bubble");
            text = (TextView) find(itemView, "messageText");
        }

        @Override
        public void onBind(MESSAGE message) {
            if (text != null && message != null) text.setText(message.getText());
        }
    }

    /** A day header: the formatted date in the view with the id "messageText". */
    static class DateHeaderViewHolder extends BaseMessageViewHolder<Date> {
        private final TextView text;
        com.stfalcon.chatkit.utils.DateFormatter.Formatter formatter;

        DateHeaderViewHolder(View itemView) {
            super(itemView, null);
            text = (TextView) find(itemView, "messageText");
        }

        @Override
        public void onBind(Date date) {
            if (text == null) return;
            text.setText(formatter != null ? formatter.format(date) : com.stfalcon.chatkit.utils.DateFormatter.format(date, "d MMMM yyyy"));
        }
    }
}
