/*
 * DiffUtil asks areItemsTheSame first and areContentsTheSame only for pairs it has judged to be
 * the same item. Binders are looked up by the exact class from getClass(), so a subclass of a
 * registered class gets no binder unless it is registered itself.
 */
package com.galdalor.android.identity;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * ViewBinderAdapter's diff callback: items of different classes are never the same item; otherwise the binder
 * registered for the item's exact runtime class decides, and an unregistered class always compares as different.
 */
public final class ViewBinderListDiffCallback extends DiffUtil.ItemCallback<Object> {
    @NotNull
    private final Map<Class<? extends Object>, ? extends ModelItemCallback2> viewBinders;

    public ViewBinderListDiffCallback(@NotNull Map<Class<? extends Object>, ? extends ModelItemCallback2> viewBinders) {
        Intrinsics.checkNotNullParameter(viewBinders, "viewBinders");
        this.viewBinders = viewBinders;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean areItemsTheSame(@NotNull Object oldItem, @NotNull Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // This check guarantees that the binder looked up below only ever receives two items of
        // its own class.
        if (oldItem.getClass() != newItem.getClass()) {
            return false;
        }
        ModelItemCallback2 binder = this.viewBinders.get(oldItem.getClass());
        return binder != null && binder.areItemsTheSame(oldItem, newItem);
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean areContentsTheSame(@NotNull Object oldItem, @NotNull Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // No class check is needed here, because DiffUtil calls this only after areItemsTheSame
        // returned true, and that already required matching classes.
        ModelItemCallback2 binder = this.viewBinders.get(oldItem.getClass());
        return binder != null && binder.areContentsTheSame(oldItem, newItem);
    }
}
