/*
 * Presents a paged list of payment contacts as a journey step, from which the user either picks a
 * recipient or opens the add-contact step. onViewCreated seeds the view model with the step's
 * paymentData, builds the adapter and toolbar, then requests page pageNumber and renders each
 * state the view model emits for the view's lifecycle. Scroll-state changes, and the layout pass
 * after each retrieved page, call loadMoreIfAtEnd, which raises pageNumber and requests again once
 * the list cannot scroll further. Picking a contact writes it into viewModel.paymentData, which
 * every navigation action passes on.
 */
package com.galdalor.android.identity

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galdalor.android.retail.journey.payments.PaymentContactsUseCase
import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.configuration.ContactSelection
import com.galdalor.android.retail.journey.payments.form.view.ErrorOverlayView
import com.galdalor.android.retail.journey.payments.model.PaymentParty

import kotlin.LazyThreadSafetyMode
import com.galdalor.android.retail.journey.payments.contacts.adapter.ContactsAdapter
import com.galdalor.android.retail.journey.payments.journeyScopedViewModel

class SessionController : PaymentStepFragment(R.layout.payment_journey_contact_selection_screen) {

    /**
     * Page requested by loadContacts; starts at 0 and only loadNextPage raises it, so the retry
     * actions request the same page again.
     */
    private var pageNumber = 0

    private lateinit var contactsAdapter: ContactsAdapter

    /**
     * Casts on first use; throws ClassCastException if the step is not a ContactSelection.
     */
    private val contactSelectionConfig: ContactSelection by lazy {
        step as ContactSelection
    }

    // The journey type is read once, when the fragment is constructed
    private val viewModel: PaymentContactsViewModel by journeyTypeOrNull.let { journeyType ->
        lazy(LazyThreadSafetyMode.NONE) { journeyScopedViewModel<PaymentContactsViewModel>(journeyType).value }
    }

    private val contactsListView by viewBinding<RecyclerView>(R.id.contactsListView)

    private val blockInteractions by viewBinding<View>(R.id.blockInteractions)

    private val progress by viewBinding<ConstraintLayout>(R.id.progress)

    private val successFailureOverlay by viewBinding<ErrorOverlayView>(R.id.successFailureOverlay)

    /**
     * Clears saveRecipient, stores the chosen party as the payment recipient and moves to the next
     * step with the updated paymentData.
     */
    private val selectionListener: ContactsAdapter.ContactSelectionListener =
        object : ContactsAdapter.ContactSelectionListener {
            override fun onContactSelected(paymentParty: PaymentParty) {
                journeySession.saveRecipient = false
                viewModel.paymentData.toParty = paymentParty
                selectContactAction.navigate(findNavController(), nextStepIndex(), viewModel.paymentData)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collapseAndDisableScrolling(
            configuration.expandTitle,
            appBar,
            contactsListView
        )
        // Must run before anything reads viewModel.paymentData, such as selection, back navigation
        // or opening the add-contact step.
        viewModel.paymentData = paymentData
        contactsAdapter = ContactsAdapter(
            selectionListener,
            contactSelectionConfig.listEndReachedIcon.loadDrawable(requireContext()),
            contactSelectionConfig.listEndReachedHint.resolve(requireContext())
        )
        // Toolbar setup comes first because renderState toggles the add-contact menu item that
        // setupToolbar inflates.
        setupToolbar()
        setupRecyclerView()
    }

    override fun onStepBack() {
        stepBackAction.navigate(findNavController(), previousStepIndex(), viewModel.paymentData)
    }

    override fun onPaymentComplete() {
        // no-op
    }

    private fun setupRecyclerView() {
        contactsListView.adapter = contactsAdapter
        // Runs on every scroll-state change, including settling to idle, so reaching the bottom by
        // any scroll triggers the end check.
        contactsListView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                loadMoreIfAtEnd()
            }
        })
        loadContacts()
    }

    private fun setupToolbar() {
        toolbar.run {
            title = contactSelectionConfig.title.resolve(requireContext())
            inflateMenu(R.menu.menu_contact_selection)
            menu.findItem(R.id.action_menu_add_contact).run {
                icon = contactSelectionConfig.addContactNavigationIcon.loadDrawable(requireContext())
            }
            setOnMenuItemClickListener { onMenuItemClick(it) }
        }
    }

    private fun onMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_menu_add_contact) {
            openAddContactScreen()
        }
        // Every item click is reported as handled, whichever item it was.
        return true
    }

    private fun loadContacts() {
        viewModel
            .fetchContacts(PaymentContactsUseCase.RequestParams.Page(pageNumber))
            .observe(viewLifecycleOwner, ::renderState)
    }

    private fun renderState(paymentContactsState: PaymentContactsViewModel.PaymentContactsState) {
        when (paymentContactsState) {
            is PaymentContactsViewModel.PaymentContactsState.LoadingState -> {
                // The spinner shows only while the list is empty; on later pages the rows stay and
                // blockInteractions covers them.
                if (contactsAdapter.itemCount == 0) {
                    progress.visible()
                }
                // While visible, blockInteractions also makes isAtEndOfList return false, so no
                // further page is requested during a load.
                blockInteractions.visible()
                successFailureOverlay.gone()
            }

            is RetrievedContacts -> {
                progress.gone()
                blockInteractions.gone()
                // The empty-results overlay appears only when nothing has been loaded at all; an
                // empty later page takes the else branch instead.
                if (paymentContactsState.contacts.isEmpty() && contactsAdapter.itemCount == 0) {
                    contactsListView.gone()
                    toolbar.run { menu.findItem(R.id.action_menu_add_contact).isVisible = false }
                    successFailureOverlay.showEmptyResults(
                        contactSelectionConfig.errorConfiguration,
                        { openAddContactScreen() }
                    )
                } else {
                    contactsListView.visible()
                    toolbar.run { menu.findItem(R.id.action_menu_add_contact).isVisible = true }
                    contactsAdapter.updateContacts(paymentContactsState.contacts)
                    // Posted so the check runs after the new rows are laid out; if they still fit
                    // on screen, the next page is requested at once.
                    contactsListView.post {
                        loadMoreIfAtEnd()
                    }
                }
            }

            is ErrorRetrievingContacts -> {
                progress.gone()
                blockInteractions.gone()
                contactsListView.gone()
                // Retry calls loadContacts with the unchanged pageNumber.
                successFailureOverlay.showError(
                    contactSelectionConfig.errorConfiguration,
                    { loadContacts() }
                )
            }

            is PaymentContactsViewModel.PaymentContactsState.ResultState -> {
                progress.gone()
                blockInteractions.gone()
                contactsListView.gone()
                // A ResultState is shown as the no-internet overlay, with the same retry as the
                // error case.
                successFailureOverlay.showNoInternet(
                    contactSelectionConfig.errorConfiguration,
                    { loadContacts() }
                )
            }
        }
    }

    private fun loadMoreIfAtEnd() {
        // canScrollVertically(1) is false when the list cannot move further down.
        if (!contactsListView.canScrollVertically(1) && isAtEndOfList()) {
            loadNextPage()
        }
    }

    private fun isAtEndOfList(): Boolean {
        val layoutManager: LinearLayoutManager =
            contactsListView.layoutManager!! as LinearLayoutManager
        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        // With 4 rows visible, the first at position 16 and 20 items in total, 4 + 16 >= 20 gives
        // true.
        return if (blockInteractions.isVisible) false else (visibleItemCount + firstVisibleItem >= totalItemCount)
    }

    private fun loadNextPage() {
        // When the adapter reports isListEmpty, pageNumber stays unchanged and nothing is
        // requested.
        if (!contactsAdapter.isListEmpty()) {
            ++pageNumber
            loadContacts()
        }
    }

    private fun openAddContactScreen() {
        addContactAction.navigate(
            findNavController(),
            RetailPaymentsStepIds.addContactStep,
            viewModel.paymentData
        )
    }
}
