/*
 * Hosts a multi-step payment flow by building a Navigation graph at runtime from the steps of a
 * PaymentJourneyConfiguration. Each configured step becomes a destination whose id is its
 * one-based position. Helper steps such as add-contact, party selectors, payment-option selectors
 * and other-amount forms get fixed ids from RetailPaymentsStepIds and a back action that returns
 * to their parent step. The journey type and mode are read from the fragment arguments and exposed
 * to Koin through a module that is loaded in onCreate and onAttachFragment and unloaded in
 * onDestroy. The activity's soft input mode is switched to adjust-resize only while the view
 * exists.
 */
package com.galdalor.android.retail.journey.payments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorDestinationBuilder
import androidx.navigation.fragment.findNavController
import androidx.navigation.get
import com.galdalor.android.identity.AddContactFragment
import com.galdalor.android.identity.CustomStepFragment
import com.galdalor.android.identity.OtherAmountFragment
import com.galdalor.android.identity.PartySelectionFragment
import com.galdalor.android.identity.PartySelectionFragment2
import com.galdalor.android.identity.PaymentCompleteFragment
import com.galdalor.android.identity.PaymentFormFragment
import com.galdalor.android.identity.PaymentOptionModalScreen
import com.galdalor.android.identity.PaymentOptionSelectionFragment
import com.galdalor.android.identity.PaymentPartyModalSelectionScreen
import com.galdalor.android.identity.PaymentPartyModalSelectionScreen2
import com.galdalor.android.identity.PaymentPartySelectionFragment
import com.galdalor.android.identity.PaymentPartySelectionScreen
import com.galdalor.android.identity.PaymentReviewFragment
import com.galdalor.android.identity.RetailPaymentsStepIds
import com.galdalor.android.identity.SecurityQuestionAnswerFragment
import com.galdalor.android.identity.SessionController
import com.galdalor.android.identity.handleSystemBars
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.dsl.module
import com.galdalor.android.identity.viewBinding
import com.galdalor.android.retail.journey.payments.configuration.AddContact
import com.galdalor.android.retail.journey.payments.configuration.AmountInput
import com.galdalor.android.retail.journey.payments.configuration.Completion
import com.galdalor.android.retail.journey.payments.configuration.ContactSelection
import com.galdalor.android.retail.journey.payments.configuration.Custom
import com.galdalor.android.retail.journey.payments.configuration.Form
import com.galdalor.android.retail.journey.payments.configuration.FromPartySelection
import com.galdalor.android.retail.journey.payments.configuration.LoanPartySelection
import com.galdalor.android.retail.journey.payments.configuration.LoansAmountInput
import com.galdalor.android.retail.journey.payments.configuration.PaymentOptionSelection
import com.galdalor.android.retail.journey.payments.configuration.PaymentPartySelector
import com.galdalor.android.retail.journey.payments.configuration.Review
import com.galdalor.android.retail.journey.payments.configuration.SecurityQuestionAnswer
import com.galdalor.android.retail.journey.payments.configuration.ToPartySelection
import com.galdalor.android.retail.journey.payments.form.model.PaymentData
import com.galdalor.deferredresources.DeferredText
import kotlin.jvm.JvmField
import kotlin.reflect.KClass

/**
 * The graph is built in onViewCreated, after onCreate has loaded the Koin module, and it reads the
 * lazy configuration and arguments below for the first time there.
 */
class PaymentJourney : Fragment(R.layout.payments_journey) {

    companion object {
        @JvmField
        val PAYMENT_JOURNEY_ARGS = "${PaymentJourney::class.java.name}:payment-journey-launch-arguments"

        /**
         * Argument key under which a [PaymentData] object is passed to the first step.
         */
        const val PAYMENT_DATA_MODEL_ARGS = "payment-data-model"

        /**
         * Fragment arguments key for a payment order.
         */
        const val PAYMENT_ORDER_ARGS = "payment-order"

        /**
         * Fragment arguments key for a payment order response.
         */
        const val PAYMENT_ORDER_RESPONSE_ARGS = "payment-order-response"

        /**
         * Fragment arguments key. Pass [PaymentJourneyType] in the arguments bundle with this key to configure the
         * type of the payment journey. When absent, [Default] is used.
         *
         * @see Default
         */
        const val PAYMENT_JOURNEY_TYPE = "payment-journey-type"

        /**
         * Fragment arguments key. Pass [PaymentJourneyMode] in the arguments bundle with this key to configure the
         * mode of the payment journey. When absent, [PaymentJourneyMode.Create] is used.
         *
         * @see PaymentJourneyMode.Create
         */
        const val PAYMENT_JOURNEY_MODE = "payment-journey-mode"
    }

    /**
     * Holds the activity window's soft input mode captured in onCreateView so onDestroyView can
     * put it back; it stays 0 until a view is first created.
     */
    private var savedSoftInputMode: Int = 0

    /**
     * Lazy, so the arguments bundle is read on first use and not at construction; a missing bundle
     * or key falls back to Default.
     */
    private val journeyType: PaymentJourneyType by lazy {
        arguments?.getParcelable(PAYMENT_JOURNEY_TYPE) ?: Default
    }

    /**
     * A missing bundle or key falls back to PaymentJourneyMode.Create.
     */
    private val journeyMode: PaymentJourneyMode by lazy {
        arguments?.getParcelable(PAYMENT_JOURNEY_MODE) ?: PaymentJourneyMode.Create
    }

    // Force null if journey type is [Default] as default specifies no type.
    private val qualifiedJourneyType: PaymentJourneyType? by lazy {
        if (journeyType == Default) null else journeyType
    }

    /**
     * The view model is owned by the nearest ancestor PaymentJourney when one exists, so nested
     * journeys share that ancestor's scope; otherwise this fragment owns it. The configuration is
     * then fetched from its scope with qualifiedJourneyType, which is null for Default.
     */
    private val configuration: PaymentJourneyConfiguration by lazy {
        viewModels<PaymentJourneyScopeImpl>(
            { findTopParent() ?: this },
        ).value.scope.get(qualifiedJourneyType)
    }

    /**
     * Launch arguments of the [PaymentJourney], read from the fragment arguments; `null` when none are passed.
     *
     * @see [PaymentJourneyArguments]
     * @see PaymentJourneyConfiguration.steps
     */
    private val journeyArguments: PaymentJourneyArguments? by lazy {
        // When this is null, the first destination gets no payment data argument and
        // scopeViewModel never receives launch arguments.
        arguments?.getParcelable(PAYMENT_JOURNEY_ARGS)
    }

    /**
     * Owned by this fragment itself, unlike the view model behind configuration, so inside a
     * nested journey the two can be different instances.
     */
    private val scopeViewModel by viewModels<PaymentJourneyScopeImpl>()

    /**
     * Both definitions are lambdas, so the lazy journeyMode and journeyType values are only read
     * when Koin first resolves them.
     */
    private val journeyModule = module {
        // Provide the payment journey mode to allow injection with Koin
        single<PaymentJourneyMode> {
            journeyMode
        }

        // Provide the payment journey type to allow injection with Koin
        single<PaymentJourneyType> {
            journeyType
        }
    }

    /**
     * Container whose status bar and navigation bar insets are configured in onViewCreated.
     */
    private val navHostFragmentContainer: ConstraintLayout by viewBinding(R.id.paymentsJourney_navHostFragmentContainer)

    /**
     * Adds one main step destination whose id, stepIndex, is also its position, so the
     * neighbouring steps are found by simple arithmetic on the index.
     */
    private fun NavGraphBuilder.createFragment(clazz: KClass<out Fragment>, title: DeferredText?, stepIndex: Int) {
        destination(
            FragmentNavigatorDestinationBuilder(provider[FragmentNavigator::class], stepIndex, clazz).apply {
                // The title is resolved against the current context while the graph is built, and
                // a null title leaves the destination without a label.
                label = title?.resolve(requireContext())
                argument("stepIndex") {
                    type = NavType.IntType
                    defaultValue = stepIndex
                }
                argument("previousStepIndex") {
                    type = NavType.IntType
                    // For the first step this is 0, an id that no destination is given here.
                    defaultValue = stepIndex - 1
                }
                argument("nextStepIndex") {
                    type = NavType.IntType
                    // With three steps, indices run 0..2 and step ids run 1..3: step 2 gets 3,
                    // while step 3 is greater than 2 and gets noMoreSteps. Only the last step ever
                    // takes the else branch.
                    defaultValue = if (stepIndex <= configuration.steps.indices.last) {
                        stepIndex + 1
                    } else {
                        RetailPaymentsStepIds.noMoreSteps
                    }
                }
                argument("isBackExitHidden") {
                    type = NavType.BoolType
                    // The first step has no step before it: back from it leaves the journey (PaymentRouter.onExit).
                    defaultValue = stepIndex == 1
                }
                // Only the first step receives the launch payment data as a default argument.
                // Building its destination also has the side effect of pushing the selectability
                // flags into scopeViewModel.
                if (stepIndex == 1) {
                    journeyArguments?.let { arguments ->
                        argument(PAYMENT_DATA_MODEL_ARGS) {
                            type = NavType.ParcelableType(PaymentData::class.java)
                            defaultValue = arguments.paymentData
                        }
                        scopeViewModel.setLaunchArguments(
                            arguments.fromPartyIsSelectable,
                            arguments.toPartyIsSelectable,
                        )
                    }
                }
            },
        )
    }

    /**
     * Adds a helper destination with a fixed id. It carries no label and no isBackExitHidden
     * argument, and its action actionId leads back into the main flow.
     */
    private fun NavGraphBuilder.createSideStep(
        clazz: KClass<out Fragment>,
        stepIndex: Int,
        actionId: Int,
        actionDestinationId: Int = RetailPaymentsStepIds.noPreviousSideStep,
        previousStepIndex: Int,
        nextStepIndex: Int = RetailPaymentsStepIds.noMoreSteps,
    ) {
        destination(
            FragmentNavigatorDestinationBuilder(provider[FragmentNavigator::class], stepIndex, clazz).apply {
                action(actionId) {
                    // noPreviousSideStep means "return to the parent step"; any other value sends
                    // the action to that destination instead, for example a selector step the
                    // helper was opened from.
                    destinationId = if (actionDestinationId == RetailPaymentsStepIds.noPreviousSideStep) {
                        previousStepIndex
                    } else {
                        actionDestinationId
                    }

                    // Popping inclusively removes the parent step and everything above it before
                    // navigating. With a back stack of [1, 2, helper] and previousStepIndex 2, the
                    // result is [1, 2], with a new instance of step 2. With actionDestinationId
                    // set to a selector, the result is [1, selector].
                    navOptions {
                        popUpTo(previousStepIndex) {
                            inclusive = true
                        }
                    }
                }
                argument("stepIndex") {
                    type = NavType.IntType
                    defaultValue = stepIndex
                }
                argument("previousStepIndex") {
                    type = NavType.IntType
                    defaultValue = previousStepIndex
                }
                argument("nextStepIndex") {
                    type = NavType.IntType
                    defaultValue = nextStepIndex
                }
            },
        )
    }

    /**
     * Registers the add-contact helper for a contact selection step. A Custom add-contact step is
     * shown through CustomStepFragment, and any other is shown through AddContactFragment.
     */
    private fun NavGraphBuilder.createContactSideStep(
        contactSelection: ContactSelection,
        previousStepIndex: Int,
    ) {
        val addContactStep = contactSelection.addContactStep

        // This applies the same rule as createFragment: the contact selection step's successor, or
        // noMoreSteps when it is the last configured step.
        val nextStepIndex = if (previousStepIndex <= configuration.steps.indices.last) {
            previousStepIndex + 1
        } else {
            RetailPaymentsStepIds.noMoreSteps
        }

        createSideStep(
            clazz = if (addContactStep is Custom) CustomStepFragment::class else AddContactFragment::class,
            stepIndex = RetailPaymentsStepIds.addContactStep,
            actionId = RetailPaymentsStepIds.actionBackFromAddContactStep,
            previousStepIndex = previousStepIndex,
            nextStepIndex = nextStepIndex,
        )
    }

    /**
     * Picks the helper id from actionDestinationId: the modal loans other-amount id when back
     * returns to the parent step, otherwise the non-modal id, with back routed to the given
     * destination.
     */
    private fun NavGraphBuilder.createSideStepForMode(
        previousStepIndex: Int,
        actionDestinationId: Int = RetailPaymentsStepIds.noPreviousSideStep,
    ) {
        if (actionDestinationId == RetailPaymentsStepIds.noPreviousSideStep) {
            createSideStep(
                clazz = OtherAmountFragment::class,
                stepIndex = RetailPaymentsStepIds.loansOtherAmountFormModalStep,
                actionId = RetailPaymentsStepIds.actionBackLoansOtherAmountFormStep,
                previousStepIndex = previousStepIndex,
                actionDestinationId = actionDestinationId,
            )
        } else {
            createSideStep(
                clazz = OtherAmountFragment::class,
                stepIndex = RetailPaymentsStepIds.loansOtherAmountFormStep,
                actionId = RetailPaymentsStepIds.actionBackLoansOtherAmountFormStep,
                previousStepIndex = previousStepIndex,
                actionDestinationId = actionDestinationId,
            )
        }
    }

    /**
     * Same split as createSideStepForMode for the non-loans other-amount form. The
     * PaymentOptionSelection branch uses the default and gets the modal id, while the Form branch
     * passes the payment option selector and gets the non-modal id.
     */
    private fun NavGraphBuilder.createPartySideStep(
        previousStepIndex: Int,
        actionDestinationId: Int = RetailPaymentsStepIds.noPreviousSideStep,
    ) {
        if (actionDestinationId == RetailPaymentsStepIds.noPreviousSideStep) {
            createSideStep(
                clazz = OtherAmountFragment::class,
                stepIndex = RetailPaymentsStepIds.otherAmountFormModalStep,
                actionId = RetailPaymentsStepIds.actionBackOtherAmountFormStep,
                previousStepIndex = previousStepIndex,
                actionDestinationId = actionDestinationId,
            )
        } else {
            createSideStep(
                clazz = OtherAmountFragment::class,
                stepIndex = RetailPaymentsStepIds.otherAmountFormStep,
                actionId = RetailPaymentsStepIds.actionBackOtherAmountFormStep,
                previousStepIndex = previousStepIndex,
                actionDestinationId = actionDestinationId,
            )
        }
    }

    /**
     * Find the parent fragment of the [PaymentJourney] by looking upwards in the fragment hierarchy, starting from the
     * current fragment, until either a [PaymentJourney] is found or when a fragment has no parent fragment.
     *
     * @return The nearest parent [PaymentJourney], or `null` if there is none.
     */
    private fun Fragment.findTopParent(): Fragment? {
        // The sequence begins at parentFragment, so this fragment itself is never matched. It
        // stops at the first fragment whose parent is null, giving null when no ancestor is a
        // PaymentJourney.
        return generateSequence(parentFragment) { it.parentFragment }.find { it is PaymentJourney }
    }

    /**
     * Builds the navigation graph with a destination for each configured step and its side steps, assigns it to the
     * step host's navigation controller and makes the step host the primary navigation fragment.
     */
    private fun createStepDestinations() {
        // The layout must contain a child fragment with this id by the time the view exists;
        // otherwise !! throws.
        val stepHostFragment = childFragmentManager.findFragmentById(R.id.stepHostFragment)!!
        val findNavController = stepHostFragment.findNavController()
        // The start destination is 1, the id that createFragment gives to the first configured
        // step.
        val builder = NavGraphBuilder(findNavController.navigatorProvider, RetailPaymentsStepIds.navGraphId, 1)

        // Steps are numbered from 1 in list order, so reordering the configuration changes every
        // step id and the previous and next arguments derived from it.
        configuration.steps.forEachIndexed { index, step ->
            val stepIndex = index + 1
            when (step) {
                is FromPartySelection ->
                    builder.createFragment(PartySelectionFragment::class, step.title, stepIndex)

                is ToPartySelection ->
                    builder.createFragment(PaymentPartySelectionFragment::class, step.title, stepIndex)

                is LoanPartySelection ->
                    builder.createFragment(PartySelectionFragment2::class, step.title, stepIndex)

                is AddContact ->
                    builder.createFragment(AddContactFragment::class, step.title, stepIndex)

                is ContactSelection -> {
                    // This step gets a main destination plus an add-contact helper that returns to
                    // it.
                    builder.createFragment(SessionController::class, step.title, stepIndex)
                    builder.createContactSideStep(step, stepIndex)
                }

                is PaymentOptionSelection -> {
                    builder.createFragment(PaymentOptionSelectionFragment::class, step.title, stepIndex)
                    // Registers the modal other-amount helper, whose back action returns to this
                    // option selection step.
                    builder.createPartySideStep(stepIndex)
                }

                is Form -> {
                    builder.createFragment(PaymentFormFragment::class, step.title, stepIndex)
                    // A form may add FROM and TO party selectors and payment-option selectors as
                    // helpers of its own step. Each helper id is fixed, so these helpers are
                    // registered at most once per form.
                    builder.createPartySelectorSteps(step, stepIndex)
                    builder.createAmountInputSteps(step, stepIndex)
                }

                is Review ->
                    builder.createFragment(PaymentReviewFragment::class, step.title, stepIndex)

                is SecurityQuestionAnswer ->
                    builder.createFragment(SecurityQuestionAnswerFragment::class, step.title, stepIndex)

                is Completion ->
                    builder.createFragment(PaymentCompleteFragment::class, null, stepIndex)

                is Custom -> {
                    // qualifiedName is null for anonymous or local classes, in which case !!
                    // throws.
                    val title = step::class.qualifiedName!!
                    builder.createFragment(CustomStepFragment::class, DeferredText.Constant(title), stepIndex)
                }
            }
        }

        // Assigning the graph navigates to its start destination, so all destinations must be
        // added before this line.
        findNavController.graph = builder.build()

        // Re-committing the host as the primary navigation fragment makes this fragment manager
        // route system back presses to the step host's navigation controller.
        childFragmentManager.beginTransaction()
            .replace(R.id.stepHostFragment, stepHostFragment)
            .setPrimaryNavigationFragment(stepHostFragment)
            .commit()
    }

    /**
     * Adds the payment option selector side steps for the amount input fields of [form].
     *
     * @param form The payment form.
     * @param previousStepIndex The index of the form step.
     */
    private fun NavGraphBuilder.createAmountInputSteps(form: Form, previousStepIndex: Int) {
        // Only the first AmountInput field is considered; later ones add nothing.
        form.fields.filterIsInstance<AmountInput>().firstOrNull()?.let {
            // A Custom selection uses CustomStepFragment and gets no other-amount helper. Any
            // other selection uses the modal option screen plus an other-amount form whose back
            // action returns to that screen.
            if (it.creditCardConfiguration.paymentOptionSelection is Custom) {
                createSideStep(
                    clazz = CustomStepFragment::class,
                    stepIndex = RetailPaymentsStepIds.paymentOptionSelectorStep,
                    actionId = RetailPaymentsStepIds.actionBackFromPaymentOptionSelectorStep,
                    previousStepIndex = previousStepIndex,
                    nextStepIndex = RetailPaymentsStepIds.noMoreSteps,
                )
            } else {
                createSideStep(
                    clazz = PaymentOptionModalScreen::class,
                    stepIndex = RetailPaymentsStepIds.paymentOptionSelectorStep,
                    actionId = RetailPaymentsStepIds.actionBackFromPaymentOptionSelectorStep,
                    previousStepIndex = previousStepIndex,
                    nextStepIndex = RetailPaymentsStepIds.noMoreSteps,
                )

                // Going back from the other amount step returns to the payment option selector step.
                createPartySideStep(
                    previousStepIndex = previousStepIndex,
                    actionDestinationId = RetailPaymentsStepIds.paymentOptionSelectorStep,
                )
            }
        }

        form.fields.filterIsInstance<LoansAmountInput>().firstOrNull()?.let {
            // The loans variant repeats the same pattern with its own selector, back action and
            // other-amount ids, so a form can hold both kinds of amount field.
            val stepIndex = RetailPaymentsStepIds.loansPaymentOptionSelectorStep

            if (it.paymentOptionSelection is Custom) {
                createSideStep(
                    clazz = CustomStepFragment::class,
                    stepIndex = stepIndex,
                    actionId = RetailPaymentsStepIds.actionBackFromLoansPaymentOptionSelectorStep,
                    previousStepIndex = previousStepIndex,
                    nextStepIndex = RetailPaymentsStepIds.noMoreSteps,
                )
            } else {
                createSideStep(
                    clazz = PaymentOptionModalScreen::class,
                    stepIndex = stepIndex,
                    actionId = RetailPaymentsStepIds.actionBackFromLoansPaymentOptionSelectorStep,
                    previousStepIndex = previousStepIndex,
                    nextStepIndex = RetailPaymentsStepIds.noMoreSteps,
                )

                // Because a destination is passed, the non-modal loans other-amount id is used and
                // back returns to the loans selector.
                createSideStepForMode(
                    previousStepIndex = previousStepIndex,
                    actionDestinationId = stepIndex,
                )
            }
        }
    }

    /**
     * Adds the FROM and TO party selector side steps for the party selector fields of [form].
     *
     * @param form The payment form.
     * @param previousStepIndex The index of the form step.
     */
    private fun NavGraphBuilder.createPartySelectorSteps(form: Form, previousStepIndex: Int) {
        // The first field that selects a FROM party, alone or together with TO, decides the
        // screen: Custom uses CustomStepFragment, LoanPartySelection uses the second modal screen,
        // and anything else uses the default modal screen.
        form.fields.firstOrNull {
            it is PaymentPartySelector && (
                it.selectorType == PaymentPartySelector.SelectorType.From ||
                    it.selectorType == PaymentPartySelector.SelectorType.FromAndTo
                )
        }?.let { field ->
            createSideStep(
                clazz = when ((field as PaymentPartySelector).fromPartySelector) {
                    is Custom -> CustomStepFragment::class
                    is LoanPartySelection -> PaymentPartyModalSelectionScreen2::class
                    else -> PaymentPartyModalSelectionScreen::class
                },
                stepIndex = RetailPaymentsStepIds.fromPartySelectorStep,
                actionId = RetailPaymentsStepIds.actionBackFromFromPartyStep,
                previousStepIndex = previousStepIndex,
                nextStepIndex = RetailPaymentsStepIds.noMoreSteps,
            )
        }

        // Mirrors the FROM case for the TO party, falling back to the non-modal selection screen.
        form.fields.firstOrNull {
            it is PaymentPartySelector && (
                it.selectorType == PaymentPartySelector.SelectorType.To ||
                    it.selectorType == PaymentPartySelector.SelectorType.FromAndTo
                )
        }?.let { field ->
            createSideStep(
                clazz = when ((field as PaymentPartySelector).toPartySelector) {
                    is Custom -> CustomStepFragment::class
                    is LoanPartySelection -> PaymentPartyModalSelectionScreen2::class
                    else -> PaymentPartySelectionScreen::class
                },
                stepIndex = RetailPaymentsStepIds.toPartySelectorStep,
                actionId = RetailPaymentsStepIds.actionBackFromToPartyStep,
                previousStepIndex = previousStepIndex,
                nextStepIndex = RetailPaymentsStepIds.noMoreSteps,
            )
        }
    }

    /**
     * Loaded before super on every child attach, so loadKoinModules can receive the same module
     * more than once.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        // onDestroy unloads the module only once, regardless of how many times it was loaded here.
        loadJourneyModule()
        super.onAttachFragment(childFragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate restores saved child fragments, so the module is loaded first to make its
        // definitions available to them.
        loadJourneyModule()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The current mode is captured before being overwritten so onDestroyView can restore it.
        savedSoftInputMode = requireActivity().window.attributes.softInputMode
        requireActivity().window.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        // Removes the mode and type definitions once the fragment itself is destroyed, not merely
        // when its view is.
        unloadKoinModules(journeyModule)
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Restores the mode captured in onCreateView, keeping the adjust-resize change limited to
        // the view's lifetime.
        requireActivity().window.setSoftInputMode(savedSoftInputMode)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so the graph and the first step's launch arguments are
        // rebuilt each time the view is recreated.
        createStepDestinations()
        navHostFragmentContainer.handleSystemBars {
            statusBar { applyInsetsToRoot() }
            navigationBar { applyInsetsToRoot() }
        }
    }

    /**
     * Load the [journeyModule].
     */
    private fun loadJourneyModule() {
        // Called from both onCreate and onAttachFragment, so the same module can be loaded several
        // times during one fragment lifetime.
        loadKoinModules(journeyModule)
    }
}
