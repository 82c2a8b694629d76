/*
 * Binds section-header items of the pockets list. It inflates the header layout into a
 * SectionHeaderViewHolder, hands the item's header data to that holder, and answers the list-diff
 * checks. The Object-typed overrides cast to SectionHeaderItem and delegate to typed methods, so
 * an item of another type fails with ClassCastException. Two headers are the same item when they
 * are equal, and they have the same contents when their header texts match as strings.
 */
package com.galdalor.android.identity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SectionHeaderAdapter extends ViewBinder {
    @Deprecated
    @LayoutRes
    private static final int itemResId = com.galdalor.android.retail.journey.pockets.R.layout.pockets_journey_list_section_header_item;

    public SectionHeaderAdapter() {
        // Registers SectionHeaderItem as the handled class; the double cast only satisfies the
        // generic parameter type.
        super((Class<Object>) (Class) SectionHeaderItem.class);
    }

    public static final int getItemResId() {
        return itemResId;
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return this.contentsEqual(((SectionHeaderItem)oldItem), ((SectionHeaderItem)newItem));
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return this.itemsEqual(((SectionHeaderItem)oldItem), ((SectionHeaderItem)newItem));
    }

    @Override
    public void bind(Object item, RecyclerView.ViewHolder holder) {
        this.bindSectionHeader(((SectionHeaderItem)item), ((SectionHeaderViewHolder)holder));
    }

    @Override
    public int getItemLayout() {
        return itemResId;
    }

    public boolean contentsEqual(@NotNull SectionHeaderItem oldItem, @NotNull SectionHeaderItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Texts are compared through toString, so texts with the same characters but different
        // styling or CharSequence type count as equal.
        return Intrinsics.areEqual(oldItem.getListSectionHeaderItem().getText().toString(), newItem.getListSectionHeaderItem().getText().toString());
    }

    public void bindSectionHeader(@NotNull SectionHeaderItem model, @NotNull SectionHeaderViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        viewHolder.bind(model.getListSectionHeaderItem());
    }

    @Override
    @NotNull
    public SectionHeaderViewHolder createViewHolder(@NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false so the view comes back unattached; RecyclerView adds it to the
        // parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(SectionHeaderAdapter.itemResId, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf\u2026itemResId, parent, false)");
        return new SectionHeaderViewHolder(view);
    }

    public boolean itemsEqual(@NotNull SectionHeaderItem oldItem, @NotNull SectionHeaderItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
