/*
 * Callback contract receiving one event that carries ParentLoanChildAccountExitParams.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface ListenerCallback {
    void onEvent(@NotNull ParentLoanChildAccountExitParams parentLoanChildAccountExitParams);
}
