/*
 * Supplier that scans the owner picker's pocket items in order and returns the first whose image
 * name equals the picker's selected image name.
 */
package com.galdalor.android.identity;

import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FindMatchingElement extends Lambda implements Function0 {

    final PocketImagePicker owner;

    public FindMatchingElement(PocketImagePicker owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    @NotNull
    public final PocketConfigurationItem invoke() {
        Iterable iterable = PocketImagePicker.access$getConfiguration$p(this.owner).getPocketItems();
        PocketImagePicker owner = this.owner;

        for (PocketConfigurationItem it : (Iterable<PocketConfigurationItem>) iterable) {
            if (Intrinsics.areEqual(it.getImageName(), PocketImagePicker.access$getSelectedImageName$p(owner))) {
                return it;
            }
        }

        // With no match, for example an empty item list, invoke throws instead of returning null.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
