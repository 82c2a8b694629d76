/*
 * Base for a two-argument property reference in which subclasses supply get and set. getOrNull,
 * getGetter and getSetter are answered by casting the object from getReflected to
 * ReflectedProperty2, and that object is built by computeReflected through Reflection.l. Calling
 * the reference as a function through invoke is the same as calling get.
 */
package com.galdalor.android.identity;

import kotlin.SinceKotlin;

public abstract class AbstractBinaryFunctionReference extends AbstractPropertyReference implements ReflectedProperty2 {
    public AbstractBinaryFunctionReference() {
    }

    @SinceKotlin(
            version = "1.4"
    )
    public AbstractBinaryFunctionReference(Class owner, String name, String signature, int flags) {
        // Passes CallableReferenceBase.NO_RECEIVER as the receiver, so both arguments must be
        // supplied at call time.
        super(CallableReferenceBase.NO_RECEIVER, owner, name, signature, flags);
    }

    @Override
    public abstract Object get(Object first, Object second);

    @Override
    @SinceKotlin(
            version = "1.1"
    )
    public Object getOrNull(Object first, Object second) {
        // The cast assumes the reflected object implements ReflectedProperty2; if it does not, a
        // ClassCastException is thrown here and in getGetter and getSetter too.
        return ((ReflectedProperty2) getReflected()).getOrNull(first, second);
    }

    @Override
    public ReflectedFunction computeReflected() {
        return Reflection.l(this);
    }

    @Override
    public Object invoke(Object first, Object second) {
        return get(first, second);
    }

    @Override
    public ReflectedReadOnlyProperty2.Getter getGetter() {
        return ((ReflectedProperty2) getReflected()).getGetter();
    }

    @Override
    public ReflectedProperty2.Setter getSetter() {
        return ((ReflectedProperty2) getReflected()).getSetter();
    }

    @Override
    public abstract void set(Object first, Object second, Object value);
}
