/*
 * Time source that returns a TimeSpan from now and supplies a screen state.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface ScreenStateProvider2 extends TimeSource {
    @Override
    @NotNull
    TimeSpan now();

    @NotNull
    TimeValue2 getScreenState();
}
