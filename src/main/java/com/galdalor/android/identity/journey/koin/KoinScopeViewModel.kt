package com.galdalor.android.identity.journey.koin

import androidx.annotation.CallSuper
import androidx.annotation.RestrictTo
import androidx.lifecycle.ViewModel

import kotlin.reflect.KClass

import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.ScopeDSL
import org.koin.dsl.module
import org.koin.ext.getFullName
import org.koin.java.KoinJavaComponent

/**
 * ViewModel from Android Architecture Components with scoping support for Koin.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
abstract class KoinScopeViewModel : ViewModel {

    private val scope: Scope
    private val scopedModule: Module

    /**
     * Constructor needs a module with the dependencies to be scoped within this ViewModel. However Koin module needs to
     * be loaded. Therefore when calling this constructor a module is expected to be passed, which will be loaded.
     */
    constructor(scopedModule: Module) : super() {
        // The first implemented interface is the scope, or the class itself when it implements none
        val scopeClass = if (this.javaClass.interfaces.isEmpty()) this.javaClass else this.javaClass.interfaces[0]
        // The scope ID comes from this instance and the qualifier from the scope class, so each
        // ViewModel gets its own scope that resolves declarations made by createModule for the
        // same class.
        this.scope = this.createScope(scopeClass.kotlin)
        this.scopedModule = scopedModule
        // Loaded here and unloaded only in onCleared, so the module's declarations live as long as
        // this ViewModel.
        loadKoinModules(scopedModule)
    }

    /**
     * Constructor needs a module with the dependencies to be scoped within this ViewModel. However Koin module needs to
     * be loaded. Therefore when calling this constructor a module is expected to be passed, which will be loaded.
     *
     * @param scopeInterfaceIndex The index of the interface used as scope (index in [interfaces]).
     * @param scopedModule The module with the dependencies whom scope is this [KoinScopeViewModel].
     */
    constructor(scopeInterfaceIndex: Int, scopedModule: Module) : super() {
        // Indexes only the interfaces declared directly on the runtime class; an index outside
        // them throws ArrayIndexOutOfBoundsException.
        this.scope = this.createScope(this.javaClass.interfaces[scopeInterfaceIndex].kotlin)
        this.scopedModule = scopedModule
        loadKoinModules(scopedModule)
    }

    /**
     * Constructor needs a module with the dependencies to be scoped within this ViewModel. However Koin module needs to
     * be loaded. Therefore when calling this constructor a module is expected to be passed, which will be loaded.
     *
     * @param scopeClass The class of the interface used as scope.
     * @param scopedModule The module with the dependencies whom scope is this [KoinScopeViewModel].
     */
    constructor(scopeClass: KClass<*>, scopedModule: Module) : super() {
        // scopeClass must be the same type passed to createModule, or scoped lookups find no
        // declarations.
        this.scope = this.createScope(scopeClass)
        this.scopedModule = scopedModule
        loadKoinModules(scopedModule)
    }

    /**
     * @return The current scope.
     */
    fun getScope(): Scope = this.scope

    /**
     * Closes the [scope] available within this [KoinScopeViewModel] as well as unloads the scoped [module].
     * To release the scoped resources, consumers can override [onCleared], and call super.onCleared() AFTER performing
     * their own release.
     *
     * @see [onCleared]
     */
    @CallSuper
    override fun onCleared() {
        super.onCleared()
        // The scope is closed before its module is unloaded, releasing the scoped instances while
        // their declarations are still loaded.
        this.scope.close()
        unloadKoinModules(this.scopedModule)
    }

    /**
     * Creates a new scope.
     * @return The scope.
     */
    private fun createScope(kc: KClass<*>): Scope =
        KoinJavaComponent.getKoin().createScope(
            scopeId = this::class.getFullName() + "@" + System.identityHashCode(this),
            qualifier = TypeQualifier(kc),
        )

    @Suppress("unused")
    companion object {
        /**
         * Factory method for creating scoped Koin modules
         */
        @JvmStatic
        inline fun <reified T> createModule(
            noinline declarations: (ScopeDSL).() -> Unit,
        ): Module = module {
            // T::class becomes the scope qualifier, so it has to match the class the ViewModel
            // scopes on.
            scope<T>(declarations)
        }
    }
}
