/*
 * Exposes one shared QueryStringMerger instance through the static Companion field.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public abstract class DefaultsHolder {

    @NotNull
    public static final QueryStringMerger Companion = new QueryStringMerger();
}
