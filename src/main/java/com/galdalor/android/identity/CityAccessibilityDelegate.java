/*
 * Makes screen readers announce the city field as its current text followed by the localized city
 * label. It does this by replacing the text in the accessibility node info for the field, which is
 * read each time the node is initialized, so edits show up on the next query.
 */
package com.galdalor.android.identity;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.galdalor.android.identity.journey.userprofile.address.edit.EditPostalAddressScreen;
import com.google.android.material.textfield.TextInputEditText;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CityAccessibilityDelegate extends AccessibilityDelegateCompat {
    final TextInputEditText editText;
    final EditPostalAddressScreen screen;

    public CityAccessibilityDelegate(TextInputEditText textInputEditText, EditPostalAddressScreen addPostalAddressScreen) {
        this.editText = textInputEditText;
        this.screen = addPostalAddressScreen;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(@NotNull View view, @NotNull AccessibilityNodeInfoCompat info) {
        Intrinsics.checkNotNullParameter(view, "host");
        Intrinsics.checkNotNullParameter(info, "info");
        super.onInitializeAccessibilityNodeInfo(view, info);
        // The superclass call runs first so the default node setup is kept and only the text
        // changes; an empty field gives a leading space before the label.
        info.setText(this.editText.getText() + " " + this.screen.getString(com.galdalor.android.identity.journey.userprofile.R.string.identity_userprofile_address_add_defaults_city));
    }
}
