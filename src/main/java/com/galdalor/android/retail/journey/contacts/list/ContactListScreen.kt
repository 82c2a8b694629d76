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
import com.galdalor.android.identity.AddContactRouterParameters
import com.galdalor.android.identity.CollectContactsSuspendLambda
import com.galdalor.android.identity.ContactClickHandler
import com.galdalor.android.identity.ContactEventsHandler
import com.galdalor.android.identity.ContactListAdapter
import com.galdalor.android.identity.ContactListCollector
import com.galdalor.android.identity.ContactListMessageContinuation
import com.galdalor.android.identity.ContactListRefreshContinuation
import com.galdalor.android.identity.ContactListScreenConfiguration
import com.galdalor.android.identity.ContactListScrollCollector
import com.galdalor.android.identity.ContactListToolbarListener
import com.galdalor.android.identity.ContactsConfiguration
import com.galdalor.android.identity.ContactsConfigurationInitializer
import com.galdalor.android.identity.ContactsJourneyViewModel2
import com.galdalor.android.identity.ContactsViewModel
import com.galdalor.android.identity.DismissCallback2
import com.galdalor.android.identity.EventsHandlerInitializer
import com.galdalor.android.identity.EventsHandlerParameters
import com.galdalor.android.identity.FragmentScopeProvider
import com.galdalor.android.identity.FragmentViewModelLazy
import com.galdalor.android.identity.NavigateUpListener2
import com.galdalor.android.identity.NavigatorInitializer
import com.galdalor.android.identity.ObservabilityConfiguration4
import com.galdalor.android.identity.ObservabilityConfigurationInitializer
import com.galdalor.android.identity.RefreshDispatcher
import com.galdalor.android.identity.TextColor
import com.galdalor.android.identity.ViewModel2
import com.galdalor.android.identity.ViewModelInitializer
import com.galdalor.android.identity.applyWindowInsets
import com.galdalor.deferredresources.text.resolveToString
import com.galdalor.android.retail.journey.contacts.R
import com.galdalor.android.retail.journey.contacts.TransientMessageStateObserver
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import kotlin.math.abs

class ContactListScreen : Fragment(R.layout.rcj_contact_list_screen) {

    /**
     * NONE skips locking; these properties are read only from fragment callbacks and listeners on
     * the main thread.
     */
    private val component: ContactsConfiguration by lazy(
        LazyThreadSafetyMode.NONE,
        ContactsConfigurationInitializer(this, null, null)
    )
    /**
     * Uses the default synchronized lazy, unlike the other delegates.
     */
    private val titleProvider: ObservabilityConfiguration4 by lazy(ObservabilityConfigurationInitializer(this))
    private val addContactRouter: AddContactRouter by lazy(
        LazyThreadSafetyMode.NONE,
        FragmentScopeProvider(this, ContactsJourneyViewModel2.secondaryDataStore, AddContactRouterParameters(this))
    )
    private val eventsHandler: ContactEventsHandler by lazy(
        LazyThreadSafetyMode.NONE,
        EventsHandlerInitializer(this, ContactsJourneyViewModel2.secondaryDataStore, EventsHandlerParameters(this))
    )
    private val searchRouter: DismissCallback2 by lazy(
        LazyThreadSafetyMode.NONE,
        FragmentViewModelLazy(this, ContactsJourneyViewModel2.secondaryDataStore, ViewModel2(this))
    )
    private val viewModel: ContactsViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelInitializer(this, null, null)
    )
    private val navigator: NavigateUpListener2? by lazy(
        LazyThreadSafetyMode.NONE,
        NavigatorInitializer(this, null, null)
    )

    private val contactListViewModel: ContactListScreenConfiguration
        get() = component.contactListScreenConfiguration

    private var appBarLayout: AppBarLayout? = null
    private var toolbar: Toolbar? = null
    private var contactListView: RecyclerView? = null

    /**
     * Held in a field so the same instance can be removed in onDestroyView; a new lambda would not
     * match the registered one.
     */
    private val appBarOffsetListener = AppBarLayout.OnOffsetChangedListener { layout, verticalOffset ->
        updateToolbarIconTint(this, layout, verticalOffset)
    }
    private val transientMessageObserver = TransientMessageStateObserver()

    /**
     * The fragment can outlive its view. Clearing these references keeps a destroyed view
     * hierarchy from staying reachable.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        appBarLayout?.removeOnOffsetChangedListener(appBarOffsetListener)
        // Mirrors the addObserver in onViewCreated, so a recreated view never has two
        // registrations.
        viewLifecycleOwner.lifecycle.removeObserver(transientMessageObserver)
        appBarLayout = null
        toolbar = null
        contactListView = null
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to this screen tracks another screen view.
        viewModel.trackScreenView(
            lifecycleScope,
            titleProvider.screenName.resolveToString(requireContext())
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        appBarLayout = view.findViewById(R.id.rcj_contactListScreen_appBarLayout)!!
        toolbar = view.findViewById(R.id.rcj_contactListScreen_toolbar)!!
        appBarLayout?.addOnOffsetChangedListener(appBarOffsetListener)

        view.findViewById<CollapsingToolbarLayout>(R.id.rcj_contactListScreen_toolbarLayout)!!.apply {
            // Removes any insets listener already set on the collapsing layout, so it no longer
            // handles window insets through one.
            ViewCompat.setOnApplyWindowInsetsListener(this, null)
            title = contactListViewModel.title.resolve(context)
        }

        toolbar?.apply {
            inflateMenu(R.menu.rcj_menu_contact_list_screen)
            // The add item is removed after inflation when adding contacts is disabled. Its id is
            // still handled in handleMenuItemClick but can no longer be clicked.
            if (!component.canAddNewContacts.isEnabled(context)) {
                menu.removeItem(R.id.rcj_menu_add_contact)
            }
            setOnMenuItemClickListener(ContactListToolbarListener(this@ContactListScreen))
            // With no navigator, the toolbar gets no up icon and no navigation click handler.
            navigator?.let { navigateUpListener ->
                setNavigationIcon(R.drawable.rcj_ic_arrow_back)
                setNavigationContentDescription(androidx.appcompat.R.string.abc_action_bar_up_description)
                setNavigationOnClickListener { clickedView -> handleNavigateUp(navigateUpListener, clickedView) }
            }
        }

        val refreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.rcj_contactListScreen_mainContentContainer)!!.apply {
            setOnRefreshListener(RefreshDispatcher(this@ContactListScreen, 8))
            setColorSchemeColors(
                TextColor.AttributeColor(R.attr.colorPrimary).resolveColor(context)
            )
        }

        val adapter = ContactListAdapter(
            ContactListToolbarListener(this),
            contactListViewModel.endOfListMessage,
            ContactClickHandler(this)
        )

        contactListView = view.findViewById(R.id.rcj_contactListScreen_contactListView)!!
        contactListView?.let {
            // Left, right and bottom insets are applied to the list; the top inset is not applied
            // here.
            it.applyWindowInsets(
                applyLeftInset = true,
                applyRightInset = true,
                applyBottomInset = true
            )
            it.adapter = adapter
        }

        // Each collector runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed and restarted with a new view.
        observeContacts(adapter)
        observeRefreshState(refreshLayout)
        observeTransientMessages()
        observeContactListTitle()

        viewLifecycleOwner.apply {
            lifecycle.addObserver(transientMessageObserver)
            lifecycleScope.launchWhenCreated(ContactListMessageContinuation(this@ContactListScreen, view))
        }
    }

    private fun observeContactListTitle() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated(
            ContactListScrollCollector(this)
        )
    }

    private fun observeTransientMessages() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated(
            ContactListCollector(this)
        )
    }

    private fun observeRefreshState(layout: SwipeRefreshLayout) {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated(
            ContactListRefreshContinuation(this, layout)
        )
    }

    private fun observeContacts(adapter: ContactListAdapter) {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated(
            CollectContactsSuspendLambda(this, adapter)
        )
    }

    companion object {
        // Icons use the surface color while the app bar is fully collapsed.
        private fun updateToolbarIconTint(
            screen: ContactListScreen,
            appBarLayout: AppBarLayout,
            verticalOffset: Int
        ) {
            // Fully collapsed when the offset's magnitude equals the scroll range. With a range of
            // 300, an offset of -300 gives 0 and the surface color; -120 gives the background
            // color.
            if (abs(verticalOffset) - appBarLayout.totalScrollRange == 0) {
                screen.toolbar?.let {
                    val color =
                        TextColor.AttributeColor(R.attr.colorOnSurface)
                            .resolveColor(it.context)
                    it.navigationIcon?.setTint(color)
                    // Every menu item is tinted, including ones added after inflation; items
                    // without an icon are skipped.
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
         * Always returns true, so every click counts as handled, even for ids not listed here.
         */
        private fun handleMenuItemClick(screen: ContactListScreen, item: MenuItem): Boolean =
            when (item.itemId) {
                R.id.rcj_menu_add_contact -> screen.addContactRouter.openAddContact()
                R.id.rcj_menu_search_contact -> screen.searchRouter.onDismiss()
                else -> Unit
            }.run { true }

        private fun handleNavigateUp(listener: NavigateUpListener2, view: View) {
            listener.onNavigateUp()
        }
    }
}
