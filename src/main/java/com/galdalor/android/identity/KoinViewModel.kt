/*
 * A ViewModel that owns a private Koin scope, named by its class name plus a random UUID.
 * Construction first loads a module that declares that scope. Then the init block links the
 * instance scope to the shared ConfigScope scope, so lookups missing here fall back to it.
 * onCleared closes the instance scope and unloads the module. Declaration order matters: stateLock
 * is initialized before init runs, and the lazy koinScope is created on the first access to koin,
 * inside init.
 */
package com.galdalor.android.identity

import org.koin.ext.getFullName
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent

import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

import androidx.lifecycle.ViewModel
import java.util.UUID

class KoinViewModel : ViewModel() {

    /**
     * The UUID suffix gives each instance its own scope id and its own scope definition in the
     * registry.
     */
    private val scopeQualifier: Qualifier = StringQualifier("${KoinViewModel::class.getFullName()}@${UUID.randomUUID()}")

    internal val koinScope = lazy { KoinJavaComponent.getKoin().createScope(scopeQualifier.value, scopeQualifier) }

    val koin: Scope
        get() = koinScope.value

    // Declares the scope for scopeQualifier; createScope throws NoScopeDefFoundException without it.
    private val stateLock: Module = module { scope(scopeQualifier) {} }.apply {
        loadKoinModules(this)
    }

    init {
        // This is the first access to koin, so it creates the lazy scope here, which needs
        // stateLock already loaded. linkTo then lets definitions missing from this scope resolve
        // from the ConfigScope scope.
        koin.linkTo(getOrCreateScope())
    }

    public override fun onCleared() {
        // Closes only this instance's scope. The ConfigScope scope linked in init is looked up by
        // a fixed id and stays open for other instances.
        koin.close()
        unloadKoinModules(stateLock)
        super.onCleared()
    }

    companion object {
        // Returns the existing ConfigScope scope, creating it when it is not registered yet.
        fun getOrCreateScope(): Scope {
            val koin = KoinJavaComponent.getKoin()
            val scopeId = ConfigScope::class.getFullName()
            val qualifier = TypeQualifier(ConfigScope::class)
            // Because the id is the fixed class name, every KoinViewModel links to the same
            // ConfigScope scope, and createScope runs only while none is registered.
            return koin.getScopeOrNull(scopeId) ?: koin.createScope(scopeId, qualifier)
        }
    }
}
