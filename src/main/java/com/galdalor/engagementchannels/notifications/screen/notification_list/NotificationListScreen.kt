/*
 * Shows a scrollable list of notifications inside a collapsing app bar, with a toolbar menu and a
 * delete bottom sheet. The fragment can also send the user straight to a settings destination
 * instead. On creation it may navigate away at once; otherwise, when the view is created, it binds
 * the three app-bar views, styles the toolbar, builds the menu and wires the list. Rendering is
 * driven by observing `viewModel.state`, and the first page is requested only after that observer
 * is registered. Clicks, long clicks, menu actions and deletions each go to the view model or to
 * injected handlers, and their results come back through LiveData observers tied to the view
 * lifecycle.
 */
package com.galdalor.engagementchannels.notifications.screen.notification_list

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.galdalor.android.identity.CardDetailDefinition
import com.galdalor.android.identity.DelegatingListAdapter
import com.galdalor.android.identity.LoadingListView
import com.galdalor.android.identity.GoBackDefinition
import com.galdalor.android.identity.LaunchNotificationSettingsViewModel
import com.galdalor.android.identity.MarkAllReadHandler
import com.galdalor.android.identity.NotificationDeleteErrorHandler
import com.galdalor.android.identity.NotificationListConfiguration
import com.galdalor.android.identity.NotificationListState
import com.galdalor.android.identity.NotificationListStateBinder
import com.galdalor.android.identity.NotificationOrigin
import com.galdalor.android.identity.NotificationsViewModel
import com.galdalor.android.identity.SkeletonConfig
import com.galdalor.android.identity.styleCollapsingToolbar
import com.galdalor.android.identity.styleToolbar
import com.galdalor.engagementchannels.core.list.ListRecyclerView
import com.galdalor.engagementchannels.notifications.R
import com.galdalor.engagementchannels.notifications.NotificationsConfiguration
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class NotificationListScreen : Fragment() {

    /**
     * Assigned in initView, so reading these before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var toolbar: Toolbar
    private lateinit var collapsingToolbar: CollapsingToolbarLayout
    private lateinit var appBar: AppBarLayout

    private val backHandler by viewModel<GoBackDefinition>()
    private val viewModel by viewModel<NotificationsViewModel>()
    /**
     * NONE means the lazy has no locking; this field and the lazies built on it are read only from
     * lifecycle and UI callbacks on the main thread.
     */
    private val config by inject<NotificationsConfiguration>(mode = LazyThreadSafetyMode.NONE)
    private val screenConfig: NotificationListConfiguration by lazy { config.notificationListConfig }

    /**
     * Built on first use from screenConfig, which itself resolves config, so the first access
     * triggers the injection chain.
     */
    private val listAdapter by lazy { DelegatingListAdapter(screenConfig.itemProviders) }

    /**
     * The parameter lambda calls findNavController() only when the property is first read, which
     * happens in a menu click after the fragment is attached.
     */
    private val settingsDestination by viewModel<NotificationListState> { parametersOf(findNavController()) }

    /**
     * Resolved lazily for the same reason, on the first plain click of a row.
     */
    private val deleteHandler by inject<CardDetailDefinition> { parametersOf(findNavController()) }

    private val shouldOpenSettings by inject<Boolean>(
        qualifier = LaunchNotificationSettingsViewModel.getQualifier(),
        mode = LazyThreadSafetyMode.NONE,
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.notification_list_screen, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        setupToolbar()
        setupList(view)
    }

    /**
     * Runs before onCreateView, so the redirect is decided before any view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Go straight to the settings screen, removing this screen from the back stack.
        if (shouldOpenSettings) {
            val popUpTo = NavOptions.Builder()
                .setPopUpTo(
                    R.id.notificationsJourney_destination_notificationListScreen,
                    true,
                ).build()
            findNavController().navigate(
                R.id.notificationsJourney_action_notificationListScreen_to_notificationSettingsScreen,
                null,
                popUpTo,
            )
        }
    }

    private fun initView(view: View) {
        // The `!!` makes a missing id in the inflated layout fail immediately with a
        // NullPointerException rather than later.
        toolbar = view.findViewById(R.id.toolbar)!!
        collapsingToolbar = view.findViewById(R.id.collapsingToolbar)!!
        appBar = view.findViewById(R.id.notificationListAppBar)!!
    }

    private fun setupToolbar() {
        // Starts the app bar collapsed.
        appBar.setExpanded(false)
        collapsingToolbar.title = screenConfig.title.resolve(requireContext())

        // The icon is added only when hiding is not enabled, but the description and listener
        // below are set in either case.
        if (screenConfig.hideBackButton.isEnabled(requireContext()).not()) {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
            // Lets the arrow flip in right-to-left layouts.
            toolbar.navigationIcon?.isAutoMirrored = true
        }

        toolbar.navigationContentDescription = requireContext().getString(R.string.notifications_back_button_content_description)
        toolbar.setNavigationOnClickListener { onBackButtonClick() }
        setupMenu()

        styleToolbar(
            toolbar = toolbar,
            backgroundColor = config.toolbarColor,
            textAndIconColor = config.colorOnToolbar,
        )

        styleCollapsingToolbar(
            collapsingToolbar = collapsingToolbar,
            backgroundColor = config.toolbarColor,
            titleColor = config.colorOnToolbar,
            titleMarginStart = config.toolbarTitleMarginStart,
            titleMarginBottom = config.toolbarTitleMarginBottom,
        )
    }

    private fun setupMenu() {
        toolbar.inflateMenu(R.menu.menu_notifications)
        // When this flag is null, the settings item keeps the visibility declared in the menu
        // resource.
        config.notificationSettingsEnabled?.let {
            val isEnabled = it.isEnabled(requireContext())
            toolbar.menu.findItem(R.id.menu_notifications_settings).isVisible = isEnabled
        }
        toolbar.setOnMenuItemClickListener { handleMenuItemClick(it) }
    }

    private fun handleMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_notifications_mark_all_read -> markAllAsRead()

            R.id.menu_notifications_settings -> settingsDestination.navigate()
        }
        // Returns true for every id, including ids not matched above, so the toolbar treats each
        // menu click as consumed.
        return true
    }

    private fun onBackButtonClick() {
        backHandler.goBack()
    }

    private fun setupList(view: View) {
        // setup2 here is the extension defined below, which adapts the NotificationOrigin
        // callbacks.
        view.findViewById<ListRecyclerView>(R.id.listRecycler)!!.apply {
            setup2(
                listAdapter = listAdapter,
                onItemClick = { notification -> removeNotification(notification) },
                onItemLongClick = { notification -> showDeleteBottomSheet(notification) },
                skeletonConfig = SkeletonConfig(layoutRes = R.layout.notifications_list_skeleton),
            )
            // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed
            // and re-added when it is created again.
            viewModel.state.observe(viewLifecycleOwner, NotificationListStateBinder(this@NotificationListScreen, this))
        }
        // Called after the observer is attached, so the first emitted state is already observed;
        // it runs again each time the view is recreated.
        viewModel.loadPage()
    }

    private fun observeDeletion(id: String) {
        // The observer stays registered until the view is destroyed, and each call adds another
        // observer.
        viewModel.observeItem(id).observe(viewLifecycleOwner, NotificationDeleteErrorHandler(this@NotificationListScreen))
    }

    private fun markAllAsRead() {
        // actionView is null if the menu item declares none; it is passed to the handler as is.
        val actionView = toolbar.menu.findItem(R.id.menu_notifications_mark_all_read).actionView
        viewModel.observeNotifications().observe(viewLifecycleOwner, MarkAllReadHandler(this@NotificationListScreen, actionView))
    }

    private fun removeNotification(notification: NotificationOrigin) {
        // The id is wrapped in a one-element list before deleteHandler receives the notification.
        viewModel.updateItems(listOf(notification.id))
        deleteHandler.onNotification(notification)
    }

    @SuppressLint("InflateParams")
    private fun showDeleteBottomSheet(notification: NotificationOrigin) {
        // The root is null because the dialog has no parent yet; this is what the lint suppression
        // above covers.
        val view = layoutInflater.inflate(R.layout.notifications_bottom_sheet, null)
        // The dialog is shown before the title and the click listener are set; both are applied to
        // the same inflated view.
        val bottomSheetDialog = BottomSheetDialog(requireActivity(), R.style.RoundedBottomSheetDialog).apply {
            setContentView(view)
            show()
        }

        view.findViewById<TextView>(R.id.actionTitle)!!.text = screenConfig.deleteTitle.resolve(requireContext())

        view.findViewById<FrameLayout>(R.id.notification_delete)!!.setOnClickListener {
            deleteNotification(notification, bottomSheetDialog)
        }
    }

    private fun deleteNotification(
        notification: NotificationOrigin,
        dialog: BottomSheetDialog,
    ) {
        // The observer is registered before the dialog closes, and it is tied to the fragment's
        // view lifecycle rather than to the dialog.
        observeDeletion(notification.id)
        dialog.dismiss()
    }
    /**
     * The list's setup in the form this screen calls: the rows' clicks go to [onItemClick] and [onItemLongClick],
     * the skeleton shows while the first page loads, scrolling to the end loads the next page and a pull refreshes.
     */
    private fun ListRecyclerView.setup2(
        listAdapter: DelegatingListAdapter,
        onItemClick: (NotificationOrigin) -> Unit,
        onItemLongClick: (NotificationOrigin) -> Unit,
        skeletonConfig: SkeletonConfig,
    ) {
        // Items arrive untyped, and the casts throw ClassCastException if a provider yields
        // something other than a NotificationOrigin.
        listAdapter.setItemClicks({ onItemClick(it as NotificationOrigin) }, { onItemLongClick(it as NotificationOrigin) })
        // This call has a loadingListView argument that the extension lacks, so it resolves to a
        // different setup2 overload; viewModel.stop and viewModel.refresh are passed as its two
        // callbacks.
        setup2(listAdapter, { viewModel.stop() }, { viewModel.refresh() }, loadingListView = LoadingListView(skeletonConfig.layoutRes))
    }

    internal companion object {
        /**
         * These accessors expose private members to code in the same module; getToolbarStatic
         * throws if called before onViewCreated.
         */
        @JvmStatic fun getListAdapterStatic(screen: NotificationListScreen): DelegatingListAdapter = screen.listAdapter
        @JvmStatic fun getConfigStatic(screen: NotificationListScreen): NotificationsConfiguration = screen.config
        @JvmStatic fun getScreenConfigStatic(screen: NotificationListScreen): NotificationListConfiguration = screen.screenConfig
        @JvmStatic fun getToolbarStatic(screen: NotificationListScreen): Toolbar = screen.toolbar
        @JvmStatic fun getViewModelStatic(screen: NotificationListScreen): NotificationsViewModel = screen.viewModel
    }
}
