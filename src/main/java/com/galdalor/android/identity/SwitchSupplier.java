/*
 * A supplier that picks the factory method by kind: 0 calls createPrimary, and any other value
 * calls createSecondary. Each get asks the factory again.
 */
package com.galdalor.android.identity;

import java.util.function.Supplier;

public final class SwitchSupplier implements Supplier {
    public final int kind;
    public final SourceFactory factory;

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return SourceFactory.createPrimary(this.factory);
            default:
                return SourceFactory.createSecondary(this.factory);
        }
    }

    public SwitchSupplier(SourceFactory sourceFactory, int i) {
        this.kind = i;
        this.factory = sourceFactory;
    }
}
