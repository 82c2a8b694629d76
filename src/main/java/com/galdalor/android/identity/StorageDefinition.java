package com.galdalor.android.identity;

import com.galdalor.android.Backbase;
import com.galdalor.android.plugins.storage.persistent.EncryptedStorage;

import org.jetbrains.annotations.NotNull;

public final class StorageDefinition extends LambdaBase implements BinaryFunction {
    public static final StorageDefinition INSTANCE = new StorageDefinition();

    public StorageDefinition() {
        super(2);
    }

    @NotNull
    public final TutorialStateStore create(@NotNull Scope2 scope2, @NotNull ParametersHolder parametersHolder) {
        // Prefer a store provided by the host app, else back one by the registered encrypted storage plugin.
        TutorialStateStore tutorialStateStore = (TutorialStateStore) scope2.getContainer().getScopeRegistry().getRootScope()
                .getOrNull(Reflection.classOf(TutorialStateStore.class), null, null);
        // Only the root scope is checked, so a store registered in a narrower scope does not
        // override.
        if (tutorialStateStore == null) {
            // Each call without an override builds a new PocketsTutorialStore over the plugin
            // registered for EncryptedStorage.
            Object registeredPlugin = Backbase.requireInstance().getRegisteredPlugin(EncryptedStorage.class);
            return new PocketsTutorialStore((EncryptedStorage) registeredPlugin);
        }
        return tutorialStateStore;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope2) o, (ParametersHolder) o1);
    }
}
