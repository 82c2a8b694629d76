/*
 * Accessibility delegate that prefixes a view's spoken content description with a label taken from
 * a MaterialDatePicker.
 */
package com.galdalor.android.identity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.datepicker.MaterialDatePicker;

public final class DatePickerAccessibilityDelegate extends AccessibilityDelegateCompat {
    final MaterialDatePicker picker;
    
    public DatePickerAccessibilityDelegate(MaterialDatePicker picker) {
        this.picker = picker;
    }
    
    @Override
    public void onInitializeAccessibilityNodeInfo(@NonNull View view, @NonNull
            AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        // The super call runs first so the node's text is filled in before it is read below.
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
        StringBuilder builder = new StringBuilder();
        // The description becomes "<MaterialDatePicker.X(picker).g()>, <node text>"; if the node
        // has no text, StringBuilder appends the word "null".
        builder.append(MaterialDatePicker.X(this.picker).g());
        builder.append(", ");
        builder.append(accessibilityNodeInfoCompat.getText());
        accessibilityNodeInfoCompat.setContentDescription(builder.toString());
    }
}
