/*
 * Zero-argument function that looks up the ucHeaderLogo view inside the view obtained for the
 * header through UCSecondLayerHeader.k.
 */
package com.galdalor.android.identity;

import android.view.View;

import com.usercentrics.sdk.ui.components.UCImageView;
import com.usercentrics.sdk.ui.secondLayer.component.header.UCSecondLayerHeader;

public final class HeaderLogoProvider extends Lambda implements Function0 {
   final UCSecondLayerHeader header;

   public HeaderLogoProvider(UCSecondLayerHeader header) {
      super(0);
      this.header = header;
   }

   @Override
   public final UCImageView invoke() {
      View stubView = UCSecondLayerHeader.k(this.header);
      if (stubView == null) {
         Intrinsics.S("inflatedStubView");
         stubView = null;
      }

      // The cast assumes the found view is a UCImageView.
      return (UCImageView)stubView.findViewById(com.usercentrics.sdk.ui.R.id.ucHeaderLogo);
   }
}
