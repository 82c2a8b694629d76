package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class KotlinTypeRefinerMapper extends Lambda implements Function1 {
    final DescriptorKey key;

    public KotlinTypeRefinerMapper(DescriptorKey key) {
        super(1);
        this.key = key;
    }

    public final SimpleTypeRef refine(DescriptorRefiner refinerForDependency) {
        DescriptorEntry refinedDescriptor = refinerForDependency.refine(this.key);
        // A key the refiner cannot resolve maps to null instead of a type.
        return refinedDescriptor == null ? null : refinedDescriptor.getType();
    }

    @Override
    public Object invoke(Object obj) {
        return refine((DescriptorRefiner) obj);
    }
}
