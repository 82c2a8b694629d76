/*
 * Supplier whose kind value picks the resolver applied to the stored UniqueId on each get.
 */
package com.galdalor.android.identity;

import java.util.function.Supplier;

public final class SwitchingSupplier3 implements Supplier {
    public final int kind;
    public final UniqueId source;

    public SwitchingSupplier3(UniqueId jobFragment, int i) {
        this.kind = i;
        this.source = jobFragment;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        UniqueId findResidencyFragmentFromStartFragment = this.source;
        // Only kind 0 uses ClassSelectorResolver; any other value, such as 1 or -3, falls through
        // to FallbackSelectorResolver.
        switch (i) {
            case 0:
                return ClassSelectorResolver.resolveUniqueId(findResidencyFragmentFromStartFragment);
            default:
                return FallbackSelectorResolver.resolveUniqueId(findResidencyFragmentFromStartFragment);
        }
    }
}
