package com.galdalor.android.identity;

import com.galdalor.android.Backbase;
import com.galdalor.android.plugins.storage.memory.InMemoryStorageComponent;

import org.jetbrains.annotations.NotNull;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Single InMemoryStorageComponent over the scope's Android context. The Backbase instance is kept
 * as KoinAppModule hands it over; the component needs only the context.
 */
public final class InMemoryStorageComponentFactory extends Lambda<InMemoryStorageComponent> implements Function2<Scope, DefinitionParameters, InMemoryStorageComponent> {
    final Backbase backbase;

    public InMemoryStorageComponentFactory(Backbase backbase) {
        super(2);
        this.backbase = backbase;
    }

    @NotNull
    @Override
    public InMemoryStorageComponent invoke(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        return new InMemoryStorageComponent(ModuleExtKt.androidContext(scope));
    }
}
