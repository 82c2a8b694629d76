/*
 * DSL over a DefinitionRegistry that creates factory and single bean definitions, registers each
 * one into that registry and returns it. The $default statics fill omitted arguments from a bit
 * mask, as Kotlin default parameters do. Both deprecated single variants check that the definition
 * is not null and then always throw IllegalStateException.
 */
package com.galdalor.android.identity;

import java.util.List;

import kotlin.DeprecationLevel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.koin.core.definition.Kind;

public final class ScopeDefinitionDsl {
    @NotNull
    private final DefinitionRegistry scopeDefinition;

    public ScopeDefinitionDsl(@NotNull DefinitionRegistry definitionRegistry) {
        Intrinsics.checkParameterIsNotNull(definitionRegistry, "scopeDefinition");
        this.scopeDefinition = definitionRegistry;
    }

    /**
     * Bit 1 of i means the qualifier was omitted and becomes null; bit 2 means the flag was
     * omitted and becomes false. For example, i = 3 gives an unqualified definition with the flag
     * false, while i = 0 keeps both passed values.
     */
    public static BeanDefinition factory$default(ScopeDefinitionDsl scopeDefinitionDsl, TextSource textSource, boolean z, BinaryFunction binaryFunction, int i, Object obj) {
        if ((i & 1) != 0) {
            textSource = null;
        }
        if ((i & 2) != 0) {
            z = false;
        }
        // The null check runs after the defaults are applied and before anything is built, so a
        // null definition registers nothing.
        Intrinsics.checkParameterIsNotNull(binaryFunction, "definition");
        EmptyParams emptyParams = EmptyParams.INSTANCE;
        DefinitionRegistry scopeDefinition = scopeDefinitionDsl.getScopeDefinition();
        // The caller's flag fills the second Options slot; the first is always false in this
        // class.
        Options options = new Options(false, z);
        List list = EmptyLists.emptyList();
        Intrinsics.reifiedOperationMarker(4, "T");
        // The definition is keyed by Object's class whatever T is.
        BeanDefinition beanDefinition = new BeanDefinition(scopeDefinition, Reflection.getOrCreateKotlinClass(Object.class), textSource, binaryFunction, Kind.Factory, list, options, null, null, 384, null);
        // Registration happens before the return, so the caller receives a definition the registry
        // already holds.
        DefinitionRegistry.register$default(scopeDefinition, beanDefinition, false, 2, null);
        return beanDefinition;
    }

    /**
     * Same default handling as factory$default, but builds a Kind.Single definition.
     */
    public static BeanDefinition singleWithDefaults$default(ScopeDefinitionDsl scopeDefinitionDsl, TextSource textSource, boolean z, BinaryFunction binaryFunction, int i, Object obj) {
        if ((i & 1) != 0) {
            textSource = null;
        }
        if ((i & 2) != 0) {
            z = false;
        }
        Intrinsics.checkParameterIsNotNull(binaryFunction, "definition");
        EmptyParams emptyParams = EmptyParams.INSTANCE;
        DefinitionRegistry scopeDefinition = scopeDefinitionDsl.getScopeDefinition();
        Options options = new Options(false, z);
        List list = EmptyLists.emptyList();
        Intrinsics.reifiedOperationMarker(4, "T");
        BeanDefinition beanDefinition = new BeanDefinition(scopeDefinition, Reflection.getOrCreateKotlinClass(Object.class), textSource, binaryFunction, Kind.Single, list, options, null, null, 384, null);
        DefinitionRegistry.register$default(scopeDefinition, beanDefinition, false, 2, null);
        return beanDefinition;
    }

    /**
     * Ignores the defaults mask entirely; after the null check it always throws, like
     * deprecatedSingle.
     */
    public static BeanDefinition deprecatedSingle$default(ScopeDefinitionDsl scopeDefinitionDsl, TextSource textSource, boolean z, BinaryFunction definition, int i, Object obj) {
        Intrinsics.checkParameterIsNotNull(definition, "definition");
        throw new IllegalStateException("Scoped definition is deprecated and has been replaced with Single scope definitions".toString());
    }

    @NotNull
    public final <T> BeanDefinition factory(@Nullable TextSource qualifier, boolean create, @NotNull BinaryFunction block) {
        Intrinsics.checkParameterIsNotNull(block, "definition");
        EmptyParams emptyParams = EmptyParams.INSTANCE;
        DefinitionRegistry scopeDefinition = getScopeDefinition();
        Options options = new Options(false, create);
        List list = EmptyLists.emptyList();
        Intrinsics.reifiedOperationMarker(4, "T");
        BeanDefinition beanDefinition = new BeanDefinition(scopeDefinition, Reflection.getOrCreateKotlinClass(Object.class), qualifier, block, Kind.Factory, list, options, null, null, 384, null);
        DefinitionRegistry.register$default(scopeDefinition, beanDefinition, false, 2, null);
        return beanDefinition;
    }

    @NotNull
    public final DefinitionRegistry getScopeDefinition() {
        return this.scopeDefinition;
    }

    @NotNull
    public final <T> BeanDefinition single(@Nullable TextSource qualifier, boolean create, @NotNull BinaryFunction block) {
        Intrinsics.checkParameterIsNotNull(block, "definition");
        EmptyParams emptyParams = EmptyParams.INSTANCE;
        DefinitionRegistry scopeDefinition = getScopeDefinition();
        Options options = new Options(false, create);
        List list = EmptyLists.emptyList();
        Intrinsics.reifiedOperationMarker(4, "T");
        BeanDefinition beanDefinition = new BeanDefinition(scopeDefinition, Reflection.getOrCreateKotlinClass(Object.class), qualifier, block, Kind.Single, list, options, null, null, 384, null);
        DefinitionRegistry.register$default(scopeDefinition, beanDefinition, false, 2, null);
        return beanDefinition;
    }

    @kotlin.Deprecated(level = DeprecationLevel.ERROR, message = "Can't use Single in a scope. Use Scoped instead")
    @NotNull
    public final <T> BeanDefinition deprecatedSingle(@Nullable TextSource qualifier, boolean create, @NotNull BinaryFunction definition) {
        Intrinsics.checkParameterIsNotNull(definition, "definition");
        throw new IllegalStateException("Scoped definition is deprecated and has been replaced with Single scope definitions".toString());
    }
}
