/*
 * DiffUtil callback for ListItem lists. Two items are the same entry when their item ids are
 * equal, and they have the same contents when equals says so. A change yields a ModelIndex payload
 * built from the old item only. The Object overrides cast to ListItem, so other element types
 * throw ClassCastException.
 */
package com.galdalor.android.identity;

import androidx.recyclerview.widget.DiffUtil;

public final class ItemDiffCallback5 extends DiffUtil.ItemCallback {
    public boolean areContentsEqual(ListItem oldItem, ListItem newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return areContentsEqual((ListItem) oldItem, (ListItem) newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return areItemsEqual((ListItem) oldItem, (ListItem) newItem);
    }

    public boolean areItemsEqual(ListItem oldItem, ListItem newItem) {
        return oldItem.getItemId() == newItem.getItemId();
    }

    public Object createChangePayload(ListItem oldItem, ListItem newItem) {
        return new ModelIndex(oldItem);
    }

    @Override
    public Object getChangePayload(Object oldItem, Object newItem) {
        return createChangePayload((ListItem) oldItem, (ListItem) newItem);
    }
}
