package com.galdalor.android.identity

import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galdalor.android.retail.journey.more.MoreConfiguration
import com.galdalor.android.retail.journey.more.MoreRouter
import com.galdalor.android.retail.journey.more.menu.MenuListScreen
import com.galdalor.android.retail.journey.more.menu.MenuListViewModel
import unnamed.MoreJourneyStoreFinder
import unnamed.getInstanceIdArgument

/**
 * What the more menu screen reads from the more journey's scope: the configuration of the menu
 * instance it shows (the default instance is the unqualified one), the router its exits go
 * through and its view model.
 */
internal class MenuState(screen: MenuListScreen) {

    private val scope = screen.createViewModelLazy(LaunchArgsViewModel::class, MoreJourneyStoreFinder(screen)).value.scope

    private val instanceId: MenuInstanceId? =
        screen.getInstanceIdArgument().takeIf { it != MenuInstanceId.DefaultMenuInstanceId }

    val moreConfiguration: MoreConfiguration = scope.get(MoreConfiguration::class, instanceId, null)

    val navigator: MoreRouter = scope.get(MoreRouter::class, null, null)

    /**
     * Kept in the screen's own store, so it outlives configuration changes.
     */
    val viewModel: MenuListViewModel = ViewModelProvider(screen, object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            MenuListViewModel(scope.getOrNull(PayloadSerializer::class, null, null), moreConfiguration) as T
    }).get(MenuListViewModel::class.java)
}
