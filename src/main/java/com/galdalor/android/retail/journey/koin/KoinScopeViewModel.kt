package com.galdalor.android.retail.journey.koin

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
 * Base [ViewModel] class used to create a logical scope (using the [scope] property) represented
 * by the provided [scopedModule] object.
 *
 * Since the [`ViewModel`][ViewModel] has its own scope, the definitions defined inside scope would be alive till
 * the [ViewModel.onCleared] function is called.
 *
 * @see ViewModel
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal abstract class KoinScopeViewModel : ViewModel {

    /**
     * The scope id joins the class name and this instance's identity hash code, so each instance
     * asks for a scope of its own.
     */
    val scope: Scope

    private val scopedModule: Module

    /**
     * @param scopeClass Class used to qualify the [scope].
     * @param scopedModule Module to be used within the [scope] to define its dependencies.
     */
    constructor(scopeClass: KClass<*>, scopedModule: Module) : super() {
        // The scope is created before the module is loaded. Each constructor repeats this order
        // and sets both properties, because neither is assigned anywhere else.
        scope = createScope(scopeClass)
        this.scopedModule = scopedModule
        loadKoinModules(scopedModule)
    }

    /**
     * @param scopeInterfaceIndex Index of interface used to resolve who is responsible for creating the scope.
     * @param scopedModule Module to be used within the [scope] to define its dependencies.
     */
    constructor(scopeInterfaceIndex: Int, scopedModule: Module) : super() {
        // interfaces lists only the interfaces the runtime class declares directly, in declaration
        // order. An index outside that array throws ArrayIndexOutOfBoundsException.
        val scopeClass = javaClass.interfaces[scopeInterfaceIndex]
        scope = createScope(scopeClass.kotlin)
        this.scopedModule = scopedModule
        loadKoinModules(scopedModule)
    }

    /**
     * @param scopedModule Module to be used within the [scope] to define its dependencies.
     */
    constructor(scopedModule: Module) : super() {
        // The first directly declared interface qualifies the scope. It must be the same type that
        // scopedModule passes to scope<T>, or lookups in this scope will not match those
        // definitions.
        val interfaces = javaClass.interfaces
        // Falls back to the class itself when it implements no interface.
        val scopeClass = if (interfaces.isEmpty()) javaClass else javaClass.interfaces[0]
        scope = createScope(scopeClass.kotlin)
        this.scopedModule = scopedModule
        loadKoinModules(scopedModule)
    }

    /**
     * Creates a Koin scope for this view model.
     *
     * @param kc Class used as the qualifier of the scope.
     */
    private fun createScope(kc: KClass<*>): Scope =
        KoinJavaComponent.getKoin().createScope(scopeId(this), TypeQualifier(kc))

    /**
     * Creates a scope id based on the class name and the identity hash code of the instance.
     *
     * @param t Class instance to create id from.
     */
    private fun <T : Any> scopeId(t: T) = t::class.getFullName() + "@" + System.identityHashCode(t)

    /**
     * This method defines the flow for how the [scope] & [scopedModule] are cleaned up when the
     * corresponding view model is destroyed.
     */
    @CallSuper
    public override fun onCleared() {
        super.onCleared()

        // The scope is closed and its module unloaded here, so neither stays loaded after this
        // view model is cleared. Subclasses that override must call super.
        scope.close()
        unloadKoinModules(scopedModule)
    }

    internal companion object {
        /**
         * Builder to be used by the scope holder.
         *
         * @param declarations Declaration of factory, singleton and scope within a module.
         * @return Module to hold scope definitions.
         */
        @JvmStatic
        inline fun <reified T> scopedModule(noinline declarations: ScopeDSL.() -> Unit): Module = module {
            // T becomes the scope's type qualifier, so it has to be the class the view model
            // constructor resolves.
            scope<T>(declarations)
        }
    }
}
