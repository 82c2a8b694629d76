/*
 * Reference to a mutable property taking one argument, reading and writing through the getter and
 * setter objects of its base class.
 */
package com.galdalor.android.identity;

import kotlin.SinceKotlin;

public final class MutablePropertyReference1Impl extends ReflectiveMutableProperty {
    public MutablePropertyReference1Impl(ItemProvider provider, String str, String str2) {
        // The owner comes from the provider, which must be a ClassOwnerProvider. The flag is 0 for
        // ClassDescriptor3 providers and 1 for any other.
        super(Callable.NO_RECEIVER, ((ClassOwnerProvider) provider).getOwner(), str, str2, !(provider instanceof ClassDescriptor3) ? 1 : 0);
    }

    @Override
    public void set(Object obj, Object obj2) {
        // Delegates to the setter's call with the target object and the new value.
        getSetter().call(obj, obj2);
    }

    @Override
    public Object get(Object obj) {
        return getGetter().call(obj);
    }

    @SinceKotlin(version = "1.4")
    public MutablePropertyReference1Impl(Class<?> cls, String str, String str2, int i) {
        super(Callable.NO_RECEIVER, cls, str, str2, i);
    }

    @SinceKotlin(version = "1.4")
    public MutablePropertyReference1Impl(Object obj, Class<?> cls, String str, String str2, int i) {
        // Bound variant: obj is stored as the receiver instead of NO_RECEIVER.
        super(obj, cls, str, str2, i);
    }
}
