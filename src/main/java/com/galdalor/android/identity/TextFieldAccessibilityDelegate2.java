/*
 * Adds a labelled-by relation to a view's accessibility node. The owner's text input layout
 * supplies the EditText that becomes the label.
 */
package com.galdalor.android.identity;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

public final class TextFieldAccessibilityDelegate2 extends View.AccessibilityDelegate {

    final TextFieldHolder owner;

    public TextFieldAccessibilityDelegate2(TextFieldHolder textFieldHolder) {
        this.owner = textFieldHolder;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        // The default node setup runs first, so the label is added on top of the standard
        // information.
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        EditText editText = TextFieldHolder.getTextInputLayout(this.owner).getEditText();
        // When the layout has no EditText yet, the node is left without a label, with no error.
        if (editText != null) {
            accessibilityNodeInfo.setLabeledBy(editText);
        }
    }
}
