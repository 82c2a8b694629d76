/*
 * Exposes a single ConsentMapper, created once when the class loads, as Companion.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class CategoryConsentHelper {

    @NotNull
    public static final ConsentMapper Companion = new ConsentMapper(null);
}
