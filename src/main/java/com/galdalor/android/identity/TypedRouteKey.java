/*
 * Base key that passes an Integer and a class to IntegerSortedMultisetBase; each subclass builds
 * its own RouteRequest.
 */
package com.galdalor.android.identity;

public abstract class TypedRouteKey extends IntegerSortedMultisetBase {
    public TypedRouteKey(Integer num, Class<?> cls) {
        super(num, cls);
    }

    public abstract RouteRequest createRequest();
}
