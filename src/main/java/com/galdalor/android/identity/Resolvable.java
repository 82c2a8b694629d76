/*
 * Reports whether it is resolved, and maps a ClassifierRef to a non-null ClassifierRef.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface Resolvable {

    public boolean isResolved();


    @NotNull
    ClassifierRef resolve(@NotNull ClassifierRef resolver);
}
