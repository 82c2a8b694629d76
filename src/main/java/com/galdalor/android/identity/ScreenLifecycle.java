/*
 * Start/stop lifecycle contract that also exposes a Flow of Unit signals.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

public interface ScreenLifecycle {
    void start();

    @NotNull
    Flow<Unit> getScope();

    void stop();
}
