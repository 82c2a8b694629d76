/*
 * Single-method callback that is handed a non-null RequestDispatcher through onEvent.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

public interface DispatcherEventListener {
    void onEvent(@NonNull RequestDispatcher event);
}
