/*
 * Picks a Binder factory for a model by class: first an exact match on the model's class, then any
 * registered factory whose type is a supertype of it, and last a shared default. Both methods are
 * synchronized on the registry.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public final class FactoryRegistry2 {
    private static final Binder.Factory defaultFactory = new DefaultBinderFactory();

    private final Map<Class<?>, Binder.Factory> factories = new HashMap<>();

    @NonNull
    public synchronized <T> Binder create(@NonNull T model) {
        Preconditions.checkNotNull(model);
        Binder.Factory factory = factories.get(model.getClass());
        if (factory == null) {
            // When several registered types are supertypes, the one met first in HashMap order
            // wins, and that order is not fixed.
            for (Binder.Factory registeredFactory : factories.values()) {
                if (registeredFactory.getType().isAssignableFrom(model.getClass())) {
                    factory = registeredFactory;
                    break;
                }
            }
        }
        if (factory == null) {
            factory = defaultFactory;
        }
        return factory.create(model);
    }

    public synchronized void register(@NonNull Binder.Factory factory) {
        // Registering a second factory for the same type replaces the first.
        factories.put(factory.getType(), factory);
    }
}
