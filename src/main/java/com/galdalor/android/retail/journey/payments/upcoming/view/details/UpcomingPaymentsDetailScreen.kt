/*
 * Shows the details of one upcoming payment order and the actions allowed on it. onViewCreated
 * wires the toolbar, the field adapter and an observer on the view model's selectedOrder, then
 * puts the payment from the arguments into selectedOrder. Each value it emits refreshes the
 * header, amount, subtitle, badge and action buttons. Confirming a delete starts cancelPayment,
 * and paymentObserver turns its events into a progress dialog, snackbars or back navigation.
 * Collaborators come lazily from upcomingPaymentsScope, so none is created until first used.
 */
package com.galdalor.android.retail.journey.payments.upcoming.view.details

import android.os.Bundle
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.design.amount.AmountTextView
import com.galdalor.android.design.badge.Badge
import com.galdalor.android.design.icon.IconButtonLayout
import com.galdalor.android.identity.DialogHelper
import com.galdalor.android.identity.PaymentBadges
import com.galdalor.android.identity.PaymentCancelServerError
import com.galdalor.android.identity.PaymentDetailFieldAdapter
import com.galdalor.android.identity.PaymentEditListener
import com.galdalor.android.identity.PaymentOrderViewData
import com.galdalor.android.identity.PaymentOrderViewModel
import com.galdalor.android.identity.PaymentStates
import com.galdalor.android.identity.SelectedPaymentViewModel
import com.galdalor.android.identity.UpcomingPaymentDetailScreenConfiguration
import com.galdalor.android.identity.UpcomingPaymentFormatter
import com.galdalor.android.identity.UpcomingPaymentsAppConfiguration
import com.galdalor.android.identity.UpcomingPaymentProgressDialog
import com.galdalor.android.identity.upcomingPaymentsScope
import org.koin.core.parameter.parametersOf
import com.galdalor.android.identity.applyAmountConfig
import com.galdalor.android.identity.bindView
import com.galdalor.android.identity.collapseTitleOnScroll
import com.galdalor.android.identity.hide
import com.galdalor.android.identity.setAmount
import com.galdalor.android.identity.show
import com.galdalor.android.retail.journey.payment.upcoming.R
import com.galdalor.android.retail.journey.payments.upcoming.datasource.PaymentOrderStatus
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textview.MaterialTextView

/**
 * A Fragment that represents the details screen of an upcoming payment.
 */

class UpcomingPaymentsDetailScreen : Fragment(R.layout.upcoming_payment_detail_listing) {

    companion object {

        // Argument key under which the payment to show is passed to this screen
        @VisibleForTesting
        const val PAYMENT_DATA = "PAYMENT_DATA"
    }

    /**
     * Lazy with NONE uses no locking, so this and the other NONE delegates must be read only from
     * the main thread, where Fragment callbacks run.
     */
    private val paymentActions: UpcomingPaymentsAppConfiguration by lazy(LazyThreadSafetyMode.NONE) {
        upcomingPaymentsScope().get<UpcomingPaymentsAppConfiguration>()
    }

    private val screenViewModel: PaymentOrderViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The fragment itself is passed as the creation parameter for the view model.
        upcomingPaymentsScope().get<PaymentOrderViewModel> { parametersOf(this) }
    }

    private val navigator: SelectedPaymentViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Built on first use from the order held at that moment; the !! throws if selectedOrder
        // has no value yet, so this must not be touched before a payment is set.
        upcomingPaymentsScope().get<SelectedPaymentViewModel> { parametersOf(this, screenViewModel.selectedOrder.value!!) }
    }

    private val dialogHandler: UpcomingPaymentProgressDialog by lazy(LazyThreadSafetyMode.NONE) {
        UpcomingPaymentProgressDialog()
    }

    private val textProvider: UpcomingPaymentDetailScreenConfiguration by lazy {
        paymentActions.upcomingPaymentDetailScreen
    }

    /**
     * Assigned in setupRecyclerView; reading it before onViewCreated throws.
     */
    private lateinit var detailFieldAdapter: PaymentDetailFieldAdapter

    private val detailFieldList: RecyclerView by bindView(R.id.detail_field_list)

    private val toolbar: MaterialToolbar by bindView(R.id.toolbar)

    private val appBarLayout: AppBarLayout by bindView(R.id.app_bar)

    private val deleteButton: IconButtonLayout by bindView(R.id.delete_button)

    private val editButtonLayout: IconButtonLayout by bindView(R.id.edit_button_layout)

    private val paymentNonEditableMessage: MaterialTextView by bindView(R.id.payment_non_editable_message)

    private val toRecipient: MaterialTextView by bindView(R.id.to_recipient)

    private val editActionButton: FloatingActionButton by bindView(R.id.edit_action_button)

    private val amountText: AmountTextView by bindView(R.id.amount)

    private val statusBadge: Badge by bindView(R.id.status_badge)

    private val scheduleText: MaterialTextView by bindView(R.id.schedule)

    private val coordinatorLayoutDetail: CoordinatorLayout by bindView(R.id.coordinatorLayoutDetail)

    // Optional edit action; the edit button is hidden when none is provided
    private val paymentAction: PaymentEditListener? by lazy(LazyThreadSafetyMode.NONE) {
        // getOrNull returns null instead of failing when no edit listener is registered in the
        // scope.
        upcomingPaymentsScope().getOrNull<PaymentEditListener>()
    }

    /**
     * Receives events from a cancelPayment call; every branch except Back first dismisses the
     * progress dialog before acting.
     */
    private val paymentObserver = Observer<PaymentOrderViewModel.Event> { viewModelEvent ->
        when (viewModelEvent) {
            is PaymentOrderViewModel.Event.Back -> {
                dialogHandler.show(requireActivity().supportFragmentManager)
            }

            is PaymentOrderViewModel.Event.ShowDetails -> {
                dialogHandler.dismiss()

                // ShowDetails ends the screen through the same back navigation as the toolbar
                // arrow.
                navigator.onBackNavigation()
            }

            is PaymentCancelServerError -> {
                dialogHandler.dismiss()

                // A server-side cancel failure and a generic ShowError use different configured
                // messages, both anchored to the coordinator so the snackbar sits within this
                // layout.
                Snackbar.make(
                    coordinatorLayoutDetail,
                    paymentActions.deletePaymentErrorMessage.resolve(requireContext()),
                    Snackbar.LENGTH_LONG
                ).show()
            }

            is PaymentOrderViewModel.Event.ShowError -> {
                dialogHandler.dismiss()

                Snackbar.make(
                    coordinatorLayoutDetail,
                    paymentActions.noInternetErrorMessage.resolve(requireContext()),
                    Snackbar.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Statuses for which the scheduled date line is hidden in bindSubtitle.
     */
    private val nonEditableStatuses = listOf(
        PaymentOrderStatus.REJECTED,
        PaymentOrderStatus.CANCELLED,
        PaymentOrderStatus.PROCESSED
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is registered before the argument is posted, so the first value reaches it
        // once the view lifecycle is started; a value already held from an earlier view is
        // delivered too.
        setupToolbar()
        setupRecyclerView()
        observeViewModel()
        // With no PAYMENT_DATA argument this screen sets nothing, and the views stay unbound until
        // something else sets selectedOrder.
        arguments?.getParcelable<PaymentOrderViewData>(PAYMENT_DATA)?.let {
            screenViewModel.selectedOrder.value = it
        }
    }

    private fun setupToolbar() {
        toolbar.setNavigationOnClickListener { navigator.onBackNavigation() }
        toolbar.setNavigationContentDescription(getString(R.string.upcoming_payments_back_content_description))
    }

    private fun setupRecyclerView() {
        detailFieldAdapter = PaymentDetailFieldAdapter()
        detailFieldList.adapter = detailFieldAdapter
    }

    private fun observeViewModel() {
        // Tied to viewLifecycleOwner so updates stop when the view is destroyed, not the fragment.
        screenViewModel.selectedOrder.observe(viewLifecycleOwner) { payment ->
            bindPaymentDetails(payment)
            updateActions(payment)
        }
    }

    private fun bindPaymentDetails(payment: PaymentOrderViewData) {
        toRecipient.text = textProvider.headersTo.format(requireContext(), payment.recipientAccountName)

        amountText.setAmount(payment.amount)
        // Reads the same configuration object that textProvider holds.
        amountText.applyAmountConfig(paymentActions.upcomingPaymentDetailScreen.amountConfiguration)

        bindSubtitle(payment)

        bindStatusBadge(payment)

        // The collapsed app bar title is the recipient header text, not a formatted amount.
        appBarLayout.collapseTitleOnScroll(formatPaymentAmount(payment))
    }

    private fun updateActions(payment: PaymentOrderViewData) {
        // The when picks the first true branch, so the order decides the result: a payment that is
        // both without actions and editable gets every action hidden, and one matching isEditable
        // never reaches isEditableAndDeletable.
        when {
            PaymentStates.isWithoutActions(payment) -> {
                deleteButton.hide()
                editButtonLayout.hide()
                paymentNonEditableMessage.hide()
            }

            PaymentStates.isEditable(payment) -> {
                deleteButton.show()
                editButtonLayout.show()
                paymentNonEditableMessage.hide()
            }

            PaymentStates.isFailed(payment) -> {
                deleteButton.hide()
                editButtonLayout.hide()
                paymentNonEditableMessage.text =
                    textProvider.p2pPendingPaymentUneditableMessage.resolve(requireContext())
                paymentNonEditableMessage.show()
            }

            PaymentStates.isRejected(payment) -> {
                deleteButton.show()
                editButtonLayout.hide()
                paymentNonEditableMessage.text =
                    textProvider.p2pAcceptedPaymentUneditableMessage.resolve(requireContext())
                paymentNonEditableMessage.show()
            }

            PaymentStates.isSubmitted(payment) -> {
                deleteButton.hide()
                editButtonLayout.hide()
                paymentNonEditableMessage.text =
                    textProvider.inProcessStatusInfo.resolve(requireContext())
                paymentNonEditableMessage.show()
            }

            // The infix or on Booleans does not short-circuit, so all three checks run even when
            // the first is true.
            PaymentStates.isDeletable(payment) or
                PaymentStates.isCancellable(payment) or
                PaymentStates.isRevocable(payment) -> {
                deleteButton.show()
                editButtonLayout.hide()
                paymentNonEditableMessage.hide()
            }

            PaymentStates.isDeletableOnly(payment) -> {
                deleteButton.show()
                editButtonLayout.hide()
                paymentNonEditableMessage.hide()
            }

            PaymentStates.isEditableAndDeletable(payment) -> {
                deleteButton.show()
                editButtonLayout.show()
                paymentNonEditableMessage.hide()
            }

            else -> {
                deleteButton.hide()
                editButtonLayout.hide()
                paymentNonEditableMessage.hide()
            }
        }

        // The label and content description are set on every update, even when a branch above hid
        // the edit layout.
        editButtonLayout.label = textProvider.editActionTitle.resolve(requireContext()).toString()
        editButtonLayout.contentDescription = editButtonLayout.label

        // When no edit listener exists, the layout is hidden after the when, overriding any branch
        // that showed it; otherwise the listener is rebound on every update and receives the
        // latest payment.
        paymentAction?.let { action ->
            editActionButton.setOnClickListener {
                action.onEditPayment(
                    payment
                )
            }
        } ?: editButtonLayout.hide()

        deleteButton.label = textProvider.deleteTitle.resolve(requireContext()).toString()
        deleteButton.contentDescription = deleteButton.label
        // Rebound on every update so the click captures the current payment.
        deleteButton.setOnClickListener {
            // The empty second lambda makes dismissing the dialog a no-op, and only confirming
            // starts a cancel.
            DialogHelper.showConfirmDialog(
                paymentActions,
                requireContext(),
                { screenViewModel.cancelPayment(payment).observe(viewLifecycleOwner, paymentObserver) },
                {}
            )
        }
    }

    private fun bindSubtitle(payment: PaymentOrderViewData) {
        val rawDate =
            UpcomingPaymentFormatter.getPaymentDateText(payment, requireContext(), paymentActions)

        // For example, a PROCESSED payment with a date still hides the line, while a pending
        // payment with no date text also hides it.
        if (rawDate == null || payment.status in nonEditableStatuses) {
            scheduleText.hide()
        } else {
            scheduleText.text = textProvider.headerScheduledFor.format(requireContext(), rawDate)
            scheduleText.show()
        }
    }

    private fun bindStatusBadge(payment: PaymentOrderViewData) {
        if (textProvider.showPaymentStatusBadge(payment)) {
            // Badge colour comes from PaymentBadges, while its title is looked up by the status
            // enum's name via toString.
            statusBadge.badgeType = PaymentBadges.paymentBadgeType(payment)
            statusBadge.text =
                paymentActions.paymentStatusBadgeTitle(payment.status.toString()).resolve(requireContext())
            statusBadge.show()
        } else {
            statusBadge.hide()
        }
    }

    /**
     * Produces the same string shown in toRecipient, so both show identical text.
     */
    private fun formatPaymentAmount(payment: PaymentOrderViewData): String {
        return textProvider.headersTo.format(requireContext(), payment.recipientAccountName)
    }
}
