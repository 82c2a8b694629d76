/*
 * Registration point through which session listeners can be added and removed.
 */
package com.galdalor.android.identity;

import com.galdalor.android.listeners.SessionListener;

import org.jetbrains.annotations.NotNull;

public interface SessionListenerRegistry {
    void addSessionListener(@NotNull SessionListener sessionListener);

    void removeSessionListener(@NotNull SessionListener sessionListener);
}
