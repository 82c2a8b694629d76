/*
 * Represents a property reference whose get() reads the value by calling the getter returned from
 * getNullaryGetter().
 */
package com.galdalor.android.identity;

import kotlin.SinceKotlin;

public class PropertyGetter extends ReflectiveProperty {
    @SinceKotlin(version = "1.4")
    public PropertyGetter(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @SinceKotlin(version = "1.4")
    public PropertyGetter(Class owner, String name, String signature, int flags) {
        // Unbound form: NO_RECEIVER stands in for a receiver object.
        super(CallableReference.NO_RECEIVER, owner, name, signature, flags);
    }

    public PropertyGetter(ItemProvider owner, String name, String signature) {
        // flags is 1 when the owner is not a KClass and 0 when it is. The owner must be a
        // ClassBasedDeclarationContainer or the cast throws.
        super(CallableReference.NO_RECEIVER, ((ClassBasedDeclarationContainer)owner).getJClass(), name, signature, !(owner instanceof KClass) ? 1 : 0);
    }

    @Override
    public Object get() {
        return this.getNullaryGetter().call();
    }
}
