/*
 * A provider whose get returns a JobInfoContext from ClockModule's wall time clock, null-checked
 * through Preconditions3 with the given message on every call.
 */
package com.galdalor.android.identity;

public final class JobInfoContextFactory implements ObjectProvider {
    public static JobInfoContextFactory create() {
        return new JobInfoContextFactory();
    }

    public static JobInfoContext provideJobInfoContext() {
        return Preconditions3.checkNotNull(ClockModule.provideWallTimeClock(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public JobInfoContext get() {
        return provideJobInfoContext();
    }
}
