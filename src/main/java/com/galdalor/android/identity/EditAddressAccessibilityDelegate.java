/*
 * Accessibility delegate for the edit postal address screen. It keeps the default node information
 * and sets the role description to the screen's localized button string.
 */
package com.galdalor.android.identity;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.galdalor.android.identity.journey.userprofile.address.edit.EditPostalAddressScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class EditAddressAccessibilityDelegate extends AccessibilityDelegateCompat {
    public EditAddressAccessibilityDelegate(EditPostalAddressScreen screen) {
        super();
        this.screen = screen;
    }

    final EditPostalAddressScreen screen;

    @Override
    public void onInitializeAccessibilityNodeInfo(@NotNull View host, @NotNull AccessibilityNodeInfoCompat info) {
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(info, "info");
        super.onInitializeAccessibilityNodeInfo(host, info);
        // The string is resolved through the screen each time a node is initialized, not once in
        // the constructor, so it follows the screen's resources at that moment.
        info.setRoleDescription(screen.getString(com.galdalor.android.identity.journey.userprofile.R.string.identity_userprofile_button));
    }
}
