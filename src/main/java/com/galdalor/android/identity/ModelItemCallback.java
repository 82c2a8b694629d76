/*
 * Base for a DiffUtil item callback that also manages view holders for one model class. Subclasses
 * supply the layout id and create and bind holders. They may override the attach and detach hooks,
 * which by default only null-check the holder.
 */
package com.galdalor.android.identity;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class ModelItemCallback extends DiffUtil.ItemCallback {
   @NotNull
   private final Class<Object> modelClass;

   public ModelItemCallback(@NotNull Class<Object> modelClass) {
      super();
      Intrinsics.checkNotNullParameter(modelClass, "modelClass");
      this.modelClass = modelClass;
   }

   @NotNull
   public final Class<Object> getModelClass() {
      return this.modelClass;
   }

   /**
    * Receives the model untyped; subclasses cast it to their own model and holder types.
    */
   public abstract void bindViewHolder(Object model, @NotNull RecyclerView.ViewHolder viewHolder);

   @NotNull
   public abstract RecyclerView.ViewHolder createViewHolder(@NotNull ViewGroup parent);

   public abstract int getLayoutResId();

   public void onViewAttached(@NotNull RecyclerView.ViewHolder viewHolder) {
      Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
   }

   public void onViewDetached(@NotNull RecyclerView.ViewHolder viewHolder) {
      Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
   }
}
