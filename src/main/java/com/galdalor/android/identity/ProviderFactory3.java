/*
 * Provider that supplies the monotonic clock from ClockModule.
 */
package com.galdalor.android.identity;

public final class ProviderFactory3 implements ObjectProvider {

    @Override
    public JobInfoContext get() {
        return provideNonNullable();
    }

    public static ProviderFactory3 create() {
        return new ProviderFactory3();
    }

    public static JobInfoContext provideNonNullable() {
        // Throws with the given message if the module returns null, so get never returns null.
        return Preconditions3.checkNotNullFromProvides(ClockModule.provideMonotonicClock(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
