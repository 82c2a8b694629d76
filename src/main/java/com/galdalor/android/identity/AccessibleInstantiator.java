/*
 * Extends the parent instantiator by making the inherited noArgConstructor accessible whenever it
 * is non-null, so non-public constructors can be invoked.
 */
package com.galdalor.android.identity;

import java.lang.reflect.AccessibleObject;

public final class AccessibleInstantiator extends ConstructorInstantiator3 {
    public AccessibleInstantiator(Class<Object> type) {
        super(type);
        AccessibleObject constructor = this.noArgConstructor;
        if (constructor != null) {
            constructor.setAccessible(true);
        }
    }
}
