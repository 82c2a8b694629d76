/*
 * A RecyclerView list adapter that chooses a binder for each item. The binder for an item is
 * looked up by the item's class, and that binder's layout id serves as the view type. A second
 * map, keyed by layout id, turns view types back into binders for creating, binding, detaching and
 * recycling holders. Diffing uses a ViewBinderListDiffCallback built from the same class-keyed
 * map.
 */
package com.galdalor.android.identity;

import kotlin.collections.MapsKt;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ViewBinderAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    @NotNull
    private final Map<Class<? extends Object>, ModelItemCallback2> viewBinders;
    @NotNull
    private final Map<Integer, ModelItemCallback2> viewBindersByType;

    public ViewBinderAdapter(@NotNull Map<Class<? extends Object>, ? extends ModelItemCallback2> viewBinders) {
        // The super call must come first, so the diff callback receives viewBinders before the
        // null check runs.
        super(new ViewBinderListDiffCallback(viewBinders));
        Intrinsics.checkNotNullParameter(viewBinders, "viewBinders");
        this.viewBinders = (Map<Class<? extends Object>, ModelItemCallback2>) viewBinders;
        // Filled in the source map's iteration order. If two binders share a layout id, the later
        // one overwrites the earlier, and that view type always resolves to the later binder.
        Map linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(viewBinders.size()));
        Iterator<? extends Map.Entry<Class<? extends Object>, ? extends ModelItemCallback2>> it = viewBinders.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Class<? extends Object>, ? extends ModelItemCallback2> next = it.next();
            linkedHashMap.put(next.getValue().getLayoutId(), next.getValue());
        }
        this.viewBindersByType = linkedHashMap;
    }

    private final ModelItemCallback2 findViewBinderByType(int viewType) {
        // MapsKt.getValue throws NoSuchElementException when no binder is registered for the view
        // type.
        return MapsKt.getValue(this.viewBindersByType, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        // Looks up the item's exact runtime class, not its superclasses, so an item of an
        // unregistered subclass throws NoSuchElementException.
        return MapsKt.getValue(this.viewBinders, getItem(position).getClass()).getLayoutId();
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // The view type is recomputed from the item at this position, then mapped back to its
        // binder.
        ModelItemCallback2 findViewBinderByType = findViewBinderByType(getItemViewType(position));
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        findViewBinderByType.bind(item, viewHolder);
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return findViewBinderByType(viewType).createViewHolder(viewGroup);
    }

    @Override
    public void onViewDetachedFromWindow(@NotNull RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // The holder's view type selects the binder, which is told before the superclass handles
        // the detach.
        findViewBinderByType(viewHolder.getItemViewType()).onViewDetached(viewHolder);
        super.onViewDetachedFromWindow(viewHolder);
    }

    @Override
    public void onViewRecycled(@NotNull RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // Recycling also calls the binder's onViewDetached, before the superclass handles the
        // recycle.
        findViewBinderByType(viewHolder.getItemViewType()).onViewDetached(viewHolder);
        super.onViewRecycled(viewHolder);
    }
}
