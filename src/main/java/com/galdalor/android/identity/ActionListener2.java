/*
 * A listener with two no-argument callbacks, onHide and onShow.
 */
package com.galdalor.android.identity;

public interface ActionListener2 {
    void onHide();

    void onShow();
}
