/*
 * Two-argument function that puts its arguments, in order, into a new AttributeValuePair.
 */
package com.galdalor.android.identity;

public final class DescriptorPairFactory implements BinaryFunction {
    public DescriptorPairFactory() {
    }

    public AttributeValuePair createPair(kotlin.reflect.jvm.internal.impl.descriptors.a first, kotlin.reflect.jvm.internal.impl.descriptors.a second) {
        return new AttributeValuePair(first, second);
    }

    @Override
    public Object invoke(Object first, Object second) {
        // The untyped entry point casts both arguments, so an argument of any other type throws
        // ClassCastException.
        return this.createPair((kotlin.reflect.jvm.internal.impl.descriptors.a) first,
                (kotlin.reflect.jvm.internal.impl.descriptors.a) second);
    }
}
