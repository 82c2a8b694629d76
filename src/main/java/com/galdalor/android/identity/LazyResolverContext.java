/*
 * Holds the shared objects used while resolving: components, a type-parameter resolver, and a lazy
 * source of default type qualifiers. It also builds one ScopeContext that points back to this
 * context. Most getters return the stored objects, while the module and storage manager are read
 * through components on each call.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LazyResolverContext {
    @NotNull
    private final Components components;
    @NotNull
    private final TypeParameterResolver typeParameterResolver;
    @NotNull
    private final LazyValue delegateForDefaultTypeQualifiers;
    @NotNull
    private final LazyValue defaultTypeQualifiers;
    @NotNull
    private final ScopeContext scopeContext;

    public LazyResolverContext(@NotNull Components components, @NotNull TypeParameterResolver typeParameterResolver,
                               @NotNull LazyValue delegateForDefaultTypeQualifiers) {
        Intrinsics.checkNotNullParameter(components, "components");
        Intrinsics.checkNotNullParameter(typeParameterResolver, "typeParameterResolver");
        Intrinsics.checkNotNullParameter(delegateForDefaultTypeQualifiers, "delegateForDefaultTypeQualifiers");
        this.components = components;
        this.typeParameterResolver = typeParameterResolver;
        this.delegateForDefaultTypeQualifiers = delegateForDefaultTypeQualifiers;
        // Both fields refer to the same LazyValue, so getDelegate and getDefaultTypeQualifiers
        // read the same lazy source.
        this.defaultTypeQualifiers = this.delegateForDefaultTypeQualifiers;
        // Built last, after every field is assigned, because it receives this context and the
        // resolver.
        this.scopeContext = new ScopeContext(this, this.typeParameterResolver);
    }

    @NotNull
    public final Components getComponents() {
        return this.components;
    }

    @Nullable
    public final DefaultTypeQualifiers getDefaultTypeQualifiers() {
        // Calls getValue on each call and casts the result; it may be null, which is why the
        // method is marked Nullable.
        return (DefaultTypeQualifiers)this.defaultTypeQualifiers.getValue();
    }

    @NotNull
    public final LazyValue getDelegate() {
        return this.delegateForDefaultTypeQualifiers;
    }

    @NotNull
    public final ModuleDescriptor getModule() {
        return this.components.getModule();
    }

    @NotNull
    public final StorageManager2 getTypeSettings() {
        // Returns the storage manager from components, despite the method's name.
        return this.components.getStorageManager();
    }

    @NotNull
    public final TypeParameterResolver getTypeParameters() {
        return this.typeParameterResolver;
    }

    @NotNull
    public final ScopeContext getScopeContext() {
        return this.scopeContext;
    }
}
