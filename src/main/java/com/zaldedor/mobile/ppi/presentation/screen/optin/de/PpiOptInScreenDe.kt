/*
 * Shows the German PPI opt-in screen, with a toolbar, two consent checkboxes, terms and contact
 * links and a subscribe button, all driven by PpiOptInViewModel. Input flows one way: each click
 * or tap calls a view model method, and the checked and enabled values come back through LiveData
 * observers instead of being kept by the views. The view model's StateEvent values arrive in
 * renderState to toggle the button spinner, reset checkboxes or open dialogs. Its Navigation
 * values arrive in onEvent to pop back, move to the completion screen or open a URL. The toolbar's
 * up button is routed through the view model too, so back navigation is decided in one place.
 */
package com.zaldedor.mobile.ppi.presentation.screen.optin.de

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
import androidx.core.text.parseAsHtml
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.zaldedor.mobile.common.ui.BaseBindingFragment
import com.zaldedor.mobile.common.ui.MessageHandler
import com.zaldedor.mobile.ppi.R
import com.galdalor.zaldedor_translations.R as TranslationsR
import com.galdalor.android.identity.CollapsingToolbarCompactBinding
import com.galdalor.android.identity.NetworkUtils2
import com.galdalor.android.identity.PpiOptInScreenDeBinding
import com.galdalor.android.identity.ViewExtensionsKt2
import com.galdalor.android.identity.deselect

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

internal class PpiOptInScreenDe :
    BaseBindingFragment<PpiOptInScreenDeBinding, PpiOptInViewModel, PpiOptInViewModel.StateEvent, PpiOptInViewModel.Navigation>(R.layout.ppi_opt_in_screen_de) {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PpiOptInScreenDeBinding =
        PpiOptInScreenDeBinding.inflate(inflater, container, false)

    /**
     * Supplies PpiOptInModule, whose view model definition is what getViewModel in createViewModel
     * resolves.
     */
    override fun createKoinModules(): List<Module> = listOf(module(moduleDeclaration = PpiOptInModule))

    override fun createViewModel(): PpiOptInViewModel = getViewModel()

    /**
     * Resolved lazily without synchronization, so it must only be read on the main thread. The
     * back navigation from the view model goes through it: it leaves the PPI journey through the
     * activity's NavController.
     */
    private val dismissible: NavController by inject(mode = LazyThreadSafetyMode.NONE)

    /**
     * Built on first access, which needs an attached context; it is first read in setupToolbar.
     */
    private val navigationIcon: Drawable? by lazy {
        AppCompatResources.getDrawable(requireContext(), androidx.appcompat.R.drawable.abc_ic_ab_back_material)
    }

    /**
     * setHasOptionsMenu(true) is what makes the fragment receive onOptionsItemSelected, including
     * the up button once setupToolbar installs the toolbar as the action bar.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        setupToolbar()
        setupListeners()
    }

    /**
     * Navigation is abstract, not sealed, so this when is not checked for completeness and a
     * subtype without a branch does nothing.
     */
    override fun onEvent(navigation: PpiOptInViewModel.Navigation) {
        when (navigation) {
            // Back pops the injected NavController, while Completed navigates with this fragment's
            // own controller.
            PpiOptInViewModel.Navigation.Back -> dismissible.popBackStack()
            PpiOptInViewModel.Navigation.Completed -> {
                findNavController().navigate(R.id.action_ppi_opt_in_de_to_ppi_completed)
            }

            is OpenOptInDeUrl -> {
                // An empty URL is skipped; any other text is parsed as it is and handed to
                // whichever app handles ACTION_VIEW.
                if (navigation.url.isNotEmpty()) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(navigation.url)))
            }
        }
    }

    /**
     * StateEvent is sealed, so this when must list every state. ConfirmationRequired and
     * FailureState open a single-button dialog, while IdleState and LoadingState only toggle the
     * subscribe button's spinner.
     */
    override fun renderState(state: PpiOptInViewModel.StateEvent, context: Context) {
        when (state) {
            PpiOptInViewModel.StateEvent.ConfirmationRequired -> showMessage(
                title = getString(TranslationsR.string.ppi_de_sign_up_confirmation_required_title),
                message = getString(TranslationsR.string.ppi_de_sign_up_confirmation_required_message)
            )
            PpiOptInViewModel.StateEvent.FailureState -> showErrorDialog()
            PpiOptInViewModel.StateEvent.IdleState -> binding.thirdSectionButton.loading = false
            PpiOptInViewModel.StateEvent.LoadingState -> binding.thirdSectionButton.loading = true
            PpiOptInViewModel.StateEvent.NoSecondCheckboxState -> {
                ViewExtensionsKt2.resetCheckBox(binding.firstSectionCheckBox, true)
            }

            PpiOptInViewModel.StateEvent.NoThirdCheckboxState -> {
                ViewExtensionsKt2.resetCheckBox(binding.secondSectionSubsectionCheckBox, true)
            }
        }
    }

    /**
     * The same title string goes on the toolbar and on the collapsing placeholder. Making the
     * toolbar the support action bar is what turns its navigation icon into the home item handled
     * in onOptionsItemSelected. If the host is not an AppCompatActivity, that step is skipped.
     */
    private fun setupToolbar() = with(CollapsingToolbarCompactBinding.bind(binding.collapsingAppBar.root)) {
        toolbar.navigationIcon = navigationIcon
        toolbar.title = getString(TranslationsR.string.ppi_title)
        collapsingToolbarPlaceholder.text = getString(TranslationsR.string.ppi_title)
        (activity as? AppCompatActivity)?.also {
            it.setSupportActionBar(toolbar)
            it.supportActionBar?.apply {
                setHomeButtonEnabled(true)
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up button does not pop directly: the view model publishes Navigation.Back, which
            // onEvent handles. Returning true marks the item as consumed.
            android.R.id.home -> {
                viewModel.onBackSelected()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun showErrorDialog() {
        // The text is chosen when the dialog is shown. With a network available the failure is
        // reported as a backend error, otherwise as a missing connection.
        val (title, subtitle) = when {
            NetworkUtils2.isNetworkAvailable(requireContext()) -> getString(TranslationsR.string.shared_error_backend_title) to getString(
                TranslationsR.string.shared_error_backend_subtitle
            )

            else -> getString(TranslationsR.string.no_internet_title) to getString(TranslationsR.string.no_internet_subtitle)
        }

        showMessage(title = title, message = subtitle)
    }

    private fun showMessage(title: String, message: String) {
        // One OK button only; EmptyCallback makes dismissal a no-op, so closing the dialog changes
        // no state.
        MessageHandler.showDialog(
            view = binding.root,
            title = title,
            message = message,
            acceptButton = getString(TranslationsR.string.shared_ok),
            onDismiss = EmptyCallback
        )
    }

    private fun setupListeners() = with(binding) {
        secondSectionSubsectionLink.setOnClickListener { viewModel.onTermsLinkSelected() }
        footerFirstLink.setOnClickListener { viewModel.onContactLinkSelected() }
        // The translated string carries HTML markup, so it is parsed into styled text instead of
        // being set raw.
        firstSectionCheckBoxMessage.text = getString(TranslationsR.string.ppi_de_sign_up_card_first_section_checkbox).parseAsHtml()
        // Observers are bound to viewLifecycleOwner, so they stop receiving updates when the
        // fragment's view is destroyed.
        viewModel.firstCheckbox.observe(viewLifecycleOwner) { firstSectionCheckBox.isChecked = it }
        // The click has already toggled isChecked. That value is sent to the view model, whose
        // LiveData writes it back, so the view model stays the holder of the checkbox state.
        firstSectionCheckBox.setOnClickListener {
            it.deselect()
            viewModel.onFirstCheckboxChanged(firstSectionCheckBox.isChecked)
        }
        secondSectionSubsectionCheckBox.setOnClickListener {
            it.deselect()
            viewModel.onSecondCheckboxChanged(secondSectionSubsectionCheckBox.isChecked)
        }
        viewModel.secondCheckbox.observe(viewLifecycleOwner) { secondSectionSubsectionCheckBox.isChecked = it }
        // The second checkbox is enabled only while the first is checked, because the view model
        // sets this flag from the first box's value.
        viewModel.firstCheckboxEnabled.observe(viewLifecycleOwner) { secondSectionSubsectionCheckBox.isEnabled = it }
        thirdSectionButton.setOnClickListener { viewModel.onSubscribeSelected() }
    }
}
