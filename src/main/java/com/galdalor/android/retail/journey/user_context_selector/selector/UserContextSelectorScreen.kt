/*
 * Shows the user context selection as a screen driven by its view model. selectUserContext is
 * started in onCreate, and screenStates is observed once the view exists. Success navigates
 * onward, Loading shows the progress bar, and any other state shows an EdgeCaseView whose retry
 * button calls selectUserContext again. The view model, navigator and configuration are resolved
 * lazily from the Koin scope held by JourneyScopeViewModel. The views are held in binding only
 * between onViewCreated and onDestroyView.
 */
package com.galdalor.android.retail.journey.user_context_selector.selector

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import com.galdalor.android.retail.journey.user_context_selector.R
import com.galdalor.android.retail.journey.user_context_selector.common.EdgeCaseView
import com.galdalor.android.retail.journey.user_context_selector.UserContextSelectorJourney
import com.galdalor.android.retail.journey.user_context_selector.UserContextSelectorJourneyConfiguration as UserContextSelectorConfiguration
import com.galdalor.android.retail.journey.user_context_selector.UserContextSelectorJourneyScopeImpl as JourneyScopeViewModel
import com.galdalor.android.retail.journey.user_context_selector.UserContextSelectorScreenOnContextSelectedNavigationAction as UserContextSelectorNavigator
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.androidx.viewmodel.scope.getViewModel
import org.koin.core.parameter.parametersOf

/**
 * Shows a loading indicator while the user context loads, navigates on once loading
 * succeeds and shows a retryable error otherwise.
 */
@Deprecated(
    message = "User Context Selector Journey is Deprecated, switch to Workspaces Journey instead.",
    ReplaceWith("Workspaces Journey")
)
class UserContextSelectorScreen : Fragment(R.layout.user_context_selector_journey_selector_screen) {
    /**
     * Non-null only from bindViews until onDestroyView, so views are not kept after the fragment's
     * view is destroyed.
     */
    private var binding: UserContextSelectorScreenViewContainer? = null

    /**
     * Resolved from the journey scope but stored in this fragment's viewModelStore, so each screen
     * instance gets its own view model.
     */
    private val viewModel: UserContextSelectorViewModel by lazy(LazyThreadSafetyMode.NONE) {
        journeyScope().getViewModel(
            ViewModelParameter(UserContextSelectorViewModel::class, null, null, null, viewModelStore, null)
        )
    }

    private val navigator: UserContextSelectorNavigator by lazy(LazyThreadSafetyMode.NONE) {
        // findNavController throws unless the fragment is inside a navigation host, and this value
        // is first read when a Success state arrives.
        journeyScope().get<UserContextSelectorNavigator> { parametersOf(findNavController()) }
    }

    private val adapter: UserContextSelectorConfiguration by lazy(LazyThreadSafetyMode.NONE) {
        journeyScope().get<UserContextSelectorConfiguration>()
    }

    /**
     * Throws if read before onViewCreated or after onDestroyView.
     */
    private val requireBinding: UserContextSelectorScreenViewContainer get() = binding!!

    // The scope is held by the enclosing journey, or by this screen when it has no such parent.
    private fun journeyScope() =
        createViewModelLazy(JourneyScopeViewModel::class, {
            // Walks up through intermediate parents until a UserContextSelectorJourney is found.
            // For example, a screen inside a NavHostFragment inside the journey skips the
            // NavHostFragment.
            var owner = parentFragment
            while (owner != null && owner !is UserContextSelectorJourney) {
                owner = owner.parentFragment
            }
            (owner ?: this).viewModelStore
        }).value.scope

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Started in onCreate so it does not run again when only the view is recreated.
        viewModel.selectUserContext()
    }

    override fun onDestroyView() {
        binding = null

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)

        // Observing with viewLifecycleOwner stops updates when the view is destroyed, which is
        // when binding becomes null. Error and any other state that is not Success or Loading fall
        // through to showError.
        viewModel.screenStates.observe(viewLifecycleOwner) { state ->
            when (state) {
                UserContextSelectorScreenViewState.Success -> navigator.navigate()
                UserContextSelectorScreenViewState.Loading -> showLoading()
                else -> showError()
            }
        }
    }

    private fun bindViews(view: View) {
        val loadingView = view.findViewById<ProgressBar>(
            R.id.userContextSelectorJourney_selectorScreen_loading
        )!!
        val edgeCaseView = view.findViewById<EdgeCaseView>(
            R.id.userContextSelectorJourney_selectorScreen_edgeCaseView
        )!!
        binding = UserContextSelectorScreenViewContainer(loadingView, edgeCaseView)
    }

    private fun showError() {
        // The progress bar is hidden first so that loading and error are never shown together.
        requireBinding.progressBar.isVisible = false
        val context = requireContext()
        // The arguments are title, subtitle, image and retry text, and the trailing lambda becomes
        // the retry listener. The retry button shows only when the resolved retry text is
        // non-null.
        requireBinding.edgeCaseView.setContent(
            adapter.loadingFailedTitle.resolve(context),
            adapter.loadingFailedSubtitle.resolve(context),
            adapter.loadingFailedImage?.resolve(context),
            adapter.retryButtonTitle.resolve(context),
        ) { viewModel.selectUserContext() }
        requireBinding.edgeCaseView.isVisible = true
    }

    private fun showLoading() {
        requireBinding.progressBar.isVisible = true
        // Hiding the error view lets a retry return to a plain loading state.
        requireBinding.edgeCaseView.isVisible = false
    }
}
