/*
 * A RecyclerView list adapter that hands each item's work to a ViewBinder chosen by the item's
 * runtime class. The constructor keeps the class-keyed map and builds a second map from each
 * binder's view type to that binder. getItemViewType turns an item into a view type.
 * onCreateViewHolder, onBindViewHolder, onViewDetachedFromWindow and onViewRecycled then turn that
 * view type back into a binder. The two maps must agree: each item class needs a binder, and each
 * binder needs a distinct view type.
 */
package com.galdalor.android.identity;

import kotlin.collections.MapsKt;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ViewBinderAdapter2 extends ListAdapter {
    @NotNull
    private final Map<Class<? extends Object>, ViewBinder> viewBinders;
    @NotNull
    private final Map<Integer, ViewBinder> viewBindersByType;

    public ViewBinderAdapter2(@NotNull Map<Class<? extends Object>, ? extends ViewBinder> viewBinders) {
        // The diff callback is built from the same map before the null check below, so a null map
        // reaches ViewBinderItemCallback first.
        super(new ViewBinderItemCallback(viewBinders));
        Intrinsics.checkNotNullParameter(viewBinders, "viewBinders");
        // The map is kept by reference; later changes the caller makes to it affect class lookups
        // but not the view-type map built below.
        this.viewBinders = (Map<Class<? extends Object>, ViewBinder>) viewBinders;
        // mapCapacity sizes the map so that all binders fit without a resize.
        LinkedHashMap linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(viewBinders.size()));
        for (Map.Entry entry : viewBinders.entrySet()) {
            // If two binders report the same view type, the entry seen later replaces the earlier
            // one, so a single binder would then serve both item classes.
            linkedHashMap.put(Integer.valueOf(((ViewBinder) entry.getValue()).getViewType()), entry.getValue());
        }
        this.viewBindersByType = linkedHashMap;
    }

    private final ViewBinder getViewBinder(int i) {
        // Maps a view type back to its binder, using the table built in the constructor.
        return MapAccess.getValue(this.viewBindersByType, i);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int i) {
        // The key is the item's exact runtime class from getClass(), so each concrete item class
        // needs its own entry.
        return MapAccess.getValue(this.viewBinders, getItem(i).getClass()).getViewType();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The binder is found in two steps: item class to view type, then view type to binder; for
        // example, an item whose binder reports type 3 is bound by the binder stored under 3.
        ViewBinder viewBinder = getViewBinder(getItemViewType(i));
        Object item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        viewBinder.bind(item, holder);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Here i is a view type that came from getItemViewType, not an adapter position.
        return getViewBinder(i).createViewHolder(parent);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onViewDetachedFromWindow(@NotNull RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // No position is available, so the holder's own view type selects the binder; the binder's
        // hook runs before the superclass call.
        getViewBinder(holder.getItemViewType()).onViewDetachedFromWindow(holder);
        super.onViewDetachedFromWindow(holder);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onViewRecycled(@NotNull RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // As with detaching, the holder's view type picks the binder, and the binder hook runs
        // before the superclass call.
        getViewBinder(holder.getItemViewType()).onViewRecycled(holder);
        super.onViewRecycled(holder);
    }
}
