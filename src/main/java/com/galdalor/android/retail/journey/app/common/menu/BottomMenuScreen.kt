/*
 * Fragment that fills a bottom navigation view with one item per configured entry and lets
 * setUpWithNavController wire those items to navigation controllers held in the child fragment
 * manager. Each item's id equals its position in the configuration, which is why indexes and item
 * ids are used interchangeably. The selected item id survives recreation through the saved-state
 * bundle. Back-stack listeners are tied to the view lifecycle through
 * FragmentManagerLifecycleObserver.
 */
package com.galdalor.android.retail.journey.app.common.menu

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.galdalor.android.identity.BottomMenuConfiguration
import com.galdalor.android.identity.NavControllerProvider5
import com.galdalor.android.identity.findNavControllerById
import com.galdalor.android.identity.findNavControllerByIndex
import com.galdalor.android.identity.handleSystemNavigationBar
import com.galdalor.android.identity.setUpWithNavController
import com.galdalor.android.retail.journey.app.common.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.koin.android.ext.android.inject

/**
 * A Fragment that shows the app's bottom navigation menu and hosts the navigation of its items.
 */
class BottomMenuScreen : Fragment(R.layout.bottom_menu_screen), NavControllerProvider5 {

    private val menuViewModel: BottomMenuConfiguration by inject()

    private val menuView: BottomNavigationView
        get() = requireView().findViewById<BottomNavigationView>(R.id.bottomMenuScreen_menuView)!!

    /**
     * -1 marks that no item id has been recorded yet.
     */
    private val selectedItemHolder = SelectedItem(itemId = -1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a restored bundle overrides the holder; if the key is absent, getInt yields 0.
        savedInstanceState?.getInt(CLICKED_BOTTOM_NAV_ITEM_ID)?.let { restoredId ->
            selectedItemHolder.itemId = restoredId
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(CLICKED_BOTTOM_NAV_ITEM_ID, selectedItemHolder.itemId)
        super.onSaveInstanceState(outState)
    }

    @ExperimentalNavMenu
    override fun findNavController(index: Int): NavController {
        return childFragmentManager.findNavControllerByIndex(index)
    }

    @ExperimentalNavMenu
    override fun getNavControllerById(@IdRes resId: Int): NavController {
        return childFragmentManager.findNavControllerById(resId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val fragmentManagerObserver = FragmentManagerLifecycleObserver(childFragmentManager)
        // Observing the view lifecycle removes every back-stack listener when the view is
        // destroyed, even if the Fragment itself survives.
        viewLifecycleOwner.lifecycle.addObserver(fragmentManagerObserver)

        setUpBottomMenu(menuView, menuViewModel, fragmentManagerObserver)

        // Clearing the menu view's own insets listener leaves inset handling to the block below,
        // which passes insets to the menu view and consumes the right inset.
        ViewCompat.setOnApplyWindowInsetsListener(menuView, null)
        view.handleSystemNavigationBar {
            applyInsetsToChild(R.id.bottomMenuScreen_menuView)
            consumeInsets(right = true)
        }
    }

    @ExperimentalNavMenu
    override fun popBackStackTo(destinationId: Int) {
        val menuItem = menuView.menu.getItem(destinationId)
        // Setting selectedItemId selects the item as if it were tapped, with destinationId used as
        // the item id, which equals its configuration index.
        menuView.selectedItemId = destinationId
    }

    // region SetupMenu
    private fun setUpBottomMenu(
        view: BottomNavigationView,
        configuration: BottomMenuConfiguration,
        observer: FragmentManagerLifecycleObserver
    ) {
        configuration.items.forEachIndexed { i, item ->
            with(item) {
                // Uses group 0, id i and order 0, so three items get the ids 0, 1 and 2 in
                // configuration order.
                val menuItem = view.menu.add(0, i, 0, title.resolve(view.context))
                contentDescription?.let {
                    // MenuItem.setContentDescription exists only from API 26, so older devices
                    // keep the title alone.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        menuItem.contentDescription = it.resolve(view.context)
                    }
                }
                menuItem.setIcon(icon.loadDrawable(view.context))
            }
        }
        // Since ids equal indexes, a firstSelectedItemIndex of 1 selects item id 1; an index
        // beyond the item count throws.
        view.setSelectedItemId(view.menu.getItem(configuration.firstSelectedItemIndex).itemId)
        // The holder is passed as a shared mutable object, and a detached Fragment supplies an
        // empty Intent instead of the Activity's.
        view.setUpWithNavController(
            configuration.items,
            observer,
            R.id.bottomMenuScreen_navHostFragmentContainer,
            activity?.intent ?: Intent(),
            selectedItemHolder,
            configuration.firstSelectedItemIndex
        )
    }
    // endregion

    class SelectedItem(var itemId: Int)

    companion object {
        private const val CLICKED_BOTTOM_NAV_ITEM_ID = "clickedBottomNavItemId"
    }
}
