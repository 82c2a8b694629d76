/*
 * Shows a dialog where the user edits one spending limit amount and saves it. The entry
 * parameters, view model, resource provider and content provider are each created lazily by an
 * initializer given this fragment. When the view is created, the fragment wraps its views in a
 * container, fills the toolbar, labels and amount field from viewModel.createSummary(), and then
 * attaches a state handler to the view model's state. Tapping save sends the amount typed in the
 * field to updateLimit, and home-up calls cancel. The state handler reaches private members
 * through the companion bridges, and an ErrorOnToast state is shown as a snackbar.
 */
package com.galdalor.android.retail.journey.cardsmanagement.spendinglimits.edit

import android.os.Bundle
import android.text.method.DigitsKeyListener
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.galdalor.android.identity.CardLimitViewModel
import com.galdalor.android.identity.CardsManagementConfiguration
import com.galdalor.android.identity.SpendingLimitEditParams
import com.galdalor.android.identity.SpendingLimitsAmountTextWatcher
import com.galdalor.android.identity.SpendingLimitsConfigurationInitializer
import com.galdalor.android.identity.SpendingLimitsContentInitializer
import com.galdalor.android.identity.SpendingLimitsContentOwnerProducer
import com.galdalor.android.identity.SpendingLimitsContentProvider
import com.galdalor.android.identity.SpendingLimitsEditLimitViewContainer
import com.galdalor.android.identity.SpendingLimitsEntryParamsProvider
import com.galdalor.android.identity.SpendingLimitsResourceInitializer
import com.galdalor.android.identity.SpendingLimitsResourceOwnerProducer
import com.galdalor.android.identity.SpendingLimitsResourceProvider
import com.galdalor.android.identity.SpendingLimitsStateHandler
import com.galdalor.android.identity.SpendingLimitsViewModelInitializer
import com.galdalor.android.identity.SpendingLimitsViewModelOwnerProducer
import com.galdalor.android.identity.ViewState2
import com.galdalor.android.identity.setupToolbarWithMenu
import com.galdalor.android.retail.journey.cardsmanagement.R
import com.galdalor.android.retail.journey.cardsmanagement.common.SnackbarHandler

/**
 * Entry screen for the Cards Management spending limit update flow.
 */
class SpendingLimitsEditLimitScreen : DialogFragment(R.layout.cards_management_journey_spending_limits_edit_limit_screen) {

    companion object {
        const val EXTRA_KEY = "cardsmanagement_journey_spending_limits_edit_limit_screen_key"

        /**
         * bundleOf throws IllegalArgumentException if the params type is not one a Bundle can
         * hold.
         */
        fun createArguments(entryParams: SpendingLimitEditParams) = bundleOf(
            EXTRA_KEY to entryParams
        )

        /**
         * This is the toolbar's home-up action; it closes the flow through the view model rather
         * than dismissing the dialog directly.
         */
        private fun handleCancel(fragment: SpendingLimitsEditLimitScreen) = fragment.viewModel.cancel()

        /** What the screen's state handler (SpendingLimitsStateHandler) and its lazies read. */
        @JvmStatic
        fun getEntryParamsOf(screen: SpendingLimitsEditLimitScreen) = screen.entryParams

        @JvmStatic
        fun getViewsOf(screen: SpendingLimitsEditLimitScreen) = screen.views

        @JvmStatic
        fun getResourceProviderOf(screen: SpendingLimitsEditLimitScreen) = screen.resourceProvider

        @JvmStatic
        fun getContentProviderOf(screen: SpendingLimitsEditLimitScreen) = screen.contentProvider

        /**
         * A public bridge to the private showError; the caller passes the views container, so it
         * must still be bound.
         */
        @JvmStatic
        fun showErrorAction(screen: SpendingLimitsEditLimitScreen, state: ViewState2.ErrorOnToast, views: SpendingLimitsEditLimitViewContainer) =
            screen.showError(state, views)

        /**
         * The amount is read from the input at tap time, so it reflects whatever the user has
         * typed, not the amount set from the summary.
         */
        private fun handleSave(
            fragment: SpendingLimitsEditLimitScreen,
            views: SpendingLimitsEditLimitViewContainer,
            view: View
        ) = fragment.viewModel.updateLimit(views.inputAmountViewRef.getAmount())
    }

    /**
     * This lazy uses the default synchronized mode, unlike the NONE-mode lazies below.
     */
    private val entryParamsLazy = lazy(SpendingLimitsEntryParamsProvider(this))

    private val entryParams: SpendingLimitEditParams
        get() = entryParamsLazy.value as SpendingLimitEditParams

    private val viewModelLazy = lazy(
        LazyThreadSafetyMode.NONE,
        SpendingLimitsViewModelInitializer(this, null, SpendingLimitsViewModelOwnerProducer(this))
    )

    private val viewModel: CardLimitViewModel
        get() = viewModelLazy.value as CardLimitViewModel

    private val resourceProviderLazy = lazy(
        LazyThreadSafetyMode.NONE,
        SpendingLimitsResourceInitializer(this, null, SpendingLimitsResourceOwnerProducer(this))
    )

    private val resourceProvider: SpendingLimitsResourceProvider
        get() = resourceProviderLazy.value as SpendingLimitsResourceProvider

    private val contentProviderLazy = lazy(
        LazyThreadSafetyMode.NONE,
        SpendingLimitsContentInitializer(this, null, SpendingLimitsContentOwnerProducer(this))
    )

    private val contentProvider: SpendingLimitsContentProvider
        get() = contentProviderLazy.value as SpendingLimitsContentProvider

    private val snackbarHandler = SnackbarHandler()

    /**
     * The container exists only between bindViews and onDestroyView; code that uses it must handle
     * null.
     */
    private var views: SpendingLimitsEditLimitViewContainer? = null

    /**
     * This dialog theme overlay applies when the fragment is shown as a dialog.
     */
    override fun getTheme(): Int = R.style.ThemeOverlay_CardsManagementJourney_Dialog

    override fun onStart() {
        super.onStart()
        // Runs on every start, inside a scope that is cancelled when the fragment is destroyed,
        // not when it stops.
        viewModel.handle(lifecycleScope, "spending_limits_edit_limit")
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // bindEntryParams needs the container made here, and the state handler attached afterwards
        // can then find populated views.
        bindViews(view)
        bindEntryParams()
        observeState()
    }

    override fun onDestroyView() {
        // The reference is dropped before the superclass tears down the view, so the destroyed
        // views are not retained.
        views = null
        super.onDestroyView()
    }

    private fun bindEntryParams() {
        // If the views are not bound, nothing is filled in and no listeners are attached.
        views?.let {
            val pageContent = viewModel.createSummary()
            // The lazy is read at once, so it caches nothing and each bind runs a new
            // configuration lookup.
            it.appBarLayoutRef.setupToolbarWithMenu(
                journeyConfiguration = lazy(
                    LazyThreadSafetyMode.NONE,
                    SpendingLimitsConfigurationInitializer(this, null, null)
                ).value as CardsManagementConfiguration,
                title = pageContent.screenTitle,
                navigationIcon = pageContent.navigationIcon,
                navigationIconContentDescription = pageContent.navigationIconContentDescription,
                homeUpNavigationAction = { handleCancel(this) }
            )

            it.textViewFrequencyRef.text = pageContent.frequencyText.resolve(requireContext())
            // maxAmountText is optional; when it is null the label's text is set to null.
            it.textViewMaxAmountRef.text = pageContent.maxAmountText?.resolve(requireContext())

            it.inputAmountViewRef.setAmount(pageContent.amount)
            it.inputAmountViewRef.setCurrency(pageContent.currency)

            // Only the digits 0 to 9 are accepted, so a sign or decimal separator cannot be typed:
            // for "12.50" the field receives only 1, 2, 5 and 0, giving 1250.
            val digitsKeyListener = DigitsKeyListener.getInstance("0123456789")
            it.inputAmountViewRef.editText?.keyListener = digitsKeyListener
            // The watcher is given the same key listener and the views container.
            it.inputAmountViewRef.editText?.addTextChangedListener(
                SpendingLimitsAmountTextWatcher(views = it, keyListener = digitsKeyListener)
            )
            // The keyboard action shows Done; no editor action listener is set, so pressing it
            // does not save.
            it.inputAmountViewRef.editText?.imeOptions = EditorInfo.IME_ACTION_DONE
            it.updateButton.text = pageContent.updateButtonText.resolve(requireContext())
            // Here it is the views container and view is the tapped button.
            it.updateButton.setOnClickListener { view ->
                handleSave(
                    fragment = this,
                    views = it,
                    view = view
                )
            }
        }
    }

    private fun observeState() {
        val screenObserver = SpendingLimitsStateHandler(this)
        // Using viewLifecycleOwner stops delivery at onDestroyView, so recreated views do not get
        // duplicate observers.
        viewModel.state.observe(viewLifecycleOwner) { screenObserver.invoke(it) }
    }

    /**
     * Bind general view components.
     */
    private fun bindViews(view: View) {
        // The arguments are in the container's constructor order: app bar, frequency text, max
        // amount text, amount input and button. Each !! throws if the layout lacks that id.
        views = SpendingLimitsEditLimitViewContainer(
            view.findViewById(R.id.cardsManagementJourney_spendingLimitEditDetailsScreen_appBarLayout)!!,
            view.findViewById(R.id.cardsManagementJourney_spendingLimitEditDetailsScreen_textViewFrequency)!!,
            view.findViewById(R.id.cardsManagementJourney_spendingLimitEditDetailsScreen_textViewMaxAllowed)!!,
            view.findViewById(R.id.cardsManagementJourney_spendingLimitEditDetailsScreen_inputAmountView)!!,
            view.findViewById(R.id.cardsManagementJourney_spendingLimitEditDetailsScreen_button)!!
        )
    }

    private fun showError(
        errorToast: ViewState2.ErrorOnToast,
        views: SpendingLimitsEditLimitViewContainer
    ) {
        // The snackbar is anchored to the update button, so it appears above the button instead of
        // covering it.
        snackbarHandler.show(
            snackbar = SnackbarHandler.makeWithMessage(
                view = requireView(),
                message = errorToast.errorMessage.resolve(requireContext())
            ).setAnchorView(views.updateButton)
        )
    }
}
