/*
 * Accessibility delegate for the phone number field of an EditPhoneNumberScreen. After the default
 * node setup it replaces the content description with the screen's add-label string and rewrites
 * the node text so that every character is followed by a space.
 */
package com.galdalor.android.identity;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.galdalor.android.identity.journey.userprofile.phonenumber.edit.EditPhoneNumberScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class EditPhoneNumberAccessibilityDelegate extends AccessibilityDelegateCompat {
    final EditPhoneNumberScreen screen;

    public EditPhoneNumberAccessibilityDelegate(EditPhoneNumberScreen editPhoneNumberScreen) {
        this.screen = editPhoneNumberScreen;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(@NotNull View host, @NotNull AccessibilityNodeInfoCompat info) {
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(info, "info");
        // The super call runs first so that the two values set below overwrite whatever the
        // default setup filled in.
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setContentDescription(this.screen.getString(com.galdalor.android.identity.journey.userprofile.R.string.identity_userprofile_phonenumber_add_label));
        // Example for the spacing below: field text 0123 becomes "0 1 2 3 " with a trailing space,
        // an empty field stays empty, and line breaks stay as they are because the pattern's dot
        // does not match them.
        AppCompatEditText phoneNumberInput = host instanceof AppCompatEditText ? (AppCompatEditText) host : null;
        // Spaces out every character so the number is read digit by digit
        info.setText(String.valueOf(phoneNumberInput != null ? phoneNumberInput.getText() : null).replaceAll(".", "$0 "));
    }
}
