/*
 * Holds one shared Koin scope for optional modules, found or created in the app's DI container.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

public final class ScopeHolder {
    static final ScopeHolder instance = new ScopeHolder();

    private ScopeHolder() {
    }

    // Returns the existing scope for OptionalModulesScope or creates it.
    @JvmStatic
    @NotNull
    public final Scope getScope() {
        DiContainer container = DiContainerHolder.INSTANCE.get();
        // The scope id is the full class name of OptionalModulesScope. Every call looks up the
        // same id, and so gets the same scope once it exists.
        String scopeId = ClassNames.getFullName(Reflection.getOrCreateKotlinClass(OptionalModulesScope.class));
        KClassRef scopeQualifier = new KClassRef(Reflection.getOrCreateKotlinClass(OptionalModulesScope.class));
        Scope scope = container.getScopeOrNull(scopeId);
        // Creates the scope only when the lookup returns null, passing no source object.
        return scope == null ? container.createScope(scopeId, scopeQualifier, null) : scope;
    }
}
