/*
 * Accessibility delegate for the street name field on the postal address edit screen. Screen
 * readers receive the field's current text followed by a localized street-name label taken from
 * the screen's string resources. The delegate holds the field and the screen so it can read both
 * each time the node info is built.
 */
package com.galdalor.android.identity;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.galdalor.android.identity.journey.userprofile.address.edit.EditPostalAddressScreen;
import com.google.android.material.textfield.TextInputEditText;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class StreetNameAccessibilityDelegate extends AccessibilityDelegateCompat {
    final EditPostalAddressScreen screen;
    final TextInputEditText text;

    public StreetNameAccessibilityDelegate(TextInputEditText textInputEditText, EditPostalAddressScreen addPostalAddressScreen) {
        super();
        this.text = textInputEditText;
        this.screen = addPostalAddressScreen;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(@NotNull View view, @NotNull AccessibilityNodeInfoCompat info) {
        Intrinsics.checkNotNullParameter(view, "host");
        Intrinsics.checkNotNullParameter(info, "info");
        // The superclass runs first to fill in the default node info, and setText then replaces
        // only the text.
        super.onInitializeAccessibilityNodeInfo(view, info);
        // For the field text "12 Main Road", the node text is "12 Main Road", then a space, then
        // the label; an empty field leaves only the space and the label.
        info.setText(this.text.getText() + " " + this.screen.getString(com.galdalor.android.identity.journey.userprofile.R.string.identity_userprofile_address_add_defaults_streetname));
    }
}
