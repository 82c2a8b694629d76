package com.galdalor.android.identity;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ListSectionViews {
    @NotNull
    private final ListAdapter<BottomSheetItem, IconTextViewHolder> adapter;
    @NotNull
    private final RecyclerView items;
    @NotNull
    private final MaterialTextView title;

    /**
     * Each null argument fails at once with an exception naming the parameter. All three
     * references are fixed for the object's lifetime.
     */
    public ListSectionViews(@NotNull MaterialTextView title, @NotNull RecyclerView items, @NotNull ListAdapter<BottomSheetItem, IconTextViewHolder> adapter) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        this.title = title;
        this.items = items;
        this.adapter = adapter;
    }

    @NotNull
    public final ListAdapter<BottomSheetItem, IconTextViewHolder> getAdapter() {
        return this.adapter;
    }

    @NotNull
    public final RecyclerView getItems() {
        return this.items;
    }

    @NotNull
    public final MaterialTextView getTitle() {
        return this.title;
    }
}
