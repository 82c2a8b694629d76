/*
 * Wires a BottomNavigationView to one NavHostFragment per menu item, each tagged
 * "bottomNavigation#" plus its index. setUpWithNavController finds or creates every host, attaches
 * only the selected one at setup, and installs selection, reselection, deep-link and back-stack
 * handling. It returns LiveData with the active NavController. State shared across callbacks lives
 * in holders: the current tag, whether the starting item is shown, and the SelectedItem's itemId,
 * which onItemSelected updates. Switching away from the starting item records a back-stack entry
 * named by the starting item's tag, and restoreSelection moves the menu back to that item once the
 * entry is popped.
 */
package com.galdalor.android.identity

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.annotation.IdRes
import androidx.annotation.NavigationRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.galdalor.android.retail.journey.app.common.R
import com.galdalor.android.retail.journey.app.common.menu.BottomMenuScreen
import com.galdalor.android.retail.journey.app.common.menu.FragmentManagerLifecycleObserver
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Wraps a no-argument callback as a back-stack listener; onItemReselected uses it to run a
 * NavBackStackResetAction when the selected host's child back stack changes.
 */
private fun createBackStackListener(onBackStackChange: Function0<Unit>): FragmentManager.OnBackStackChangedListener {
    return FragmentManager.OnBackStackChangedListener { onBackStackChange() }
}

/**
 * commitNow attaches the host synchronously, so it is attached before setUpWithNavController moves
 * on to the next item; only the starting item's host also becomes the primary navigation fragment
 * here.
 */
private fun attachFragment(fragmentManager: FragmentManager, fragment: NavHostFragment, primaryNavigationFragment: Boolean) {
    fragmentManager.beginTransaction().apply {
        attach(fragment)
        if (primaryNavigationFragment) {
            setPrimaryNavigationFragment(fragment)
        }
        commitNow()
    }
}

/**
 * The pop is asynchronous but is queued ahead of the transaction committed below, so each switch
 * starts from the state before any earlier switch away from the starting item.
 */
private fun showFragment(newItemTag: String, fragmentManager: FragmentManager, firstFragmentTag: String, numberOfMenuItems: Int): NavHostFragment {
    // Pop the back stack down to and including the first fragment's entry
    fragmentManager.popBackStack(firstFragmentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)

    // Find this menu item's navController and set it as primary
    val selectedFragment = fragmentManager.findFragmentByTag(newItemTag) as NavHostFragment
    // Returning to the starting item only changes the primary navigation fragment, with no attach
    // and no back-stack entry; popping the named entry above reverses the attach and detach it
    // recorded.
    if (newItemTag == firstFragmentTag) {
        fragmentManager.beginTransaction()
            .setPrimaryNavigationFragment(selectedFragment)
            .commit()
    } else { // Perform custom fragment transition if transitioning away from the first menu item
        // Other items are attached in a transaction saved under the starting tag, so Back or a
        // later pop by that name reverses it as one step. Example: with three items starting at 0,
        // selecting index 2 attaches "bottomNavigation#2" and records an entry named
        // "bottomNavigation#0".
        fragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.nav_default_enter_anim,
                R.anim.nav_default_exit_anim,
                R.anim.nav_default_pop_enter_anim,
                R.anim.nav_default_pop_exit_anim
            )
            .attach(selectedFragment)
            .apply {
                // Detach the first fragment for every menu item other than the selected one
                for (i in 0 until numberOfMenuItems) {
                    // Builds the same tag format that findOrAddNavHost registered at setup, so it
                    // can be compared with newItemTag.
                    val tag = i.bottomMenuTag()
                    if (tag != newItemTag) {
                        detach(checkNotNull(fragmentManager.findFragmentByTag(firstFragmentTag)))
                    }
                }
            }
            .addToBackStack(firstFragmentTag)
            .setReorderingAllowed(true)
            .setPrimaryNavigationFragment(selectedFragment)
            .commit()
    }
    // Returned so the caller can publish the host's navController.
    return selectedFragment
}

/**
 * Runs the optional block first, then makes the fragment primary and commits asynchronously; with
 * the default empty block it only changes the primary navigation fragment.
 */
private inline fun applyTransaction(
    fragmentManager: FragmentManager,
    fragment: Fragment,
    block: (FragmentTransaction) -> Unit = {}
) {
    fragmentManager.beginTransaction().run {
        block.invoke(this)
        setPrimaryNavigationFragment(fragment)
        commit()
    }
}

/**
 * If no fragment has this tag, the lookup yields null and setPrimaryNavigationFragment(null)
 * clears the primary navigation fragment.
 */
private inline fun applyTransactionByTag(
    fragmentManager: FragmentManager,
    tag: String,
    block: (FragmentTransaction) -> Unit = {}
) {
    val fragment = fragmentManager.findFragmentByTag(tag)
    fragmentManager.beginTransaction().run {
        block.invoke(this)
        setPrimaryNavigationFragment(fragment)
        commit()
    }
}

/**
 * Detached hosts stay in the FragmentManager under their tag, so showFragment can attach them
 * again later.
 */
private fun detachFragment(fragmentManager: FragmentManager, fragment: NavHostFragment) {
    fragmentManager.beginTransaction().run {
        detach(fragment)
        commitNow()
    }
}

/**
 * Find the NavController that is related to the given parameter.
 * @throws IllegalArgumentException if a NavHostFragment with navController that has the given ID could not be found.
 */
fun FragmentManager.findNavControllerById(@IdRes navigationGraphId: Int): NavController {
    // Skips hosts whose controller has no current destination yet; when nothing matches, first
    // throws NoSuchElementException, which is rethrown below as IllegalArgumentException.
    try {
        return fragments
            .first { fragment ->
                fragment is NavHostFragment
                    && fragment.navController.currentDestination != null
                    && fragment.navController.graph.id == navigationGraphId
            }
            .let { it as NavHostFragment }
            .navController
    } catch (e: NoSuchElementException) {
        throw IllegalArgumentException("Unable to find NavController with ID $navigationGraphId", e)
    }
}

/**
 * Find the NavController that is related to the given parameter.
 * @throws IllegalArgumentException if the bottom navigation menu item does not have a fragment associated with it.
 */
fun FragmentManager.findNavControllerByIndex(index: Int): NavController {
    // Index 1, for example, is looked up as "bottomNavigation#1"; a missing fragment and a
    // fragment that is not a NavHostFragment both fail the check below.
    val fragment = findFragmentByTag(index.bottomMenuTag())
    if (fragment !is NavHostFragment) {
        throw IllegalArgumentException("Unable to find NavController associated with bottom menu index $index")
    }
    return fragment.navController
}

/**
 * This is the single tag format that every host lookup and back-stack entry name in this file
 * uses.
 */
private fun Int.bottomMenuTag() = "bottomNavigation#$this"

/**
 * Returns the item's position in the menu, not its item id, by an equality scan over every item.
 */
private fun MenuItem.indexOfMenuItem(menu: Menu): Int {
    for (i in 0 until menu.size()) {
        val item = menu.getItem(i)
        if (item == this) return i
    }

    throw IllegalArgumentException("<$this> is not present in <$menu>")
}

/**
 * Compares entry names only; restoreSelection uses it to see whether the starting item's entry is
 * still on the stack.
 */
private fun FragmentManager.hasBackStackEntry(tag: String): Boolean {
    for (i in 0 until backStackEntryCount) {
        if (getBackStackEntryAt(i).name == tag) return true
    }
    return false
}

private fun FragmentManager.findOrAddNavHost(
    tag: String,
    @NavigationRes navGraphId: Int,
    startDestinationArgs: Bundle?,
    @IdRes containerId: Int,
): NavHostFragment {
    // Reuses a host already registered under the tag, for example one restored with the activity;
    // otherwise it creates one and adds it with commitNow so later lookups by tag find it at once.
    return (findFragmentByTag(tag) as NavHostFragment?)
        ?: NavHostFragment.create(navGraphId, startDestinationArgs)
            .also { fragment ->
                beginTransaction()
                    .add(containerId, fragment, tag)
                    .commitNow()
            }
}
/**
 * Offers the intent to each item's host; when a host handles it, the view selects the menu item
 * whose id equals that host's graph id. The selection listener is installed before this runs, so
 * that selection goes through onItemSelected.
 */
private fun FragmentManager.handleDeepLinks(
    view: BottomNavigationView,
    bottomMenuItems: List<BottomMenuItem>,
    @IdRes containerId: Int,
    intent: Intent
) {
    for ((i, bottomMenuItem) in bottomMenuItems.withIndex()) {
        val host = findOrAddNavHost(i.bottomMenuTag(), bottomMenuItem.navigationResId, bottomMenuItem.startDestinationArgs, containerId)
        val didDeepLink = host.navController.handleDeepLink(intent)
        if (didDeepLink && view.selectedItemId != host.navController.graph.id) {
            view.selectedItemId = host.navController.graph.id
        }
    }
}
private fun BottomNavigationView.setUpItemReselected(fragmentManager: FragmentManager) {
    // Reselecting the current item resets that item's navigation instead of switching hosts.
    setOnNavigationItemReselectedListener {
        onItemReselected(
            view = this,
            fragmentManager = fragmentManager,
            it
        )
    }
}
private fun onItemReselected(
    view: BottomNavigationView,
    fragmentManager: FragmentManager,
    item: MenuItem
) {
    // The menu position selects the host through the same index-based tag used at setup.
    val selectedItemIndex = item.indexOfMenuItem(view.menu)
    val selectedFragment = fragmentManager
        .findFragmentByTag(selectedItemIndex.bottomMenuTag()) as NavHostFragment
    val navController = selectedFragment.navController

    // The holder lets the reset action refer to the listener that is only created on the next
    // lines.
    val onBackStackChangeHolder = ObjectHolder()

    val navigateBackAction = NavBackStackResetAction(selectedFragment, onBackStackChangeHolder)

    onBackStackChangeHolder.value = createBackStackListener(navigateBackAction)
    // Listens on the host's child back stack. If popping to the graph's start destination returns
    // false, because nothing could be popped, the reset action runs directly.
    selectedFragment.childFragmentManager.addOnBackStackChangedListener(onBackStackChangeHolder.value as FragmentManager.OnBackStackChangedListener)

    // Attempt to pop the back stack to the start destination of the current navController graph
    if (!navController.popBackStack(navController.graph.startDestination, false)) navigateBackAction.invoke()
}

/**
 * Order matters: hosts must exist before the listeners and deep-link handling look them up by tag,
 * and the final transaction makes the restored host primary.
 */
fun BottomNavigationView.setUpWithNavController(
    bottomMenuItems: List<BottomMenuItem>,
    fragmentManagerWrapper: FragmentManagerLifecycleObserver,
    @IdRes containerId: Int,
    intent: Intent,
    clickedBottomNavIndex: BottomMenuScreen.SelectedItem,
    startingItemIndex: Int
): LiveData<NavController> {
    val selectedNavController = MutableLiveData<NavController>()

    // -1 means nothing was selected before, so the starting item is used; a previously stored
    // itemId is kept, so setup restores that tab instead.
    clickedBottomNavIndex.run { if (itemId == -1) itemId = startingItemIndex }
    bottomMenuItems.forEachIndexed { i, menuItem ->
        val fragmentTag = i.bottomMenuTag()
        val navHostFragment = fragmentManagerWrapper.fragmentManager
            .findOrAddNavHost(fragmentTag, menuItem.navigationResId, menuItem.startDestinationArgs, containerId)

        // Attach/detach fragments upon creation, depending on if they match the current menu item
        val selectedFragmentTag = clickedBottomNavIndex.itemId.bottomMenuTag()
        // Only the selected host is attached, and its controller is published at once; every other
        // host is detached.
        if (selectedFragmentTag == fragmentTag) {
            selectedNavController.value = navHostFragment.navController
            // The primary flag is set here only for the starting item; the applyTransactionByTag
            // call at the end sets it for whichever host is selected.
            attachFragment(fragmentManagerWrapper.fragmentManager, navHostFragment, i == startingItemIndex)
        } else {
            detachFragment(fragmentManagerWrapper.fragmentManager, navHostFragment)
        }
    }

    // Keep track of which fragment tag will be displayed, so that we can
    // prevent extra navigation event if the item was a re-selection.
    val currentFragmentHolderTag = ObjectHolder()
    // Holds a tag string; onItemSelected compares against it to ignore a selection of the item
    // already shown.
    currentFragmentHolderTag.value = clickedBottomNavIndex.itemId.bottomMenuTag()

    // The starting item's tag also serves as the back-stack entry name used by showFragment, for
    // example "bottomNavigation#0" when startingItemIndex is 0.
    val firstFragmentGraphId = startingItemIndex.bottomMenuTag()

    val isOnFirstFragmentHolder = BooleanHolder2()
    // True when setup restored the starting item, so restoreSelection does nothing until the user
    // switches away.
    isOnFirstFragmentHolder.value = currentFragmentHolderTag.value == firstFragmentGraphId

    // When a navigation item is selected
    setOnNavigationItemSelectedListener { item ->
        onItemSelected(clickedBottomNavIndex, this, fragmentManagerWrapper, currentFragmentHolderTag, firstFragmentGraphId, bottomMenuItems, isOnFirstFragmentHolder, selectedNavController, item)
    }

    // Optional: on item reselected, pop back stack to the destination of the graph
    setUpItemReselected(fragmentManagerWrapper.fragmentManager)

    // Handle deep link
    fragmentManagerWrapper.fragmentManager.handleDeepLinks(this, bottomMenuItems, containerId, intent)

    // Runs on every back-stack change of the wrapped FragmentManager.
    fragmentManagerWrapper.addBackStackListener(FragmentManager.OnBackStackChangedListener {
        restoreSelection(
            isOnFirstFragment = isOnFirstFragmentHolder,
            fragmentManagerWrapper = fragmentManagerWrapper,
            firstFragmentGraphId = firstFragmentGraphId,
            view = this@setUpWithNavController,
            startingItemIndex = startingItemIndex,
            selectedNavController = selectedNavController
        )
    })

    // Asynchronous commit with an empty block, so it only makes the restored host primary.
    applyTransactionByTag(fragmentManagerWrapper.fragmentManager, currentFragmentHolderTag.value as String)

    // The value was already set synchronously for the selected host during the loop above.
    return selectedNavController
}

/**
 * The return value tells BottomNavigationView whether to show the item as selected; false keeps
 * the previous selection highlighted.
 */
fun onItemSelected(
    clickedBottomNavIndex: BottomMenuScreen.SelectedItem,
    view: BottomNavigationView,
    fragmentManagerWrapper: FragmentManagerLifecycleObserver,
    currentFragmentTag: ObjectHolder,
    firstFragmentGraphId: String,
    bottomMenuItems: List<BottomMenuItem>,
    isOnFirstFragment: BooleanHolder2,
    selectedNavController: MutableLiveData<NavController>,
    menuItem: MenuItem
): Boolean {
    val newlySelectedItemIndex = menuItem.indexOfMenuItem(view.menu)
    // itemId is stored before the guards below, so even a rejected selection is remembered in
    // SelectedItem.
    clickedBottomNavIndex.itemId = newlySelectedItemIndex
    val newlySelectedItemTag = clickedBottomNavIndex.itemId.bottomMenuTag()
    // After the state is saved, fragment transactions would throw, so the selection is refused.
    if (fragmentManagerWrapper.fragmentManager.isStateSaved) return false

    // Selecting the tag that is already shown commits nothing.
    if (currentFragmentTag.value == newlySelectedItemTag) return false

    val selectedFragment = showFragment(
        newItemTag = newlySelectedItemTag,
        fragmentManager = fragmentManagerWrapper.fragmentManager,
        firstFragmentTag = firstFragmentGraphId,
        numberOfMenuItems = bottomMenuItems.size
    )

    // Update the reference to the current tag
    currentFragmentTag.value = newlySelectedItemTag
    // restoreSelection reads this flag to decide whether a missing back-stack entry means the user
    // went back.
    isOnFirstFragment.value = newlySelectedItemTag == firstFragmentGraphId

    // Update livedata to notify that the active graph has changed
    selectedNavController.value = selectedFragment.navController

    // Accepting the selection lets the view highlight the new item.
    return true
}

/**
 * Called when the back stack changes.
 */
private fun restoreSelection(
    isOnFirstFragment: BooleanHolder2,
    fragmentManagerWrapper: FragmentManagerLifecycleObserver,
    firstFragmentGraphId: String,
    view: BottomNavigationView,
    startingItemIndex: Int,
    selectedNavController: MutableLiveData<NavController>
) {
    // Example: starting at item 0, selecting item 2 records the entry "bottomNavigation#0" and
    // sets the flag to false; pressing Back pops that entry, so this branch selects item 0 again.
    // That goes through onItemSelected, which makes host 0 primary and sets the flag back to true.
    if (!isOnFirstFragment.value && !fragmentManagerWrapper.fragmentManager.hasBackStackEntry(firstFragmentGraphId)) {
        // startingItemIndex is a menu position, so it is turned into that item's id before
        // selecting.
        view.selectedItemId = view.menu.getItem(startingItemIndex).itemId
    }

    // Ensure that force load is performed if livedata was called with the current
    // item before a fragment has even been created
    with(selectedNavController) {
        // A controller published before its host created a destination is forced to navigate to
        // its graph, loading the start destination.
        value?.let { navController ->
            if (navController.currentDestination == null) {
                navController.navigate(navController.graph.id)
            }
        }
    }
}
