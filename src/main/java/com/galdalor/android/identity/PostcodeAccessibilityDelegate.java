/*
 * Sets the accessibility text of a text input on the add-address screen so it reads the field's
 * current text followed by a string resource fetched from that screen.
 */
package com.galdalor.android.identity;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.galdalor.android.identity.journey.userprofile.address.add.AddPostalAddressScreen;
import com.google.android.material.textfield.TextInputEditText;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class PostcodeAccessibilityDelegate extends AccessibilityDelegateCompat {
    final TextInputEditText text;
    final AddPostalAddressScreen screen;

    public PostcodeAccessibilityDelegate(TextInputEditText editText, AddPostalAddressScreen addPostalAddressScreen) {
        this.text = editText;
        this.screen = addPostalAddressScreen;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(@NotNull View view, @NotNull AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        Intrinsics.checkNotNullParameter(view, "host");
        Intrinsics.checkNotNullParameter(accessibilityNodeInfoCompat, "info");
        // The default info is filled in first so the text set below replaces the default text
        // rather than being overwritten by it.
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
        CharSequence currentText = this.text.getText();
        // Rebuilt on each call from the field's current content, so a field holding AB1 reads as
        // AB1, one space, then the resource string.
        accessibilityNodeInfoCompat.setText(currentText + " " + this.screen.getString(com.galdalor.android.identity.journey.userprofile.R.string.identity_userprofile_address_add_defaults_postcode));
    }
}
