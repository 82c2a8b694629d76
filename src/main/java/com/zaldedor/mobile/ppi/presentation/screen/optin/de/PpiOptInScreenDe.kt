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
import androidx.navigation.fragment.findNavController

import com.zaldedor.mobile.common.ui.BaseBindingFragment
import com.zaldedor.mobile.common.ui.MessageHandler
import com.zaldedor.mobile.ppi.R
import com.galdalor.zaldedor_translations.R as TranslationsR
import com.galdalor.android.identity.A
import com.galdalor.android.identity.a
import com.galdalor.android.identity.c
import com.galdalor.android.identity.hr3
import com.galdalor.android.identity.jxd
import com.galdalor.android.identity.xxd

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Opt-in screen for the German flow. Checkbox clicks and button presses go to the view model, and
 * the screen only renders the state events and navigation it sends back.
 */
class PpiOptInScreenDe :
    BaseBindingFragment<jxd, PpiOptInViewModel>(R.layout.ppi_opt_in_screen_de) {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): jxd =
        jxd.d(inflater, container, false)

    override val modules: List<Module>
        get() = listOf(module(moduleDeclaration = PpiOptInModule))

    override val viewModel: PpiOptInViewModel
        get() = getViewModel()

    /**
     * Resolved lazily without synchronization, so it must only be read on the main thread. The
     * back navigation from the view model goes through it.
     */
    private val dismissible: xxd by inject(mode = LazyThreadSafetyMode.NONE)

    /**
     * Lazy because requireContext() throws before the fragment is attached.
     */
    private val navigationIcon: Drawable? by lazy {
        AppCompatResources.getDrawable(requireContext(), androidx.appcompat.R.drawable.abc_ic_ab_back_material)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // Without this, onOptionsItemSelected would not receive the toolbar's home press.
        setHasOptionsMenu(true)
        setupToolbar()
        setupListeners()
    }

    override fun onNavigation(navigation: PpiOptInViewModel.Navigation) {
        when (navigation) {
            PpiOptInViewModel.Navigation.Back -> dismissible.a()
            PpiOptInViewModel.Navigation.Completed -> {
                findNavController().navigate(R.id.action_ppi_opt_in_de_to_ppi_completed)
            }

            is OpenOptInDeUrl -> {
                // An empty URL opens nothing instead of starting a view intent with an empty Uri.
                if (navigation.url.isNotEmpty()) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(navigation.url)))
            }
        }
    }

    override fun onStateEvent(state: PpiOptInViewModel.StateEvent, context: Context) {
        when (state) {
            PpiOptInViewModel.StateEvent.ConfirmationRequired -> showMessage(
                title = getString(TranslationsR.string.ppi_de_sign_up_confirmation_required_title),
                message = getString(TranslationsR.string.ppi_de_sign_up_confirmation_required_message)
            )
            PpiOptInViewModel.StateEvent.FailureState -> showErrorDialog()
            PpiOptInViewModel.StateEvent.IdleState -> binding.o.setLoading(false)
            PpiOptInViewModel.StateEvent.LoadingState -> binding.o.setLoading(true)
            PpiOptInViewModel.StateEvent.NoSecondCheckboxState -> {
                binding.c.A()
            }

            PpiOptInViewModel.StateEvent.NoThirdCheckboxState -> {
                binding.i.A()
            }
        }
    }

    /**
     * Setting this toolbar as the support action bar with home-as-up enabled is what makes the
     * back arrow arrive as android.R.id.home.
     */
    private fun setupToolbar() = with(hr3.a(binding.b.root)) {
        c.navigationIcon = navigationIcon
        c.title = getString(TranslationsR.string.ppi_title)
        f.text = getString(TranslationsR.string.ppi_title)
        (activity as? AppCompatActivity)?.also {
            it.setSupportActionBar(c)
            it.supportActionBar?.apply {
                setHomeButtonEnabled(true)
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Back is routed through the view model, which answers with Navigation.Back.
                viewModel.onBackSelected()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * When the check on the context holds, the backend error text is shown. Otherwise the
     * no-internet text is shown.
     */
    private fun showErrorDialog() {
        val (title, subtitle) = when {
            requireContext().c() -> getString(TranslationsR.string.shared_error_backend_title) to getString(
                TranslationsR.string.shared_error_backend_subtitle
            )

            else -> getString(TranslationsR.string.no_internet_title) to getString(TranslationsR.string.no_internet_subtitle)
        }

        showMessage(title = title, message = subtitle)
    }

    private fun showMessage(title: String, message: String) {
        MessageHandler.showWithDefaults(
            view = binding.root,
            title = title,
            message = message,
            labelResLeft = getString(TranslationsR.string.shared_ok),
            isBottom = true,
            onDismiss = EmptyCallback
        )
    }

    private fun setupListeners() = with(binding) {
        l.setOnClickListener { viewModel.onTermsLinkSelected() }
        g.setOnClickListener { viewModel.onContactLinkSelected() }
        e.text = getString(TranslationsR.string.ppi_de_sign_up_card_first_section_checkbox).a()
        // The checked state always comes from the view model, so a reset there overrides what the
        // user clicked. For example, a failed acceptance email clears both boxes.
        viewModel.firstCheckbox.observe(this@PpiOptInScreenDe) { c.isChecked = it }
        c.setOnClickListener {
            a(it)
            viewModel.onFirstCheckboxChanged(c.isChecked)
        }
        i.setOnClickListener {
            a(it)
            viewModel.onSecondCheckboxChanged(i.isChecked)
        }
        viewModel.secondCheckbox.observe(this@PpiOptInScreenDe) { i.isChecked = it }
        // The second checkbox can only be used while the first is checked, because both values are
        // posted from the same click.
        viewModel.firstCheckboxEnabled.observe(this@PpiOptInScreenDe) { i.isEnabled = it }
        o.setOnClickListener { viewModel.onSubscribeSelected() }
    }
}
