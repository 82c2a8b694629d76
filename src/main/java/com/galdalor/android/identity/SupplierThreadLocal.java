/*
 * Thread-local whose starting value in each thread comes from the supplier, which is called on
 * that thread's first get.
 */
package com.galdalor.android.identity;

import java.util.function.Supplier;

public final class SupplierThreadLocal extends ThreadLocal {
    public final Supplier supplier;

    public SupplierThreadLocal(SupplierSource supplierSource) {
        this.supplier = supplierSource;
    }

    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        return this.supplier.get();
    }
}
