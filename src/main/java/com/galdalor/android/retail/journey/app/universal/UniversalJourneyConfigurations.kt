/*
 * Gathers one definition lambda per journey behind a private constructor. Instances come only from
 * Builder.build, which the top-level factory reaches by applying an initializer to a fresh
 * Builder. Builder starts every journey at a default, and the initializer overwrites the ones the
 * app sets. build then passes all twenty-five values to the constructor by position. As a data
 * class, two instances are equal only when each field is equal: NotConfigured values compare by
 * journey name, and app-supplied lambdas compare by reference.
 */
package com.galdalor.android.retail.journey.app.universal

import com.galdalor.android.identity.ConfigBuilderKt28
import com.galdalor.android.identity.DefaultWorkspacesJourneyConfigurer
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The journey definitions an app hands to [UniversalApplicationConfiguration]; UniversalModule
 * registers each one for its journey's configuration type. A definition runs only when that type
 * is resolved. The locale selector is optional (null registers nothing); every other journey left
 * unset gets a [NotConfigured] definition, which fails with the journey's name when resolved.
 */
data class UniversalJourneyConfigurations private constructor(
    val bottomMenuConfiguration: Scope.(DefinitionParameters) -> Any,
    val settingsConfiguration: Scope.(DefinitionParameters) -> Any,
    val identityConfiguration: Scope.(DefinitionParameters) -> Any,
    val localeSelectorConfiguration: (Scope.(DefinitionParameters) -> Any)?,
    val accountsConfiguration: Scope.(DefinitionParameters) -> Any,
    val transactionsConfiguration: Scope.(DefinitionParameters) -> Any,
    val internalPaymentConfiguration: Scope.(DefinitionParameters) -> Any,
    val loanPaymentConfiguration: Scope.(DefinitionParameters) -> Any,
    val loanAdvancePaymentConfiguration: Scope.(DefinitionParameters) -> Any,
    val moreConfiguration: Scope.(DefinitionParameters) -> Any,
    val secondaryMoreConfiguration: Scope.(DefinitionParameters) -> Any,
    val tertiaryMoreConfiguration: Scope.(DefinitionParameters) -> Any,
    val notificationsConfiguration: Scope.(DefinitionParameters) -> Any,
    val workspacesConfiguration: Scope.(DefinitionParameters) -> Any,
    val dashboardConfiguration: Scope.(DefinitionParameters) -> Any,
    val userProfileConfiguration: Scope.(DefinitionParameters) -> Any,
    val selfEnrollmentConfiguration: Scope.(DefinitionParameters) -> Any,
    val messagesConfiguration: Scope.(DefinitionParameters) -> Any,
    val contactsConfiguration: Scope.(DefinitionParameters) -> Any,
    val pocketsConfiguration: Scope.(DefinitionParameters) -> Any,
    val financialInsightsConfiguration: Scope.(DefinitionParameters) -> Any,
    val upcomingPaymentsConfiguration: Scope.(DefinitionParameters) -> Any,
    val rtcConfiguration: Scope.(DefinitionParameters) -> Any,
    val cardsManagementConfiguration: Scope.(DefinitionParameters) -> Any,
    val accountStatementsConfiguration: Scope.(DefinitionParameters) -> Any,
) {
    // Each journey is a plain var, so within the initializer the last assignment wins. Reading a
    // property before it is assigned returns its default.
    class Builder {
        /**
         * Each default names its journey by the property name without "Configuration". For
         * example, resolving an unset accountsConfiguration throws "No accounts configuration set
         * in UniversalJourneyConfigurations". A new field should follow the same naming.
         */
        var bottomMenuConfiguration: Scope.(DefinitionParameters) -> Any = NotConfigured("bottomMenu")
        var settingsConfiguration: Scope.(DefinitionParameters) -> Any = NotConfigured("settings")
        var identityConfiguration: Scope.(DefinitionParameters) -> Any = NotConfigured("identity")
        /**
         * This is the only nullable field. Assigning null after a definition was set clears it
         * again.
         */
        var localeSelectorConfiguration: (Scope.(DefinitionParameters) -> Any)? = null
        var accountsConfiguration: Scope.(DefinitionParameters) -> Any = NotConfigured("accounts")
        var transactionsConfiguration: Scope.(DefinitionParameters) -> Any = NotConfigured("transactions")
        var internalPaymentConfiguration: Scope.(DefinitionParameters) -> Any = NotConfigured("internalPayment")
        var loanPaymentConfiguration: Scope.(DefinitionParameters) -> Any = NotConfigured("loanPayment")
        var loanAdvancePaymentConfiguration: Scope.(DefinitionParameters) -> Any = NotConfigured("loanAdvancePayment")
        var moreConfiguration: Scope.(DefinitionParameters) -> Any = NotConfigured("more")
        var secondaryMoreConfiguration: Scope.(DefinitionParameters) -> Any = NotConfigured("secondaryMore")
        var tertiaryMoreConfiguration: Scope.(DefinitionParameters) -> Any = NotConfigured("tertiaryMore")
        var notificationsConfiguration: Scope.(DefinitionParameters) -> Any = NotConfigured("notifications")
        // The workspaces journey falls back to its default configuration, as WorkspacesJourneyFactory does.
        var workspacesConfiguration: Scope.(DefinitionParameters) -> Any =
            { ConfigBuilderKt28.buildConfig(DefaultWorkspacesJourneyConfigurer.INSTANCE) }
        /**
         * Like the journeys above, the remaining journeys fail only when their configuration type
         * is first resolved, not at build time, so an app can leave unused journeys unset.
         */
        var dashboardConfiguration: Scope.(DefinitionParameters) -> Any = NotConfigured("dashboard")
        var userProfileConfiguration: Scope.(DefinitionParameters) -> Any = NotConfigured("userProfile")
        var selfEnrollmentConfiguration: Scope.(DefinitionParameters) -> Any = NotConfigured("selfEnrollment")
        var messagesConfiguration: Scope.(DefinitionParameters) -> Any = NotConfigured("messages")
        var contactsConfiguration: Scope.(DefinitionParameters) -> Any = NotConfigured("contacts")
        var pocketsConfiguration: Scope.(DefinitionParameters) -> Any = NotConfigured("pockets")
        var financialInsightsConfiguration: Scope.(DefinitionParameters) -> Any = NotConfigured("financialInsights")
        var upcomingPaymentsConfiguration: Scope.(DefinitionParameters) -> Any = NotConfigured("upcomingPayments")
        var rtcConfiguration: Scope.(DefinitionParameters) -> Any = NotConfigured("rtc")
        var cardsManagementConfiguration: Scope.(DefinitionParameters) -> Any = NotConfigured("cardsManagement")
        var accountStatementsConfiguration: Scope.(DefinitionParameters) -> Any = NotConfigured("accountStatements")

        /**
         * Arguments are passed by position, and every field has the same function type. Swapping
         * two would still compile but hand one journey's definition to another, so this order must
         * follow the constructor's.
         */
        fun build() = UniversalJourneyConfigurations(
            bottomMenuConfiguration, settingsConfiguration, identityConfiguration,
            localeSelectorConfiguration, accountsConfiguration, transactionsConfiguration,
            internalPaymentConfiguration, loanPaymentConfiguration, loanAdvancePaymentConfiguration,
            moreConfiguration, secondaryMoreConfiguration, tertiaryMoreConfiguration,
            notificationsConfiguration, workspacesConfiguration, dashboardConfiguration,
            userProfileConfiguration, selfEnrollmentConfiguration, messagesConfiguration,
            contactsConfiguration, pocketsConfiguration, financialInsightsConfiguration,
            upcomingPaymentsConfiguration, rtcConfiguration, cardsManagementConfiguration,
            accountStatementsConfiguration,
        )
    }

    /** Definition of a journey the app did not configure: resolving it is an error naming the journey. */
    data class NotConfigured(val journey: String) : (Scope, DefinitionParameters) -> Any {
        /**
         * The return type is Any to fit the definition signature, but the call always throws, so
         * no instance is ever produced for an unset journey.
         */
        override fun invoke(scope: Scope, parameters: DefinitionParameters): Any =
            throw IllegalStateException("No $journey configuration set in UniversalJourneyConfigurations")
    }
}

/**
 * Builds [UniversalJourneyConfigurations] from an empty builder changed by [initializer].
 */
fun UniversalJourneyConfigurations(
    initializer: UniversalJourneyConfigurations.Builder.() -> Unit,
): UniversalJourneyConfigurations = UniversalJourneyConfigurations.Builder().apply(initializer).build()
