/*
 * Maps a Java Class to a new m0 built from it, and exposes this as a one-argument block through
 * the shared instance.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ClassToKClassMapper extends LambdaBase implements SingleArgBlock {
    public static final ClassToKClassMapper instance;

    static {
        instance = new ClassToKClassMapper();
    }

    public ClassToKClassMapper() {
        super(1);
    }

    @NotNull
    public final kotlin.reflect.jvm.internal.m0 toKClass(@NotNull final Class<?> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        kotlin.reflect.jvm.internal.m0 kClass = new kotlin.reflect.jvm.internal.m0(it);
        return kClass;
    }

    /**
     * Casts the argument to Class, so any other type fails with ClassCastException. Nothing is
     * cached; each call builds a fresh m0.
     */
    @Override
    public Object invoke(Object o) {
        return toKClass((Class) o);
    }
}
