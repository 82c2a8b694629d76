/*
 * Holds the single running Koin container. register stores it under this object's lock, get and
 * peek read it, and stop closes it and clears the slot so that register can succeed again.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.koin.core.error.KoinAppAlreadyStartedException;

public final class KoinHolder2 implements ValueHolder6 {

    private KoinContainer koin;

    @Override
    public void register(@NotNull KoinStartConfig koinApplication) {
        NullChecks.checkNotNullArgument(koinApplication, "koinApplication");
        synchronized (this) {
            // A second register without a stop in between throws KoinAppAlreadyStartedException
            // and leaves the first container in place.
            if (koin != null) {
                throw new KoinAppAlreadyStartedException("A Koin Application has already been started");
            }
            koin = koinApplication.getContainer();
            KotlinUnit unit = KotlinUnit.UNIT;
        }
    }

    @Override
    @Nullable
    public KoinContainer peek() {
        // Null when nothing is registered; get throws IllegalStateException in that case instead.
        return koin;
    }

    @Override
    @NotNull
    public KoinContainer get() {
        KoinContainer instance = koin;
        if (instance == null) {
            throw new IllegalStateException("KoinApplication has not been started".toString());
        }
        return instance;
    }

    @Override
    public void stop() {
        synchronized (this) {
            KoinContainer instance = koin;
            if (instance != null)
                instance.close();
            koin = null;
            KotlinUnit unit = KotlinUnit.UNIT;
        }
    }

}
