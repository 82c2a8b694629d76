/*
 * Holds the shared KotlinTypeRefiner module capability and a helper that refines every entry of an
 * iterable with a given refiner.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public abstract class TypeRefinerUtils {
    @NotNull
    private static final ModuleCapability KOTLIN_TYPE_REFINER = new ModuleCapability("KotlinTypeRefiner");

    @NotNull
    public static final ModuleCapability getTypeRefiner() {
        return KOTLIN_TYPE_REFINER;
    }

    @NotNull
    public static final List<ClassifierRef> refineTypes(@NotNull KotlinTypeRefiner $this$refineTypes, @NotNull Iterable<? extends ClassifierRef> types) {
        Intrinsics.p($this$refineTypes, "<this>");
        Intrinsics.p(types, "types");
        // The initial capacity comes from IterableUtilsKt.collectionSizeOrDefault, with 10 as the
        // fallback. The result keeps input order and length, so an empty input gives an empty
        // list.
        ArrayList<ClassifierRef> refined = new ArrayList<>(IterableUtilsKt.collectionSizeOrDefault(types, 10));

        for (ClassifierRef item : types) {
            refined.add($this$refineTypes.refineType(item));
        }

        return refined;
    }
}
