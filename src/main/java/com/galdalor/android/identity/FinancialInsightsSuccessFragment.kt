/*
 * Fills a dialog's toolbar, state view and button from an injected
 * FinancialInsightsJourneyConfiguration, using selector functions that subclasses supply. The
 * layout is inflated in onCreateView, and onViewCreated then binds the toolbar and the views; each
 * selector is called with the configuration and its result is resolved against a Context. Toolbar
 * navigation and button clicks both go to onButtonClicked, and back presses go to a
 * BackPressHandler. On every onStart, the injected PresenterCallback is called with eventName.
 */
package com.galdalor.android.identity

import com.galdalor.deferredresources.text.resolveToString

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
public abstract class FinancialInsightsSuccessFragment : DialogFragment() {

    /**
     * Injected lazily by Koin on first access, which happens in onStart.
     */
    private val eventTrackerViewModel: PresenterCallback by inject()

    /**
     * When this returns null, the toolbar's navigation icon is set to null.
     */
    abstract val messageDescriptionSelector: (FinancialInsightsJourneyConfiguration) -> IconResource?

    abstract val titleSelector: (FinancialInsightsJourneyConfiguration) -> DeferredText?

    abstract val screenTitleSelector: (FinancialInsightsJourneyConfiguration) -> DeferredText?

    abstract val headerSelector: (FinancialInsightsJourneyConfiguration) -> DeferredText?

    abstract val messageSelector: (FinancialInsightsJourneyConfiguration) -> DeferredText?

    abstract val iconSelector: (FinancialInsightsJourneyConfiguration) -> IconResource

    /**
     * The result is resolved to the tint of the state view's icon.
     */
    abstract val imageSelector: (FinancialInsightsJourneyConfiguration) -> TextColor

    /**
     * A color resource id. When it is null, the icon color from the template is kept.
     */
    abstract val viewModelSelector: (FinancialInsightsJourneyConfiguration) -> Int?

    abstract val primaryButtonTextSelector: (FinancialInsightsJourneyConfiguration) -> DeferredText

    /**
     * Sent on every start, including a return from the background, not only on the first creation.
     */
    abstract val eventName: String

    /**
     * Resolved lazily by Koin at the first selector call, so it must be registered before the
     * views are bound.
     */
    private val viewModel: FinancialInsightsJourneyConfiguration by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater
            .inflate(R.layout.financial_insights_journey_success_screen, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both steps call requireView, so they can only run here, after onCreateView has returned
        // the view.
        setupToolbar()
        bindViews()
    }

    override fun onStart() {
        super.onStart()
        eventTrackerViewModel.notifyFailure(this.lifecycleScope, eventName)
    }

    private fun setupToolbar() {
        // The !! throws if the layout has no view with this id.
        requireView().findViewById<MaterialToolbar>(R.id.financialInsightsJourney_successScreen_toolbar)!!
            .apply {
                navigationIcon = messageDescriptionSelector
                    .invoke(viewModel)
                    ?.loadDrawable(context)

                navigationContentDescription = titleSelector
                    .invoke(viewModel)
                    ?.resolve(context)

                title = screenTitleSelector
                    .invoke(viewModel)
                    ?.resolve(context)
                setNavigationOnClickListener { onButtonClicked() }
            }
    }

    private fun bindViews() {
        bindStateView()
        bindButton()
        registerBackPressCallback()
    }

    private fun bindStateView() {
        requireView().findViewById<StateView>(R.id.financialInsightsJourney_successScreen_stateView)!!
            .apply {

                // A null header becomes an empty title.
                val title = headerSelector
                    .invoke(viewModel)
                    ?.resolveToString(requireContext()).orEmpty()

                // Left nullable so that the content description below can tell a missing message
                // apart from an empty one.
                val description = messageSelector
                    .invoke(viewModel)
                    ?.resolveToString(requireContext())

                // The template's own action gets false, an empty label and null. The clickable
                // button is bound separately in bindButton.
                template =
                    CustomStateViewModel(
                        icon = CustomStateViewModel.Icon(
                            image = iconSelector.invoke(viewModel).loadDrawable(requireContext()),
                            tint = imageSelector.invoke(viewModel).resolveColorStateList(requireContext()),
                        ),
                        title = title,
                        message = description.orEmpty(),
                        primaryAction = CustomStateViewModel.Action(false, "", null),
                    )
                // Runs after the template is set, so this color replaces the template's icon
                // color.
                viewModelSelector.invoke(viewModel)?.let { iconView.iconColor = requireContext().getColor(it) }

                // Together with the next line, this hides the title and message from screen
                // readers, which read the combined contentDescription instead.
                titleView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                messageView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                // For example, title "Done" and message "Saved" give "Done Saved". A null message
                // gives "Done", and a null header with a null message gives "".
                contentDescription = if (description != null) "$title $description" else title
            }
    }

    private fun bindButton() {
        requireView().findViewById<BackbaseButton>(R.id.financialInsightsJourney_successScreen_button)!!
            .apply {
                text = primaryButtonTextSelector
                    .invoke(viewModel)
                    .resolve(requireContext())

                // Uses the same handler as the toolbar's navigation icon.
                setOnClickListener { onButtonClicked() }
            }
    }

    private fun registerBackPressCallback() {
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and is
        // added again if the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            BackPressHandler(this)
        )
    }

    /**
     * Override this to provide custom actions invoked when clicking on the toolbar navigation icon or on the button.
     */
    abstract fun onButtonClicked()
}
