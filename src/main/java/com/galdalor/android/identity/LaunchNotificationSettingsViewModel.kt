package com.galdalor.android.identity

import org.koin.ext.getFullName
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.java.KoinJavaComponent

import org.koin.core.qualifier.named

import org.koin.dsl.module

import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

import androidx.lifecycle.ViewModel
import java.util.UUID

/**
 * A ViewModel that manages an enable/disable state for navigating a user to a notifications settings screen.
 * It loads its own module and owns a scope, linked to the [PaymentModuleScope] scope, until [onCleared]
 * closes the scope and unloads the module.
 */
class LaunchNotificationSettingsViewModel : ViewModel() {

    /**
     * The random UUID suffix makes this qualifier unique for each view model instance.
     */
    private val scopeQualifier: Qualifier =
        StringQualifier(LaunchNotificationSettingsViewModel::class.getFullName() + "@" + UUID.randomUUID())
    val scope: Scope by lazy(LaunchNotificationSettingsScopeProvider(this))
    private val module: Module = module(moduleDeclaration = LaunchNotificationSettingsModule(this))

    /**
     * The module is loaded before the scope is linked, so its declarations are available to the
     * scope.
     */
    init {
        loadKoinModules(module)
        scope.linkTo(createScope())
    }

    /**
     * A function to update the value of enabled notification settings.
     */
    fun updateEnabled(enabled: Boolean) {
        // Stored on the companion object, so the value is shared by every instance and outlives
        // onCleared.
        LaunchNotificationSettingsViewModel.setEnabled(enabled)
    }

    /**
     * This undoes init in reverse order: the scope is closed first, then the module is unloaded.
     */
    override fun onCleared() {
        scope.close()
        unloadKoinModules(module)
        super.onCleared()
    }

    companion object {
        private var enabled: Boolean = false
        private val qualifier: StringQualifier = named("$this:launch-notification-settings-qualifier")

        fun getQualifier(): StringQualifier = qualifier

        /** The qualifier of [viewModel]'s own scope. */
        @JvmStatic
        fun scopeQualifierOf(viewModel: LaunchNotificationSettingsViewModel): Qualifier = viewModel.scopeQualifier

        fun getInjectedScope(): Boolean = enabled

        // Returns the existing PaymentModuleScope scope or creates it
        fun createScope(): Scope {
            val koin = KoinJavaComponent.getKoin()
            val scopeId = PaymentModuleScope::class.getFullName()
            val scopeQualifier = TypeQualifier(PaymentModuleScope::class)
            // An existing PaymentModuleScope is reused, so all instances link to the same scope.
            return koin.getScopeOrNull(scopeId) ?: koin.createScope(scopeId, scopeQualifier)
        }

        fun setEnabled(enabled: Boolean) {
            this.enabled = enabled
        }
    }
}
