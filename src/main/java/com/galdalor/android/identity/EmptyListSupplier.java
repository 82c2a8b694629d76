/*
 * Supplies a new, mutable, empty ArrayList on each call, so callers never share one list.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public final class EmptyListSupplier implements ListProvider {
    @Override
    @NonNull
    public List<Object> getList() {
        return new ArrayList<>();
    }
}
