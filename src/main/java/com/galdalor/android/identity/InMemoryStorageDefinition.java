package com.galdalor.android.identity;

import com.galdalor.android.plugins.storage.memory.InMemoryStorageComponent;

import org.jetbrains.annotations.NotNull;

public final class InMemoryStorageDefinition extends LambdaBase implements BinaryFunction {

    public static final InMemoryStorageDefinition INSTANCE = new InMemoryStorageDefinition();

    public InMemoryStorageDefinition() {
        super(2);
    }

    @NotNull
    public final SelectionHandler create(@NotNull InjectionScope single, @NotNull DefinitionArgs param) {
        NullChecks.checkNotNullParameter(single, "$this$single");
        NullChecks.checkNotNullParameter(param, "it");
        return new StoredSelectionHandler((InMemoryStorageComponent) single.get(ClassReferences.kotlinClassOf(InMemoryStorageComponent.class), null, null), (JsonMapper) single.get(ClassReferences.kotlinClassOf(JsonMapper.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((InjectionScope) o, (DefinitionArgs) o1);
    }
}
