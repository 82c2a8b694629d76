/*
 * Makes screen readers announce the postal code field's current text followed by the screen's
 * postcode label, by rewriting the text of the accessibility node built for the field.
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
 * An AccessibilityDelegate that appends the postcode label to the text of the postal code field.
 */
public final class PostalCodeAccessibilityDelegate extends AccessibilityDelegateCompat {
    final TextInputEditText textInput;
    final EditPostalAddressScreen screen;

    public PostalCodeAccessibilityDelegate(TextInputEditText textInput, EditPostalAddressScreen screen) {
        this.textInput = textInput;
        this.screen = screen;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(@NotNull View host, @NotNull AccessibilityNodeInfoCompat info) {
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(info, "info");
        // The default node info is filled in first, so only the text is replaced afterwards and
        // every other property stays as the base delegate set it.
        super.onInitializeAccessibilityNodeInfo(host, info);

        // The field text is read each time the node is built, so the announcement follows edits.
        // It is the typed text, one space, then the postcode label from the screen's resources.
        info.setText(textInput.getText() + " "
                + screen.getString(com.galdalor.android.identity.journey.userprofile.R.string.identity_userprofile_address_add_defaults_postcode));
    }
}
