/*
 * DiffUtil callback that delegates item comparisons to a ViewBinder chosen by the old item's
 * runtime class. Items of different classes are never treated as the same item. A class with no
 * registered binder compares as different in both checks.
 */
package com.galdalor.android.identity;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ViewBinderItemCallback extends DiffUtil.ItemCallback {
    @NotNull
    private final Map<Class<? extends Object>, ViewBinder> viewBinders;

    public ViewBinderItemCallback(@NotNull Map<Class<? extends Object>, ? extends ViewBinder> viewBinders) {
        super();
        Intrinsics.checkNotNullParameter(viewBinders, "viewBinders");
        this.viewBinders = (Map) viewBinders;
    }

    @Override
    public boolean areContentsTheSame(@NotNull Object oldItem, @NotNull Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // The lookup uses the exact class, so a subclass of a registered class finds no binder.
        // Classes are not compared here because DiffUtil asks about contents only for pairs that
        // passed areItemsTheSame.
        ViewBinder binder = (ViewBinder) this.viewBinders.get(oldItem.getClass());
        boolean result = false;
        if (binder != null) {
            boolean same = result;
            if (binder.areContentsTheSame(oldItem, newItem)) {
                same = true;
            }

            result = same;
        }

        return result;
    }

    @Override
    public boolean areItemsTheSame(@NotNull Object oldItem, @NotNull Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        boolean result = false;
        // Items of different classes return false before any binder lookup, so a binder only ever
        // compares two items of its own class.
        if (!Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(oldItem.getClass()), Reflection.getOrCreateKotlinClass(newItem.getClass()))) {
            return false;
        } else {
            ViewBinder binder = (ViewBinder) this.viewBinders.get(oldItem.getClass());
            if (binder != null) {
                boolean same = result;
                if (binder.areItemsTheSame(oldItem, newItem)) {
                    same = true;
                }

                result = same;
            }

            return result;
        }
    }
}
