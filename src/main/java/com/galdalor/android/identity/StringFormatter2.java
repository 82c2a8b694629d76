/*
 * Supplies names by index to DescriptorTreeRunner, choosing between two NestedDescriptor lookups
 * on the owner by the kind fixed at construction.
 */
package com.galdalor.android.identity;

public final class StringFormatter2 implements DescriptorTreeRunner.NameSupplier {
    public final int kind;
    public final TestOrderConfigurer owner;

    public StringFormatter2(TestOrderConfigurer testOrderConfigurer, int i) {
        this.kind = i;
        this.owner = testOrderConfigurer;
    }

    @Override // com.galdalor.android.identity.DescriptorTreeRunner.NameSupplier
    public final String nameFor(int i) {
        // Only kind 0 uses primaryName. Every other value, negative ones included, falls to
        // secondaryName.
        switch (this.kind) {
            case 0:
                return NestedDescriptor.primaryName(this.owner, i);
            default:
                return NestedDescriptor.secondaryName(this.owner, i);
        }
    }
}
