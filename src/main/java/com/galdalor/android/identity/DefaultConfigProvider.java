/*
 * A singleton no-argument supplier that builds a new CheckImageViewState on every invoke call,
 * with the fixed flags false, true, false, false, true and two trailing null values.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the default {@link CheckImageViewState}.
 */
public final class DefaultConfigProvider extends Lambda implements Function0 {

    public static final DefaultConfigProvider INSTANCE = new DefaultConfigProvider();

    public DefaultConfigProvider() {
        super(0);
    }

    @Override
    @NotNull
    public final  CheckImageViewState  invoke() {
        // Each call returns a fresh object, so callers never share one state instance.
        return new CheckImageViewState(false, true, false, false, true, null, null);
    }
}
