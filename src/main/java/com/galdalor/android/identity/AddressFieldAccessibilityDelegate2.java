/*
 * Adds the field's current contents, then a country string from the edit-address screen, to the
 * accessibility node of the host view. The field and the screen are kept from construction and
 * read again each time the node is set up, so later edits to the field show up in what is
 * announced.
 */
package com.galdalor.android.identity;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.galdalor.android.identity.journey.userprofile.address.edit.EditPostalAddressScreen;
import com.google.android.material.textfield.TextInputEditText;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class AddressFieldAccessibilityDelegate2 extends AccessibilityDelegateCompat {
   final TextInputEditText text;
   final EditPostalAddressScreen screen;

   public AddressFieldAccessibilityDelegate2(TextInputEditText text, EditPostalAddressScreen screen) {
      super();
      this.text = text;
      this.screen = screen;
   }

   @Override
   public void onInitializeAccessibilityNodeInfo(@NotNull View host, @NotNull AccessibilityNodeInfoCompat info) {
      Intrinsics.checkNotNullParameter(host, "host");
      Intrinsics.checkNotNullParameter(info, "info");
      super.onInitializeAccessibilityNodeInfo(host, info);
      // The node text is the field's contents, one space, then the country string resolved through
      // the screen, replacing the text the superclass call may already have set.
      info.setText(this.text.getText() + " " + this.screen.getString(com.galdalor.android.identity.journey.userprofile.R.string.identity_userprofile_address_add_defaults_country));
   }
}
