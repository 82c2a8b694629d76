package com.galdalor.android.identity;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.Collections;

/**
 * Returns a value chosen by an integer code. Code 0 gives an empty set, 1 calls ShapeUtils.create,
 * 2 to 4 call ExecutorsRegistrar g, d and c, and any other code calls ExecutorsRegistrar b.
 */
public final class ServiceSupplier implements ValueProvider {
    public final int type;

    public ServiceSupplier(int i) {
        // The code is fixed at construction, so each instance always takes the same branch.
        this.type = i;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                // Collections.emptySet returns an immutable set.
                return Collections.emptySet();
            case 1:
                return ShapeUtils.create();
            case 2:
                return ExecutorsRegistrar.g();
            case 3:
                return ExecutorsRegistrar.d();
            case 4:
                return ExecutorsRegistrar.c();
            default:
                // Every code not listed above, including negative values, ends up here.
                return ExecutorsRegistrar.b();
        }
    }
}
