/*
 * Resolvable subtype that redeclares resolve, mapping one non-null ClassifierRef to another,
 * together with isResolved.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface ChainableResource extends Resolvable {
    @Override
    @NotNull
    ClassifierRef resolve(@NotNull ClassifierRef ref);

    @Override
    boolean isResolved();
}
