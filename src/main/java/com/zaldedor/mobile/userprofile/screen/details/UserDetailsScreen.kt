/*
 * Shows the user's account activation details (IBAN and beneficiary name) in a three-child view
 * flipper, driven by states from UserDetailsViewModel, with a toolbar whose up button leads back
 * to the profile. Each resume and each retry on the error view calls displayData, and renderState
 * switches the flipper child to match the state that comes back. The up button does not navigate
 * directly: it asks the view model, whose NavigateBack event reaches onEvent and then the router.
 * The view model is registered in the Koin module built by createKoinModules.
 */
package com.zaldedor.mobile.userprofile.screen.details

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.zaldedor.mobile.common.ui.BaseBindingFragment
import com.zaldedor.mobile.common.ui.view.FullScreenErrorView
import com.zaldedor.mobile.common.utils.BrandStorage
import com.zaldedor.mobile.userprofile.R
import com.galdalor.zaldedor_translations.R as TranslationsR
import org.koin.core.module.Module
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.galdalor.android.identity.handleSystemBars
import org.koin.android.ext.android.inject
import org.koin.dsl.module
import com.zaldedor.mobile.userprofile.databinding.UserDetailsScreenBinding
import com.zaldedor.mobile.userprofile.router.UserProfileRouter
import org.koin.androidx.viewmodel.dsl.viewModel

internal class UserDetailsScreen : BaseBindingFragment<UserDetailsScreenBinding, UserDetailsViewModel, UserDetailsViewModel.ViewState, UserDetailsViewModel.NavigationEvent>(R.layout.user_details_screen) {

    private val utils: BrandStorage by inject()
    private val navigator: UserProfileRouter by inject()
    private val navigationIcon: Drawable by lazy {
        // The drawable is lazy so requireContext runs on first use in setupToolbar, when the
        // fragment is attached; requireNotNull throws if the back arrow cannot be resolved.
        requireNotNull(ContextCompat.getDrawable(requireContext(), androidx.appcompat.R.drawable.abc_ic_ab_back_material))
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): UserDetailsScreenBinding =
        UserDetailsScreenBinding.inflate(inflater, container, false)

    override fun createViewModel(): UserDetailsViewModel = getViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the toolbar's home item click would not reach onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // This is the up button enabled in setupToolbar, and it is routed through the view
            // model so that navigation only happens in onEvent.
            android.R.id.home -> {
                viewModel.navigateBack()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, but once the view model has cached data it re-emits that data
        // without fetching again.
        viewModel.displayData()
    }

    override fun createKoinModules(): List<Module> {
        return listOf(module {
            viewModel {
                // get() resolves GetActivationDataUseCase from the Koin graph.
                UserDetailsViewModel(get())
            }
        })
    }

    override fun setupView(savedInstanceState: Bundle?) {
        binding.containerLayout.handleSystemBars {
            applyInsets()
        }
        setupToolbar()
        // Retry uses the same displayData path as onResume; the error state only occurs while
        // nothing is cached, so a retry always fetches.
        binding.userDetailsError.setRetryClickListener(retryListener)
    }

    override fun onEvent(event: UserDetailsViewModel.NavigationEvent) {
        when (event) {
            is UserDetailsViewModel.NavigationEvent.NavigateBack -> navigator.navigateToProfile()
        }
    }

    override fun renderState(event: UserDetailsViewModel.ViewState, context: Context) {
        // Flipper children: 0 content, 1 error, 2 activation data
        when (event) {
            // Loading changes nothing, so the flipper keeps whichever child it showed before.
            UserDetailsViewModel.ViewState.LoadingState -> Unit
            UserDetailsViewModel.ViewState.ErrorState -> {
                binding.userDetailsViewFlipper.displayedChild = 1
                // The error content is built from the context and BrandStorage.
                binding.userDetailsError.bindError(FullScreenErrorView.createErrorData(
                    requireContext(),
                    utils
                ))
            }
            // ContentState is the view model's idle state and maps to flipper child 0.
            UserDetailsViewModel.ViewState.ContentState -> binding.userDetailsViewFlipper.displayedChild = 0
            is ActivationRequired -> {
                binding.userDetailsViewFlipper.displayedChild = 2
                // The IBAN is inserted into a translated string template, not shown raw.
                binding.userDetailsIbanValue.text = getString(TranslationsR.string.shared_iban_title, event.activationData.iban)
                binding.userDetailsBeneficiaryValue.text = event.activationData.userName
            }
        }
    }

    private fun setupToolbar() {
        val toolbar = binding.toolbar
        toolbar.navigationIcon = navigationIcon
        // Only an AppCompatActivity host gets the toolbar as its action bar; with any other host
        // the toolbar keeps its icon but has no up handling.
        when (val activity = activity) {
            is AppCompatActivity -> {
                activity.setSupportActionBar(toolbar)
                activity.supportActionBar?.apply {
                    setDisplayHomeAsUpEnabled(true)
                    setHomeButtonEnabled(true)
                }
                // The title is set after setSupportActionBar, so it applies to this toolbar.
                activity.supportActionBar?.title = activity.getString(TranslationsR.string.account_details_title)
            }
        }
    }

    /**
     * The listener touches viewModel only when retry is clicked, long after construction.
     */
    private val retryListener = object : FullScreenErrorView.RetryClickListener {
        override fun onRetry() {
            viewModel.displayData()
        }
    }
}
