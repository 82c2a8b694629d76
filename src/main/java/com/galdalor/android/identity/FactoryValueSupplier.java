/*
 * Supplier that delays a name lookup on a ChildrenPublisher, at a fixed index, until get is
 * called.
 */
package com.galdalor.android.identity;

import java.util.function.Supplier;

public final class FactoryValueSupplier implements Supplier {
    // Selects which lookup get() performs.
    public final int kind;
    public final DescriptorTreeRunner.ChildrenPublisher publisher;
    public final int index;

    public FactoryValueSupplier(DescriptorTreeRunner.ChildrenPublisher publisher, int index, int kind) {
        this.kind = kind;
        this.publisher = publisher;
        this.index = index;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        int index = this.index;
        DescriptorTreeRunner.ChildrenPublisher publisher = this.publisher;
        // Kind 0 selects the secondary tile name; any other value selects the secondary message
        // name, not just 1. With index 3 and kind 7, get returns
        // getSecondaryMessageNameAt(publisher, 3).
        switch (kind) {
            case 0:
                return DescriptorTreeRunner.ChildrenPublisher.getSecondaryTileNameAt(publisher, index);
            default:
                return DescriptorTreeRunner.ChildrenPublisher.getSecondaryMessageNameAt(publisher, index);
        }
    }
}
