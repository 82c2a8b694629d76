/*
 * Navigation-bar item view that uses the Material navigation-rail item layout and icon margin, and
 * adjusts its measured height.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.google.android.material.navigation.NavigationBarItemView;

public final class NavigationRailItemView extends NavigationBarItemView {
   public NavigationRailItemView(@NonNull Context context) {
      super(context);
   }

   @Override
   @DimenRes
   public int getItemDefaultMarginResId() {
      return com.google.android.material.R.dimen.mtrl_navigation_rail_icon_margin;
   }

   @Override
   @LayoutRes
   public int getItemLayoutResId() {
      return com.google.android.material.R.layout.mtrl_navigation_rail_item;
   }

   @Override
   public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      // With an unspecified height, take at least the size offered by the parent
      if (View.MeasureSpec.getMode(heightMeasureSpec) == 0) {
         // Mode 0 is MeasureSpec.UNSPECIFIED, where the size is only a hint. For example, a
         // measured 56 with a hint of 80 becomes 80, while a measured 96 stays 96. The width and
         // its state flags are kept as measured.
         int size = View.MeasureSpec.getSize(heightMeasureSpec);
         int measuredHeight = this.getMeasuredHeight();
         this.setMeasuredDimension(this.getMeasuredWidthAndState(), Math.max(measuredHeight, size));
      }

   }
}
