package com.galdalor.android.identity

import com.galdalor.deferredresources.text.resolveToString

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.galdalor.android.design.button.BackbaseButton
import com.galdalor.android.design.state.StateView
import com.galdalor.android.retail.journey.financialinsights.R
import com.galdalor.deferredresources.DeferredText
import com.google.android.material.appbar.MaterialToolbar
import org.koin.android.ext.android.inject

/**
 * A screen of the Financial Insights Journey.
 *
 * This screen contains a message and a primary button.
 * The content and behavior of the screen is defined by settings in [FinancialInsightsJourneyConfiguration].
 */
public sealed class FinancialInsightsSuccessFragment : DialogFragment() {

    private val eventTrackerViewModel: PresenterCallback by inject()

    /**
     * Each getter returns a function of the configuration, not a value; it is applied to the
     * injected configuration when the views are bound.
     */
    abstract fun getToolbarNavigationIcon(): (
        (FinancialInsightsJourneyConfiguration) -> IconResource?
    )

    abstract fun getToolbarNavigationContentDescription(): (
        (FinancialInsightsJourneyConfiguration) -> DeferredText?
    )

    abstract fun getToolbarTitle(): (
        (FinancialInsightsJourneyConfiguration) -> DeferredText?
    )

    abstract fun getMessage(): (FinancialInsightsJourneyConfiguration) -> DeferredText

    abstract fun getMessageDescription(): (FinancialInsightsJourneyConfiguration) -> DeferredText?

    abstract fun getIconDrawable(): (FinancialInsightsJourneyConfiguration) -> IconResource

    abstract fun getIconTint(): (FinancialInsightsJourneyConfiguration) -> TextColor

    abstract fun getIconBackgroundColor(): (FinancialInsightsJourneyConfiguration) -> Int?

    abstract fun getButtonText(): (FinancialInsightsJourneyConfiguration) -> DeferredText

    abstract fun getEventName(): String

    private val viewModel: FinancialInsightsJourneyConfiguration by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment attaches the returned view itself.
        return inflater
            .inflate(R.layout.financial_insights_journey_success_screen, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both steps call requireView(), so they can only run after onCreateView has returned the
        // inflated layout.
        setupToolbar()
        bindViews()
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so the event is reported again each time the screen comes back
        // to the foreground.
        eventTrackerViewModel.notifyFailure(this.lifecycleScope, getEventName())
    }

    private fun setupToolbar() {
        requireView().findViewById<MaterialToolbar>(R.id.financialInsightsJourney_successScreen_toolbar)
            .apply {
                // When the configuration gives a null icon, the toolbar shows no navigation icon.
                navigationIcon = getToolbarNavigationIcon()
                    .invoke(viewModel)
                    ?.loadDrawable(context)

                navigationContentDescription = getToolbarNavigationContentDescription()
                    .invoke(viewModel)
                    ?.resolve(context)

                title = getToolbarTitle()
                    .invoke(viewModel)
                    ?.resolve(context)
                setNavigationOnClickListener { onClose() }
            }
    }

    private fun bindViews() {
        bindStateView()
        bindButton()
        registerBackPressCallback()
    }

    private fun bindStateView() {
        requireView().findViewById<StateView>(R.id.financialInsightsJourney_successScreen_stateView)
            .apply {

                val title = getMessage()
                    .invoke(viewModel)
                    .resolveToString(requireContext())

                // A null description stays null rather than becoming an empty string, so the
                // combined label below gets no trailing space.
                val description = getMessageDescription()
                    .invoke(viewModel)
                    ?.resolveToString(requireContext())

                setTemplate(
                    CustomStateViewModel(
                        icon = CustomStateViewModel.Icon(
                            drawable = getIconDrawable().invoke(viewModel).loadDrawable(requireContext()),
                            tintList = getIconTint().invoke(viewModel).resolveColorStateList(requireContext()),
                            backgroundColor = getIconBackgroundColor().invoke(viewModel),
                        ),
                        title = title,
                        message = description,
                    )
                )

                // Title and message are hidden from accessibility so the state view is announced
                // once, as one combined label that leaves out a null description.
                titleView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                messageView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                contentDescription = if (description != null) "$title $description" else title
            }
    }

    private fun bindButton() {
        requireView().findViewById<BackbaseButton>(R.id.financialInsightsJourney_successScreen_button)
            .apply {
                text = getButtonText()
                    .invoke(viewModel)
                    .resolve(requireContext())

                setOnClickListener { onClose() }
            }
    }

    private fun registerBackPressCallback() {
        // The callback is tied to the view lifecycle, so it is removed when the view is destroyed.
        // It starts enabled, so while the view exists every back press goes to onClose.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onClose()
                }
            }
        )
    }

    /**
     * Override this to provide custom actions invoked when clicking on the toolbar navigation icon or on the button.
     */
    abstract fun onClose()
}
