/*
 * Declares a boolean current state with a getter and setter, a nullable listener setter and
 * dispose.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.Nullable;

public interface CurrentStateListener {
    boolean getCurrentState();

    void setCurrentState(boolean state);

    void setListener(@Nullable Function1 listener);

    void dispose();
}
