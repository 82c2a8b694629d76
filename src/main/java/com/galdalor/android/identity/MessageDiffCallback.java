/*
 * Tells RecyclerView's DiffUtil how to compare chat messages: two messages are the same item when
 * their message ids are equal, and have the same contents only when the whole messages are equal.
 * The overriding methods cast their untyped arguments to Message and delegate to the typed
 * helpers.
 */
package com.galdalor.android.identity;

import androidx.recyclerview.widget.DiffUtil;

import com.galdalor.android.retail.journey.rtc.models.Message;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class MessageDiffCallback extends DiffUtil.ItemCallback {
    public boolean contentsEqual(@NotNull Message oldItem, @NotNull Message newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Compares the whole message, so changes to other fields of a message whose
        // id stays the same produce a change notification.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return contentsEqual((Message) oldItem, (Message) newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return itemsEqual((Message) oldItem, (Message) newItem);
    }

    public boolean itemsEqual(@NotNull Message oldItem, @NotNull Message newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Intrinsics.areEqual treats two null ids as equal, so two messages both lacking an id
        // count as the same item.
        return Intrinsics.areEqual(oldItem.getMessageId$mobile(), newItem.getMessageId$mobile());
    }

}
