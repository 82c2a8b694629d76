/*
 * Accessibility delegate for a building-number field on the edit postal address screen. When the
 * accessibility node is built, it keeps the superclass setup, then replaces the node text with the
 * field's current text followed by a localized building-number label.
 */
package com.galdalor.android.identity;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.galdalor.android.identity.journey.userprofile.address.edit.EditPostalAddressScreen;
import com.google.android.material.textfield.TextInputEditText;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class BuildingNumberAccessibilityDelegate extends AccessibilityDelegateCompat {
    final TextInputEditText text;
    final EditPostalAddressScreen screen;

    public BuildingNumberAccessibilityDelegate(TextInputEditText text, EditPostalAddressScreen screen) {
        super();
        this.text = text;
        this.screen = screen;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(@NotNull View host, @NotNull AccessibilityNodeInfoCompat info) {
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(info, "info");
        // The superclass call must come first, because the setText below then overrides any
        // default text it filled in.
        super.onInitializeAccessibilityNodeInfo(host, info);
        // Example: a field holding "12" is announced as "12" followed by a space and the label
        // string.
        info.setText(this.text.getText() + " "
                + this.screen.getString(com.galdalor.android.identity.journey.userprofile.R.string.identity_userprofile_address_add_defaults_buildingnumber));
    }

}
