/*
 * Supplier whose fixed index chooses which value from a ValueSource get returns.
 */
package com.galdalor.android.identity;

import java.util.function.Supplier;

public final class IndexedSupplier implements Supplier {
    public final int index;
    public final ValueSource source;

    public IndexedSupplier(ValueSource source, int index) {
        this.index = index;
        this.source = source;
    }

    @Override
    public final Object get() {
        int i = this.index;
        ValueSource valueSource = this.source;
        // Indexes 0 and 1 both read the primary value, and 2 reads the alternate. Any other index,
        // including a negative one, goes to the fallback path.
        switch (i) {
            case 0:
                return valueSource.supplyValue();

            case 1:
                return valueSource.supplyValue();
            case 2:
                return ValueSource.supplyAlternate(valueSource);
            default:
                return ValueSource.supplyFallback(valueSource);
        }
    }
}
