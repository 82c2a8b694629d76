/*
 * Zero-argument function holding a kotlin.reflect.jvm.internal.o0 value; invoke returns what l0
 * yields when given that value's j0 result and two null arguments.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.Nullable;

public final class PropertyValueProvider extends LambdaBase implements Function0 {

    final kotlin.reflect.jvm.internal.o0 reflectedProperty;

    public PropertyValueProvider(kotlin.reflect.jvm.internal.o0 property) {
        super(0);
        this.reflectedProperty = property;
    }

    @Override
    @Nullable
    public final Object invoke() {
        return this.reflectedProperty.l0(this.reflectedProperty.j0(), null, null);
    }
}
