/*
 * Hosts a navigation graph inside a fragment, taking the graph resource from a configuration
 * shared through a view model store. onViewCreated styles the status bar. It then attaches a
 * NavHostFragment only if none is already primary, and that step is the first read of the lazily
 * resolved configuration. The start-destination bundle comes from this fragment's arguments under
 * START_DESTINATION_ARGS. The class is marked deprecated using the companion's message constants.
 */
package com.galdalor.android.retail.journey.user_context_selector

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.NavHostFragment
import com.galdalor.android.identity.TextColor
import com.galdalor.android.identity.withAlpha
import com.galdalor.android.identity.handleSystemBars

/**
 * User Context Selector Journey is Deprecated, switch to Workspaces Journey instead.
 *
 * @property START_DESTINATION_ARGS Arguments key for setting start destination bundle.
 */
@Deprecated(UserContextSelectorJourney.CONTEXT_SELECTOR_DEPRECATION_MESSAGE, ReplaceWith(UserContextSelectorJourney.WORK_SPACE_JOURNEY))
public class UserContextSelectorJourney : Fragment(R.layout.user_context_selector_journey) {

    /**
     * NONE skips synchronisation. The value is first read from attachNavHostFragment on the thread
     * running the fragment's lifecycle.
     */
    private val viewModel: UserContextSelectorJourneyConfiguration by lazy(LazyThreadSafetyMode.NONE) {
        // The view model store of the closest enclosing journey, or this fragment's own one
        val scopeOwnerProducer = {
            var parent = parentFragment
            while (parent != null && parent !is UserContextSelectorJourney) {
                parent = parent.parentFragment
            }
            ((parent as UserContextSelectorJourney?) ?: this).viewModelStore
        }

        // The loop starts at parentFragment, so it finds the nearest enclosing journey. A journey
        // nested inside another one therefore resolves the outer one's
        // UserContextSelectorJourneyScopeImpl and shares its configuration. The .value read forces
        // the view model to be created here.
        createViewModelLazy(UserContextSelectorJourneyScopeImpl::class, scopeOwnerProducer, null).value.scope.get()
    }

    @Suppress("LongMethod")
    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rootLayout = view.findViewById<FrameLayout>(R.id.user_context_selector_journey_root)!!
        val userContextSelectorNavHostFragmentContainer = view.findViewById<FragmentContainerView>(
            R.id.user_context_selector_journey_navHostFragmentContainer
        )!!

        // Alpha 230 out of 255 makes the theme background about 90% opaque.
        val statusBarColor = TextColor.AttributeColor(android.R.attr.colorBackground).withAlpha(230)

        // The same translucent colour is used both as the applied status-bar background and as its
        // backdrop.
        rootLayout.handleSystemBars {
            statusBar {
                applyBackground(statusBarColor)
                setBackdropColor(statusBarColor)
            }
        }

        // The nav host container is excluded from system-bar handling, so only the root layout
        // applies the status-bar treatment.
        userContextSelectorNavHostFragmentContainer.handleSystemBars {
            disableAll()
        }

        // After recreation, the child fragment manager restores the earlier nav host as primary.
        // This check stops a second one being attached over it.
        if (childFragmentManager.primaryNavigationFragment == null) {
            attachNavHostFragment()
        }
    }

    private fun attachNavHostFragment() {
        val navHostFragment = NavHostFragment.create(
            viewModel.navigationGraphRes,
            arguments?.getBundle(START_DESTINATION_ARGS)
        )
        // Replacing by container ID removes any fragment already in that container. The commit
        // runs asynchronously, so the nav host is not attached when this method returns.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.user_context_selector_journey_navHostFragmentContainer,
                navHostFragment,
                "user_context_selector_journey_navHostFragment"
            )
            .setPrimaryNavigationFragment(navHostFragment)
            .commit()
    }

    public companion object {
        @JvmField
        public val START_DESTINATION_ARGS: String = "${UserContextSelectorJourney::class.java.name}:START_DESTINATION_ARGS"

        public const val CONTEXT_SELECTOR_DEPRECATION_MESSAGE: String =
            "User Context Selector Journey is Deprecated, switch to Workspaces Journey instead."
        public const val WORK_SPACE_JOURNEY: String = "Workspaces Journey"
    }
}
