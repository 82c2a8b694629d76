/*
 * A Callable whose behaviour is fixed at construction by an int tag, with the target object cast
 * to match that tag.
 */
package com.galdalor.android.identity;

import java.util.concurrent.Callable;
import java.util.function.Supplier;

public final class TypedCallable implements Callable {
    public final int type;
    public final Object target;

    public TypedCallable(Object object, int n) {
        this.type = n;
        this.target = object;
    }

    @Override
    public final Object call() {
        int n = this.type;
        Object object = this.target;
        // Type 0 falls through its empty case to the call after the switch, which invokes the
        // Firebase installations helper h on the target. Type 1 wraps the target Callable with
        // TryResult.of. Any other value reads a TryResult from the target as a Supplier. A target
        // of the wrong type throws ClassCastException.
        switch (n) {
            default: {
                return (TryResult) ((Supplier) object).get();
            }
            case 1: {
                return TryResult.of((Callable) object);
            }
            case 0: 
        }
        return com.google.firebase.installations.b.h((com.google.firebase.installations.b) object);
    }
}
