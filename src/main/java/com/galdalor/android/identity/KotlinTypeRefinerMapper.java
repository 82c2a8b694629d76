/*
 * A one-argument function that asks a DescriptorRefiner to refine the held DescriptorKey. It
 * returns the refined entry's type, or null when the refiner returns no entry.
 */
package com.galdalor.android.identity;

public final class KotlinTypeRefinerMapper extends LambdaBase implements SingleArgBlock {
    final DescriptorKey key;

    public KotlinTypeRefinerMapper(DescriptorKey key) {
        super(1);
        this.key = key;
    }

    public final SimpleTypeRef refine(DescriptorRefiner refinerForDependency) {
        DescriptorEntry refinedDescriptor = refinerForDependency.refine(this.key);
        return refinedDescriptor == null ? null : refinedDescriptor.getType();
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a DescriptorRefiner; any other type fails with ClassCastException.
        return refine((DescriptorRefiner) obj);
    }
}
