/*
 * Declares a session getter, a result callback, and resolve, which may return null.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ReceiveWaiter {

    @NotNull Object getSession();

    void onResult(Object result);

    @Nullable ThreadContextMarker resolve(Object stateStore, @Nullable StateAction.Listener listener);
}
