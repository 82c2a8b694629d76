/*
 * Shows the "more" menu screen, with a collapsing toolbar, optional toolbar navigation and menu
 * items taken from MoreConfiguration, and a RecyclerView with one row per configured section. The
 * configuration, router and view model all come from a single MenuState built lazily from this
 * fragment. Taps on the toolbar and the rows go to the view model, which runs the configured
 * actions. The fragment observes the view model's state and calls the router only when that state
 * is ExitJourney.
 */
package com.galdalor.android.retail.journey.more.menu

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.identity.MenuState
import com.galdalor.android.identity.TextColor
import com.galdalor.android.identity.handleSystemStatusBar
import com.galdalor.android.identity.setupWindowInsets
import com.galdalor.android.retail.journey.more.MoreConfiguration
import com.galdalor.android.retail.journey.more.MoreRouter
import com.galdalor.android.retail.journey.more.R
import com.google.android.material.appbar.CollapsingToolbarLayout
import kotlinx.coroutines.launch

/**
 * Delay in milliseconds before the collapsing toolbar takes focus and announces itself to
 * accessibility services.
 */
private const val ANIMATION_FREEZE_DELAY = 50L

internal class MenuListScreen : Fragment(R.layout.menu_list_screen) {

    /**
     * Built on first access; the three properties below read from this one instance, so they share
     * the same MenuState.
     */
    private val menuState: MenuState by lazy { MenuState(this) }
    private val moreConfiguration: MoreConfiguration by lazy { menuState.moreConfiguration }
    private val navigator: MoreRouter by lazy { menuState.navigator }
    private val viewModel: MenuListViewModel by lazy { menuState.viewModel }

    /**
     * States that are not ExitJourney are ignored here, so only an exit state leads to navigation.
     */
    private fun handleNavigation(listState: MenuListViewModel.ListState2) {
        if (listState is ExitJourney) {
            navigator.navigate(listState.navigationActionId, listState.args)
        }
    }

    private fun observeEvents() {
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // not added twice when the view is recreated.
        viewModel.state.observe(viewLifecycleOwner) { handleNavigation(it) }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the fragment becomes started, so the reset also happens when the
        // user returns from another screen.
        viewModel.reset()
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.handleSystemStatusBar {
            applyInsetsToRoot()
            setBackdropColor(TextColor.AttributeColor(android.R.attr.colorBackground))
        }

        // The non-null assertions throw at once if the layout lacks these ids.
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)!!
        val toolbarLayout = view.findViewById<CollapsingToolbarLayout>(R.id.toolbar_layout)!!
        toolbarLayout.title = moreConfiguration.screenTitle.resolve(requireContext())

        // Removes the window insets listener from the toolbar layout.
        ViewCompat.setOnApplyWindowInsetsListener(toolbarLayout.findViewById(R.id.toolbar_layout)!!, null)
        // Moves accessibility focus to the collapsing toolbar once it is laid out.
        toolbarLayout.postDelayed({
            toolbarLayout.requestFocus()
            toolbarLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }, ANIMATION_FREEZE_DELAY)

        // When no navigation item is configured, the toolbar keeps whatever navigation the layout
        // gives it.
        moreConfiguration.moreToolbarNavigationItem?.also { toolbarNavItem ->
            toolbar.navigationIcon = toolbarNavItem.icon.loadDrawable(toolbar.context)
            toolbar.navigationContentDescription = toolbarNavItem.contentDescription.resolve(toolbar.context)
            toolbar.setNavigationOnClickListener { clickedView ->
                viewModel.viewModelScope.launch {
                    @Suppress("UNCHECKED_CAST")
                    (toolbarNavItem.onMoreToolbarNavigationItemSelected as suspend (View) -> Any?)(clickedView)
                }
            }
        }

        moreConfiguration.moreToolbarMenu?.also { moreMenu ->
            toolbar.menu.clear()
            moreMenu.menuItems.forEachIndexed { menuItemIndex, moreToolbarMenuItem ->
                toolbar.menu.add(moreToolbarMenuItem.title?.resolve(toolbar.context))
                toolbar.menu[menuItemIndex].setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
                toolbar.menu[menuItemIndex].icon = moreToolbarMenuItem.icon?.loadDrawable(toolbar.context)
                toolbar.menu[menuItemIndex].setOnMenuItemClickListener { menuItem: MenuItem ->
                    viewModel.launchAction { moreToolbarMenuItem.onMoreToolbarMenuItemSelected(menuItem) }
                    // Returning true marks the click as handled.
                    true
                }
                moreToolbarMenuItem.actionLayoutId?.also { layoutId ->
                    val actionMenuItem = toolbar.menu[menuItemIndex]
                    // A custom action view takes its own clicks, so it gets a listener that passes
                    // the same menu item to the handler.
                    actionMenuItem.actionView = View.inflate(toolbar.context, layoutId, null)
                    actionMenuItem.actionView
                    actionMenuItem.actionView?.setOnClickListener {
                        viewModel.launchAction { moreToolbarMenuItem.onMoreToolbarMenuItemSelected(actionMenuItem) }
                    }
                    actionMenuItem.actionView?.contentDescription = moreToolbarMenuItem.title?.resolve(toolbar.context)
                }
                // Runs after every other setting, so the transformation sees the finished item and
                // can override any of it.
                moreToolbarMenuItem.transformations(toolbar.menu[menuItemIndex])
            }
        }

        val menuAdapter = MenuSectionAdapter(moreConfiguration, viewModel)

        val menuSectionList = view.findViewById<RecyclerView>(R.id.menu_section_list)!!

        menuSectionList.setupWindowInsets(
            applyBottomRootInsets = true,
            applyStartRootInsets = true,
            applyEndRootInsets = true
        )

        menuSectionList.adapter = menuAdapter
        // Posted, so the sections are submitted in a later message on the UI thread, after this
        // method has returned.
        menuSectionList.post { menuAdapter.submitList(moreConfiguration.sections) }

        // Falls back to the screen title when no content description is configured.
        menuSectionList.contentDescription =
            moreConfiguration.contentDescription?.resolve(menuSectionList.context)
                ?: moreConfiguration.screenTitle.resolve(menuSectionList.context)

        observeEvents()
        // Given the fragment's lifecycle, not the view lifecycle used by observeEvents.
        viewModel.observeLifecycle(lifecycle)
    }
}
