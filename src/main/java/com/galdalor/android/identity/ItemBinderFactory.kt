package com.galdalor.android.identity

import com.zaldedor.mobile.common.ui.list.ItemBinder
import com.zaldedor.mobile.sdd.screen.setup.router.SddSetupRouter

internal object ItemBinderFactory {
    /**
     * Create the binders for a specific [SetupRouter] implementation.
     *
     * @param router the [SetupRouter]
     * @return Map of item binders
     */
    fun createBinders(router: SetupRouter): Map<Class<out Any>, ItemBinder> {
        // LinkedHashMap keeps binders in registration order when the map is iterated.
        val map = LinkedHashMap<Class<out Any>, ItemBinder>()
        // The step and step-router binders share the same router.
        for (binder in listOf(
            SetupHeaderBinder(),
            OwnAccountsAdapter(SetupStepBinder(router)),
            ItemActionAdapter(SetupStepRouterBinder(router)),
        )) {
            // Each binder is cast to ItemBinder before registering.
            ItemBinderRegistry.register(map, binder as ItemBinder)
        }
        return map
    }

    /**
     * Create the binders for a specific [SddSetupRouter] implementation.
     *
     * @param router the [SddSetupRouter]
     * @return Map of item binders
     */
    fun createSetupBinders(
        router: SddSetupRouter
    ): Map<Class<out Any>, ItemBinder> {
        // Holds one binder; the router reaches it only through the action handler.
        val map = LinkedHashMap<Class<out Any>, ItemBinder>()
        for (binder in listOf(
            SddSetupActiveListDelegate(
                SetupItemActionHandler(
                    router
                )
            )
        )) {
            ItemBinderRegistry.register(map, binder as ItemBinder)
        }
        return map
    }
}
