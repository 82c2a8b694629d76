/*
 * Shows image-load results in an ImageView and keeps any Animatable result running in step with
 * the lifecycle. The start, clear and failure callbacks each drop the current resource with
 * updateResource(null) and then show the given placeholder drawable. onResourceReady either lets a
 * transition effect handle the resource or passes it to the subclass's setDrawableResource. The
 * animatable field is the state these paths share with onStart and onStop, which resume or pause
 * it.
 */
package com.galdalor.android.identity;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AnimatableImageViewTarget extends BaseViewTarget implements TransitionEffect.ViewAdapter {
   @Nullable
   private Animatable animatable;

   public AnimatableImageViewTarget(ImageView view) {
      super(view);
   }

   /**
    * Starts the resource at once if it is Animatable, so a newly shown animation plays. Any other
    * resource clears the field, and onStart and onStop then do nothing.
    */
   private void setAnimatable(@Nullable Object resource) {
      if (resource instanceof Animatable) {
         this.animatable = (Animatable)resource;
         this.animatable.start();
      } else {
         this.animatable = null;
      }

   }

   /**
    * The subclass shows the resource before its animation is tracked and started.
    */
   private void updateResource(@Nullable Object resource) {
      this.setDrawableResource(resource);
      this.setAnimatable(resource);
   }

   @Override
   public void onLoadStarted(@Nullable Drawable drawable) {
      super.onLoadStarted(drawable);
      // Passing null clears the old resource and the tracked animation before the placeholder is
      // shown.
      this.updateResource(null);
      this.setDrawable(drawable);
   }

   @Override
   public void onLoadCleared(@Nullable Drawable drawable) {
      super.onLoadCleared(drawable);
      // The animation is stopped here because the next step drops the only reference to it.
      if (this.animatable != null) {
         this.animatable.stop();
      }

      this.updateResource(null);
      this.setDrawable(drawable);
   }

   @Override
   public void onLoadFailed(@Nullable Drawable drawable) {
      super.onLoadFailed(drawable);
      this.updateResource(null);
      this.setDrawable(drawable);
   }

   @Override
   public void onResourceReady(@NonNull Object resource, @Nullable TransitionEffect transition) {
      // When the transition reports that it applied itself, setDrawableResource is skipped and
      // only the animation is tracked and started. Otherwise the resource goes through the normal
      // display path.
      if (transition != null && transition.apply(resource, this)) {
         this.setAnimatable(resource);
      } else {
         this.updateResource(resource);
      }

   }

   @Override
   public void setDrawable(Drawable drawable) {
      ((ImageView)this.view).setImageDrawable(drawable);
   }

   @Override
   @Nullable
   public Drawable getCurrentDrawable() {
      return ((ImageView)this.view).getDrawable();
   }

   /**
    * Subclasses put the loaded resource on the view. It is also called with null on load start,
    * clear and failure.
    */
   public abstract void setDrawableResource(@Nullable Object resource);

   @Override
   public void onStart() {
      if (this.animatable != null) {
         this.animatable.start();
      }

   }

   @Override
   public void onStop() {
      if (this.animatable != null) {
         this.animatable.stop();
      }

   }

   @Deprecated
   public AnimatableImageViewTarget(ImageView view, boolean waitForLayout) {
      super(view, waitForLayout);
   }
}
