/*
 * Renders one parent loan's overview as a fragment: a toolbar, a pull-to-refresh layout, a summary
 * card, quick action buttons and a clickable list of child loans. The view model's screen state
 * LiveData drives the display: stateObserver turns Loading into a shimmer placeholder,
 * SummaryFailed into an error card with a retry, and Loaded into quick actions, an account usage
 * card and the child loan list. Every summary variant goes through attachSummarySection, which
 * swaps out the previous summary view and places the new one below the quick actions. Views are
 * held from onViewCreated to onDestroyView, and a saved flag records whether a load has yet
 * succeeded.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.accounts.loans.parent_overview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.design.button.ButtonGroup
import com.galdalor.android.design.state.StateView
import com.galdalor.android.identity.AccountUsageCardBuilder
import com.galdalor.android.identity.AccountUsageRepresentation
import com.galdalor.android.identity.AccountsAndTransactionsConfiguration
import com.galdalor.android.identity.ChildLoanItemConfiguration as ChildLoanItem
import com.galdalor.android.identity.ParentLoanOverviewViewModel as ChildLoansViewModel
import com.galdalor.android.identity.ClickableListAdapter
import com.galdalor.android.identity.IconResource
import com.galdalor.android.identity.ErrorSectionConfiguration
import com.galdalor.android.identity.IdentityDimensions
import com.galdalor.android.identity.AccountDetailsState as JourneyQualifier
import com.galdalor.android.identity.ListenerCallback
import com.galdalor.android.identity.LoadingFailedState
import com.galdalor.android.identity.LoanParcelable
import com.galdalor.android.identity.PayloadSerializer
import com.galdalor.android.identity.QuickActionButtonConfiguration
import com.galdalor.android.identity.QuickActionNavigationParams
import com.galdalor.android.identity.ViewContainer
import com.galdalor.android.identity.childAccountSelected
import com.galdalor.android.identity.createRoundedBackground
import com.galdalor.deferredresources.text.resolveToString
import com.galdalor.android.identity.journeyInstanceQualifier as scopeQualifier
import com.galdalor.android.identity.setupObservability
import com.galdalor.android.retail.journey.accounts_and_transactions.R
import com.galdalor.deferredresources.DeferredDimension
import com.galdalor.deferredresources.DeferredText
import com.google.android.material.card.MaterialCardView
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.galdalor.android.identity.account
import com.galdalor.android.identity.build
import com.galdalor.android.identity.entryParams
import com.galdalor.android.identity.execute
import com.galdalor.android.identity.firstSection
import com.galdalor.android.identity.onChildAccountSelected
import com.galdalor.android.identity.resolveStyle
import com.galdalor.android.identity.secondSection
import com.galdalor.android.identity.thirdSection

/**
 * Screen implementation for rendering the Loan Overview.
 */
class ParentLoanOverviewScreen : Fragment(R.layout.accounts_transactions_journey_parent_loan_overview_screen) {

    /**
     * Set true on the first Loaded state and written out in onSaveInstanceState, so a recreated
     * view calls loadAllSections(isForced = false) instead of the initial load(). Nothing in this
     * class sets it back to false.
     */
    private var isFirstSuccessfulLoadDone = IS_FIRST_SUCCESSFUL_LOAD_DONE_DEFAULT

    /**
     * Holds every view looked up in onViewCreated and the current summary view. It is null before
     * onViewCreated and after onDestroyView, so each !! use here assumes the view exists when it
     * runs.
     */
    private var viewContainer: ViewContainer? = null

    /**
     * The single observer waiting on the back-stack entry for a bottom sheet pick.
     * showQuickActionSheet replaces it, so repeated openings don't leave several observers on that
     * entry.
     */
    private var quickActionSheetObserver: LifecycleEventObserver? = null

    /**
     * Resolved from Koin on first access, with no synchronization on the lazy value.
     */
    private val injectedQualifier: JourneyQualifier by inject(mode = LazyThreadSafetyMode.NONE)

    /**
     * Its value is read when the view model and inject delegates below are created, so it chooses
     * the definitions they resolve.
     */
    private val journeyQualifier: JourneyQualifier by lazy { injectedQualifier }

    /**
     * Comes from the bundle built by createArguments. requireArguments throws when the fragment
     * has no arguments, and requireNotNull throws when the entry is absent, so the screen has to
     * be created with that bundle.
     */
    private val loanParcelable: LoanParcelable by lazy {
        requireNotNull(requireArguments().getParcelable(PARENT_LOAN_ARGS))
    }

    /**
     * The parcelable is passed as a Koin parameter, so the view model is created for this
     * particular parent loan.
     */
    private val parentLoanViewModel: ChildLoansViewModel by viewModel(journeyQualifier) {
        parametersOf(loanParcelable)
    }

    /**
     * Resolved with this fragment as its parameter. onChildLoanClicked reports selections through
     * it.
     */
    private val callback: ListenerCallback by inject(
        scopeQualifier(journeyQualifier),
        LazyThreadSafetyMode.NONE,
    ) {
        parametersOf(this)
    }

    private val accountsConfig: AccountsAndTransactionsConfiguration by inject(
        journeyQualifier,
        LazyThreadSafetyMode.NONE,
    )

    /**
     * The parent loan overview part of the configuration. onViewCreated reads the toolbar's up
     * icon, its tint and its accessibility label from it.
     */
    private val configuration by lazy { accountsConfig.parentLoanOverview }

    /**
     * Each row tap forwards its item to onChildLoanClicked. The list itself is replaced on every
     * Loaded state.
     */
    private val clickableListAdapter by lazy { ClickableListAdapter { onChildLoanClicked(it) } }

    /**
     * getOrNull gives null when no serializer is registered, and onStart then skips observability
     * setup.
     */
    private val payloadSerializer: PayloadSerializer? by lazy { getKoin().getOrNull<PayloadSerializer>() }

    /**
     * Created once and reused when the view is recreated. It is observed with viewLifecycleOwner,
     * so it only runs while viewContainer is set.
     */
    private val stateObserver: Observer<ChildLoansViewModel.ScreenState> by lazy {
        Observer { state ->
            viewContainer!!.refreshView.isRefreshing = false
            when (state) {
                is ChildLoansViewModel.ScreenState.Loading -> addShimmerWrapper()
                is ChildLoansViewModel.ScreenState.SummaryFailed -> addChildLoanCard(state.errorConfiguration)
                is ChildLoansViewModel.ScreenState.Loaded -> {
                    // Once this is true, each later recreation of the view takes the
                    // loadAllSections path.
                    isFirstSuccessfulLoadDone = true
                    // This must run before addAccountUsageSection, because attachSummarySection
                    // reads the button group's visibility to decide what the card sits under.
                    renderQuickActions(state.quickActions)
                    addAccountUsageSection(state.accountUsage)
                    renderHeaderQuickActions(state.quickActions)
                    // Replaces the adapter's list with the loaded child loans. Each row then
                    // reports taps through onChildLoanClicked.
                    clickableListAdapter.submitList(state.childLoans)
                }

                else -> Unit
            }
        }
    }

    /**
     * Copies the more button's title and icon from the transactions quick action configuration
     * onto the group. The title is used both as the label and as the content description.
     */
    private fun applyMoreButtonDefaults(buttonGroup: ButtonGroup) {
        val moreButton = accountsConfig.transactions.quickActionButtons
        buttonGroup.moreLabel = moreButton.moreButtonTitle
        buttonGroup.moreContentDescription = moreButton.moreButtonTitle
        buttonGroup.moreIcon = moreButton.moreButtonIcon
    }

    /**
     * Wraps the tapped row's account in a childAccountSelected payload and hands it to the
     * injected callback. What happens next is up to that callback.
     */
    private fun onChildLoanClicked(item: ChildLoanItem) {
        val selectedAccount = item.account
        callback.onChildAccountSelected(childAccountSelected { account = selectedAccount })
    }

    /**
     * Fills the ButtonGroup below the header. Example: if none of three configurations has an
     * action, the group is hidden and its buttons are left as they were. If one of them has an
     * action, all three become buttons, including those without an action.
     */
    private fun renderQuickActions(qabConfigurationList: List<QuickActionButtonConfiguration>) {
        val navigationParams = QuickActionNavigationParams { entryParams = loanParcelable }

        // Only quick actions that can navigate somewhere make the button group visible.
        val actionable = qabConfigurationList.filter { it.action != null }
        viewContainer!!.buttonGroup.apply {
            // isVisible on the next line reads the visibility that was just set here.
            visibility = if (actionable.isEmpty()) View.GONE else View.VISIBLE
            if (isVisible) {
                applyMoreButtonDefaults(this)
                setQuickActions(buildQuickActionButtons(qabConfigurationList, context, navigationParams))
            }
        }
    }

    /**
     * Fills the three fixed header slots from the first entries of qabs. A slot with no matching
     * entry gets an empty, transparent placeholder and is hidden. Example: two entries show slots
     * one and two, while five entries show all three slots, with the third acting as the more
     * button. Click listeners are set on every slot, hidden or not.
     */
    private fun renderHeaderQuickActions(qabs: List<QuickActionButtonConfiguration>) {
        val navParams = QuickActionNavigationParams { entryParams = loanParcelable }

        // A placeholder with no action, so a click on a slot that has nothing behind it does
        // nothing.
        val defaultQab = QuickActionButtonConfiguration {
            title = DeferredText.Constant("")
            icon = IconResource.Constant(ColorDrawable(Color.TRANSPARENT))
            action = null
        }
        // getOrElse returns the placeholder when the list is shorter than the slot index.
        // Visibility below is decided from qabs.size.
        val firstQab = qabs.getOrElse(0) { defaultQab }
        viewContainer!!.qab1Icon.apply {
            visibility = if (qabs.isEmpty()) View.GONE else View.VISIBLE
            setIcon(firstQab.icon.loadDrawable(context))
            background = createRoundedBackground(context)
            contentDescription = firstQab.title.resolve(context)
        }
        viewContainer!!.qab1Label.apply {
            // Each label follows its icon's visibility, which was set just before.
            visibility = if (viewContainer!!.qab1Icon.isVisible) View.VISIBLE else View.GONE
            text = firstQab.title.resolve(context)
        }
        // The icon and the label share one listener, so tapping either one runs the same action.
        val firstQabClickHandler = View.OnClickListener {
            firstQab.action?.execute(findNavController(), navParams)
        }
        viewContainer!!.qab1Icon.setOnClickListener(firstQabClickHandler)
        viewContainer!!.qab1Label.setOnClickListener(firstQabClickHandler)

        val secondQab = qabs.getOrElse(1) { defaultQab }
        viewContainer!!.qab2Icon.apply {
            // Shown only when there are at least two entries, so with one entry the second slot
            // keeps the placeholder and stays hidden.
            visibility = if (qabs.size >= 2) View.VISIBLE else View.GONE
            setIcon(secondQab.icon.loadDrawable(context))
            background = createRoundedBackground(context)
            contentDescription = secondQab.title.resolve(context)
        }
        viewContainer!!.qab2Label.apply {
            visibility = if (viewContainer!!.qab2Icon.isVisible) View.VISIBLE else View.GONE
            text = secondQab.title.resolve(context)
        }
        val secondQabClickHandler = View.OnClickListener {
            secondQab.action?.execute(findNavController(), navParams)
        }
        viewContainer!!.qab2Icon.setOnClickListener(secondQabClickHandler)
        viewContainer!!.qab2Label.setOnClickListener(secondQabClickHandler)

        // With more than three actions the third slot opens the full list instead.
        val thirdQab = when {
            // The more entry takes only its title and icon from the transactions configuration.
            qabs.size > 3 -> QuickActionButtonConfiguration {
                val moreButton = accountsConfig.transactions.quickActionButtons
                title = moreButton.moreButtonTitle
                icon = moreButton.moreButtonIcon
            }

            else -> qabs.getOrElse(2) { defaultQab }
        }
        viewContainer!!.qab3Icon.apply {
            // Shown for three or more entries. With more than three, this slot displays the more
            // entry instead of qabs[2].
            visibility = if (qabs.size >= 3) View.VISIBLE else View.GONE
            setIcon(thirdQab.icon.loadDrawable(context))
            background = createRoundedBackground(context)
            contentDescription = thirdQab.title.resolve(context)
        }
        viewContainer!!.qab3Label.apply {
            visibility = if (viewContainer!!.qab3Icon.isVisible) View.VISIBLE else View.GONE
            text = thirdQab.title.resolve(context)
        }
        // Every third-slot click goes through showQuickActionSheet first. That method opens the
        // sheet only for more than three entries, so with exactly three it only registers the
        // observer, and then qabs[2]'s own action runs.
        val thirdQabClickHandler = View.OnClickListener {
            showQuickActionSheet(qabs)
            thirdQab.action?.execute(findNavController(), navParams)
        }
        viewContainer!!.qab3Icon.setOnClickListener(thirdQabClickHandler)
        viewContainer!!.qab3Label.setOnClickListener(thirdQabClickHandler)
    }

    /**
     * The bottom sheet, opened here when there are more than three actions, lists them from the
     * third on and reports the chosen row's index through this destination's savedStateHandle. On
     * each ON_RESUME of the back-stack entry, a pending index runs the action two places further
     * on in qabs, the list passed here.
     */
    private fun showQuickActionSheet(qabs: List<QuickActionButtonConfiguration>) {
        // Looks up this destination's own back-stack entry. The Navigation library throws if the
        // destination is not on the back stack.
        val backStackEntry = findNavController().getBackStackEntry(
            R.id.accountsTransactionsJourney_destination_parentLoanOverview,
        )
        // Attached to the entry's lifecycle, so it fires when this destination resumes after the
        // sheet closes.
        val lifecycleObserver = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME &&
                backStackEntry.savedStateHandle.contains(
                    ParentLoanOverviewQuickActionItemsBottomSheetFragment.KEY_SEL_ITEM,
                )
            ) {
                // get can still give null if null was stored under the key. The check below logs
                // that case and drops it.
                val position = backStackEntry.savedStateHandle.get<Int>(
                    ParentLoanOverviewQuickActionItemsBottomSheetFragment.KEY_SEL_ITEM,
                )
                // The key is removed before the action runs, so a later resume doesn't replay the
                // same pick.
                backStackEntry.savedStateHandle.remove<Int>(
                    ParentLoanOverviewQuickActionItemsBottomSheetFragment.KEY_SEL_ITEM,
                )
                if (position == null) {
                    BBLogger.error(TAG, "got null position from bottom sheet QAB")
                    return@LifecycleEventObserver
                }
                // Example: with five entries the sheet shows qabs[2] to qabs[4], so picking row 1
                // runs qabs[3] with fresh navigation params built from the loan.
                qabs[position + 2].action?.execute(
                    findNavController(),
                    QuickActionNavigationParams { entryParams = loanParcelable },
                )
            }
        }
        // Dropping the previous observer keeps at most one pending-pick handler on the entry.
        quickActionSheetObserver?.let { backStackEntry.lifecycle.removeObserver(it) }
        quickActionSheetObserver = lifecycleObserver
        backStackEntry.lifecycle.addObserver(lifecycleObserver)
        // Ties cleanup to this view: when the view is destroyed, the entry observer is removed and
        // the field is cleared. Each call to this method adds one more such view lifecycle
        // observer.
        viewLifecycleOwner.lifecycle.addObserver(
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    backStackEntry.lifecycle.removeObserver(lifecycleObserver)
                    quickActionSheetObserver = null
                }
            },
        )
        // With more than three actions the third slot is the more button, which opens the sheet.
        if (qabs.size > 3) {
            // The sheet receives only the loan parcelable. The pick comes back as an index through
            // savedStateHandle and is resolved against qabs by the observer above.
            findNavController().navigate(
                R.id.accountsTransactionsJourney_action_parentLoanOverview_to_quickActionsBottomSheet,
                ParentLoanOverviewQuickActionItemsBottomSheetFragment.createArguments(loanParcelable),
            )
        }
    }

    /**
     * Maps every configuration, with or without an action, to a ButtonGroup button. Buttons get
     * the ids "qab-0", "qab-1" and so on by position, and a button whose configuration has no
     * action does nothing when clicked.
     */
    private fun buildQuickActionButtons(
        qabConfigurationList: List<QuickActionButtonConfiguration>,
        context: Context,
        navigationParams: QuickActionNavigationParams,
    ): List<ButtonGroup.QuickAction> = qabConfigurationList.mapIndexed { index, qab ->
        val label = qab.title.resolveToString(context)
        val icon = qab.icon.loadDrawable(context)
        ButtonGroup.QuickAction(label, id = "qab-$index", icon = icon).apply {
            onClick = { qab.action?.execute(findNavController(), navigationParams) }
        }
    }

    /**
     * Applies an error configuration to a StateView one part at a time. Each of the image, title,
     * subtitle and action button is hidden when null, and otherwise shown and styled from the
     * configuration. Only the primary action gets a click listener, which calls tryAgainAction.
     */
    private fun applyStateView(
        stateView: StateView,
        errorConfiguration: ErrorSectionConfiguration,
        tryAgainAction: () -> Unit,
    ) {
        val icon = errorConfiguration.image
        if (icon == null) {
            stateView.iconView.visibility = View.GONE
        } else {
            stateView.iconView.visibility = View.VISIBLE
            // The icon's drawable, tint and background are all resolved against the icon view's
            // own context.
            stateView.iconView.setIcon(icon.image.loadDrawable(stateView.iconView.context))
            stateView.iconView.iconColor = icon.imageTint.resolveColor(stateView.iconView.context)
            stateView.iconView.backgroundTintList =
                icon.imageBackground.resolveColorStateList(stateView.iconView.context)
        }

        val title = errorConfiguration.title
        if (title == null) {
            stateView.titleView.visibility = View.GONE
        } else {
            stateView.titleView.visibility = View.VISIBLE
            stateView.titleView.text = title.textContent.resolve(stateView.titleView.context)
            stateView.titleView.setTextAppearance(title.textAppearance.resolveStyle(stateView.titleView.context))
            stateView.titleView.setTextColor(title.textColor.resolveColor(stateView.titleView.context))
        }

        val message = errorConfiguration.subtitle
        if (message == null) {
            stateView.messageView.visibility = View.GONE
        } else {
            stateView.messageView.visibility = View.VISIBLE
            stateView.messageView.text = message.textContent.resolve(stateView.messageView.context)
            stateView.messageView.setTextAppearance(message.textAppearance.resolveStyle(stateView.messageView.context))
            stateView.messageView.setTextColor(message.textColor.resolveColor(stateView.messageView.context))
        }

        val primaryAction = errorConfiguration.actionButtonConfiguration
        if (primaryAction == null) {
            stateView.primaryActionView.visibility = View.GONE
        } else {
            stateView.primaryActionView.visibility = View.VISIBLE
            stateView.primaryActionView.text = primaryAction.textConfiguration.textContent.resolve(stateView.primaryActionView.context)
            stateView.primaryActionView.setTextAppearance(
                primaryAction.textConfiguration.textAppearance.resolveStyle(stateView.primaryActionView.context),
            )
            stateView.primaryActionView.setTextColor(
                primaryAction.textConfiguration.textColor.resolveColor(stateView.primaryActionView.context),
            )
            stateView.primaryActionView.backgroundTintList =
                primaryAction.backgroundColor.resolveColorStateList(stateView.primaryActionView.context)
            stateView.primaryActionView.setOnClickListener { tryAgainAction() }
        }
        // No configuration field drives the secondary button, so it is hidden on every call.
        stateView.secondaryActionView.visibility = View.GONE
    }

    /**
     * Builds the view holder, sets up the toolbar and the list, restores the load flag, starts
     * loading, subscribes to state and wires pull-to-refresh. The view model call comes before the
     * observe call, and LiveData then delivers its latest state to the observer.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        with(view) {
            // Every lookup uses !!, so a missing id in the layout fails here, when the view is
            // created.
            viewContainer = ViewContainer(
                root = findViewById(R.id.accountsAndTransactionsJourney_parentLoanOverviewScreen_root)!!,
                refreshView = findViewById(
                    R.id.accountsAndTransactionsJourney_parentLoanOverviewScreen_swipeRefreshLayout,
                )!!,
                batchShimmer = findViewById(R.id.accountsAndTransactionsJourney_parentLoanOverviewScreen_loadingView)!!,
                errorContainer = findViewById(R.id.accountsAndTransactionsJourney_parentLoanOverviewScreen_stateView)!!,
                batchInfoContainer = findViewById(
                    R.id.accountsAndTransactionsJourney_parentLoanOverviewScreen_infoGroup,
                )!!,
                batchHeader = findViewById(R.id.transactionsJourney_summaryStackView)!!,
                containerHeaderButtons = findViewById(
                    R.id.accountsAndTransactionsJourney_transactionsScreen_headerView,
                )!!,
                toolbar = findViewById(R.id.accountsAndTransactionsJourney_transactionsScreen_toolbar)!!,
                qab1Icon = findViewById(R.id.transactionsJourney_transactionsScreen_headerButton_1)!!,
                qab1Label = findViewById(R.id.transactionsJourney_transactionsScreen_headerButton_1_text)!!,
                qab2Icon = findViewById(R.id.transactionsJourney_transactionsScreen_headerButton_2)!!,
                qab2Label = findViewById(R.id.transactionsJourney_transactionsScreen_headerButton_2_text)!!,
                qab3Icon = findViewById(R.id.transactionsJourney_transactionsScreen_headerButton_3)!!,
                qab3Label = findViewById(R.id.transactionsJourney_transactionsScreen_headerButton_3_text)!!,
                buttonGroup = findViewById(R.id.accountsAndTransactionsJourney_transactionsScreen_buttonGroup)!!,
                childLoansShimmerContainer = findViewById(
                    R.id.accountsAndTransactionsJourney_parentLoanOverviewScreen_shimmerContainer_childLoansSection,
                )!!,
                childLoansContainer = findViewById(
                    R.id.accountsAndTransactionsJourney_parentLoanOverviewScreen_childLoansSection,
                )!!,
                childLoansInfoContainer = findViewById(
                    R.id.accountsAndTransactionsJourney_parentLoanOverviewScreen_childLoansSection_infoContainer,
                )!!,
                childLoansRecyclerContainer = findViewById(
                    R.id.accountsAndTransactionsJourney_parentLoanOverviewScreen_childLoansContainer,
                )!!,
                childLoansLoadMoreButton = findViewById(
                    R.id.accountsAndTransactionsJourney_parentLoanOverviewScreen_childLoans_loadMoreAction,
                )!!,
                childLoansErrorContainer = findViewById(
                    R.id.accountsAndTransactionsJourney_parentLoanOverviewScreen_childLoansSection_stateView,
                )!!,
            )

            with(viewContainer!!.toolbar) {
                navigationIcon = configuration.homeUpIcon.loadDrawable(context)
                setNavigationIconTint(configuration.homeUpIconTint.resolveColor(context))
                setNavigationContentDescription(configuration.homeUpIconAccessibilityLabel.resolve(context))
                setNavigationOnClickListener { findNavController().navigateUp() }
                // Auto-mirroring flips the up icon in right-to-left layouts.
                navigationIcon?.isAutoMirrored = true
            }

            viewContainer!!.childLoansRecyclerContainer.apply {
                adapter = clickableListAdapter
                layoutManager = LinearLayoutManager(context)
            }

            // Only a recreated fragment receives saved state. Otherwise the field keeps its
            // in-memory value, which survives a view recreation while the fragment instance lives.
            if (savedInstanceState != null) {
                isFirstSuccessfulLoadDone = savedInstanceState.getBoolean(
                    IS_FIRST_SUCCESSFUL_LOAD_DONE_STATE_ARG,
                    IS_FIRST_SUCCESSFUL_LOAD_DONE_DEFAULT,
                )
            }

            // A screen that has loaded before reloads all sections without forcing. A first visit
            // performs the initial load.
            if (isFirstSuccessfulLoadDone) {
                parentLoanViewModel.loadAllSections(isForced = false)
            } else {
                parentLoanViewModel.load()
            }

            // viewLifecycleOwner stops deliveries at onDestroyView, before viewContainer is
            // cleared and the observer's !! could fail.
            parentLoanViewModel.state.observe(viewLifecycleOwner, stateObserver)

            viewContainer!!.refreshView.apply {
                setColorSchemeColors(accountsConfig.progressIndicatorColor.resolveColor(context))
                // The spinner's start offset comes from the small sizer attribute, and the end
                // offset keeps the layout's current value.
                setProgressViewOffset(
                    false,
                    DeferredDimension.Attribute(R.attr.sizerSmall).resolveAsSize(context),
                    progressViewEndOffset,
                )

                setOnRefreshListener {
                    // A user swipe forces a reload. The spinner is cleared by the next state
                    // emission.
                    parentLoanViewModel.loadAllSections(isForced = true)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart, so observability is set up again on each return to the screen, with the
        // loan id as the route.
        payloadSerializer?.let {
            setupObservability(
                serializer = it,
                journeyName = accountsConfig.observabilityConfiguration.journeyName,
                screenName = accountsConfig.observabilityConfiguration.parentLoanOverviewScreenName,
                route = loanParcelable.loan.id,
            )
        }
    }

    override fun onDestroyView() {
        // Cleared before super, so no reference to the old views remains after this point.
        viewContainer = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the flag so that onViewCreated can pick the right load path after recreation.
        outState.putBoolean(IS_FIRST_SUCCESSFUL_LOAD_DONE_STATE_ARG, isFirstSuccessfulLoadDone)
        super.onSaveInstanceState(outState)
    }

    private fun addShimmerWrapper() {
        // Inflated against the header container so its layout params resolve, but not attached
        // here. attachSummarySection adds it in place of the previous summary.
        val view = LayoutInflater.from(context).inflate(
            R.layout.accounts_transactions_journey_parent_loan_overview_aur_shimmer_wrapper,
            viewContainer!!.containerHeaderButtons,
            false,
        )
        attachSummarySection(view as ViewGroup)
    }

    /**
     * Builds a card from the representation's four sections and the progress bar's accessibility
     * label, then attaches the card as the summary.
     */
    private fun addAccountUsageSection(accountUsageRepresentation: AccountUsageRepresentation) {
        AccountUsageCardBuilder(requireContext(), accountsConfig).firstSection(
            accountUsageRepresentation.section1,
        ).secondSection(
            accountUsageRepresentation.section2,
        ).thirdSection(
            accountUsageRepresentation.section3,
        ).build(
            accountUsageRepresentation.progressBarAccessibilityLabel,
            accountUsageRepresentation.section4,
        ).also {
            attachSummarySection(it)
        }
    }

    /**
     * Wraps a StateView in a card and shows it as the summary error. With useStateView, the
     * template's own content is kept and only the primary button is wired. Otherwise
     * applyStateView styles the view from errorConfiguration. In both cases the retry calls
     * reloadSummary.
     */
    private fun addChildLoanCard(errorConfiguration: ErrorSectionConfiguration) {
        val cardView = MaterialCardView(viewContainer!!.containerHeaderButtons.context).apply {
            // A generated id lets the ConstraintSet in attachSummarySection refer to the card.
            id = View.generateViewId()
            val stateView = StateView(context).apply {
                template = LoadingFailedState.INSTANCE
                if (accountsConfig.useStateView) {
                    primaryActionView.setOnClickListener {
                        parentLoanViewModel.reloadSummary()
                    }
                } else {
                    applyStateView(this, errorConfiguration) {
                        parentLoanViewModel.reloadSummary()
                    }
                }
            }
            addView(
                stateView,
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT),
            )
        }
        attachSummarySection(cardView)
    }

    /**
     * Replaces the current summary view in the header container and constrains the new one. Its
     * top sits below the button group when that is visible, and otherwise below the header
     * buttons' barrier, with medium spacing. Its start and end sides attach to the container with
     * small spacing. The constraints refer to the view by its id.
     */
    private fun attachSummarySection(summarySectionView: View) {
        viewContainer!!.containerHeaderButtons.apply {
            // Removes the previous summary, so the container holds only one. The stored reference
            // is updated at the end.
            removeView(viewContainer!!.summarySectionView)
            addView(
                summarySectionView,
                ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                ),
            )
            ConstraintSet().apply {
                val context = summarySectionView.context
                // Cloning after addView includes the new child, so applyTo keeps the existing
                // constraints and adds only these.
                clone(viewContainer!!.containerHeaderButtons)
                if (viewContainer!!.buttonGroup.isVisible) {
                    connect(
                        summarySectionView.id,
                        ConstraintSet.TOP,
                        R.id.accountsAndTransactionsJourney_transactionsScreen_buttonGroup,
                        ConstraintSet.BOTTOM,
                        IdentityDimensions.INSTANCE.spacerMedium.resolveAsSize(context),
                    )
                } else {
                    connect(
                        summarySectionView.id,
                        ConstraintSet.TOP,
                        R.id.transactionsJourney_transactionsScreen_headerButtons_bottomBarrier,
                        ConstraintSet.BOTTOM,
                        IdentityDimensions.INSTANCE.spacerMedium.resolveAsSize(context),
                    )
                }
                connect(
                    summarySectionView.id,
                    ConstraintSet.START,
                    viewContainer!!.containerHeaderButtons.id,
                    ConstraintSet.START,
                    IdentityDimensions.INSTANCE.spacerSmall.resolveAsSize(context),
                )
                connect(
                    summarySectionView.id,
                    ConstraintSet.END,
                    viewContainer!!.containerHeaderButtons.id,
                    ConstraintSet.END,
                    IdentityDimensions.INSTANCE.spacerSmall.resolveAsSize(context),
                )
                applyTo(viewContainer!!.containerHeaderButtons)
            }
            // Remembered so the next call can remove this view.
            viewContainer!!.summarySectionView = summarySectionView
        }
    }

    companion object {
        private const val IS_FIRST_SUCCESSFUL_LOAD_DONE_DEFAULT = false
        /**
         * Bundle key for the load flag in saved instance state.
         */
        private const val IS_FIRST_SUCCESSFUL_LOAD_DONE_STATE_ARG =
            "parentLoanOverview.stateArg.isFirstSuccessfulLoadDone"

        /**
         * Argument key shared by createArguments and the loanParcelable lookup.
         */
        private const val PARENT_LOAN_ARGS = "parent_loan_args"

        /**
         * Tag for error logging in showQuickActionSheet.
         */
        private val TAG = ParentLoanOverviewScreen::class.java.simpleName

        /**
         * Builds the argument bundle from which this screen reads its loan. It must be set on the
         * fragment, or passed with the navigation action, before the fragment is created.
         */
        @JvmStatic
        fun createArguments(
            parentLoanOverviewEntryParams: LoanParcelable,
        ): Bundle {
            return bundleOf(PARENT_LOAN_ARGS to parentLoanOverviewEntryParams)
        }
    }
}
