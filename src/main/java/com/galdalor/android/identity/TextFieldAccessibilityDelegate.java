/*
 * Accessibility delegate for an address-line field. Screen readers announce the field's current
 * text, followed by the address-line label string taken from the screen's resources.
 */
package com.galdalor.android.identity;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.galdalor.android.identity.journey.userprofile.address.add.AddPostalAddressScreen;
import com.google.android.material.textfield.TextInputEditText;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class TextFieldAccessibilityDelegate extends AccessibilityDelegateCompat {
    final TextInputEditText editText;
    final AddPostalAddressScreen screen;

    @Override // androidx.core.view.AccessibilityDelegateCompat
    public void onInitializeAccessibilityNodeInfo(@NotNull View view, @NotNull AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        Intrinsics.checkNotNullParameter(view, "host");
        Intrinsics.checkNotNullParameter(accessibilityNodeInfoCompat, "info");
        // The super call fills in the default node info first; only the text is replaced
        // afterwards.
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
        // The field is read when the node is built, so the announcement reflects its contents at
        // that moment. For example, "abc" is read as "abc " followed by the label, and an empty
        // field gives a single space followed by the label.
        accessibilityNodeInfoCompat.setText(((Object) this.editText.getText()) + " " + this.screen.getString(com.galdalor.android.identity.journey.userprofile.R.string.identity_userprofile_address_add_defaults_addressline));
    }

    public TextFieldAccessibilityDelegate(TextInputEditText textInputEditText, AddPostalAddressScreen addPostalAddressScreen) {
        this.editText = textInputEditText;
        this.screen = addPostalAddressScreen;
    }
}
