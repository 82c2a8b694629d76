/*
 * Keeps view holders in a LongSparseArray keyed by item id, so adding a holder replaces any holder
 * with the same id, and removal or lookup by holder goes through its id. findItemById looks up by
 * a model's id, and getItems hands out the backing array itself, not a copy.
 */
package com.galdalor.android.identity;

import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;

import java.util.Iterator;

/**
 * 保存视图Map
 */
public final class ItemIdMap implements Iterable {
    private final LongSparseArray<EpoxyModelViewHolder> items = new LongSparseArray<>();

    public static LongSparseArray getItems(ItemIdMap map) {
        return map.items;
    }

    /**
     * Removes whichever holder is stored under this holder's id, even if it is a different
     * instance.
     */
    public void remove(EpoxyModelViewHolder viewHolder) {
        items.remove(viewHolder.getItemId());
    }

    @Nullable
    public EpoxyModelViewHolder findItem(EpoxyModelViewHolder viewHolder) {
        return items.get(viewHolder.getItemId());
    }

    /**
     * @return 迭代器
     */
    @Override
    public Iterator<EpoxyModelViewHolder> iterator() {
        return new ValueIterator(this, null);
    }

    @Nullable
    public EpoxyModelViewHolder findItemById(BaseModel2 epoxyModel) {
        return items.get(epoxyModel.id());
    }

    public int size() {
        return items.size();
    }

    public void add(EpoxyModelViewHolder viewHolder) {
        items.put(viewHolder.getItemId(), viewHolder);
    }
}
