/*
 * Accessibility delegate for the add-email screen that replaces a view's content description with
 * the screen's localized add-email label.
 */
package com.galdalor.android.identity;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.galdalor.android.identity.journey.userprofile.email.add.AddEmailScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class EmailAccessibilityDelegate extends AccessibilityDelegateCompat {
    final AddEmailScreen this$0;

    public EmailAccessibilityDelegate(AddEmailScreen addEmailScreen) {
        super();
        this.this$0 = addEmailScreen;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(@NotNull View v, @NotNull AccessibilityNodeInfoCompat info) {
        Intrinsics.checkNotNullParameter(v, "v");
        Intrinsics.checkNotNullParameter(info, "info");
        // The default pass runs first, so the description set after it replaces whatever that pass
        // filled in. The label is read from the screen each time node info is built.
        super.onInitializeAccessibilityNodeInfo(v, info);
        info.setContentDescription(this.this$0.getString(com.galdalor.android.identity.journey.userprofile.R.string.identity_userprofile_email_add_label));
    }
}
