/*
 * Shows the details of one product as a fragment with a collapsing app bar, a summary stack and
 * rendered rows of sections. onViewCreated binds the views, styles the toolbar, observes
 * arrangementViewModel.state through a FunctionObserver-wrapped handler and then calls
 * loadInitialState. bindSections clears and re-renders the rows, then connects each row mediator's
 * LiveData and the view model's selection, title and sections LiveData to handler objects that
 * receive this screen, all bound to viewLifecycleOwner. rowActionMediatorsContainer is shared
 * state: it is set only by bindSections and read by copyToClipboard and the share result callback,
 * so those need bindSections to have run first. The companion builds argument bundles and exposes
 * static accessors and run wrappers so code outside the class can read the fields and call the
 * internal methods.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.account_details

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.galdalor.android.design.header.SummaryStackView
import com.galdalor.android.design.state.StateView
import com.galdalor.android.identity.AccessibilityHeadingDelegate
import com.galdalor.android.identity.AccountDetailsQueryHandler
import com.galdalor.android.identity.AccountDetailsRowBinder
import com.galdalor.android.identity.AccountDetailsSection2
import com.galdalor.android.identity.AccountDetailsState
import com.galdalor.android.identity.ScreenState2
import com.galdalor.android.identity.AccountDetailsStateHandler2
import com.galdalor.android.identity.AccountDetailsTextHandler
import com.galdalor.android.identity.AccountDetailsUpdateHandler
import com.galdalor.android.identity.AccountDetailsViewModelProvider
import com.galdalor.android.identity.AccountDetailsArgsProvider
import com.galdalor.android.identity.AccountUsageRepresentation
import com.galdalor.android.identity.ConfigurationScopeLazy
import com.galdalor.android.identity.CopyHandler
import com.galdalor.android.identity.ExternalActionHandler
import com.galdalor.android.identity.FunctionObserver
import com.galdalor.android.identity.LoanInfo
import com.galdalor.android.identity.MaskableAttributeHandler
import com.galdalor.android.identity.NavigatorLazy
import com.galdalor.android.identity.journeyInstanceQualifier
import com.galdalor.android.identity.AccountDetailsNavControllerProvider
import com.galdalor.android.identity.ParcelHolder
import com.galdalor.android.identity.AccountDetailsStateProvider
import com.galdalor.android.identity.RevealHandler
import com.galdalor.android.identity.RowActionMediators
import com.galdalor.android.identity.AccountDetailsStateProvider2
import com.galdalor.android.identity.RowActionFlags
import com.galdalor.android.identity.SectionsRenderer
import com.galdalor.android.identity.SectionsModelInitializer
import com.galdalor.android.identity.ShareHandler
import com.galdalor.android.identity.AccountDetailsArgsFactory
import com.galdalor.android.identity.FragmentScopeLazy
import com.galdalor.android.identity.focusSummaryStack
import com.galdalor.android.identity.SummaryStackItem
import com.galdalor.android.identity.TextColor
import com.galdalor.android.identity.AccountDetailsTitleSupplier
import com.galdalor.android.identity.TooltipHandler
import com.galdalor.android.identity.PayloadSerializer
import com.galdalor.android.identity.AccountDetailsNavigationLambda
import com.galdalor.android.identity.toExportedProduct
import com.galdalor.android.identity.FragmentTrackerKt
import org.koin.android.ext.android.getKoin
import com.galdalor.android.retail.journey.accounts_and_transactions.R
import com.galdalor.android.retail.journey.accounts_and_transactions.snackbar.SnackbarHandler
import com.galdalor.deferredresources.DeferredDimension
import com.galdalor.deferredresources.DeferredText
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import kotlin.LazyThreadSafetyMode
import kotlin.math.abs

/**
 * The Fragment(layoutId) constructor inflates the layout itself; the lateinit view fields below
 * are assigned only in onViewCreated, so nothing may read them before that.
 */
class AccountDetailsScreen : Fragment(R.layout.accounts_transactions_journey_account_details_screen) {

    /**
     * Replaced on each onViewCreated, so after a view is recreated these point at the new view
     * hierarchy.
     */
    internal lateinit var toolbar: MaterialToolbar
    private lateinit var sectionsContainer: LinearLayout
    internal lateinit var headerView: ViewGroup
    internal lateinit var summaryStackView: SummaryStackView
    internal lateinit var scrollView: NestedScrollView
    internal lateinit var appBar: AppBarLayout
    internal lateinit var stateView: StateView
    internal lateinit var progressBar: ProgressBar
    private lateinit var rootView: ViewGroup

    /**
     * Assigned only in bindSections; reading it earlier, as copyToClipboard, handleShareResult or
     * peekRowModelContainer do, throws UninitializedPropertyAccessException.
     */
    internal lateinit var rowActionMediatorsContainer: RowActionMediators
    /**
     * Replaced on every bindSections call with the list that was just rendered.
     */
    internal lateinit var sections: List<AccountDetailsSection2>
    /**
     * Null means bindSections drew no card above the sections.
     */
    private var sectionsConfig: AccountUsageRepresentation? = null

    /** Offset listener of [appBar], removed again in [onDestroyView]. */
    internal var offsetListener: AppBarLayout.OnOffsetChangedListener? = null

    // --- ViewModel Setup ---

    internal val scope by lazy(LazyThreadSafetyMode.NONE, AccountDetailsStateProvider2(this, null, null))

    /** Scope from which the dependencies below are resolved. */
    private val parentScope by lazy(AccountDetailsStateProvider(this))

    /** Configuration of the screen. */
    internal val viewModel by lazy(LazyThreadSafetyMode.NONE, ConfigurationScopeLazy(this, parentScope, null))

    /** Shared ViewModel that provides the currently selected product. */
    internal val sharedViewModel by lazy(AccountDetailsArgsFactory(this))

    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so the first access must not race between
     * threads; here it is first touched on the main thread in onViewCreated.
     */
    internal val arrangementViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        AccountDetailsViewModelProvider(this, parentScope, AccountDetailsArgsProvider(this)),
    )
    /**
     * Created eagerly with the fragment; every snackbar from showSnackbar goes through this one
     * instance.
     */
    private val snackbarHandler = SnackbarHandler()
    /**
     * Used only to build snackbars; when parentScope is null the qualifier falls back to
     * AccountDetailsState.EmptyState.
     */
    private val rowModel by lazy(LazyThreadSafetyMode.NONE, FragmentScopeLazy(this, journeyInstanceQualifier(parentScope ?: AccountDetailsState.EmptyState), null))
    /**
     * Computed once on first access with the default synchronized lazy, then reused by the offset
     * listener and the summary content description.
     */
    internal val title: CharSequence by lazy(AccountDetailsTitleSupplier(this))
    /**
     * Uses the same qualifier fallback as rowModel and is resolved on the first back-navigation
     * click.
     */
    private val navigator by lazy(
        LazyThreadSafetyMode.NONE,
        NavigatorLazy(this, journeyInstanceQualifier(parentScope ?: AccountDetailsState.EmptyState), AccountDetailsNavControllerProvider(this)),
    )

    internal val sectionsModel by lazy(
        LazyThreadSafetyMode.NONE,
        SectionsModelInitializer(this, parentScope, null),
    )

    /** Tracking session, if tracking is available. */
    private val trackingSession: PayloadSerializer? by lazy { getKoin().getOrNull<PayloadSerializer>() }

    /**
     * The launcher is registered as a field initializer because activity result launchers must be
     * registered before the fragment is created. The share result itself is ignored, and any
     * return from the share sheet completes the share (share mediator).
     */
    private val shareLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { handleShareResult(it) }

    /**
     * The order matters: views are bound first, bindToolbar needs toolbar and viewModel, and the
     * state observer is attached before loadInitialState so the handler receives the state that
     * loading produces.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each lookup is forced with !!, so a layout that lacks one of these ids fails here at
        // view creation rather than later.
        toolbar = view.findViewById(R.id.accountsAndTransactionsJourney_accountDetailsScreen_toolbar)!!
        appBar = view.findViewById(R.id.accountsAndTransactionsJourney_accountDetailsScreen_appBarLayout)!!
        sectionsContainer =
            view.findViewById(R.id.accountsAndTransactionsJourney_accountDetailsScreen_sectionsContainer)!!
        stateView = view.findViewById(R.id.accountsAndTransactionsJourney_accountDetailsScreen_stateView)!!
        progressBar = view.findViewById(R.id.accountsAndTransactionsJourney_accountDetailsScreen_progressBar)!!
        headerView = view.findViewById(R.id.accountsAndTransactionsJourney_accountDetailsScreen_headerView)!!
        summaryStackView = view.findViewById(R.id.transactionsJourney_summaryStackView)!!
        scrollView = view.findViewById(R.id.accountsAndTransactionsJourney_accountDetailsScreen_scrollView)!!
        rootView = view.findViewById(R.id.accountsAndTransactionsJourney_accountDetailsScreen_root)!!

        // This is the first shown access to viewModel, so the configuration is resolved from
        // parentScope at this point.
        bindToolbar()

        // FunctionObserver wraps AccountDetailsStateHandler2 as the observer; binding to
        // viewLifecycleOwner stops delivery once the view is destroyed.
        arrangementViewModel.state.observe(viewLifecycleOwner, FunctionObserver(AccountDetailsStateHandler2(this)))
        arrangementViewModel.loadInitialState()
    }

    /**
     * Runs on every start, so screen details are tracked again each time the fragment comes back
     * to the started state.
     */
    override fun onStart() {
        super.onStart()
        // Copied to a local because a delegated property can't be smart-cast; when Koin has no
        // PayloadSerializer nothing is tracked.
        val tracker = trackingSession
        if (tracker != null) {
            // Journey and screen names come from the observability configuration; a null selected
            // product is passed on as null through the safe call.
            FragmentTrackerKt.trackScreenDetails(
                this,
                tracker,
                viewModel.observabilityConfiguration.journeyName,
                viewModel.observabilityConfiguration.accountsObservabilityConfiguration.detailsScreenName,
                sharedViewModel.product?.toExportedProduct(),
            )
        }
    }

    /** Removes the offset listener from the app bar and clears it. */
    override fun onDestroyView() {
        // Clearing the field drops the listener, which holds this view's toolbar and app bar, so a
        // recreated view starts without one until setOffsetListener stores a new one.
        appBar.removeOnOffsetChangedListener(offsetListener)
        offsetListener = null
        super.onDestroyView()
    }

    /**
     * Renders the given [sections] and wires the observers for the row actions.
     *
     * @param actionFlags - Flags that enable or disable row actions.
     * @param productData - The data of the shown product.
     */
    internal fun bindSections(
        sections: List<AccountDetailsSection2>,
        sectionsConfig: AccountUsageRepresentation?,
        actionFlags: ScreenState2.Success.ActionFlags,
        productData: ScreenState2.Success.ProductData,
    ) {
        // Clears previously rendered rows so that repeated calls replace the content instead of
        // appending to it.
        sectionsContainer.removeAllViews()
        this.sections = sections
        this.sectionsConfig = sectionsConfig
        // A new renderer is made for each call, writing into sectionsContainer with the screen
        // configuration.
        val renderer = SectionsRenderer(sectionsContainer, viewModel)
        // With a null sectionsConfig no card is drawn and only the sections are rendered.
        sectionsConfig?.let {
            renderer.renderCard(
                it.section1,
                it.section2,
                it.section3,
                it.shouldShowProgressBar,
                it.progressBarAccessibilityLabel,
            )
        }

        // Unmasking follows actionFlags; the second and fourth flags both follow hasProductLoader;
        // the third is true only for a LoanInfo product when hasDetailsUseCase is true, so a
        // non-loan product gives false there whatever the use case.
        rowActionMediatorsContainer = renderer.renderSections(
            sections,
            RowActionFlags(
                actionFlags.isUnMaskingEnabled,
                arrangementViewModel.hasProductLoader,
                productData.product is LoanInfo && arrangementViewModel.hasDetailsUseCase,
                arrangementViewModel.hasProductLoader,
            ),
        )
        rowActionMediatorsContainer.apply {
            // Set up the various callbacks and observers for individual rows represented by the Mediators.
            attributeMediator.unmaskRequests.observe(
                viewLifecycleOwner,
                FunctionObserver(MaskableAttributeHandler(this@AccountDetailsScreen)),
            )
            // The two copy streams go to different handlers: the attribute to CopyHandler and the
            // value to ExternalActionHandler.
            copyMediator.attribute.observe(viewLifecycleOwner, FunctionObserver(CopyHandler(this@AccountDetailsScreen)))
            copyMediator.value.observe(
                viewLifecycleOwner,
                FunctionObserver(ExternalActionHandler(this@AccountDetailsScreen)),
            )
            tooltipMediator.selection.observe(viewLifecycleOwner, FunctionObserver(TooltipHandler(this@AccountDetailsScreen)))
            // bindSections can run more than once for the same view, so old observers are removed
            // first; without this each call would add another observer and the handler would run
            // several times per emission.
            arrangementViewModel.selection.removeObservers(viewLifecycleOwner)
            arrangementViewModel.selection.observe(
                viewLifecycleOwner,
                FunctionObserver(AccountDetailsRowBinder(this@AccountDetailsScreen)),
            )
            arrangementViewModel.title.removeObservers(viewLifecycleOwner)
            arrangementViewModel.title.observe(
                viewLifecycleOwner,
                FunctionObserver(AccountDetailsTextHandler(this@AccountDetailsScreen)),
            )
            arrangementViewModel.sections.removeObservers(viewLifecycleOwner)
            arrangementViewModel.sections.observe(
                viewLifecycleOwner,
                FunctionObserver(AccountDetailsUpdateHandler(this@AccountDetailsScreen)),
            )
            // The handler keeps the productData passed to this call, not whatever data a later
            // call brings.
            unmaskMediator.events.observe(
                viewLifecycleOwner,
                FunctionObserver(AccountDetailsNavigationLambda(this@AccountDetailsScreen, productData)),
            )
            // Reveal events are only observed for loans.
            if (productData.product is LoanInfo) {
                revealMediator.action.observe(
                    viewLifecycleOwner,
                    FunctionObserver(RevealHandler(this@AccountDetailsScreen, productData)),
                )
            }
            // Share events get the same productData; the result of the share sheet comes back
            // through shareLauncher to handleShareResult.
            shareMediator.events.observe(
                viewLifecycleOwner,
                FunctionObserver(ShareHandler(this@AccountDetailsScreen, productData)),
            )
        }
    }

    /**
     * Called when the back navigation button is clicked in the toolbar.
     */
    private fun navigateBack(view: View) {
        // navigator is resolved on the first click, with this screen's nav controller provider.
        navigator.navigate()
    }

    /** Binds the given [summary] to the summary. */
    internal fun bindSummary(summary: List<SummaryStackItem>) {
        // Made visible before the rows are set, so the summary shows as soon as it has content.
        summaryStackView.isVisible = true
        summaryStackView.setSummaryStackRows(summary)
        // The header itself is not important for accessibility.
        headerView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        // setAccessibilityDelegate replaces any delegate set on summaryStackView before, so
        // repeated calls leave just one delegate.
        ViewCompat.setAccessibilityDelegate(
            summaryStackView,
            AccessibilityHeadingDelegate(),
        )
    }

    /** Sets the navigation icon, description and colors of the toolbar. */
    private fun bindToolbar() {
        // Without a configured icon the navigation icon is set to null, which removes it from the
        // toolbar.
        toolbar.navigationIcon = viewModel.accountsScreen.accountDetailsScreenBackNavigationIcon?.loadDrawable(toolbar.context)
        toolbar.setNavigationContentDescription(
            viewModel.homeUpActionAccessibilityText.resolve(toolbar.context),
        )
        // Background and title colors are applied only when configured; otherwise the colors from
        // the layout stay.
        viewModel.toolbarBackgroundColorStaticState?.resolveColor(requireContext())?.let(toolbar::setBackgroundColor)
        viewModel.toolbarTitleTextColor?.resolveColor(requireContext())?.let(toolbar::setTitleTextColor)
        // navigateBack takes a View so it fits the click listener signature as a method reference.
        toolbar.setNavigationOnClickListener(::navigateBack)
    }

    /** Observes results sent back to this screen through the saved state of the current back stack entry. */
    internal fun observeResults() {
        // Each safe call stops at null, so with no current back stack entry nothing is observed; a
        // Boolean stored under RESULT_KEY on this entry's saved state reaches
        // AccountDetailsQueryHandler, and each call adds one more observer.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>(RESULT_KEY)?.observe(
            viewLifecycleOwner,
            FunctionObserver(AccountDetailsQueryHandler(this@AccountDetailsScreen)),
        )
    }

    /** Handles the result of the share sheet. */
    private fun handleShareResult(
        result: ActivityResult,
    ) = rowActionMediatorsContainer.shareMediator.perform()

    /**
     * Creates a listener that updates the color, title and elevation of the [toolbar] depending on whether
     * the [appBar] is fully collapsed.
     */
    internal fun createOffsetListener(): AppBarLayout.OnOffsetChangedListener {
        // Colors and elevation are resolved once when the listener is built, not on each offset
        // change; the collapsed color falls back to the theme's colorSurface and the static one to
        // transparent.
        val scrolledToolbarColor = (
            viewModel.toolbarBackgroundColorCollapsedState
                ?: TextColor.AttributeColor(R.attr.colorSurface)
            ).resolveColor(toolbar.context)
        val staticToolbarColor = (
            viewModel.toolbarBackgroundColorStaticState
                ?: TextColor.ColorResource(android.R.color.transparent)
            ).resolveColor(toolbar.context)
        val toolbarElevation = DeferredDimension.Attribute(R.attr.elevationMedium).resolveExact(appBar.context)

        // The update is posted to the app bar's message queue, so the toolbar changes after the
        // current offset callback returns rather than inside it.
        return AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            appBarLayout.post {
                // verticalOffset is 0 when fully expanded and negative while collapsing; with
                // totalScrollRange 200, an offset of -200 counts as collapsed and -199 does not,
                // and a range of 0 counts as collapsed at any offset.
                val collapsed = abs(verticalOffset) >= appBarLayout.totalScrollRange

                toolbar.setBackgroundColor(if (collapsed) scrolledToolbarColor else staticToolbarColor)
                // The title shows only while collapsed and is cleared to an empty string when the
                // bar expands.
                toolbar.title = if (collapsed) title else ""

                // Handle toolbar elevation
                appBarLayout.translationZ = if (viewModel.toolbarElevationDisplayed && collapsed) {
                    toolbarElevation
                } else {
                    0f
                }
            }
        }
    }

    /** Copy [text] to clipboard. */
    internal fun copyToClipboard(text: DeferredText) {
        val clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Label", text.resolve(requireContext()))
        clipboard.setPrimaryClip(clip)

        // Without a configured copiedMessage no snackbar appears, but the text is still copied and
        // the mediator is still told.
        viewModel.accountsScreen.copiedMessage?.let {
            showSnackbar(text = it)
        }
        // Told only after the clip is set, and it needs bindSections to have run, because the
        // container is read here.
        rowActionMediatorsContainer.copyMediator.copyValue()
    }

    /**
     * Displays a Snackbar with the given [withRetry], [text], and [attribute].
     *
     * @param withRetry - True if the Snackbar gets a retry action.
     * @param text - The text for the Snackbar.
     * @param attribute - The [MaskableAttribute] that the retry action toggles.
     */
    internal fun showSnackbar(
        withRetry: Boolean = false,
        text: DeferredText,
        attribute: MaskableAttribute? = null,
    ) {
        // rowModel builds the snackbar on rootView, and the action comes from createRevealAction,
        // which is null unless a retry was asked for.
        val snackbar = rowModel.makeSnackbar(
            rootView,
            text,
            createRevealAction(withRetry, attribute),
        )
        // Every snackbar goes through the single handler held by this screen.
        snackbarHandler.showSnackbar(snackbar)
    }

    /**
     * Creates the retry action of the Snackbar.
     *
     * @param withRetry - True if the Snackbar gets a retry action.
     * @param attribute - The [MaskableAttribute] that the retry action toggles.
     * @return The retry title and click listener, or null if no retry action is needed.
     */
    private fun createRevealAction(
        withRetry: Boolean,
        attribute: MaskableAttribute?,
    ) = if (withRetry && attribute != null) {
        // A click sends the same attribute back to processAttribute; withRetry true with a null
        // attribute gives no action, and so does withRetry false.
        viewModel.retryButtonTitle to View.OnClickListener { arrangementViewModel.processAttribute(attribute) }
    } else {
        null
    }

    /**
     * Opens the share sheet for the given text.
     *
     * @param itemTitle Text to share
     */
    internal fun shareText(itemTitle: String) {
        // A plain-text ACTION_SEND intent carrying only the given text.
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, itemTitle)
        }
        // Launched through the launcher registered at construction, so any return from the sheet
        // runs handleShareResult.
        shareLauncher.launch(shareIntent)
    }

    /** Builds the text to share from the titles and values of the rows of the [section]. */
    internal fun buildShareText(section: AccountDetailsSection2): String {
        // Each row adds its title and a newline; a row with a value adds the value and a blank
        // line. Rows ("Name","A") and ("Note", null) give "Name\nA\n\nNote\n", and an empty
        // section gives "".
        val shareText = StringBuilder()
        section.rows.forEach { row ->
            shareText.append(row.title.resolve(requireContext()))
            shareText.append("\n")
            row.value?.let {
                shareText.append(it.resolve(requireContext()))
                shareText.append("\n")
                shareText.append("\n")
            }
        }
        return shareText.toString()
    }

    /**
     * Updates the content description on the summary view.
     *
     * @param summary The content description of the summary stack or null, if the content
     * description needs to be reset.
     */
    internal fun updateSummaryDescription(
        summary: List<DeferredText>?,
    ) {
        // A null list sets the description to null, resetting it; otherwise it starts with title
        // and adds ", " before each item, so title "Savings" with items "10" and "Active" gives
        // "Savings, 10, Active", and an empty list gives just the title.
        summaryStackView.contentDescription = summary?.let {
            StringBuilder(title).apply {
                it.forEach { item ->
                    append(", ")
                    append(item.resolve(summaryStackView.context))
                }
            }
        }
        // focusSummaryStack waits until the lifecycle is at least resumed and is cancelled if the
        // lifecycle is destroyed first.
        lifecycleScope.launchWhenResumed { focusSummaryStack() }
    }

    /**
     * Builds the argument bundles for the two ways of opening the screen and holds the static
     * accessors.
     */
    companion object BundleFactory {
        @JvmField
        val EXTRA_ACCOUNT_DETAILS_ARGS: String = "extra_account_details_args"
        private const val EXTRA_ACCOUNT_DETAILS_ARGS_ID = "extra_account_details_args_id"
        /**
         * Key under which observeResults looks for a Boolean result in the saved state.
         */
        private const val RESULT_KEY = "AccountDetailsScreen.resultKey"

        /**
         * Creates the arguments of the screen from the given [args].
         *
         * @return A configured [Bundle].
         */
        @JvmStatic
        fun createArgsBundle(args: ParcelHolder): Bundle {
            // Each factory writes only its own key, so a bundle from here has no id and a bundle
            // from createArgsBundleFromId has no parcel.
            return Bundle().apply {
                putParcelable(EXTRA_ACCOUNT_DETAILS_ARGS, args)
            }
        }

        /**
         * Creates the arguments of the screen from the given [arrangementId].
         *
         * @return A configured [Bundle].
         */
        @JvmStatic
        fun createArgsBundleFromId(arrangementId: String): Bundle {
            // The arrangement id is stored as a plain string under the private id key.
            return bundleOf(
                EXTRA_ACCOUNT_DETAILS_ARGS_ID to arrangementId,
            )
        }

        // Accessors of the screen's state for its decompiled Java lambdas (AccountDetailsStateHandler2 and the others).
        @JvmStatic fun peekAppBar(screen: AccountDetailsScreen): AppBarLayout = screen.appBar
        /**
         * These accessors return the fields as they are; reading a lateinit view before
         * onViewCreated throws.
         */
        @JvmStatic fun peekToolbar(screen: AccountDetailsScreen): MaterialToolbar = screen.toolbar
        @JvmStatic fun peekTitle(screen: AccountDetailsScreen): CharSequence = screen.title
        @JvmStatic fun peekStateView(screen: AccountDetailsScreen): StateView = screen.stateView
        @JvmStatic fun peekProgressBar(screen: AccountDetailsScreen): ProgressBar = screen.progressBar
        @JvmStatic fun peekScrollView(screen: AccountDetailsScreen): NestedScrollView = screen.scrollView
        @JvmStatic fun peekHeaderView(screen: AccountDetailsScreen): ViewGroup = screen.headerView
        @JvmStatic fun peekViewModel(screen: AccountDetailsScreen) = screen.viewModel
        @JvmStatic fun peekArrangementViewModel(screen: AccountDetailsScreen) = screen.arrangementViewModel
        /**
         * Throws if bindSections has not yet run, since the container is assigned only there.
         */
        @JvmStatic fun peekRowModelContainer(screen: AccountDetailsScreen): RowActionMediators =
            screen.rowActionMediatorsContainer
        @JvmStatic fun peekScope(screen: AccountDetailsScreen) = screen.scope
        @JvmStatic fun peekSharedViewModel(screen: AccountDetailsScreen) = screen.sharedViewModel
        @JvmStatic fun peekOffsetListener(screen: AccountDetailsScreen): AppBarLayout.OnOffsetChangedListener? =
            screen.offsetListener
        /**
         * Only stores the listener; registering it on appBar is up to the caller, while
         * onDestroyView removes whatever is stored here.
         */
        @JvmStatic fun setOffsetListener(screen: AccountDetailsScreen, listener: AppBarLayout.OnOffsetChangedListener?) {
            screen.offsetListener = listener
        }
        /**
         * Builds a new listener on every call; it is neither stored nor registered.
         */
        @JvmStatic fun peekCreatedOffsetListener(screen: AccountDetailsScreen): AppBarLayout.OnOffsetChangedListener =
            screen.createOffsetListener()
        @JvmStatic fun peekShareText(screen: AccountDetailsScreen, section: AccountDetailsSection2): String =
            screen.buildShareText(section)
        @JvmStatic fun runShareText(screen: AccountDetailsScreen, text: String) = screen.shareText(text)
        /**
         * Forwards directly, so the same rules as bindSections hold: rows are cleared and
         * observers replaced.
         */
        @JvmStatic fun runBindSections(
            screen: AccountDetailsScreen,
            sections: List<AccountDetailsSection2>,
            sectionsConfig: AccountUsageRepresentation?,
            actionFlags: ScreenState2.Success.ActionFlags,
            productData: ScreenState2.Success.ProductData,
        ) = screen.bindSections(sections, sectionsConfig, actionFlags, productData)
        @JvmStatic fun runBindSummary(screen: AccountDetailsScreen, summary: List<SummaryStackItem>) =
            screen.bindSummary(summary)
        @JvmStatic fun runUpdateSummaryDescription(screen: AccountDetailsScreen, summary: List<DeferredText>?) =
            screen.updateSummaryDescription(summary)
        /**
         * All three arguments must be passed here; the defaults of showSnackbar don't apply
         * through this wrapper.
         */
        @JvmStatic fun runShowSnackbar(
            screen: AccountDetailsScreen,
            withRetry: Boolean,
            text: DeferredText,
            attribute: MaskableAttribute?,
        ) = screen.showSnackbar(withRetry, text, attribute)
        @JvmStatic fun runObserveResults(screen: AccountDetailsScreen) = screen.observeResults()
        @JvmStatic fun copyText(screen: AccountDetailsScreen, text: DeferredText) = screen.copyToClipboard(text)
        /**
         * Takes the same path as a tap on the toolbar's navigation button.
         */
        @JvmStatic fun onNavigationClick(screen: AccountDetailsScreen, view: View) = screen.navigateBack(view)
    }
}
