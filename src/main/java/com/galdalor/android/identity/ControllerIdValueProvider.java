/*
 * Zero-argument function that looks up the controller-id value view inside the captured
 * UCControllerId on each call and returns it cast to UCTextView.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.ui.components.UCControllerId;
import com.usercentrics.sdk.ui.components.UCTextView;

public final class ControllerIdValueProvider extends Lambda implements Function0 {
   final UCControllerId controllerId;

   public ControllerIdValueProvider(UCControllerId controllerId) {
      super(0);
      this.controllerId = controllerId;
   }

   @Override
   public final UCTextView invoke() {
      return (UCTextView) controllerId.findViewById(com.usercentrics.sdk.ui.R.id.ucControllerIdValue);
   }
}
