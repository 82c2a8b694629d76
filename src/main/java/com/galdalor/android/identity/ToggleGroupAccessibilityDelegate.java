/*
 * Accessibility delegate that reports each button of a MaterialButtonToggleGroup as one cell of a
 * single-row collection, with the button's checked state as the selected flag.
 */
package com.galdalor.android.identity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public final class ToggleGroupAccessibilityDelegate extends AccessibilityDelegateCompat {
    public ToggleGroupAccessibilityDelegate(MaterialButtonToggleGroup group) {
        this.group = group;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, @NonNull AccessibilityNodeInfoCompat info) {
        // The default node info is filled first, and only the collection item info is replaced
        // after it.
        super.onInitializeAccessibilityNodeInfo(host, info);
        // Row 0 spanning one row, with the column from MaterialButtonToggleGroup.a for this host
        // spanning one column, and not a heading. The host must be a MaterialButton or the cast
        // throws.
        info.setCollectionItemInfo(AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(0, 1,
                MaterialButtonToggleGroup.a(this.group, host), 1, false, ((MaterialButton) host).isChecked()));
    }

    final MaterialButtonToggleGroup group;
}
