/*
 * Shows the PPI opt-in page by turning clicks into view model calls and view model output into UI
 * changes. The checkbox, the three link buttons, the subscribe button and the up arrow each call
 * PpiOptInViewModel. The view model answers through renderState, which sets the subscribe button's
 * loading flag or shows a dialog, and through onEvent, which opens a URL, moves on to the
 * completed screen or goes back.
 */
package com.zaldedor.mobile.ppi.presentation.screen.optin

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.zaldedor.mobile.common.ui.BaseBindingFragment
import com.zaldedor.mobile.common.ui.MessageHandler
import com.zaldedor.mobile.ppi.R
import com.zaldedor.mobile.ppi.databinding.PpiOptInScreenBinding
import com.galdalor.android.identity.CollapsingToolbarCompactBinding
import com.galdalor.android.identity.NetworkUtils2
import com.galdalor.android.identity.ViewExtensionsKt2
import com.galdalor.android.identity.deselect
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Screen displaying the opt-in details of the PPI product to a user.
 * A user needs to accept the terms and conditions of the PPI product before subscribing.
 */
internal class PpiOptInScreen : BaseBindingFragment<PpiOptInScreenBinding, PpiOptInViewModel, PpiOptInViewModel.OptInState, PpiOptInViewModel.OptInNavigation>(R.layout.ppi_opt_in_screen) {

    /**
     * Lazy because requireContext() only works once the fragment is attached; the first read
     * happens in setupToolbar. The lookup can return null, which leaves the toolbar without an
     * icon.
     */
    private val navigationIcon: Drawable? by lazy {
        AppCompatResources.getDrawable(requireContext(), androidx.appcompat.R.drawable.abc_ic_ab_back_material)
    }
    /**
     * Resolved on first use; back navigation from this screen leaves the PPI journey through the
     * activity's NavController.
     */
    private val navigator by inject<NavController>(mode = LazyThreadSafetyMode.NONE)

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PpiOptInScreenBinding {
        return PpiOptInScreenBinding.inflate(inflater, container, false)
    }

    /**
     * setHasOptionsMenu(true) lets onOptionsItemSelected receive the up arrow's android.R.id.home
     * click, and setupToolbar is what installs the toolbar as the action bar and enables that
     * arrow.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        setupToolbar()
        setupListeners()
    }

    /**
     * The factory builds the view model with its links and subscribe use cases resolved by Koin's
     * get(), and it makes a new instance on each resolution.
     */
    override fun createKoinModules(): List<Module> {
        return listOf(
            module {
                factory { PpiOptInViewModel(get(), get()) }
            }
        )
    }

    override fun onEvent(event: PpiOptInViewModel.OptInNavigation) {
        navigate(event)
    }

    override fun renderState(state: PpiOptInViewModel.OptInState, context: Context) {
        renderOptInState(state, context)
    }

    /**
     * The up arrow is not handled here directly: the view model publishes NavigateBack, which
     * reaches navigate() through onEvent and then pops the back stack.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            viewModel.onBackClicked()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun createViewModel(): PpiOptInViewModel {
        return getViewModel()
    }

    /**
     * The checkbox value loops: a click reports the view's new isChecked to the view model, which
     * posts it to LiveData, and this observer writes it back, so the box shows the view model's
     * value.
     */
    private fun setupListeners() {
        viewModel.getCheckboxChanges()
            .observe(viewLifecycleOwner) { checked ->
                binding.ppiTaCCheckboxValue.isChecked = checked
            }
        binding.ppiTaCCheckboxValue.setOnClickListener {
            it.deselect()
            viewModel.onCheckboxChanged(binding.ppiTaCCheckboxValue.isChecked)
        }

        // The link buttons only notify the view model, which publishes OpenOptInUrl once the links
        // have loaded; before that, clicks do nothing.
        binding.ppiContactCustomerBtn.setOnClickListener {
            viewModel.onContactClicked()
        }

        binding.ppiFactsheetBtn.setOnClickListener {
            viewModel.onFactSheetClicked()
        }

        binding.ppiTermsConditionsBtn.setOnClickListener {
            viewModel.onTermsClicked()
        }

        binding.ppiAgreementsButton.setOnClickListener {
            viewModel.onSubscribeClicked()
        }
    }

    private fun navigate(navigation: PpiOptInViewModel.OptInNavigation) {
        when (navigation) {
            // Back and forward use different controllers: back pops the injected one, while
            // forward uses the controller that hosts this fragment.
            PpiOptInViewModel.OptInNavigation.NavigateBack -> navigator.popBackStack()
            PpiOptInViewModel.OptInNavigation.NavigateToCompleted -> findNavController().navigate(R.id.action_ppi_opt_in_to_ppi_completed)
            is OpenOptInUrl -> {
                // An empty link, for example a blank contact URL, opens nothing; any other value
                // goes to whichever app handles ACTION_VIEW for that URI.
                if (navigation.url.isNotEmpty()) {
                    Intent(Intent.ACTION_VIEW, Uri.parse(navigation.url)).also(::startActivity)
                }
            }
        }
    }

    private fun renderOptInState(state: PpiOptInViewModel.OptInState, context: Context) {
        when (state) {
            // Loading and idle only toggle the subscribe button's loading flag, while an error or
            // unaccepted terms end in a dialog.
            PpiOptInViewModel.OptInState.LoadingState -> binding.ppiAgreementsButton.loading = true
            PpiOptInViewModel.OptInState.ErrorState -> showError()
            PpiOptInViewModel.OptInState.IdleState -> binding.ppiAgreementsButton.loading = false
            PpiOptInViewModel.OptInState.TermsNotAccepted -> {
                ViewExtensionsKt2.resetCheckBox(binding.ppiTaCCheckboxValue, true)
                val title = getString(com.galdalor.zaldedor_translations.R.string.ppi_sign_up_terms_not_accepted_title)
                val message = getString(com.galdalor.zaldedor_translations.R.string.ppi_sign_up_terms_not_accepted_subtitle)
                showMessage(title, message)
            }
        }
    }

    private fun setupToolbar() {
        CollapsingToolbarCompactBinding.bind(binding.collapsingAppBar.root).apply {
            toolbar.navigationIcon = navigationIcon

            toolbar.title = getString(com.galdalor.zaldedor_translations.R.string.ppi_title)
            collapsingToolbarPlaceholder.text = getString(com.galdalor.zaldedor_translations.R.string.ppi_title)

            (activity as? AppCompatActivity)?.run {
                setSupportActionBar(toolbar)
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                supportActionBar?.setDisplayShowHomeEnabled(true)
                supportActionBar?.setDisplayShowTitleEnabled(true)
            }
        }
    }

    /**
     * The message is chosen by connectivity at the moment it is shown: with no network, such as in
     * airplane mode, the no-internet pair appears, and otherwise the backend-error pair does.
     */
    private fun showError() {
        val ctx = requireContext()
        val (title, subtitle) = if (NetworkUtils2.isNetworkAvailable(ctx)) {
            getString(com.galdalor.zaldedor_translations.R.string.shared_error_backend_title) to
                getString(com.galdalor.zaldedor_translations.R.string.shared_error_backend_subtitle)
        } else {
            getString(com.galdalor.zaldedor_translations.R.string.no_internet_title) to
                getString(com.galdalor.zaldedor_translations.R.string.no_internet_subtitle)
        }

        showMessage(title, subtitle)
    }

    /**
     * This is a single-button dialog on the fragment's root view, and the empty onAccept means OK
     * triggers no further step.
     */
    private fun showMessage(title: String, message: String) {
        MessageHandler.showDialog(
            view = binding.root,
            title = title,
            message = message,
            acceptButton = getString(com.galdalor.zaldedor_translations.R.string.shared_ok),
            onAccept = {}
        )
    }
}
