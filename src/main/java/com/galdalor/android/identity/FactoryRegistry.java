/*
 * Registry of Answer factories, kept in a synchronized list from IdentityHashUtils.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class FactoryRegistry implements MockkEngine.CallbackRegistry {
    @NotNull
    private final List<MockkEngine.Answer> factories = IdentityHashUtils.INSTANCE.synchronizedList();

    @Override
    public void removeListener(@NotNull MockkEngine.Answer factory) {
        Intrinsics.checkNotNullParameter(factory, "factory");
        // Removes only the first matching entry. If the same factory was added twice, one copy
        // stays.
        this.factories.remove(factory);
    }

    @Override
    public void addListener(@NotNull MockkEngine.Answer factory) {
        Intrinsics.checkNotNullParameter(factory, "factory");
        this.factories.add(factory);
    }

    @NotNull
    public final List<MockkEngine.Answer> getFactories() {
        IdentityHashUtils identityHashUtils = IdentityHashUtils.INSTANCE;
        List list;
        // The copy is made while holding the list's own lock, so adds or removes cannot change it
        // mid-copy. Callers can iterate the snapshot without locking.
        synchronized (this.factories) {
            list = CollectionUtils2.toList(this.factories);
        }
        return list;
    }
}
