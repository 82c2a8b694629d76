/*
 * Callback run with no arguments when something is dismissed.
 */
package com.galdalor.android.identity;

public interface DismissCallback2 {
    void onDismiss();
}
