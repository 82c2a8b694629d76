/*
 * Shows one pocket's details: a header with its image, amounts, goal date, progress and up to two
 * actions, then a paged transactions card with loading, list, empty and error views. onViewCreated
 * gathers every view into a GoalDetailsViewHolder, builds the list adapter and a scroll listener,
 * registers a PocketDetailsEventHandler on transactionsViewModel.viewState, and only then calls
 * initialize(). The internal show and bind methods, also exposed as static companion functions,
 * redraw the screen. bindPocketDetails cascades into bindTransactionsState and
 * updateStateFromList, which picks one transactions view. The binding, adapter, scroll listener
 * and theme style exist only between onViewCreated and onDestroyView.
 */
package com.galdalor.android.retail.journey.pockets.details

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Space
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.design.inlinealert.InlineAlert
import com.galdalor.android.design.state.StateView
import com.galdalor.android.identity.AddMoneyEntryInitializer
import com.galdalor.android.identity.TextColor
import com.galdalor.android.identity.DeletePocketErrorDialogProvider
import com.galdalor.android.identity.DeletePocketLoadingDialogProvider
import com.galdalor.android.identity.DeletePocketWarningDialogProvider
import com.galdalor.android.identity.GoalDetailsViewHolder
import com.galdalor.android.identity.IntegerSpec
import com.galdalor.android.identity.ListUiState
import com.galdalor.android.identity.WithdrawWarningDialogProvider
import com.galdalor.android.identity.MoreOptionsSheetProvider
import com.galdalor.android.identity.PocketDetailsEntryInitializer
import com.galdalor.android.identity.PocketDetailsEntryParams
import com.galdalor.android.identity.PocketDetailsEventHandler
import com.galdalor.android.identity.PocketDetailsNextPageAction
import com.galdalor.android.identity.PocketDetailsParamsProvider
import com.galdalor.android.identity.PocketDetailsReloadLambda
import com.galdalor.android.identity.PocketTransactionsViewModel
import com.galdalor.android.identity.PocketTransactionsViewModelInitializer
import com.galdalor.android.identity.PocketsJourneyConfiguration
import com.galdalor.android.identity.PocketsJourneyConfigurationInitializer
import com.galdalor.android.identity.PocketsTransactionsAdapter
import com.galdalor.android.identity.SectionHeaderAdapter
import com.galdalor.android.identity.SnackbarBuilder
import com.galdalor.android.identity.SpacingItemDecoration
import com.galdalor.android.identity.StatusUiState
import com.galdalor.android.identity.ThemeStyle
import com.galdalor.android.identity.TransactionsConfiguration2 as TransactionsConfiguration
import com.galdalor.android.identity.TransactionsRetryAction
import com.galdalor.android.identity.TransactionsScrollListener
import com.galdalor.android.identity.ViewBinder
import com.galdalor.android.identity.ViewBinderAdapter
import com.galdalor.android.identity.addMoneyEntryParams
import com.galdalor.android.identity.bindEmptyState
import com.galdalor.android.identity.bindErrorState
import com.galdalor.android.identity.bindGenericError
import com.galdalor.android.identity.gone
import com.galdalor.deferredresources.text.resolveToString
import com.galdalor.android.identity.visible
import com.galdalor.android.identity.withAlpha
import com.galdalor.android.identity.withdrawMoneyEntryParams
import com.galdalor.android.retail.journey.pockets.R
import com.galdalor.android.retail.journey.pockets.add_money.AddMoneyScreen
import com.galdalor.android.retail.journey.pockets.custom_views.EdgeCaseView
import com.galdalor.android.retail.journey.pockets.details.transactions.list.Action
import com.galdalor.android.retail.journey.pockets.details.transactions.list.FooterListState
import com.galdalor.android.retail.journey.pockets.details.transactions.list.LoadingAndCompletedFooterView
import com.galdalor.android.retail.journey.pockets.snackbar.SnackbarHandler
import com.galdalor.android.retail.journey.pockets.withdraw_money.WithdrawMoneyScreen
import com.galdalor.deferredresources.DeferredDimension
import com.galdalor.deferredresources.DeferredText
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textview.MaterialTextView

/**
 * The layout is inflated through the Fragment constructor argument, so there is no onCreateView
 * override and onViewCreated receives that inflated root.
 */
class PocketDetailsScreen : Fragment(R.layout.pocket_journey_pocket_details_screen) {

    /**
     * LazyThreadSafetyMode.NONE builds the value on first access without locking, so it must only
     * be touched from one thread; every access shown here is in lifecycle callbacks or click
     * listeners.
     */
    internal val pocketsViewModel: PocketsJourneyConfiguration by lazy(
        LazyThreadSafetyMode.NONE,
        PocketsJourneyConfigurationInitializer(this, null, null),
    )

    /**
     * Uses the same unlocked lazy mode; its initializer also receives a
     * PocketDetailsParamsProvider built from this fragment.
     */
    internal val transactionsViewModel: PocketTransactionsViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        PocketTransactionsViewModelInitializer(this, null, PocketDetailsParamsProvider(this)),
    )

    /**
     * Built when the fragment is constructed and kept for its whole life, across view recreation;
     * every transactions error snackbar is shown through it.
     */
    private val snackbarHandler = SnackbarHandler(this)

    /**
     * A getter, not a stored value: each use re-reads the configuration from pocketsViewModel, so
     * the first use also triggers that lazy initializer.
     */
    private val transactionsState: TransactionsConfiguration get() = pocketsViewModel.detailsScreenConfiguration.transactions

    /**
     * Built in initScrollListener and cleared in onDestroyView; the null check in
     * initScrollListener relies on that clearing so that a recreated view gets a fresh listener.
     */
    private var transactionsScrollListener: TransactionsScrollListener? = null
    private var binding: GoalDetailsViewHolder? = null
    /**
     * Valid only between bindViews and onDestroyView; outside that window the !! throws
     * NullPointerException, and the static getBinding throws in the same way.
     */
    internal val bindingOrThrow: GoalDetailsViewHolder get() = binding!!
    /**
     * Read with a safe call in showTransactionsList, so a list update that arrives while this is
     * null is skipped.
     */
    private var adapter: ViewBinderAdapter? = null
    /**
     * Both initScrollListener and bindPocketDetails dereference this with !!, so they must run
     * after bindViews has set it.
     */
    private var themeStyle: ThemeStyle? = null

    /**
     * Created on the first error snackbar rather than at fragment construction.
     */
    private val snackbarBuilder: SnackbarBuilder by lazy { SnackbarBuilder() }

    override fun onDestroyView() {
        transactionsScrollListener = null
        adapter = null
        // The listener is removed and the holder unbound while binding is still set, because
        // bindingOrThrow throws once binding is null. The cast selects the NestedScrollView
        // overload of setOnScrollChangeListener; a bare null would match the View overload too.
        bindingOrThrow.scrollView.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
        bindingOrThrow.unbind()
        binding = null
        themeStyle = null

        // The superclass runs last, after every reference to the old view has been dropped.
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so listeners are set again after each stop and start; each setter
        // replaces the earlier listener rather than adding another.
        bindListeners()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run first: initScrollListener reads themeStyle!! and bindingOrThrow, and only
        // bindViews sets them.
        bindViews(view)

        // Must run before the list below takes the fragment's adapter, otherwise the RecyclerView
        // would be given null.
        initAdapter()
        initScrollListener()
        bindingOrThrow.toolbar.navigationIcon =
            pocketsViewModel.detailsScreenConfiguration.navigationIcon.loadDrawable(requireContext())
        // The content description is optional; when the configuration has none, resolve is not
        // called and the toolbar gets null.
        bindingOrThrow.toolbar.navigationContentDescription =
            pocketsViewModel.detailsScreenConfiguration.navigationIconContentDescription?.resolve(requireContext())

        bindingOrThrow.transactionsList.apply {
            // Inside apply, a plain adapter would mean the RecyclerView's own property, so the
            // qualified this is needed to reach the fragment's field.
            adapter = this@PocketDetailsScreen.adapter
            // With no item animator, lists submitted in showTransactionsList are applied without
            // change animations.
            itemAnimator = null
            // The spacing comes from the theme attribute sizerSmall resolved in the list's
            // context; the decoration is added once per inflated RecyclerView.
            addItemDecoration(
                SpacingItemDecoration(DeferredDimension.Attribute(R.attr.sizerSmall).resolveAsSize(context)))
        }

        // The observer is tied to viewLifecycleOwner and is registered before initialize() runs,
        // so the first state produced after initialize() has a receiver; it gets this fragment and
        // the root view.
        transactionsViewModel.viewState.observe(viewLifecycleOwner, PocketDetailsEventHandler(this, view))
        // showErrorState's retry button calls this same method again.
        transactionsViewModel.initialize()
    }

    private fun bindViews(view: View) {
        // Every lookup ends in !!, so a layout missing any of these ids fails here with
        // NullPointerException at view creation rather than at first use.
        val toolbar: MaterialToolbar =
            view.findViewById(R.id.pocketsJourney_pocketDetailsScreen_toolbar)!!
        val appBarLayout: AppBarLayout =
            view.findViewById(R.id.pocketsJourney_pocketDetailsScreen_appBarLayout)!!
        // Taken from the toolbar's menu, not the view tree; findItem is a Java call, so assigning
        // its result to the non-null MenuItem type also fails here when the item is missing.
        val moreActionItem: MenuItem =
            toolbar.menu.findItem(R.id.pocketsJourney_pocketDetailsScreen_moreAction)
        val scrollView: NestedScrollView =
            view.findViewById(R.id.pocketsJourney_pocketDetailsScreen_scrollView)!!
        val goalImage: ShapeableImageView =
            view.findViewById(R.id.pocketsJourney_pocketDetailsScreen_mainImage)!!
        val goalCurrentAmount: MaterialTextView =
            view.findViewById(R.id.pocketsJourney_pocketDetailsScreen_goalCurrentAmount)!!
        val goalTotal: MaterialTextView =
            view.findViewById(R.id.pocketsJourney_pocketDetailsScreen_goalTotal)!!
        val goalDateIcon: ShapeableImageView =
            view.findViewById(R.id.pocketsJourney_pocketDetailsScreen_goalDateIcon)!!
        val goalDate: MaterialTextView =
            view.findViewById(R.id.pocketsJourney_pocketDetailsScreen_goalDate)!!
        val goalProgressIndicator: LinearProgressIndicator =
            view.findViewById(R.id.pocketsJourney_pocketDetailsScreen_goalProgressIndicator)!!
        val goalCompletionPercentage: MaterialTextView =
            view.findViewById(R.id.pocketsJourney_pocketDetailsScreen_goalCompletionPercentage)!!
        val goalCompletionIcon: ShapeableImageView =
            view.findViewById(R.id.pocketsJourney_pocketDetailsScreen_goalCompletionIcon)!!
        val firstActionIcon: ShapeableImageView =
            view.findViewById(R.id.pocketsJourney_pocketDetailsScreen_firstActionIcon)!!
        val secondActionIcon: ShapeableImageView =
            view.findViewById(R.id.pocketsJourney_pocketDetailsScreen_secondActionIcon)!!
        val firstActionTitle: MaterialTextView =
            view.findViewById(R.id.pocketsJourney_pocketDetailsScreen_firstActionTitle)!!
        val secondActionTitle: MaterialTextView =
            view.findViewById(R.id.pocketsJourney_pocketDetailsScreen_secondActionTitle)!!
        val interActionSpace: Space =
            view.findViewById(R.id.pocketsJourney_pocketDetailsScreen_interActionSpace)!!
        val transactionsContainer: LinearLayout =
            view.findViewById(R.id.pocketsJourney_pocketDetailsScreen_transactions)!!
        val transactionsTitle: MaterialTextView =
            view.findViewById(R.id.pocketsJourney_pocketDetailsScreen_transactions_title)!!
        val transactionsListContainer: MaterialCardView =
            view.findViewById(R.id.pocketsJourney_pocketDetailsScreen_transactions_container)!!
        val transactionsList: RecyclerView =
            view.findViewById(R.id.pocketsJourney_pocketDetailsScreen_transactionsList)!!
        val transactionsError: InlineAlert =
            view.findViewById(R.id.pocketsJourney_pocketDetailsScreen_transactions_error)!!
        val stateView: StateView =
            view.findViewById(R.id.pocketsJourney_pocketDetailsScreen_transactions_stateview)!!
        val transactionsStateViewContainer: MaterialCardView = view.findViewById(
            R.id.pocketsJourney_pocketDetailsScreen_transactions_stateview_container
        )!!
        val shimmerTransactionsView: MaterialCardView =
            view.findViewById(R.id.pocketsJourney_pocketDetailsScreen_transactions_loading)!!
        val footerLoadingView: LoadingAndCompletedFooterView =
            view.findViewById(R.id.accounts_transactions_journey_transactions_screen_footer_end)!!

        val emptyTransactionsContainer: MaterialCardView =
            view.findViewById(R.id.pocketsJourney_pocketDetailsScreen_emptyTransactionsContainer)!!
        val emptyTransactionsIcon: ImageView =
            view.findViewById(R.id.pocketsJourney_pocketDetailsScreen_emptyTransactionsIcon)!!
        val emptyTransactionsTitle: MaterialTextView =
            view.findViewById(R.id.pocketsJourney_pocketDetailsScreen_emptyTransactionsTitle)!!
        val emptyTransactionsSubtitle: MaterialTextView =
            view.findViewById(R.id.pocketsJourney_pocketDetailsScreen_emptyTransactionsSubtitle)!!
        val edgeCaseView: EdgeCaseView =
            view.findViewById(R.id.pocketsJourney_pocketDetailsScreen_edgeCaseView)!!

        val loadingView: ProgressBar =
            view.findViewById(R.id.pocketsJourney_pocketDetailsScreen_spinner)!!

        // Each dialog and the sheet is wrapped in Lazy, so its provider runs only when the value
        // is first needed, not while the views are being bound.
        val deletePocketWarningDialog = lazy(DeletePocketWarningDialogProvider(this))
        val deletePocketLoadingDialog = lazy(DeletePocketLoadingDialogProvider(this))
        val deletePocketErrorDialog = lazy(DeletePocketErrorDialogProvider(this))
        val moreOptionsSheet = lazy(MoreOptionsSheetProvider(this))
        val withdrawWarningDialog = lazy(WithdrawWarningDialogProvider(this))

        // The arguments are positional and must follow GoalDetailsViewHolder's parameter order;
        // the dialogs go in as error, warning, withdraw, sheet, loading, which is not the order
        // they are declared above.
        binding = GoalDetailsViewHolder(
            appBarLayout,
            toolbar,
            moreActionItem,
            scrollView,
            goalImage,
            goalCurrentAmount,
            goalTotal,
            goalDateIcon,
            goalDate,
            goalProgressIndicator,
            goalCompletionPercentage,
            goalCompletionIcon,
            firstActionIcon,
            secondActionIcon,
            firstActionTitle,
            secondActionTitle,
            interActionSpace,
            transactionsContainer,
            transactionsTitle,
            transactionsListContainer,
            transactionsList,
            footerLoadingView,
            shimmerTransactionsView,
            transactionsError,
            emptyTransactionsContainer,
            emptyTransactionsIcon,
            emptyTransactionsTitle,
            emptyTransactionsSubtitle,
            edgeCaseView,
            loadingView,
            stateView,
            transactionsStateViewContainer,
            deletePocketErrorDialog,
            deletePocketWarningDialog,
            withdrawWarningDialog,
            moreOptionsSheet,
            deletePocketLoadingDialog,
        )

        // Only the integer resource id is stored here; bindPocketDetails resolves it to a value
        // with a context later.
        themeStyle = ThemeStyle(
            toolbarBackgroundAlpha = IntegerSpec.Resource(R.integer.pocketsJourney_toolbarBackgroundAlpha),
        )
    }

    private fun MutableMap<Class<out Any>, ViewBinder<*>>.registerDelegate(binder: ViewBinder<*>) {
        // The binder is keyed by its itemClass; put overwrites, so a second binder with the same
        // itemClass replaces the first.
        put(binder.itemClass, binder)
    }

    private fun initAdapter() {
        // The map links each item class to its binder: section headers and pocket transactions.
        // PocketsTransactionsAdapter also receives pocketsViewModel and an empty lambda.
        val delegates = mutableMapOf<Class<out Any>, ViewBinder<*>>()
        delegates.registerDelegate(SectionHeaderAdapter())
        delegates.registerDelegate(PocketsTransactionsAdapter({}, pocketsViewModel))

        adapter = ViewBinderAdapter(delegates)
    }

    private fun initScrollListener() {
        // Creates at most one listener per view; onDestroyView clears the field so the next view
        // gets a new one.
        if (transactionsScrollListener == null) {
            // Twice the theme's actionBarSize: if the attribute resolves to 112, toolbarHeight is
            // 224. requireContext means the fragment must be attached at this point.
            val toolbarHeight = DeferredDimension.Attribute(android.R.attr.actionBarSize)
                .resolveExact(requireContext()) * 2
            transactionsScrollListener = TransactionsScrollListener(
                toolbarHeight = toolbarHeight,
                themeStyle = themeStyle!!,
                appBarLayout = bindingOrThrow.appBarLayout,
                toolbar = bindingOrThrow.toolbar,
                listView = bindingOrThrow.transactionsList,
                loadingDiffId = R.dimen.pocket_details_transactions_prefetchDistance,
                onNextPage = PocketDetailsNextPageAction(this),
            )
            // The listener goes on the outer NestedScrollView, not on the RecyclerView, so paging
            // is driven by scroll changes of the scroll view.
            bindingOrThrow.scrollView.setOnScrollChangeListener(transactionsScrollListener)
        }
    }

    private fun bindListeners() {
        bindingOrThrow.toolbar.setNavigationOnClickListener {
            // Leaves through the navigation controller, which pops this destination off the back
            // stack.
            findNavController().navigateUp()
        } // Handle backstack manually
        bindingOrThrow.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                // Returning true marks the click as handled; any other menu item returns false and
                // is left to other handlers.
                R.id.pocketsJourney_pocketDetailsScreen_moreAction -> {
                    bindingOrThrow.moreOptionsSheet.show()
                    true
                }

                else -> false
            }
        }
        // One listener is shared by icon and title, so a tap on either starts the same navigation;
        // the first slot always leads to add money and the second to withdraw, whichever action
        // items the configuration supplies.
        val addMoneyClickListener = View.OnClickListener { navigateToAddMoney() }
        bindingOrThrow.firstActionIcon.setOnClickListener(addMoneyClickListener)
        bindingOrThrow.firstActionTitle.setOnClickListener(addMoneyClickListener)
        val withdrawMoneyClickListener = View.OnClickListener { navigateToWithdrawMoney() }
        bindingOrThrow.secondActionIcon.setOnClickListener(withdrawMoneyClickListener)
        bindingOrThrow.secondActionTitle.setOnClickListener(withdrawMoneyClickListener)
    }

    /**
     * Bind data in the Transactions List
     */
    private fun showTransactionsList(state: ListUiState.Content) {
        bindingOrThrow.apply {
            // Every other transactions view is hidden before the list container is shown, so the
            // list never overlaps the error, state view, shimmer or empty view.
            transactionsError.isVisible = false
            transactionsStateViewContainer.isVisible = false
            shimmerTransactionsView.isVisible = false
            emptyTransactionsContainer.isVisible = false

            // The footer follows the state's footerState, so more pages can still show a loading
            // footer under the current items.
            footerLoadingView.setTransactionFooterVisibility(
                transactionsState,
                state.footerState,
            )
            transactionsListContainer.isVisible = true
            // The reset and the loading flag are applied in the completion callback, after the
            // adapter reports the new list is in place; a Loading footer marks the listener as
            // loading. With no adapter, neither the list nor the listener changes.
            adapter?.submitList(state.items) {
                transactionsScrollListener?.reset()
                transactionsScrollListener?.setLoading(state.footerState == FooterListState.Loading)
            }
        }
    }

    private fun navigateToAddMoney() {
        // Uses the graph action toward the add money screen, passing the Bundle built by
        // AddMoneyScreen.createArguments from AddMoneyEntryInitializer(this).
        findNavController().navigate(
            R.id.pocketsJourney_action_pocketDetailsScreen_to_addMoneyScreen,
            AddMoneyScreen.createArguments(
                addMoneyEntryParams(AddMoneyEntryInitializer(this)),
            ),
        )
    }

    /**
     * Internal because the companion's navigateToWithdrawMoneyScreen forwards to it; its params
     * come from PocketDetailsEntryInitializer(this).
     */
    internal fun navigateToWithdrawMoney() {
        findNavController().navigate(
            R.id.pocketsJourney_action_pocketDetailsScreen_to_withdrawMoneyScreen,
            WithdrawMoneyScreen.createArguments(
                withdrawMoneyEntryParams(PocketDetailsEntryInitializer(this)),
            ),
        )
    }

    /**
     * Bind data related to the Transactions Card and update it
     * from the given list state
     */
    private fun bindTransactionsState(state: ListUiState) {
        // Bind empty view
        bindingOrThrow.emptyTransactionsIcon.setImageDrawable(
            transactionsState.noTransactionsImage?.loadDrawable(requireContext()),
        )
        // The empty view is filled on every call, even for non-empty states, so switching to Empty
        // later needs no extra binding.
        val emptyTransactionsTitle = transactionsState.noTransactionsTitle.resolve(requireContext())
        bindingOrThrow.emptyTransactionsTitle.text = emptyTransactionsTitle
        val emptyTransactionsSubtitle = transactionsState
            .noTransactionsSubtitle
            .resolve(requireContext())
        bindingOrThrow.emptyTransactionsSubtitle.text = emptyTransactionsSubtitle
        // Title and subtitle are joined so the container is announced as one unit: "No
        // transactions" and "Try again later" become "No transactions\nTry again later".
        bindingOrThrow.emptyTransactionsContainer.contentDescription =
            "$emptyTransactionsTitle\n$emptyTransactionsSubtitle"

        // Bind transactions card and list views
        bindingOrThrow.transactionsTitle.isVisible = transactionsState.title != null
        // With no configured title the view is hidden and its text set to null.
        bindingOrThrow.transactionsTitle.text = transactionsState.title?.resolve(requireContext())

        // The inline alert is configured on every call, but it is shown only by
        // showTransactionsError when it takes the inline path.
        bindingOrThrow.transactionsError.apply {
            alertType = InlineAlert.Type.WARNING
            title = transactionsState.genericTransactionErrorTitle.resolve(context)
            subtitle = transactionsState.genericTransactionErrorDescription.resolve(context)
            linkText = transactionsState.genericTransactionErrorAction.resolve(context)
            // Each link click builds a new PocketDetailsReloadLambda for this fragment and invokes
            // it.
            setOnLinkClickListener { PocketDetailsReloadLambda(this@PocketDetailsScreen).invoke() }
            // Without a dismiss action the alert stays visible until another transactions state
            // hides it.
            showDismissAction = false
        }

        // Visibility is chosen last, after every card view already has its content.
        updateStateFromList(state)
    }

    /**
     * Bind data in the Screen's Main Content.
     * The View is populated with details of the pocket extracted from [StatusUiState.Content].
     * Binding of the transactions card follows.
     */
    internal fun bindPocketDetails(pocketState: StatusUiState.Content) {
        bindingOrThrow.apply {
            // This is the opposite of showLoadingState and showErrorState: the content and the
            // more menu item are shown, while the spinner and the edge-case view are hidden.
            scrollView.isVisible = true
            loadingView.isVisible = false
            edgeCaseView.isVisible = false
            moreActionMenuItem.isVisible = true
            // Surface color with the alpha from themeStyle, applied to both the toolbar and the
            // app bar so their backgrounds match.
            val toolbarBackgroundColor = TextColor.AttributeColor(R.attr.colorSurface)
                .withAlpha(themeStyle!!.toolbarBackgroundAlpha.resolve(requireContext()))
                .resolveColor(requireContext())
            toolbar.setBackgroundColor(toolbarBackgroundColor)
            appBarLayout.setBackgroundColor(toolbarBackgroundColor)
            // The app bar is expanded on every bind, so a toolbar collapsed by scrolling is
            // reopened when new details arrive.
            appBarLayout.setExpanded(true)

            toolbar.title = pocketState.title

            // A null icon clears the image rather than keeping an old one.
            mainImage.setImageDrawable(pocketState.icon?.loadDrawable(requireContext()))
            goalCurrentAmount.text = pocketState.currentAmountText
            val total = pocketState.totalText?.resolve(requireContext())
            // The total view is hidden when totalText is null, and its text is still set to that
            // null.
            goalTotal.isVisible = total != null
            goalTotal.text = total
            // The deadline icon is always loaded; whether it shows depends only on the date text
            // below.
            goalDateIcon.setImageDrawable(
                pocketsViewModel.detailsScreenConfiguration.goalDeadlineIcon.loadDrawable(
                    requireContext(),
                ),
            )
            val dateText = pocketState.dateText?.resolve(requireContext())
            goalDateIcon.isVisible = dateText != null
            goalDate.isVisible = dateText != null
            goalDate.text = dateText

            val progress = pocketState.progress
            goalProgressIndicator.isVisible = progress != null
            // If progress is a fractional number, toInt() drops the fraction, so 42.9 shows as 42.
            progress?.let { goalProgressIndicator.progress = it.toInt() }

            // The color is set only when one is given; otherwise the indicator keeps whatever
            // color it had before.
            pocketState.progressColor?.let {
                goalProgressIndicator.setIndicatorColor(it.resolveColor(requireContext()))
            }
            // Visibility follows progress, not percentageText, so with progress present and no
            // text the view shows empty.
            goalCompletionPercentage.isVisible = progress != null
            goalCompletionPercentage.text = pocketState.percentageText?.resolve(requireContext())
            pocketState.percentageColor?.resolveColorStateList(requireContext())?.let {
                goalCompletionPercentage.setTextColor(it)
            }
            goalCompletionIcon.setImageDrawable(
                pocketsViewModel.detailsScreenConfiguration.progressCompleteIcon.loadDrawable(
                    requireContext(),
                ),
            )
            // The completion icon is always loaded and shown only while the pocket is completed.
            goalCompletionIcon.isVisible = pocketState.completed

            val details = pocketsViewModel.detailsScreenConfiguration
            firstActionIcon.isVisible = details.firstActionItem != null
            secondActionIcon.isVisible = details.secondActionItem != null
            firstActionTitle.isVisible = details.firstActionItem != null
            secondActionTitle.isVisible = details.secondActionItem != null
            // The gap appears only when both actions exist; a single action has no spacer beside
            // it.
            interActionSpace.isVisible =
                details.firstActionItem != null && details.secondActionItem != null

            details.firstActionItem?.let {
                firstActionIcon.setImageDrawable(it.icon.loadDrawable(requireContext()))
                firstActionTitle.text = it.title.resolve(requireContext())
            }
            details.secondActionItem?.let {
                secondActionIcon.setImageDrawable(it.icon.loadDrawable(requireContext()))
                secondActionTitle.text = it.title.resolve(requireContext())
            }
            // The more action's icon and tooltip title are bound again on every details update,
            // along with its visibility above.
            moreActionMenuItem.icon =
                details.moreActionToolbarIcon.loadDrawable(requireContext())
            moreActionMenuItem.title =
                details.moreActionToolbarTooltipText.resolve(requireContext())

            // The transactions card is bound last, from the list state inside the same details
            // state.
            bindTransactionsState(pocketState.listState)
        }
    }

    internal fun showErrorState() {
        // Hiding the content and the more menu item means the options sheet cannot be opened from
        // the error screen.
        bindingOrThrow.scrollView.isVisible = false
        bindingOrThrow.loadingView.isVisible = false
        bindingOrThrow.edgeCaseView.isVisible = true
        bindingOrThrow.moreActionMenuItem.isVisible = false

        // The retry button calls transactionsViewModel.initialize(), the same call made in
        // onViewCreated.
        bindingOrThrow.edgeCaseView.bindGenericError(
            pocketsViewModel,
            View.OnClickListener { transactionsViewModel.initialize() },
        )
    }

    internal fun showLoadingState() {
        // Only the spinner stays visible; the more menu item is hidden here as well and is shown
        // again by bindPocketDetails.
        bindingOrThrow.scrollView.isVisible = false
        bindingOrThrow.loadingView.isVisible = true
        bindingOrThrow.edgeCaseView.isVisible = false
        bindingOrThrow.moreActionMenuItem.isVisible = false
    }

    private fun showEdgeCase(
        drawable: Drawable,
        title: String,
        subtitle: String,
    ) {
        bindingOrThrow.apply {
            // The empty flavour of the state view has no action button; the inline alert and the
            // simple empty container are hidden first.
            transactionsStateViewContainer.isVisible = true
            transactionsError.isVisible = false
            emptyTransactionsContainer.isVisible = false
            transactionsStateView.bindEmptyState(drawable, title, subtitle)
        }
    }

    private fun showStateView(
        title: String,
        subtitle: String,
        actionText: String,
        onClick: () -> Unit = {},
    ) {
        bindingOrThrow.apply {
            // The error flavour of the state view; onClick defaults to a no-op and is wrapped so
            // that the state view's click calls it.
            transactionsStateViewContainer.isVisible = true
            transactionsError.isVisible = false
            emptyTransactionsContainer.isVisible = false
            transactionsStateView.bindErrorState(title, subtitle, actionText) { onClick() }
        }
    }

    private fun updateStateFromList(state: ListUiState) {
        // Only Hidden removes the whole card; in that case the when does nothing, so the inner
        // views keep their previous visibility.
        bindingOrThrow.transactionsContainer.isVisible = state !is ListUiState.Hidden
        when (state) {
            is ListUiState.Loading -> showTransactionsLoading()
            is ListUiState.Content -> showTransactionsList(state)
            is ListUiState.Empty -> showTransactionsEmptyState()
            is ListUiState.Error -> showTransactionsError(state)
            else -> Unit
        }
    }

    private fun showTransactionsLoading() {
        bindingOrThrow.apply {
            transactionsError.isVisible = false
            transactionsStateViewContainer.isVisible = false
            emptyTransactionsContainer.isVisible = false
            transactionsListContainer.isVisible = false
            shimmerTransactionsView.isVisible = true
            footerLoadingView.setTransactionFooterVisibility(
                transactionsState,
                FooterListState.NotVisible,
            )
        }
    }

    private fun showTransactionsEmptyState() {
        // The inline alert is hidden before either empty path is chosen.
        bindingOrThrow.transactionsError.gone()
        // switchToStateView picks the full state view over the simple empty container; the !! on
        // the drawable throws if the configured image loads as null.
        if (pocketsViewModel.detailsScreenConfiguration.transactions.switchToStateView) {
            showEdgeCase(
                pocketsViewModel.detailsScreenConfiguration.transactions
                    .noTransactionsStateViewImage
                    .loadDrawable(requireContext())!!,
                pocketsViewModel.detailsScreenConfiguration.transactions
                    .noTransactionsStateViewTitle
                    .resolveToString(requireContext()),
                pocketsViewModel.detailsScreenConfiguration.transactions
                    .noTransactionsStateViewDescription
                    .resolveToString(requireContext()),
            )
        } else {
            bindingOrThrow.emptyTransactionsContainer.visible()
        }
        // In both empty paths the list and the shimmer are hidden and the footer is turned off.
        bindingOrThrow.transactionsListContainer.gone()
        bindingOrThrow.shimmerTransactionsView.gone()
        bindingOrThrow.footerLoadingView.setTransactionFooterVisibility(
            transactionsState,
            FooterListState.NotVisible,
        )
    }

    private fun showTransactionsError(state: ListUiState.Error) {
        // An error with no items already loaded replaces the card with an error view; with items
        // on screen, the list stays and only a snackbar reports the error.
        if (state.listItems.isEmpty()) {
            if (pocketsViewModel.detailsScreenConfiguration.transactions.switchToStateView) {
                // TransactionsRetryAction(this) is passed as the state view's button action.
                showStateView(
                    pocketsViewModel.detailsScreenConfiguration.transactions
                        .genericTransactionErrorStateViewTitle
                        .resolveToString(requireContext()),
                    pocketsViewModel.detailsScreenConfiguration.transactions
                        .genericTransactionErrorStateViewDescription
                        .resolveToString(requireContext()),
                    pocketsViewModel.detailsScreenConfiguration.transactions
                        .genericTransactionErrorStateViewAction
                        .resolveToString(requireContext()),
                    TransactionsRetryAction(this),
                )
            } else {
                bindingOrThrow.transactionsError.visible()
            }
            bindingOrThrow.emptyTransactionsContainer.gone()
            bindingOrThrow.transactionsListContainer.gone()
            bindingOrThrow.shimmerTransactionsView.gone()
        } else {
            // The snackbar's retry button sends Action.OnNextPage, retrying the next page rather
            // than reloading everything.
            showErrorSnackbar(transactionsState.genericTransactionErrorTitle)

            // The list itself is unchanged here, so the listener is reset and flagged directly
            // rather than through a submitList callback.
            transactionsScrollListener?.reset()
            transactionsScrollListener?.setLoading(state.footerState == FooterListState.Loading)
        }
        // The footer follows the error's footerState in both branches.
        bindingOrThrow.footerLoadingView.setTransactionFooterVisibility(
            transactionsState,
            state.footerState,
        )
    }

    private fun showErrorSnackbar(title: DeferredText) {
        // The snackbar is built against requireView(), so this may only run while the view exists;
        // the retry title is paired with its click listener.
        snackbarHandler.show(
            snackbarBuilder.build(
                requireView(),
                title,
                pocketsViewModel.retryButtonTitle to View.OnClickListener {
                    transactionsViewModel.handle(Action.OnNextPage)
                },
            ),
        )
    }

    internal fun showDeleteLoading() {
        // Shows the lazily created dialog taken from the binding.
        bindingOrThrow.deletePocketLoadingDialog.show()
    }

    internal fun showDeleteError() {
        // The loading dialog is dismissed before the error dialog opens, so the two are never
        // shown together.
        bindingOrThrow.deletePocketLoadingDialog.dismiss()
        bindingOrThrow.deletePocketErrorDialog.show()
    }

    internal fun showDeleteWarning() {
        // Shows the lazily created warning dialog taken from the binding.
        bindingOrThrow.deletePocketWarningDialog.show()
    }

    internal fun showDeleteSnackbar(view: View) {
        // The loading dialog is closed before the success message and the navigation.
        bindingOrThrow.deletePocketLoadingDialog.dismiss()

        Snackbar
            .make(view.rootView, pocketsViewModel.detailsScreenConfiguration.deleteSuccessAlertText.resolve(requireContext()), Snackbar.LENGTH_LONG)
            .apply {
                // The snackbar's view is shifted vertically by the dimen's pixel value, which
                // resources.getDimension returns as a float.
                this.view.translationY = resources.getDimension(R.dimen.pocket_details_action_delete_snackBar_marginBottom)
            }
            .show()
        // The snackbar is made on view.rootView before the screen navigates up.
        findNavController().navigateUp()
    }

    companion object {
        /**
         * Key under which createArguments stores the entry params.
         */
        private const val EXTRA_KEY = "pocketDetailsScreen_entryParams"

        // The screen's members as its Java helpers (PocketDetailsEventHandler, the dialog providers) call them.
        @JvmStatic fun getTransactionsViewModel(screen: PocketDetailsScreen) = screen.transactionsViewModel
        /**
         * Returns the lazily built configuration, creating it on first call.
         */
        @JvmStatic fun getPocketsViewModel(screen: PocketDetailsScreen) = screen.pocketsViewModel
        /**
         * Goes through bindingOrThrow, so this throws when the screen has no view.
         */
        @JvmStatic fun getBinding(screen: PocketDetailsScreen) = screen.bindingOrThrow
        /**
         * Each of these forwards to the matching internal method of the given screen and adds no
         * logic of its own.
         */
        @JvmStatic fun showLoadingStateListener(screen: PocketDetailsScreen) = screen.showLoadingState()
        @JvmStatic fun showErrorStateListener(screen: PocketDetailsScreen) = screen.showErrorState()
        @JvmStatic fun bindPocketDetailsListener(screen: PocketDetailsScreen, state: StatusUiState.Content) =
            screen.bindPocketDetails(state)
        @JvmStatic fun showDeleteWarningListener(screen: PocketDetailsScreen) = screen.showDeleteWarning()
        @JvmStatic fun showDeleteLoadingListener(screen: PocketDetailsScreen) = screen.showDeleteLoading()
        @JvmStatic fun showDeleteErrorListener(screen: PocketDetailsScreen) = screen.showDeleteError()
        @JvmStatic fun showDeleteSnackbarListener(screen: PocketDetailsScreen, view: View) = screen.showDeleteSnackbar(view)
        @JvmStatic fun navigateToWithdrawMoneyScreen(screen: PocketDetailsScreen) = screen.navigateToWithdrawMoney()

        @JvmStatic
        fun createArguments(entryParams: PocketDetailsEntryParams): Bundle {
            // bundleOf throws IllegalArgumentException when the value's type cannot be stored in a
            // Bundle.
            return bundleOf(EXTRA_KEY to entryParams)
        }
    }
}
