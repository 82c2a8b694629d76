/*
 * A mutable map type with an extra containsItem check, plus a shared factory that chooses the
 * implementation.
 */
package com.galdalor.android.identity;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface MapFactory2 extends Map, MutableMapMarker {
    public boolean containsItem(@NotNull Object obj);

    final static class Factory {
        static final Factory instance = new Factory();

        private Factory() {}

        @NotNull
        public final MapFactory2 create(boolean observables) {
            // true yields an ObservableValueMap and false a ScopedInstanceMap; each call returns a
            // new map.
            return observables ? new ObservableValueMap() : new ScopedInstanceMap();
        }
    }

    @NotNull
    public static final Factory factory = Factory.instance;
}
