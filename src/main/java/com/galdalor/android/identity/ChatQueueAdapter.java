/*
 * Shows a list of chat queue items in a RecyclerView, one button per item, and reports a tap on a
 * button to the onItemSelected function with that item. onCreateViewHolder inflates the item
 * layout and wraps it in a ChatQueueViewHolder. onBindViewHolder casts the holder and goes through
 * bindItem, which looks up the item by position and lets the holder set the button text and click
 * listener. The list passed in is stored as given, and getItemCount and binding read that stored
 * list directly.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChatQueueAdapter extends RecyclerView.Adapter {
    @NotNull
    private List<CustomerChatQueueItem> queue;
    @NotNull
    private final Function1 onItemSelected;

    public ChatQueueAdapter(@NotNull List<CustomerChatQueueItem> queueList, @NotNull Function1 onItemSelected) {
        Intrinsics.checkNotNullParameter(queueList, "queueList");
        Intrinsics.checkNotNullParameter(onItemSelected, "onItemSelected");
        this.queue = queueList;
        this.onItemSelected = onItemSelected;
    }

    /**
     * Static accessor that lets the holder's click handler reach the private callback.
     */
    public static final Function1 getOnItemSelected(ChatQueueAdapter adapter) {
        return adapter.onItemSelected;
    }

    /**
     * position must be within the queue's range, or List.get throws.
     */
    public void bindItem(@NotNull ChatQueueViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(queue.get(position));
    }

    @Override
    @NotNull
    public ChatQueueViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext())
                .inflate(com.galdalor.android.retail.journey.rtc.R.layout.rtc_item_chat_queue, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf\u2026hat_queue, parent, false)");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        return new ChatQueueViewHolder(view, context);
    }

    @Override
    public int getItemCount() {
        return queue.size();
    }

    /**
     * Inner, non-static class, so bind can reach the enclosing adapter through
     * ChatQueueAdapter.this.
     */
    public final class ChatQueueViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        private final Context context;
        @NotNull
        private final Button button;

        public ChatQueueViewHolder(@NotNull View itemView, @NotNull Context context) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            Intrinsics.checkNotNullParameter(context, "context");
            this.context = context;
            // The item layout must contain this id and it must be a Button, or the null check or
            // the cast below throws.
            View view = itemView.findViewById(com.galdalor.android.retail.journey.rtc.R.id.rtc_btn_chat_queue);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.rtc_btn_chat_queue)");
            this.button = (Button) view;
        }

        public static void dispatchClick(ChatQueueAdapter adapter, CustomerChatQueueItem chatQueueItem, View view) {
            onItemClicked(adapter, chatQueueItem, view);
        }

        private static final void onItemClicked(ChatQueueAdapter adapter, CustomerChatQueueItem chatQueueItem, View view) {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(chatQueueItem, "$chatQueueItem");
            // The callback receives the bound item itself, not its position.
            ChatQueueAdapter.getOnItemSelected(adapter).invoke(chatQueueItem);
        }

        public final void bind(@NotNull CustomerChatQueueItem chatQueueItem) {
            Intrinsics.checkNotNullParameter(chatQueueItem, "chatQueueItem");
            button.setText(chatQueueItem.getPublicName());
            ChatQueueAdapter adapter = ChatQueueAdapter.this;
            // Each bind replaces the previous listener, so a recycled holder reports the item it
            // was last bound to.
            button.setOnClickListener(view -> dispatchClick(adapter, chatQueueItem, view));
        }

        @NotNull
        public final Context getContext() {
            return context;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ChatQueueViewHolder) holder, position);
    }
}
