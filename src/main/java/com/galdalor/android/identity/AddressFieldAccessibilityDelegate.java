/*
 * Supplies the accessibility node for an address input so that screen readers get the input's
 * current text, a space, and a string resource fetched through the edit-address screen.
 */
package com.galdalor.android.identity;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.galdalor.android.identity.journey.userprofile.address.edit.EditPostalAddressScreen;
import com.google.android.material.textfield.TextInputEditText;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
* An accessibility delegate that announces the field text followed by the default city label.
*/
public final class AddressFieldAccessibilityDelegate extends AccessibilityDelegateCompat  {
   final TextInputEditText input;
   final EditPostalAddressScreen screen;
   public AddressFieldAccessibilityDelegate(TextInputEditText textInputEditText, EditPostalAddressScreen editPostalAddressScreen) {
      this.input = textInputEditText;
      this.screen = editPostalAddressScreen;
   }

   @Override
   public void onInitializeAccessibilityNodeInfo(@NotNull View host, @NotNull AccessibilityNodeInfoCompat info) {
      Intrinsics.checkNotNullParameter(host, "host");
      Intrinsics.checkNotNullParameter(info, "info");
      // The default population runs first so that role, state and the other properties stay filled
      // in; only the text is replaced afterwards.
      super.onInitializeAccessibilityNodeInfo(host, info);
      // The input's text is read when the node is built, not when the delegate is created, so the
      // announcement reflects what has been typed at that moment.
      info.setText(this.input.getText() + " " + this.screen.getString(com.galdalor.android.identity.journey.userprofile.R.string.identity_userprofile_address_add_defaults_city));
   }
}
