/*
 * Static helper that wraps a string in a StringSpec, always passing 0 as its second argument.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

public final class StringSpecFactory {

    private StringSpecFactory() {
    }

    @NonNull
    public static StringSpec create(@NonNull String str) {
        return new StringSpec(str, 0);
    }
}
