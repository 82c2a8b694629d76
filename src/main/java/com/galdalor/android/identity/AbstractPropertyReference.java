/*
 * Abstract base for a mutable property reference: subclasses supply the getter and setter objects,
 * and the constructors only pass their arguments on to CallableReference.
 */
package com.galdalor.android.identity;

import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;

public abstract class AbstractPropertyReference extends CallableReference implements KMutableProperty {
    @Override
    @NotNull
    public abstract KMutableProperty.Setter getSetter();

    @Override
    @NotNull
    public abstract KProperty.Getter getGetter();

    public AbstractPropertyReference() {
    }

    @SinceKotlin(version = "1.1")
    public AbstractPropertyReference(Object obj) {
        super(obj);
    }

    /**
     * Forwards the receiver, owner class, two strings and the int flag unchanged to the superclass
     * constructor.
     */
    @SinceKotlin(version = "1.4")
    public AbstractPropertyReference(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
