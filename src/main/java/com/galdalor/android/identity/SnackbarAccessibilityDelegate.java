/*
 * Lets accessibility services dismiss a snackbar. The view's node advertises the dismiss action
 * and is marked dismissable, and performing that action calls A on the snackbar and reports it
 * handled. Any other action falls through to the default handling.
 */
package com.galdalor.android.identity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarAccessibilityDelegate extends AccessibilityDelegateCompat {

    final BaseTransientBottomBar<?> snackbar;

    public SnackbarAccessibilityDelegate(BaseTransientBottomBar<?> snackbar) {
        this.snackbar = snackbar;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, @NonNull AccessibilityNodeInfoCompat info) {
        // The default node data is filled in first, so the dismiss action is added to it rather
        // than replacing it.
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.addAction(AccessibilityNodeInfoCompat.ACTION_DISMISS);
        info.setDismissable(true);
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        if (action == AccessibilityNodeInfoCompat.ACTION_DISMISS) {
            snackbar.A();
            return true;
        }
        return super.performAccessibilityAction(host, action, args);
    }
}
