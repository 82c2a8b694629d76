/*
 * Abstract DiffUtil item callback that also describes how one model class appears in a
 * RecyclerView. Subclasses supply the layout id, create and bind view holders, and may react to
 * attach and detach. modelClass records which model type this callback handles.
 */
package com.galdalor.android.identity;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class ModelItemCallback2 extends DiffUtil.ItemCallback {
    @NotNull
    private final Class<Object> modelClass;

    public abstract void bind(Object model, @NotNull RecyclerView.ViewHolder viewHolder);

    @NotNull
    public abstract RecyclerView.ViewHolder createViewHolder(@NotNull ViewGroup viewGroup);

    public abstract int getLayoutId();

    public ModelItemCallback2(@NotNull Class<Object> cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        this.modelClass = cls;
    }

    @NotNull
    public final Class<Object> getModelClass() {
        return this.modelClass;
    }

    /**
     * Does nothing here beyond the null check; override it to react when a holder's view is
     * attached.
     */
    public void onViewAttached(@NotNull RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    }

    /**
     * Does nothing here beyond the null check; override it to react when a holder's view is
     * detached.
     */
    public void onViewDetached(@NotNull RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    }
}
