/*
 * Supplier that returns a new, empty, insertion-ordered set on every get.
 */
package com.galdalor.android.identity;

import java.util.LinkedHashSet;

public final class LinkedHashSetFactory implements ValueSupplier2 {
    @Override
    public Object get() {
        return new LinkedHashSet();
    }
}
