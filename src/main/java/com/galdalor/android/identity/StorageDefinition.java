/*
 * Koin definition for TutorialStateStore: a store bound in the root scope is returned as is,
 * otherwise a PocketsTutorialStore is built over the EncryptedStorage plugin registered with the
 * app's plugin registry.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import com.galdalor.android.Backbase;
import com.galdalor.android.plugins.storage.persistent.EncryptedStorage;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class StorageDefinition extends Lambda implements Function2 {
    public static final StorageDefinition INSTANCE = new StorageDefinition();

    public StorageDefinition() {
        super(2);
    }

    @NotNull
    public final TutorialStateStore create(@NotNull Scope scope2, @NotNull DefinitionParameters parametersHolder) {
        // Prefer a store provided by the host app, else back one by the registered encrypted storage plugin.
        TutorialStateStore tutorialStateStore = (TutorialStateStore) scope2.getKoin().getScopeRegistry().getRootScope()
                .getOrNull(Reflection.getOrCreateKotlinClass(TutorialStateStore.class), null, null);
        if (tutorialStateStore == null) {
            // The registry instance must already exist; the plugin comes back as Object, and a
            // plugin of another type fails the cast on the next line.
            Object registeredPlugin = Backbase.requireInstance().getRegisteredPlugin(EncryptedStorage.class);
            return new PocketsTutorialStore((EncryptedStorage) registeredPlugin);
        }
        // A bound store wins, so this path never touches the encrypted storage plugin.
        return tutorialStateStore;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (DefinitionParameters) o1);
    }
}
