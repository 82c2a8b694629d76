/*
 * Supplies a reflected Type on demand by casting the stored ReflectedElement to
 * kotlin.reflect.jvm.internal.w and calling its M method.
 */
package com.galdalor.android.identity;

import java.lang.reflect.Type;

import org.jetbrains.annotations.NotNull;

public final class ReflectedTypeProvider extends LambdaBase implements Function0 {
    final ReflectedElement property;

    public ReflectedTypeProvider(ReflectedElement element) {
        super(0);
        this.property = element;
    }

    @Override
    @NotNull
    public final Type invoke() {
        // The cast throws ClassCastException when the element is not that internal type.
        return ((kotlin.reflect.jvm.internal.w) this.property).M();
    }
}
