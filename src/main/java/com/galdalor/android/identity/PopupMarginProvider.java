/*
 * On each call, reads the ucFirstLayerPopupMargin dimension from the captured banner view's
 * resources and returns it as a whole number of pixels.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.ui.banner.UCBannerContainerView;

import org.jetbrains.annotations.NotNull;

public final class PopupMarginProvider extends Lambda implements Function0 {
   final UCBannerContainerView view;

   public PopupMarginProvider(UCBannerContainerView view) {
      super(0);
      this.view = view;
   }

   @Override
   @NotNull
   public final Integer invoke() {
      return this.view.getResources().getDimensionPixelOffset(com.usercentrics.sdk.ui.R.dimen.ucFirstLayerPopupMargin);
   }
}
