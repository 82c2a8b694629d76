package com.galdalor.android.identity;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class TypeRefinerUtils {
    @NotNull
    private static final ModuleCapability KOTLIN_TYPE_REFINER = new ModuleCapability("KotlinTypeRefiner");

    @NotNull
    public static final ModuleCapability getTypeRefiner() {
        return KOTLIN_TYPE_REFINER;
    }

    @NotNull
    public static final List<ClassifierRef> refineTypes(@NotNull KotlinTypeRefiner $this$refineTypes, @NotNull Iterable<? extends ClassifierRef> types) {
        Intrinsics.checkNotNullParameter($this$refineTypes, "<this>");
        Intrinsics.checkNotNullParameter(types, "types");
        ArrayList<ClassifierRef> refined = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(types, 10));

        for (ClassifierRef item : types) {
            refined.add($this$refineTypes.refineType(item));
        }

        return refined;
    }
}
