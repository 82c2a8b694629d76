package com.galdalor.android.identity;

/** The base of the user profile use case's e-mail read answers ({@link EmailUpdateSuccess}). */
public abstract class NonInstantiable15 {
    protected NonInstantiable15(Object marker) {
    }
}
