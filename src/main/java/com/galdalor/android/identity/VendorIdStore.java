/*
 * Process-wide singleton holding a mutable list of vendor ids. setVendorIds replaces the contents
 * in place by clearing and then copying the given ids, so a list obtained earlier from
 * getVendorIds sees the new values.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class VendorIdStore {

    @NotNull
    public static final VendorIdStore instance = new VendorIdStore();

    @NotNull
    private static final List<Integer> vendorIds = new ArrayList<>();

    private VendorIdStore() {
    }

    @NotNull
    public final List<Integer> getVendorIds() {
        return vendorIds;
    }

    public final void setVendorIds(@NotNull List<Integer> vendorIds) {
        Intrinsics.p(vendorIds, "vendorIds");
        List<Integer> list = VendorIdStore.vendorIds;
        list.clear();
        list.addAll(vendorIds);
    }
}
