/*
 * Creates the shared plugin registry once, when the class loads.
 */
package com.galdalor.android.identity;

import java.util.concurrent.atomic.AtomicReference;

public final class  SingletonHolder4 {
    
    static final PluginRegistry2  plugins = createPlugins();

    public static PluginRegistry2 createPlugins() {
        AtomicReference atomicReference = PluginRegistry2.getReference();
        NoOpPluginHandler noOpPluginRegistry = new NoOpPluginHandler();
        // Installs a no-op handler only if none is set; if another is already present, the loop
        // stops and that one is returned instead.
        while (!atomicReference.compareAndSet((Object) null, noOpPluginRegistry)) {
            if (atomicReference.get() != null) {
                break;
            }
        }
        return (PluginRegistry2) PluginRegistry2.getReference().get();
    }
}
