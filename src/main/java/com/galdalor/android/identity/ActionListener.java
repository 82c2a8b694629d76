/*
 * Callback pair with one hook for cancel and one for confirm.
 */
package com.galdalor.android.identity;

public interface ActionListener {
    void onCancel();

    void onConfirm();
}
