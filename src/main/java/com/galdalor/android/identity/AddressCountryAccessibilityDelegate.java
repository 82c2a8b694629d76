/*
 * Makes accessibility services announce the country field of the add-postal-address screen as its
 * current text followed by a localized country label. The field is read each time node info is
 * built, so the announcement follows the user's edits.
 */
package com.galdalor.android.identity;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.galdalor.android.identity.journey.userprofile.address.add.AddPostalAddressScreen;
import com.google.android.material.textfield.TextInputEditText;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class AddressCountryAccessibilityDelegate extends AccessibilityDelegateCompat {
    final TextInputEditText editText;
    final AddPostalAddressScreen screen;

    public AddressCountryAccessibilityDelegate(TextInputEditText textInputEditText, AddPostalAddressScreen addPostalAddressScreen) {
        super();
        this.editText = textInputEditText;
        this.screen = addPostalAddressScreen;
    }

    @Override // androidx.core.view.AccessibilityDelegateCompat
    public void onInitializeAccessibilityNodeInfo(@NotNull View host, @NotNull AccessibilityNodeInfoCompat info) {
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(info, "info");
        // The base delegate fills the node first, and the text set below then replaces whatever
        // text it put there.
        super.onInitializeAccessibilityNodeInfo(host, info);
        // Example: with "Spain" typed, the node text becomes "Spain", a space, then the label
        // string. An empty field yields just a leading space and the label.
        StringBuilder sb = new StringBuilder();
        sb.append((Object) this.editText.getText());
        sb.append(" ");
        sb.append(this.screen.getString(com.galdalor.android.identity.journey.userprofile.R.string.identity_userprofile_address_add_defaults_country));
        info.setText(sb.toString());
    }
}
