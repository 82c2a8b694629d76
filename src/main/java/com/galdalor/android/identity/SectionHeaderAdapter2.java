/*
 * Adapts list section header items for a RecyclerView list. It inflates a fixed header layout into
 * a SectionHeaderViewHolder and compares items, for list diffing, by equality and by header text.
 */
package com.galdalor.android.identity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SectionHeaderAdapter2 extends ModelItemCallback2 {
    @NotNull
    private static final SettingsHolder SETTINGS_HOLDER = SettingsHolder.INSTANCE;
    @Deprecated
    @LayoutRes
    private static final int itemResId = com.galdalor.android.retail.journey.accounts_and_transactions.R.layout.accounts_transactions_journey_list_section_header_item;

    /**
     * Registers ListSectionHeaderItem as the model type that this adapter handles.
     */
    public SectionHeaderAdapter2() {
        super((Class<Object>) (Class) ListSectionHeaderItem.class);
    }

    public static final int getItemResId() {
        return itemResId;
    }

    /**
     * The untyped overrides cast to the concrete types and delegate. Any other model or holder
     * type throws ClassCastException.
     */
    @Override
    public boolean areContentsTheSame(Object listSectionHeaderItem, Object listSectionHeaderItem2) {
        return contentsMatch((ListSectionHeaderItem) listSectionHeaderItem, (ListSectionHeaderItem) listSectionHeaderItem2);
    }

    @Override
    public boolean areItemsTheSame(Object listSectionHeaderItem, Object listSectionHeaderItem2) {
        return itemsMatch((ListSectionHeaderItem) listSectionHeaderItem, (ListSectionHeaderItem) listSectionHeaderItem2);
    }

    @Override
    public void bind(Object listSectionHeaderItem, RecyclerView.ViewHolder sectionHeaderViewHolder) {
        bindHeader((ListSectionHeaderItem) listSectionHeaderItem, (SectionHeaderViewHolder) sectionHeaderViewHolder);
    }

    @Override
    @NotNull
    public SectionHeaderViewHolder createViewHolder(@NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(getItemResId(), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf\u2026itemResId, parent, false)");
        return new SectionHeaderViewHolder(inflate);
    }

    @Override
    public int getLayoutId() {
        return getItemResId();
    }

    /**
     * Compares the headers' text as strings rather than the text objects themselves. For example,
     * two different text instances that both render as Savings count as the same content.
     */
    public boolean contentsMatch(@NotNull ListSectionHeaderItem oldItem, @NotNull ListSectionHeaderItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem.getText().toString(), newItem.getText().toString());
    }

    /**
     * Identity is full equals on the items, so any field that equals includes makes the items
     * count as different.
     */
    public boolean itemsMatch(@NotNull ListSectionHeaderItem oldItem, @NotNull ListSectionHeaderItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    /**
     * All rendering is left to the view holder's bind.
     */
    public void bindHeader(@NotNull ListSectionHeaderItem model, @NotNull SectionHeaderViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        viewHolder.bind(model);
    }
}
