/*
 * Shows a paged list of saved contacts for a payment journey and moves the journey on once a
 * recipient is chosen. On view creation it builds the adapter, sets up the toolbar and list, and
 * loads page 0. Each load observes a stream of loading states that switch the spinner, the touch
 * blocker, the list and the error overlay. Reaching the bottom of the list loads the next page.
 * The blocker's visibility also works as an "in flight" flag that stops repeat requests. Picking a
 * contact, or submitting, writes to the shared paymentData and navigates to the next step, and the
 * menu opens the add-contact step.
 */
package com.galdalor.android.retail.journey.payments.contacts

import android.os.Bundle
import android.view.View
import androidx.core.view.forEach
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.retail.journey.payments.PaymentContactsUseCase
import com.galdalor.android.retail.journey.payments.PaymentJourney
import com.galdalor.android.retail.journey.payments.PaymentJourneyScopeImpl
import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.base.BaseScreen
import com.galdalor.android.retail.journey.payments.configuration.ContactSelection
import com.galdalor.android.retail.journey.payments.contacts.ContactSelectionViewModel.RetrieveContactsState
import com.galdalor.android.retail.journey.payments.contacts.adapter.ContactsAdapter
import com.galdalor.android.retail.journey.payments.model.PaymentParty
import com.galdalor.android.identity.RetailPaymentsStepIds
import com.galdalor.android.identity.collapseAndDisableScrolling as applyExpandTitle
import com.galdalor.android.identity.hide
import com.galdalor.android.identity.show
import com.galdalor.deferredresources.DeferredColor
import com.galdalor.android.identity.viewBinding
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.scope.getViewModel
import androidx.constraintlayout.widget.ConstraintLayout
import com.galdalor.android.retail.journey.payments.form.view.ErrorOverlayView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar

class ContactSelectionScreen : BaseScreen(R.layout.payment_journey_contact_selection_screen) {

    /**
     * The cast throws on first access if the current step is not a ContactSelection.
     */
    private val contactSelectionConfig by lazy { currentStep as ContactSelection }
    private val contactSelectionViewModel: ContactSelectionViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val paymentJourneyType = paymentJourneyType

        // The view model is scoped to the closest enclosing PaymentJourney, or to this screen if there is none
        var parent: Fragment? = parentFragment
        // Walks up the fragment tree until it reaches a PaymentJourney or runs out of parents.
        while (parent != null && parent !is PaymentJourney) {
            parent = parent.parentFragment
        }
        val scopeOwner: Fragment = (parent as PaymentJourney?) ?: this
        // The scope holder lives in the owner's view model store, so every screen under the same
        // journey gets the same scope.
        val scope = createViewModelLazy(PaymentJourneyScopeImpl::class, { scopeOwner.viewModelStore }).value.scope
        // paymentJourneyType is passed as the Koin qualifier, and the view model itself is stored
        // against this screen.
        scope.getViewModel(paymentJourneyType, owner = { ViewModelOwner.from(this) }, clazz = ContactSelectionViewModel::class)
    }

    // The layout's views, as the synthetic accessors named them.
    private val appbar by viewBinding<AppBarLayout>(R.id.appbar)
    private val toolbar by viewBinding<MaterialToolbar>(R.id.toolbar)
    private val contactsListView by viewBinding<RecyclerView>(R.id.contactsListView)
    private val progress by viewBinding<ConstraintLayout>(R.id.progress)
    private val blockInteractions by viewBinding<View>(R.id.blockInteractions)
    private val successFailureOverlay by viewBinding<ErrorOverlayView>(R.id.successFailureOverlay)

    private lateinit var contactsAdapter: ContactsAdapter
    /**
     * Zero-based page index. It goes up by one before each next-page request, and retries reuse
     * the current value.
     */
    private var currentPage = 0

    private val contactSelectionListener = object : ContactsAdapter.ContactSelectionListener {
        override fun onContactSelected(paymentParty: PaymentParty) {
            // Overwrites any earlier recipient, then moves on with the updated payment data.
            contactSelectionViewModel.paymentData.toParty = paymentParty
            selectContactNavigationAction
                .navigate(findNavController(), nextStepIndex, contactSelectionViewModel.paymentData)
        }
    }

    override fun submitForm() {
        selectContactNavigationAction
            .navigate(findNavController(), nextStepIndex, contactSelectionViewModel.paymentData)
    }

    override fun navigateToReview() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyExpandTitle(paymentJourneyConfiguration.expandTitle, appbar, contactsListView)

        // Must run before any load or selection, since the listener and navigation read
        // paymentData from the view model.
        contactSelectionViewModel.paymentData = paymentData

        // Created before setupRecyclerView, which attaches it and starts the first load.
        contactsAdapter = ContactsAdapter(
            contactSelectionListener,
            contactSelectionConfig.listEndReachedIcon.resolve(requireContext()),
            contactSelectionConfig.listEndReachedHint.resolve(requireContext()),
        )

        setupToolbar()
        setupRecyclerView()
    }

    /**
     * Compares the last visible position with the item count. For example, 8 visible rows starting
     * at position 12 with 20 items gives 8 + 12 >= 20, which is true. It returns false while the
     * blocker is shown, so no second page is requested while one is loading.
     */
    private fun isListAtBottom(): Boolean {
        val layoutManager = contactsListView.layoutManager!! as LinearLayoutManager
        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

        val interactionsBlocked = blockInteractions.visibility == View.VISIBLE
        return !interactionsBlocked && visibleItemCount + firstVisibleItemPosition >= totalItemCount
    }

    private fun loadNextPageIfNeeded() {
        // An empty adapter means the first page returned nothing, so no further page is fetched.
        if (!contactsAdapter.isListEmpty()) {
            currentPage++
            loadContacts()
        }
    }

    private fun setupRecyclerView() {
        contactsListView.apply {
            adapter = contactsAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Fires when scrolling changes state, and only when the list cannot move
                    // further down and its end is on screen.
                    if (!contactsListView.canScrollVertically(1) && isListAtBottom()) {
                        loadNextPageIfNeeded()
                    }
                }
            })
        }

        loadContacts()
    }

    private fun setupToolbar() {
        if (toolbar != null) {
            toolbar.title = contactSelectionConfig.title.resolve(requireContext())
            toolbar.inflateMenu(R.menu.menu_contact_selection)
            toolbar.setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.action_menu_add_contact -> addContactNavigationAction
                        .navigate(findNavController(), RetailPaymentsStepIds.addContactStep, contactSelectionViewModel.paymentData)
                }
                // Reports every menu click as handled, whether or not it matched the add-contact
                // item.
                true
            }
            // Resolves the theme's colorOnSurface against the toolbar context and tints the back
            // icon and each menu icon with it.
            val iconColor = DeferredColor.Attribute(R.attr.colorOnSurface).resolve(toolbar.context)
            toolbar.navigationIcon?.setTint(iconColor)
            toolbar.menu.forEach { item ->
                item.icon?.setTint(iconColor)
            }
        }
    }

    private fun loadContacts() {
        // Each call observes a fresh LiveData, tied to the view lifecycle so updates stop when the
        // view is destroyed.
        contactSelectionViewModel.retrieveContacts(PaymentContactsUseCase.RequestParams.Page(currentPage))
            .observe(viewLifecycleOwner, Observer { state ->
                handleContactsState(state)
            })
    }

    private fun handleContactsState(state: RetrieveContactsState) {
        when (state) {
            is RetrieveContactsState.RetrievingContacts -> {
                // The full spinner shows only before any contacts exist, but the blocker is shown
                // on every load.
                if (contactsAdapter.itemCount == 0) progress.show()
                blockInteractions.show()
                successFailureOverlay.hide()
            }
            is RetrieveContactsState.RetrievedContacts -> {
                progress.hide()
                blockInteractions.hide()
                // The empty-results overlay appears only when nothing has ever loaded. Its retry
                // requests the same currentPage again.
                if (state.contacts.isEmpty() && contactsAdapter.itemCount == 0) {
                    contactsListView.hide()
                    successFailureOverlay
                        .showEmptyResults(contactSelectionConfig.errorConfiguration) {
                            loadContacts()
                        }
                } else {
                    contactsListView.show()
                    contactsAdapter.updateContacts(state.contacts)
                    // Posted so the bottom check runs after the list has laid out the new items.
                    // If they do not fill the screen, the next page loads without any scrolling.
                    contactsListView.post {
                        if (!contactsListView.canScrollVertically(1) && isListAtBottom()) {
                            loadNextPageIfNeeded()
                        }
                    }
                }
            }
            is RetrieveContactsState.ErrorRetrievingContacts -> {
                progress.hide()
                blockInteractions.hide()
                // On failure the list is hidden even if earlier pages loaded, and retry reloads
                // the current page.
                contactsListView.hide()
                successFailureOverlay
                    .showError(contactSelectionConfig.errorConfiguration) {
                        loadContacts()
                    }
            }
            is RetrieveContactsState.NoInternetError -> {
                progress.hide()
                blockInteractions.hide()
                contactsListView.hide()
                successFailureOverlay
                    .showNoInternet(contactSelectionConfig.errorConfiguration) {
                        loadContacts()
                    }
            }
        }
    }
}
