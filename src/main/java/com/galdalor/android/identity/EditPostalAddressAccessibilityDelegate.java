/*
 * Customises the accessibility node for the building number field. After the default setup, the
 * node's text becomes the field's current input followed by a space and the localized building
 * number label.
 */
package com.galdalor.android.identity;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.galdalor.android.identity.journey.userprofile.address.edit.EditPostalAddressScreen;
import com.google.android.material.textfield.TextInputEditText;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class EditPostalAddressAccessibilityDelegate extends AccessibilityDelegateCompat {
   final TextInputEditText buildingNumberInput;
   final EditPostalAddressScreen screen;

   public EditPostalAddressAccessibilityDelegate(TextInputEditText buildingNumberInput, EditPostalAddressScreen screen) {
      super();
      this.buildingNumberInput = buildingNumberInput;
      this.screen = screen;
   }

   @Override
   public void onInitializeAccessibilityNodeInfo(@NotNull View host, @NotNull AccessibilityNodeInfoCompat info) {
      Intrinsics.checkNotNullParameter(host, "host");
      Intrinsics.checkNotNullParameter(info, "info");
      // super runs first so the default node properties are filled in, and setText afterwards
      // replaces any text it set. For example, input "12" is announced as "12 " followed by the
      // label.
      super.onInitializeAccessibilityNodeInfo(host, info);
      info.setText(this.buildingNumberInput.getText() + " " + this.screen.getString(com.galdalor.android.identity.journey.userprofile.R.string.identity_userprofile_address_add_defaults_buildingnumber));
   }
}
