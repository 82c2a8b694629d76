/*
 * Supplier that picks one of two SelectorSuppliers lookups by mode: 0 calls resolveFirst with the
 * class and selector, and any other value calls resolveSecond.
 */
package com.galdalor.android.identity;

import java.util.function.Supplier;

public final class SwitchingSupplier implements Supplier {
    public final int mode;
    public final Class type;
    public final ClassSelector argument;

    public SwitchingSupplier(Class cls, ClassSelector classSelector, int i) {
        this.mode = i;
        this.type = cls;
        this.argument = classSelector;
    }

    @Override
    public final Object get() {
        int i = this.mode;
        ClassSelector classSelector = this.argument;
        Class cls = this.type;
        // Only 0 is special; for example, mode 1 and mode -5 both go to resolveSecond.
        switch (i) {
            case 0:
                return SelectorSuppliers.resolveFirst(cls, classSelector);
            default:
                return SelectorSuppliers.resolveSecond(cls, classSelector);
        }
    }
}
