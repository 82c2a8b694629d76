/*
 * Finds a NavigationListener for a menu screen, first in the scope of a LaunchArgsViewModel tied
 * to the screen, then through a NavigationListenerInjector.
 */
package com.galdalor.android.identity

import androidx.fragment.app.createViewModelLazy
import com.galdalor.android.retail.journey.more.menu.MenuListScreen
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.functions.Function0
import unnamed.MoreJourneyStoreFinder

internal class MenuListViewModelLazy(private val screen: MenuListScreen) :
    Function0<NavigationListener?> {

    /**
     * The scope lookup is keyed by the screen's menu state; on null, an unsynchronized lazy over
     * the injector is created and read at once.
     */
    override fun invoke(): NavigationListener =
        screen.createViewModelLazy(LaunchArgsViewModel::class, MoreJourneyStoreFinder(screen)).value
            .scope.getOrNull<NavigationListener>(
                NavigationListener::class,
                MenuListScreen.menuStateOf(screen),
                null,
            ) ?: lazy(LazyThreadSafetyMode.NONE, NavigationListenerInjector(screen, null, null)).value
}
