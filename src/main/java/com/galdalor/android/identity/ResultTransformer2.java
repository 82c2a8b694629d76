/*
 * Adapts TypeValueMapper.transform, bound to a fixed owner, to a one-argument Kotlin function.
 */
package com.galdalor.android.identity;


import kotlin.jvm.functions.Function1;
public final class ResultTransformer2 implements Function1 {
    public ResultTransformer2(TypeValueMapper owner) {
        this.owner = owner;
    }

    public TypeValue transform(TypeValue value) {
        return TypeValueMapper.transform(owner, value);
    }

    @Override
    public Object invoke(Object o) {
        // The cast is unchecked, so an input that is not a TypeValue throws ClassCastException.
        return transform((TypeValue) o);
    }

    final TypeValueMapper owner;
}
