/*
 * Reads one entry from the Backbase configuration's custom values, keyed by the config's key, and
 * returns it as a String.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.common.BackbaseCustomConfiguration;
import com.galdalor.android.Backbase;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class BackbaseConfigValues {
    @NotNull
    public static final String getCustomValue(@NotNull Backbase backbase, @NotNull BackbaseCustomConfiguration config) {
        Intrinsics.checkNotNullParameter(backbase, "<this>");
        Intrinsics.checkNotNullParameter(config, "config");
        // String.valueOf turns a missing or null entry into the text "null" rather than a Java
        // null, so callers never receive null.
        return String.valueOf(backbase.getConfiguration().getCustom().get(config.getKey()));
    }
}
