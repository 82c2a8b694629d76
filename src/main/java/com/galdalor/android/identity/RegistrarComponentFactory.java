/*
 * Supplies a component from a Firebase ComponentRegistrar. The factory method is chosen by a kind
 * fixed at construction, and a new call is made on each get.
 */
package com.galdalor.android.identity;

import com.google.firebase.components.ComponentRegistrar;

public final class RegistrarComponentFactory implements Provider {

    public final int kind;
    public final ComponentRegistrar registrar;

    public RegistrarComponentFactory(ComponentRegistrar componentRegistrar, int i) {
        this.kind = i;
        this.registrar = componentRegistrar;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        ComponentRegistrar registrar = this.registrar;
        // Only kind 0 uses the primary factory. Every other value, negative ones included, falls
        // through to Fallback.create.
        switch (i) {
            case 0:
                return ComponentFactories.primary(registrar);
            default:
                return ComponentFactories.Fallback.create(registrar);
        }
    }
}
