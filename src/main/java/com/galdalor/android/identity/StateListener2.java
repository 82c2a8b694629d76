/*
 * Listener contract for show, hide and dismiss events, with one method for each.
 */
package com.galdalor.android.identity;

public interface StateListener2 {
    void onShow();
    void onHide();
    void onDismiss();
}
