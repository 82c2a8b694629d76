/*
 * Shows a paged list of notifications under a collapsing toolbar, with separate layouts for
 * loading, empty, error and no-internet states, a menu to mark all as read or open settings, and a
 * bottom sheet for deleting one notification. Its collaborators come from a Koin scope that the
 * journey's view model holds; the private extensions at the bottom find that scope by walking up
 * the parent fragments and resolve each collaborator lazily. In onCreate the screen may redirect
 * to settings before any view exists. onViewCreated binds the toolbar views, then sets up the
 * toolbar and its menu before the list, because the list observer reads a menu item. List data
 * flows from the list view model's LiveData into the adapter and the recycler's state layouts.
 */
package com.galdalor.engagementchannels.notifications.notificationlist

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.galdalor.engagementchannels.core.list.ListRecyclerView
import com.galdalor.engagementchannels.core.list.ListState
import com.galdalor.engagementchannels.notifications.NotificationsJourney
import com.galdalor.engagementchannels.notifications.R
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import common.Resource
import common.applyCollapsingColors
import common.applyToolbarColors
import common.setTint
import common.showToast
import di.ScopeHolder
import journey.BackNavigator
import journey.NotificationListViewModel
import journey.NotificationsJourneyViewModel
import listing.ListDelegates
import listing.ListStateLayout
import listing.NotificationsAdapter
import listing.toListState
import listscreen.ListViewModel
import listscreen.NotificationActions
import listscreen.NotificationItemDelegates
import listscreen.NotificationListStrings
import listscreen.SettingsNavigator
import model.NotificationItem
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.androidx.viewmodel.scope.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class NotificationListScreen : Fragment() {

    /**
     * Resolved from the journey scope but kept in this fragment's own ViewModelStore, so each
     * screen instance gets its own list state while sharing the journey's definitions.
     */
    private val listViewModel: ListViewModel by journeyScopedViewModel()

    /**
     * Supplies the texts, images, tint and colors that the toolbar and state layouts resolve
     * against a Context.
     */
    private val viewModel: NotificationListViewModel by journeyScoped()

    private val strings: NotificationListStrings by lazy {
        viewModel.strings
    }

    /**
     * The first delegate takes two callbacks: the first opens an item and the second offers to
     * delete it. The other two delegates render the loading-more row and the footer row.
     */
    private val adapter: NotificationsAdapter by lazy {
        NotificationsAdapter(
            listOf(
                NotificationItemDelegates.create(
                    { onNotificationClick(it) },
                    { showDeleteSheet(it) }
                ),
                ListDelegates.loadingMoreDelegate(),
                ListDelegates.footerDelegate()
            ),
        )
    }

    private val backNavigator: BackNavigator by journeyScoped()

    /**
     * The parameters lambda runs on first access, not at construction, so findNavController() is
     * called only once this fragment is attached to a navigation host.
     */
    private val settingsNavigator: SettingsNavigator by journeyScoped(
        qualifier = NotificationsJourneyViewModel.navigationQualifier,
        parameters = { parametersOf(findNavController()) },
    )

    /**
     * Uses the same qualifier as settingsNavigator. The two are told apart by their requested
     * type.
     */
    private val notificationActions: NotificationActions by journeyScoped(
        qualifier = NotificationsJourneyViewModel.navigationQualifier,
        parameters = { parametersOf(findNavController()) },
    )

    /**
     * Read in onCreate, which makes it the first journey-scoped lookup this fragment performs.
     */
    private val settingsRequired: Boolean by journeyScoped(
        qualifier = NotificationsJourneyViewModel.settingsRequiredQualifier,
    )

    /**
     * Assigned in onViewCreated. Touching either property before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var toolbar: Toolbar
    private lateinit var collapsingToolbar: CollapsingToolbarLayout

    private fun markAllRead() {

        with(toolbar.menu.findItem(R.id.menu_notifications_mark_all_read)) {

            // Saved before the spinner layout replaces it, so both Success and Failure can put the
            // original action view back.
            val originalMenuItemActionView = actionView
            // Clears any observer left by an earlier tap, so repeated taps do not stack observers
            // that would each show a toast.
            listViewModel.markAllReadState.removeObservers(viewLifecycleOwner)
            // Loading swaps in the progress layout, while Success and Failure toast and restore
            // the saved view. Any other Resource subtype is ignored.
            listViewModel.markAllReadState.observe(viewLifecycleOwner, { result ->
                when (result) {
                    is Resource.Loading -> {
                        toolbar.menu.findItem(R.id.menu_notifications_mark_all_read)
                            .setActionView(R.layout.notifications_journey_toolbar_menu_item_progress_bar)
                    }

                    is Resource.Success -> {
                        showToast(R.string.notification_list_marked_all_as_read_title)

                        toolbar.menu.findItem(R.id.menu_notifications_mark_all_read).actionView =
                            originalMenuItemActionView
                    }

                    is Resource.Failure -> {
                        showToast(R.string.notification_list_marked_all_as_read_error_title)

                        toolbar.menu.findItem(R.id.menu_notifications_mark_all_read).actionView =
                            originalMenuItemActionView
                    }
                    else -> Unit
                }
            })
        }
    }

    private fun onNotificationClick(item: NotificationItem) {
        // Marks the item read before opening it, so the read request goes out even if opening
        // navigates away.
        listViewModel.markAsRead(listOf(item.id))
        notificationActions.open(item)
    }

    @SuppressLint("InflateParams")
    private fun showDeleteSheet(item: NotificationItem) {

        // Inflated without a parent, which is why InflateParams is suppressed. The dialog supplies
        // the parent through setContentView.
        val bottomSheetView = layoutInflater.inflate(R.layout.notifications_bottom_sheet, null)
        val tv = bottomSheetView.findViewById<TextView>(R.id.actionTitle)!!
        val bottomSheetDialog = BottomSheetDialog(requireActivity(), R.style.RoundedBottomSheetDialog)
        tv.text = strings.deleteActionText.resolve(requireContext())
        bottomSheetDialog.setContentView(bottomSheetView)
        bottomSheetDialog.show()

        val deleteBtn = bottomSheetView.findViewById<FrameLayout>(R.id.notification_delete)!!
        // Deletes and then closes the sheet. The result of the delete is reported by
        // deleteNotification, not here.
        deleteBtn.setOnClickListener {
            deleteNotification(item.id)
            bottomSheetDialog.dismiss()
        }
    }

    private fun setupList(view: View) {

        // The three callbacks map the recycler's initial, refresh and load-more events onto the
        // list view model. Each state layout's lambda fills its views once the layout is inflated.
        val listRecycler = view.findViewById<ListRecyclerView>(R.id.listRecycler)!!
        listRecycler.setup(
            adapter = adapter,
            initialDataCallback = {
                listViewModel.load()
            },
            refreshDataCallback = {
                listViewModel.reload()
            },
            loadMoreDataCallback = {
                listViewModel.loadNextPage()
            },
            emptyState = ListStateLayout(R.layout.notifications_list_empty) {
                // The empty state reads its texts and image from strings. The error and
                // no-internet states below read from viewModel and also apply imageTint.
                with(it) {
                    val emptyImageView = findViewById<ImageView>(R.id.emptyImageView)!!
                    val emptyTitle = findViewById<TextView>(R.id.emptyTitle)!!
                    val emptySubtitle = findViewById<TextView>(R.id.emptySubtitle)!!

                    with(requireContext()) {
                        emptyImageView.setImageDrawable(strings.emptyImage.resolve(this))
                        emptyTitle.text = strings.emptyTitle.resolve(this)
                        emptySubtitle.text = strings.emptySubtitle.resolve(this)
                    }
                }
            },
            loadingState = ListStateLayout(R.layout.notifications_list_skeleton),
            errorState = ListStateLayout(R.layout.notifications_journey_error) {
                with(it) {
                    val errorImageView = findViewById<ImageView>(R.id.errorImageView)!!
                    val errorTitle = findViewById<TextView>(R.id.errorTitle)!!
                    val errorSubtitle = findViewById<TextView>(R.id.errorSubtitle)!!
                    val errorActionButton = findViewById<Button>(R.id.errorActionButton)!!

                    with(requireContext()) {
                        errorImageView.setImageDrawable(viewModel.errorImage.resolve(this))
                        errorImageView.setTint(viewModel.imageTint)

                        errorTitle.text = viewModel.errorTitle.resolve(this)
                        errorSubtitle.text = viewModel.errorSubtitle.resolve(this)
                        errorActionButton.text = viewModel.errorActionText.resolve(this)
                    }
                }
            },
            noInternetState = ListStateLayout(R.layout.notifications_journey_no_internet) {
                with(it) {
                    val noInternetImageView = findViewById<ImageView>(R.id.noInternetImageView)!!
                    val noInternetTitle = findViewById<TextView>(R.id.noInternetTitle)!!
                    val noInternetSubtitle = findViewById<TextView>(R.id.noInternetSubtitle)!!
                    val noInternetActionButton =
                        findViewById<Button>(R.id.noInternetActionButton)!!

                    with(requireContext()) {
                        noInternetImageView.setImageDrawable(
                            viewModel.noInternetImage.resolve(this)
                        )
                        noInternetImageView.setTint(viewModel.imageTint)

                        noInternetTitle.text = viewModel.noInternetTitle.resolve(this)
                        noInternetSubtitle.text = viewModel.noInternetSubtitle.resolve(this)
                        noInternetActionButton.text = viewModel.noInternetActionText.resolve(this)
                    }
                }
            },
        )

        // Observed with viewLifecycleOwner, so the observer is dropped when the view is destroyed,
        // even though the fragment may live on.
        listViewModel.listState.observe(viewLifecycleOwner) { listViewModelState ->

            val listState: ListState = listViewModelState.state.toListState()

            // The commit callback runs after the diff is applied. The loading-more row is added
            // only when more pages exist and the list is not empty. For example, with hasMore true
            // and zero items, no row is added and the empty state shows instead.
            adapter.submitList(listViewModelState.items) {
                if (listViewModelState.hasMore && listViewModelState.items.isNotEmpty()) {
                    listRecycler.showLoadingMore()
                }
            }

            // Stop the pull-to-refresh indicator once no load is in progress
            if (listState != ListState.Loading && listState != ListState.LoadingInitial) {
                listRecycler.completeRefresh()
            }

            // Switches the recycler to the layout matching the converted state, such as empty,
            // loading, error or no internet.
            listRecycler.setState(listState)

            // Hides mark-all-read while the list is empty. This relies on setupToolbar having
            // inflated the menu first.
            toolbar.menu.findItem(R.id.menu_notifications_mark_all_read).isVisible =
                listViewModelState.items.isNotEmpty()
        }

        listViewModel.load()
    }

    private fun setupMenu() {

        toolbar.inflateMenu(R.menu.menu_notifications)
        // Returns true for every item ID, so the click is consumed even for IDs not matched above.
        toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.menu_notifications_mark_all_read -> markAllRead()
                R.id.menu_notifications_settings -> settingsNavigator.navigate()
            }
            true
        }
    }

    private fun setupToolbar(view: View) {

        // The title goes on the collapsing layout rather than the toolbar, so it follows the
        // expand and collapse animation.
        collapsingToolbar.title = strings.title.resolve(requireContext())
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        toolbar.setNavigationOnClickListener {
            backNavigator.navigateBack()
        }

        setupMenu()

        toolbar.applyToolbarColors(
            backgroundColor = viewModel.backgroundColor,
            contentColor = viewModel.contentColor
        )

        collapsingToolbar.applyCollapsingColors(
            expandedBackgroundColor = viewModel.backgroundColor,
            expandedContentColor = viewModel.contentColor,
            collapsedBackgroundColor = viewModel.collapsedBackgroundColor,
            collapsedContentColor = viewModel.collapsedContentColor
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pops this list destination inclusively before opening settings, so going back from
        // settings does not land on the list again.
        if (settingsRequired) {
            findNavController().navigate(
                R.id.notificationsJourney_action_notificationListScreen_to_notificationSettingsScreen,
                null,
                NavOptions.Builder()
                    .setPopUpTo(R.id.notificationsJourney_destination_notificationListScreen, true)
                    .build()
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before setupToolbar and setupList, which both use these lateinit properties.
        toolbar = view.findViewById(R.id.toolbar)!!
        collapsingToolbar = view.findViewById(R.id.collapsingToolbar)!!

        setupToolbar(view)
        setupList(view)
    }

    private fun deleteNotification(id: String) {
        // Each call returns its own LiveData, observed for the lifetime of the view. Only Failure
        // produces visible feedback here.
        listViewModel.delete(id).observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Loading -> Unit
                is Resource.Success -> Unit
                is Resource.Failure -> showToast(R.string.notification_list_delete_failed_title)
                else -> Unit
            }
        }
    }

    /**
     * Inflated with attachToRoot false, because the fragment manager attaches the returned view
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.notification_list_screen, container, false)
}

/**
 * Koin scope held by the view model of the enclosing [NotificationsJourney],
 * or of this fragment when no such parent exists.
 */
private fun Fragment.journeyScope(): Scope {
    // Climbs the fragment hierarchy until it finds a NotificationsJourney or runs out of parents.
    var parent = parentFragment
    while (parent != null && parent !is NotificationsJourney) {
        parent = parent.parentFragment
    }
    // With no enclosing journey, this fragment's own ViewModelStore holds the journey view model.
    val scopeOwner: Fragment = (parent as NotificationsJourney?) ?: this
    // Because the store comes from the journey fragment, every screen under the same journey
    // receives the same NotificationsJourneyViewModel instance, and therefore the same scope.
    val journeyViewModel = createViewModelLazy(
        NotificationsJourneyViewModel::class,
        { scopeOwner.viewModelStore },
    ).value
    // The cast throws ClassCastException if the view model does not implement ScopeHolder.
    return (journeyViewModel as ScopeHolder).scope
}

/** Lazily resolves [T] from the journey scope. */
private inline fun <reified T : Any> Fragment.journeyScoped(
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null,
): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    // Uses LazyThreadSafetyMode.NONE, so there is no locking. The scope lookup runs on whichever
    // thread first reads the property.
    journeyScope().get<T>(qualifier, parameters)
}

/** Lazily creates [VM] from the journey scope, stored in this fragment's own view model store. */
private inline fun <reified VM : ViewModel> Fragment.journeyScopedViewModel(): Lazy<VM> =
    lazy(LazyThreadSafetyMode.NONE) {
        // Koin builds the view model from the journey scope's definitions, but storing it in this
        // fragment's viewModelStore ties its lifetime to this screen rather than to the journey.
        journeyScope().getViewModel(
            ViewModelParameter(VM::class, viewModelStore = viewModelStore)
        )
    }
