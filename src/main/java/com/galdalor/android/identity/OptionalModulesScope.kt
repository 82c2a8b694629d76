package com.galdalor.android.identity

import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

/**
 * Names the Koin scope of the optional card modules (card images, card details): definitions declared in
 * `scope<OptionalModulesScope>` live in it. get() returns that scope, creating it on first use under the class's
 * full name, so every call resolves the same scope (the same steps as ScopeHolder.getScope).
 */
object OptionalModulesScope {
    @JvmStatic
    fun get(): Scope {
        val koin = GlobalContext.get()
        val scopeId = OptionalModulesScope::class.java.name
        return koin.getScopeOrNull(scopeId) ?: koin.createScope(scopeId, TypeQualifier(OptionalModulesScope::class))
    }
}
