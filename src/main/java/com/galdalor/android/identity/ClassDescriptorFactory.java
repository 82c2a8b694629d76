package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClassDescriptorFactory extends Lambda implements Function1 {
    public static final ClassDescriptorFactory INSTANCE = new ClassDescriptorFactory();

    public ClassDescriptorFactory() {
        super(1);
    }

    @NotNull
    public final TypeReference toType(@NotNull Class<?> cls) {
        Intrinsics.checkNotNullParameter(cls, "it");
        // Builds a type for the class with both lists empty. The boolean argument is fixed to
        // true.
        return TypeFactory.create(ClassReferences.of(cls), CollectionsKt.emptyList(), true, CollectionsKt.emptyList());
    }

    @Override
    public Object invoke(Object obj) {
        // Any argument that is not a Class throws ClassCastException.
        return toType((Class) obj);
    }
}
