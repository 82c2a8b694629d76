/*
 * Holds a read-only map from slot name to definition, filled once through Builder. Each setter
 * stores its definition under a fixed string key. build copies the map into the component. Readers
 * fetch a definition by key with definition, or list the keys with slots. A slot the builder never
 * set is absent from the map, so definition returns null for it rather than a default.
 */
package com.galdalor.android.retail.journey.app.universal

import org.koin.core.definition.Definition

/**
 * The activity-bound definitions of a universal app, one per named slot. UniversalAppConfigurer fills
 * the defaults and an app's customizations may replace any of them before [Builder.build].
 */
class JourneyAppComponent private constructor(private val definitions: Map<String, Definition<Any>>) {

    /**
     * The definition given for [slot], or null when none was given.
     */
    fun definition(slot: String): Definition<Any>? = definitions[slot]

    /**
     * Keys come in the order they were first set. The builder's LinkedHashMap keeps insertion
     * order and toMap keeps that order. A slot set twice keeps its first position.
     */
    val slots: Set<String> get() = definitions.keys

    class Builder {
        /**
         * Setting a slot again replaces its definition. For example, payAction(a) followed by
         * payAction(b) leaves only b under "payAction".
         */
        private val definitions = LinkedHashMap<String, Definition<Any>>()

        /**
         * Sets the definition of the slot [name]; the named functions below are the slots UniversalAppConfigurer fills,
         * each under the slot JourneyKoinModule reads for the type its factory creates.
         */
        fun definition(name: String, definition: Definition<Any>): Builder = apply { definitions[name] = definition }

        /** The app updater router (StateListener2), the slot JourneyKoinModule reads for the updater journey scope. */
        fun contextService(value: Definition<Any>): Builder = definition("stateListener2", value)
        /**
         * Several setters store under a key unlike their own name: paymentService writes
         * "action2", and configService writes "finishListener". Code reading the component must
         * ask for these key strings, not the setter names.
         */
        fun paymentService(value: Definition<Any>): Builder = definition("action2", value)
        fun pipelineFactory(value: Definition<Any>): Builder = definition("pipelineFactory", value)
        fun configService(value: Definition<Any>): Builder = definition("finishListener", value)
        fun activityNavControllerParams(value: Definition<Any>): Builder = definition("activityNavControllerParams", value)
        /**
         * storageNavController fills the slot "callback".
         */
        fun storageNavController(value: Definition<Any>): Builder = definition("callback", value)
        /**
         * defaultState fills "passcodeTextProvider".
         */
        fun defaultState(value: Definition<Any>): Builder = definition("passcodeTextProvider", value)
        /**
         * activityBoundNavController writes "actionCallback4", which is a different slot from
         * accountService's "actionCallback6".
         */
        fun activityBoundNavController(value: Definition<Any>): Builder = definition("actionCallback4", value)
        /**
         * profileService uses "profileService", while profileNav below uses "resourceReleaser", so
         * the two never collide.
         */
        fun profileService(value: Definition<Any>): Builder = definition("profileService", value)
        fun navControllerFallback(value: Definition<Any>): Builder = definition("navControllerFallback", value)
        fun activityNavController(value: Definition<Any>): Builder = definition("activityNavController", value)
        /**
         * homeNav writes "navigator7", so it and navigator, which writes "navigator", fill
         * separate slots.
         */
        fun homeNav(value: Definition<Any>): Builder = definition("navigator7", value)
        fun menuNav(value: Definition<Any>): Builder = definition("menuNav", value)
        fun twoNavControllers(value: Definition<Any>): Builder = definition("twoNavControllers", value)
        fun tertiaryNavController(value: Definition<Any>): Builder = definition("tertiaryNavController", value)
        /**
         * detailsNav, externalNav and overlayNav write "loanDetailDefinition",
         * "insuranceDefinition" and "cardDefinition".
         */
        fun detailsNav(value: Definition<Any>): Builder = definition("loanDetailDefinition", value)
        fun externalNav(value: Definition<Any>): Builder = definition("insuranceDefinition", value)
        /**
         * deepLinkNav fills "navigateUpListener".
         */
        fun deepLinkNav(value: Definition<Any>): Builder = definition("navigateUpListener", value)
        fun tertiaryNavHost(value: Definition<Any>): Builder = definition("tertiaryNavHost", value)
        fun activityHelper(value: Definition<Any>): Builder = definition("activityHelper", value)
        fun accountService(value: Definition<Any>): Builder = definition("actionCallback6", value)
        fun navController(value: Definition<Any>): Builder = definition("navController", value)
        /**
         * scopedNav fills "singleArgumentFunction", and sessionGraph fills "handlerResolver".
         */
        fun scopedNav(value: Definition<Any>): Builder = definition("singleArgumentFunction", value)
        fun sessionGraph(value: Definition<Any>): Builder = definition("handlerResolver", value)
        /**
         * logoutNavigation fills "userUnauthorizedNavigationAction", which is a different slot
         * from sessionNav's "sessionNav".
         */
        fun logoutNavigation(value: Definition<Any>): Builder = definition("userUnauthorizedNavigationAction", value)
        fun navHolder(value: Definition<Any>): Builder = definition("navHolder", value)
        fun transferAction(value: Definition<Any>): Builder = definition("transferAction", value)
        fun payAction(value: Definition<Any>): Builder = definition("payAction", value)
        fun cashAdvanceAction(value: Definition<Any>): Builder = definition("cashAdvanceAction", value)
        fun actionNav(value: Definition<Any>): Builder = definition("actionNav", value)
        fun sessionNav(value: Definition<Any>): Builder = definition("sessionNav", value)
        fun profileNav(value: Definition<Any>): Builder = definition("resourceReleaser", value)
        fun paymentNav(value: Definition<Any>): Builder = definition("paymentNav", value)
        fun universalJourney(value: Definition<Any>): Builder = definition("universalJourney", value)
        fun universalAppPresenter(value: Definition<Any>): Builder = definition("universalAppPresenter", value)
        fun universalAppNavigator(value: Definition<Any>): Builder = definition("universalAppNavigator", value)
        fun universalAppParentNavigator(value: Definition<Any>): Builder = definition("universalAppParentNavigator", value)
        fun activityDependency(value: Definition<Any>): Builder = definition("activityDependency", value)
        fun payLoanAction(value: Definition<Any>): Builder = definition("payLoanAction", value)
        fun payLoanDestination(value: Definition<Any>): Builder = definition("payLoanDestination", value)
        fun payLoanAdvanceAction(value: Definition<Any>): Builder = definition("payLoanAdvanceAction", value)
        fun payLoanAdvanceDestination(value: Definition<Any>): Builder = definition("payLoanAdvanceDestination", value)
        fun overlayNav(value: Definition<Any>): Builder = definition("cardDefinition", value)
        fun resultNav(value: Definition<Any>): Builder = definition("resultNav", value)
        fun navRouter(value: Definition<Any>): Builder = definition("navRouter", value)
        fun accountsTileNavController(value: Definition<Any>): Builder = definition("accountsTileNavController", value)
        /**
         * navHost, navHostController and tertiaryNavHost are three distinct keys, so setting one
         * never replaces another.
         */
        fun navHost(value: Definition<Any>): Builder = definition("navHost", value)
        fun navHostController(value: Definition<Any>): Builder = definition("navHostController", value)
        fun navigator(value: Definition<Any>): Builder = definition("navigator", value)
        fun navigatorController(value: Definition<Any>): Builder = definition("navigatorController", value)
        fun accountDetailsNavController(value: Definition<Any>): Builder = definition("accountDetailsNavController", value)
        fun navCallback(value: Definition<Any>): Builder = definition("navCallback", value)
        fun emptyParams(value: Definition<Any>): Builder = definition("emptyParams", value)
        /**
         * optionalNavController fills "navigationCallback2".
         */
        fun optionalNavController(value: Definition<Any>): Builder = definition("navigationCallback2", value)

        /**
         * The map is copied, so setters called on this builder afterwards do not change a
         * component already built. An untouched builder gives a component with no slots.
         */
        fun build(): JourneyAppComponent = JourneyAppComponent(definitions.toMap())
    }
}
