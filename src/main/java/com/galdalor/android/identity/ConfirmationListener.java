/*
 * Declares two callbacks, one for confirming and one for dismissing, that an implementer reacts
 * to.
 */
package com.galdalor.android.identity;

public interface ConfirmationListener {
    void onConfirm();

    void onDismiss();
}
