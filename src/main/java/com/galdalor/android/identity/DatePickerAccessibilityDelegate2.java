/*
 * Accessibility delegate that lets the superclass fill in the node info and then removes the
 * collection info, so accessibility services are not told that the view is a collection.
 */
package com.galdalor.android.identity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class DatePickerAccessibilityDelegate2 extends AccessibilityDelegateCompat {
    final com.google.android.material.datepicker.k datePicker;

    public DatePickerAccessibilityDelegate2(com.google.android.material.datepicker.k datePicker) {
        this.datePicker = datePicker;
    }

    @Override // androidx.core.view.AccessibilityDelegateCompat
    public void onInitializeAccessibilityNodeInfo(View view, @NonNull AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        // The superclass call has to come first. If the order were swapped, it could set
        // collection info again after it had been cleared.
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
        accessibilityNodeInfoCompat.setCollectionInfo(null);
    }
}
