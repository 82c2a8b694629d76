/*
 * Singleton IterableSource2 that yields DescriptorParents.parentsOf for a descriptor argument;
 * other argument types fail the cast.
 */
package com.galdalor.android.identity;

public final class ParentDescriptorsProvider
implements IterableSource2 {
    public static final ParentDescriptorsProvider INSTANCE = new ParentDescriptorsProvider();

    @Override
    public Iterable iterate(Object object) {
        return DescriptorParents.parentsOf((kotlin.reflect.jvm.internal.impl.descriptors.h)object);
    }
}
