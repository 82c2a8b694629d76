/*
 * Instantiable subclass of PrivateConstructorBase4 that adds no state or behavior.
 */
package com.galdalor.android.identity;

public final class DefaultPlaceholder extends PrivateConstructorBase4 {
    public DefaultPlaceholder() {
        super();
    }
}
