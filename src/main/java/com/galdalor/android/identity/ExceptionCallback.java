/*
 * Callback that receives a non-null Exception when an operation fails.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

public interface ExceptionCallback {
    void onError(@NonNull Exception exc);
}
