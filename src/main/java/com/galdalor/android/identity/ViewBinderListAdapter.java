/*
 * RecyclerView list adapter that picks a binder for each item by the item's runtime class and uses
 * that binder's layout resource id as the view type. A second map keyed by layout id lets
 * creating, binding, detaching and recycling find the binder from the view type alone. The same
 * binder map is given to ViewBinderDiffCallback for list diffing.
 */
package com.galdalor.android.identity;

import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

public final class ViewBinderListAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    @NotNull
    private final Map<Class<? extends Object>, ModelItemCallback> bindersByClass;
    /**
     * Keyed by layout id; if two binders share a layout id, the later entry in iteration order
     * replaces the earlier one.
     */
    @NotNull
    private final Map<Integer, ModelItemCallback> bindersByViewType;
    public ViewBinderListAdapter(@NotNull Map<Class<? extends Object>, ? extends ModelItemCallback> viewBinders) {
        super(new ViewBinderDiffCallback(viewBinders));
        Intrinsics.checkNotNullParameter(viewBinders, "viewBinders");
        // Stored by reference, so later changes to the caller's map change the class lookups.
        this.bindersByClass = (Map<Class<? extends Object>, ModelItemCallback>) viewBinders;
        // mapCapacity sizes the LinkedHashMap for the entry count up front.
        Map map = new LinkedHashMap(MapsKt.mapCapacity(viewBinders.size()));
        for (Map.Entry entry : viewBinders.entrySet()) {
            map.put(((ModelItemCallback) entry.getValue()).getLayoutResId(), entry.getValue());
        }
        this.bindersByViewType = map;
    }
    private final ModelItemCallback getBinder(int viewType) {
        // MapsKt.getValue throws NoSuchElementException for a view type with no binder rather than
        // returning null.
        return (ModelItemCallback) MapsKt.getValue(this.bindersByViewType, viewType);
    }
    @Override
    public int getItemViewType(int position) {
        // Lookup uses the item's exact class, so an item whose class is a subclass of a registered
        // one finds no binder and getValue throws.
        return ((ModelItemCallback) MapsKt.getValue(this.bindersByClass, getItem(position).getClass())).getLayoutResId();
    }
    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The binder is reached through the view type: an item whose class maps to a binder with
        // layout id L is bound by getBinder(L).
        getBinder(getItemViewType(position)).bindViewHolder(getItem(position), holder);
    }
    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return getBinder(viewType).createViewHolder(parent);
    }
    @Override
    public void onCurrentListChanged(@NotNull List<Object> previousList, @NotNull List<Object> currentList) {
        Intrinsics.checkNotNullParameter(previousList, "previousList");
        Intrinsics.checkNotNullParameter(currentList, "currentList");
        // Passes straight through to ListAdapter after the null checks.
        super.onCurrentListChanged(previousList, currentList);
    }
    @Override
    public void onViewDetachedFromWindow(@NotNull RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The binder's detach hook runs before the superclass handling.
        getBinder(holder.getItemViewType()).onViewDetached(holder);
        super.onViewDetachedFromWindow(holder);
    }
    @Override
    public void onViewRecycled(@NotNull RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Recycling calls the same onViewDetached hook used when a holder leaves the window.
        getBinder(holder.getItemViewType()).onViewDetached(holder);
        super.onViewRecycled(holder);
    }
}
