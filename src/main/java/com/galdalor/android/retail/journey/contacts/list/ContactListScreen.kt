/*
 * Shows the contact list in a collapsing app bar, with an add or search menu, optional up
 * navigation and pull-to-refresh. It gets its configuration, routers and view model from the
 * contacts journey scope. `onViewCreated` wires the views and starts coroutines tied to the view
 * lifecycle; each collects one view-model stream and pushes it into the adapter, the refresh
 * spinner, or navigation. The app bar offset listener retints the toolbar icons as the bar
 * collapses. `onDestroyView` detaches the listener and observer and drops the view references that
 * `onViewCreated` set.
 */
package com.galdalor.android.retail.journey.contacts.list

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galdalor.android.identity.AddContactRouter
import com.galdalor.android.identity.ContactEventsHandler
import com.galdalor.android.identity.ContactListAdapter
import com.galdalor.android.identity.ContactListScreenConfiguration
import com.galdalor.android.identity.ContactsConfiguration
import com.galdalor.android.identity.ContactsJourneyViewModel2
import com.galdalor.android.identity.ContactsViewModel
import com.galdalor.android.identity.DismissCallback2
import com.galdalor.android.identity.NavigateUpListener2
import com.galdalor.android.identity.TextColor
import com.galdalor.android.identity.applyWindowInsets
import com.galdalor.android.identity.ContactListScreenObservabilityConfiguration
import com.galdalor.android.identity.contactsJourneyScope
import com.galdalor.android.identity.contactsViewModel
import org.koin.core.parameter.parametersOf
import com.galdalor.deferredresources.text.resolveToString
import com.galdalor.android.retail.journey.contacts.R
import com.galdalor.android.retail.journey.contacts.TransientMessageStateObserver
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import kotlin.math.abs

class ContactListScreen : Fragment(R.layout.rcj_contact_list_screen) {

    /**
     * `LazyThreadSafetyMode.NONE` skips synchronization, so these lazies should only be read from
     * the main thread, where fragment callbacks run.
     */
    private val component: ContactsConfiguration by lazy(
        LazyThreadSafetyMode.NONE
    ) { contactsJourneyScope().get<ContactsConfiguration>() }
    private val titleProvider: ContactListScreenObservabilityConfiguration by lazy { contactListViewModel.observabilityConfiguration }
    private val addContactRouter: AddContactRouter by lazy(
        LazyThreadSafetyMode.NONE
    ) { contactsJourneyScope().get<AddContactRouter>(ContactsJourneyViewModel2.secondaryDataStore) { parametersOf(this) } }
    private val eventsHandler: ContactEventsHandler by lazy(
        LazyThreadSafetyMode.NONE
    ) { contactsJourneyScope().get<ContactEventsHandler>(ContactsJourneyViewModel2.secondaryDataStore) { parametersOf(this) } }
    private val searchRouter: DismissCallback2 by lazy(
        LazyThreadSafetyMode.NONE
    ) { contactsJourneyScope().get<DismissCallback2>(ContactsJourneyViewModel2.secondaryDataStore) { parametersOf(this) } }
    private val viewModel: ContactsViewModel by lazy(
        LazyThreadSafetyMode.NONE
    ) { contactsViewModel<ContactsViewModel>() }
    /**
     * This is null when the scope has no binding, and then the toolbar gets no up button.
     */
    private val navigator: NavigateUpListener2? by lazy(
        LazyThreadSafetyMode.NONE
    ) { contactsJourneyScope().getOrNull<NavigateUpListener2>() }

    private val contactListViewModel: ContactListScreenConfiguration
        get() = component.contactListScreen

    private var appBarLayout: AppBarLayout? = null
    private var toolbar: Toolbar? = null
    private var contactListView: RecyclerView? = null

    /**
     * This is held in a field so that `onDestroyView` can remove the same instance it added.
     */
    private val appBarOffsetListener = AppBarLayout.OnOffsetChangedListener { layout, verticalOffset ->
        updateToolbarIconTint(this, layout, verticalOffset)
    }
    private val transientMessageObserver = TransientMessageStateObserver()

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener is removed and the view fields are cleared so the fragment keeps no views
        // after they are destroyed. The fragment itself can outlive its view.
        appBarLayout?.removeOnOffsetChangedListener(appBarOffsetListener)
        viewLifecycleOwner.lifecycle.removeObserver(transientMessageObserver)
        appBarLayout = null
        toolbar = null
        contactListView = null
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so the screen view is tracked again each time the fragment
        // becomes visible.
        viewModel.trackScreenView(
            lifecycleScope,
            titleProvider.screenViewEventName.resolveToString(requireContext())
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        appBarLayout = view.findViewById(R.id.rcj_contactListScreen_appBarLayout)!!
        toolbar = view.findViewById(R.id.rcj_contactListScreen_toolbar)!!
        appBarLayout?.addOnOffsetChangedListener(appBarOffsetListener)

        view.findViewById<CollapsingToolbarLayout>(R.id.rcj_contactListScreen_toolbarLayout)!!.apply {
            // Clearing this listener stops the collapsing layout from handling window insets
            // itself. The list below applies its own left, right and bottom insets.
            ViewCompat.setOnApplyWindowInsetsListener(this, null)
            title = contactListViewModel.title.resolve(context)
        }

        toolbar?.apply {
            inflateMenu(R.menu.rcj_menu_contact_list_screen)
            // The menu is inflated in full first, and then the add item is removed when adding
            // contacts is disabled.
            if (!component.canAddNewContacts.isEnabled(context)) {
                menu.removeItem(R.id.rcj_menu_add_contact)
            }
            setOnMenuItemClickListener { item -> handleMenuItemClick(this@ContactListScreen, item) }
            navigator?.let { navigateUpListener ->
                setNavigationIcon(R.drawable.rcj_ic_arrow_back)
                setNavigationContentDescription(androidx.appcompat.R.string.abc_action_bar_up_description)
                setNavigationOnClickListener { clickedView -> handleNavigateUp(navigateUpListener, clickedView) }
            }
        }

        // A pull gesture triggers a refresh, but the spinner is turned off only by
        // `observeRefreshState` once loading ends.
        val refreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.rcj_contactListScreen_mainContentContainer)!!.apply {
            setOnRefreshListener { handlePrimaryAction(this@ContactListScreen) }
            setColorSchemeColors(
                TextColor.AttributeColor(R.attr.colorPrimary).resolveColor(context)
            )
        }

        // The first callback loads more through `launchLoad`. Tapping a contact hands it to the
        // events handler.
        val adapter = ContactListAdapter(
            { handleSecondaryAction(this) },
            contactListViewModel.endOfListMessage,
            { contact -> eventsHandler.handle(contact) }
        )

        contactListView = view.findViewById(R.id.rcj_contactListScreen_contactListView)!!
        contactListView?.let {
            it.applyWindowInsets(
                applyLeftInset = true,
                applyRightInset = true,
                applyBottomInset = true
            )
            it.adapter = adapter
        }

        // Each observer runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed and started fresh on the next `onViewCreated`.
        observeContacts(adapter)
        observeRefreshState(refreshLayout)
        observeTransientMessages()
        observeContactListTitle()

        viewLifecycleOwner.apply {
            lifecycle.addObserver(transientMessageObserver)
            lifecycleScope.launchWhenCreated { transientMessageObserver.collectTransientMessages(view, viewModel.getDisplayState()) }
        }
    }

    private fun observeContactListTitle() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // The list's events carry no scroll position, so none moves the list.
            for (event in viewModel.getEvents()) Unit
        }
    }

    private fun observeTransientMessages() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Only the `Clear` action is acted on: it opens the add-contact flow and then clears
            // the action in the view model. Other actions are ignored.
            viewModel.getAction().collect { action ->
                if (action is ContactsViewModel.ViewAction.Clear) {
                    addContactRouter.openAddContact()
                    viewModel.clearAction()
                }
            }
        }
    }

    private fun observeRefreshState(layout: SwipeRefreshLayout) {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // The spinner mirrors the loading flag, whichever call started the load.
            viewModel.getLoading().collect { layout.isRefreshing = it }
        }
    }

    private fun observeContacts(adapter: ContactListAdapter) {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Each state replaces what the adapter shows: a loading row, the contact sections plus
            // an end-of-list flag, or the state's placeholder.
            viewModel.getState().collect { state ->
                when (state) {
                    is ContactsViewModel.ContactsState.Loading -> adapter.showLoading()
                    is ContactsViewModel.ContactsState.DisplayingContacts -> adapter.submitSections(state.sections, state.endOfList)
                    is ContactsViewModel.ContactsState.Empty -> adapter.showPlaceholder(state.placeholder)
                }
            }
        }
    }

    companion object {
        // Icons use the surface color while the app bar is fully collapsed.
        private fun updateToolbarIconTint(
            screen: ContactListScreen,
            appBarLayout: AppBarLayout,
            verticalOffset: Int
        ) {
            // The offset is zero or negative while collapsing, so this is zero only when the bar
            // is fully collapsed. With a range of 300, an offset of -300 gives 0 and picks
            // colorOnSurface. An offset of -120 gives 180 and picks colorOnBackground.
            if (abs(verticalOffset) - appBarLayout.totalScrollRange == 0) {
                screen.toolbar?.let {
                    val color =
                        TextColor.AttributeColor(R.attr.colorOnSurface)
                            .resolveColor(it.context)
                    it.navigationIcon?.setTint(color)
                    // Every menu item is tinted, and items without an icon are skipped by the safe
                    // call.
                    for (i in 0 until it.menu.size()) {
                        val menuItem = it.menu.getItem(i)
                        menuItem.icon?.setTint(color)
                    }
                }
            } else {
                screen.toolbar?.let {
                    val color =
                        TextColor.AttributeColor(R.attr.colorOnBackground)
                            .resolveColor(it.context)
                    it.navigationIcon?.setTint(color)
                    for (i in 0 until it.menu.size()) {
                        val menuItem = it.menu.getItem(i)
                        menuItem.icon?.setTint(color)
                    }
                }
            }
        }

        private fun handlePrimaryAction(screen: ContactListScreen) {
            screen.viewModel.launchRefresh()
        }

        private fun handleSecondaryAction(screen: ContactListScreen) {
            screen.viewModel.launchLoad()
        }

        /**
         * Returns true for every item, including unknown ids, so each click counts as handled. The
         * search item calls `onDismiss` on the search router.
         */
        private fun handleMenuItemClick(screen: ContactListScreen, item: MenuItem): Boolean =
            when (item.itemId) {
                R.id.rcj_menu_add_contact -> screen.addContactRouter.openAddContact()
                R.id.rcj_menu_search_contact -> screen.searchRouter.onDismiss()
                else -> Unit
            }.run { true }

        /**
         * The clicked view is not used, and the listener decides where to navigate.
         */
        private fun handleNavigateUp(listener: NavigateUpListener2, view: View) {
            listener.onNavigateUp()
        }
    }
}
