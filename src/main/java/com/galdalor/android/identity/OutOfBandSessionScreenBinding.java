/*
 * View binding for the out-of-band session screen, whose layout root is a FrameLayout. inflate
 * builds the view and hands it to bind, which wraps it; getRoot and the public root field then
 * both give that same view.
 */
package com.galdalor.android.identity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class OutOfBandSessionScreenBinding implements ViewBinding {
   @NonNull
   private final FrameLayout rootView;
   @NonNull
   public final FrameLayout root;

   /**
    * bind passes the same view for both arguments, so rootView and root are always one object.
    */
   private OutOfBandSessionScreenBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout root) {
      this.rootView = rootView;
      this.root = root;
   }

   @NonNull
   public static OutOfBandSessionScreenBinding bind(@NonNull View rootView) {
      if (rootView == null) {
         throw new NullPointerException("rootView");
      } else {
         // A root view that is not a FrameLayout fails this cast.
         FrameLayout root = (FrameLayout)rootView;
         return new OutOfBandSessionScreenBinding(root, root);
      }
   }

   @NonNull
   public static OutOfBandSessionScreenBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, the layout's root parameters are not resolved against a container, and the
      // view stays unattached.
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static OutOfBandSessionScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The view is inflated without attaching so that addView below controls attachment; a true
      // attachToParent requires a non-null parent.
      View root = inflater.inflate(com.zaldedor.mobile.ooba.R.layout.out_of_band_session_screen, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
      return this.rootView;
   }
}
