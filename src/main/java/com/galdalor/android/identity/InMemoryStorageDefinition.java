/*
 * Koin single-definition lambda that builds the SelectionHandler as a StoredSelectionHandler over
 * an InMemoryStorageComponent and a JsonMapper taken from the scope.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Reflection;
import com.galdalor.android.plugins.storage.memory.InMemoryStorageComponent;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InMemoryStorageDefinition extends Lambda implements Function2 {

    public static final InMemoryStorageDefinition INSTANCE = new InMemoryStorageDefinition();

    public InMemoryStorageDefinition() {
        super(2);
    }

    @NotNull
    public final SelectionHandler create(@NotNull Scope single, @NotNull DefinitionParameters param) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(param, "it");
        // Neither InMemoryStorageComponent nor JsonMapper is registered in ReferralKoinModule, so
        // this resolution fails unless another loaded module defines them. Because the handler is
        // a single, these lookups happen only on first use.
        return new StoredSelectionHandler((InMemoryStorageComponent) single.get(Reflection.getOrCreateKotlinClass(InMemoryStorageComponent.class), null, null), (JsonMapper) single.get(Reflection.getOrCreateKotlinClass(JsonMapper.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (DefinitionParameters) o1);
    }
}
