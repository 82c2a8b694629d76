/*
 * Shows an information screen whose title, description, button text, toolbar title and navigation
 * icon all come from the injected configuration. User actions never navigate directly. The setup
 * button and the toolbar's up arrow call the view model, which publishes a Navigation event that
 * comes back through onEvent to handleNavigation. The arrangement id from the navigation arguments
 * is copied into the view model in onCreate, so the setup event can carry it. View states are
 * received but change nothing on screen.
 */
package com.zaldedor.mobile.transaction_code.presentation.screen.info

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zaldedor.mobile.common.ui.BaseBindingFragment
import com.zaldedor.mobile.transaction_code.R
import com.zaldedor.mobile.transaction_code.databinding.CodeInfoScreenBinding
import com.galdalor.android.identity.CodeInfoScreenArgs
import com.galdalor.android.identity.CodeInfoToCodeSetupDirections
import com.galdalor.android.identity.CollapsingToolbarCompactBinding
import com.galdalor.android.identity.ConfirmationListener
import com.galdalor.android.identity.TransactionCodeConfiguration
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

class CodeInfoScreen : BaseBindingFragment<CodeInfoScreenBinding, CodeInfoViewModel, CodeInfoViewModel.ViewState,
    CodeInfoViewModel.Navigation>(
    R.layout.code_info_screen
) {

    /**
     * Used only for going back: the screen asks this listener to dismiss rather than popping the
     * navigation stack.
     */
    private val navigator: ConfirmationListener by inject()
    private val strings: TransactionCodeConfiguration by inject()
    private val args by navArgs<CodeInfoScreenArgs>()

    /**
     * override = true lets this factory replace an existing view model definition of the same
     * type.
     */
    override fun createKoinModules(): List<Module> = listOf(
        module {
            factory(override = true) { CodeInfoViewModel() }
        }
    )

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        CodeInfoScreenBinding.inflate(inflater, container, false)

    override fun createViewModel(): CodeInfoViewModel =
        getViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the setup button can be clicked, so navigateToCodeSetup publishes the id
        // passed to this screen.
        viewModel.arrangementId = args.arrangementId
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // Needed so onOptionsItemSelected receives the up-arrow item that setupToolbar enables.
        setHasOptionsMenu(true)
        setupToolbar()
        bindTexts()

        binding.setupButton.setOnClickListener {
            viewModel.navigateToCodeSetup()
        }
    }

    override fun onEvent(event: CodeInfoViewModel.Navigation) = handleNavigation(event)

    override fun renderState(state: CodeInfoViewModel.ViewState, context: Context) =
        handleState(state, context)

    /**
     * The up arrow arrives with the id android.R.id.home and is routed to the view model as
     * NavigateBack; other items get the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                viewModel.navigateBack()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Navigation is sealed and this when is an expression, so it must cover every subtype to
     * compile.
     */
    fun handleNavigation(event: CodeInfoViewModel.Navigation) = when (event) {
        is CodeInfoViewModel.Navigation.NavigateBack -> {
            navigator.onDismiss()
        }

        is CodeInfoViewModel.Navigation.NavigateToCodeSetup -> {
            // Uses the id carried by the event, which the view model copied from the navigation
            // arguments.
            findNavController().navigate(
                CodeInfoToCodeSetupDirections(event.arrangementId, 0)
            )
        }
    }

    /**
     * Every state maps to Unit, so state changes leave the bound texts as they are.
     */
    fun handleState(event: CodeInfoViewModel.ViewState, context: Context) = when (event) {
        CodeInfoViewModel.ViewState.Idle -> Unit
        CodeInfoViewModel.ViewState.Loaded -> Unit
        CodeInfoViewModel.ViewState.Failed -> Unit
    }

    private fun bindTexts() {
        // If the fragment has no context, nothing is bound and the layout's own texts stay.
        context?.let { context ->
            binding.apply {
                codeInfoTitle.text = strings.codeInfoScreen.title.resolve(context)
                codeInfoSubtitle.text = strings.codeInfoScreen.description.resolve(context)
                setupButton.text = strings.codeInfoScreen.buttonText.resolve(context)
            }
        }
    }

    /**
     * Returns null without a context; if the host is not an AppCompatActivity, the toolbar is
     * bound but gets no title, icon or action bar role.
     */
    private fun setupToolbar(): CollapsingToolbarCompactBinding? = context?.let { context ->
        CollapsingToolbarCompactBinding.bind(binding.collapsingAppBar.root).apply {
            val toolbar = this.toolbar

            (activity as? AppCompatActivity)?.let {
                it.setSupportActionBar(toolbar)

                val toolbarTitle = strings.codeInfoScreen.toolbarTitle.resolve(context)
                toolbar.title = toolbarTitle
                // The same resolved title goes on the toolbar and on the collapsing placeholder,
                // so the expanded and collapsed views match.
                collapsingToolbarPlaceholder.text = toolbarTitle

                toolbar.navigationIcon = strings.codeInfoScreen.navigationIcon.resolve(context)

                it.supportActionBar?.apply {
                    // Shows the up arrow whose presses reach onOptionsItemSelected as
                    // android.R.id.home.
                    setDisplayHomeAsUpEnabled(true)
                    setHomeButtonEnabled(true)
                }
            }
        }
    }
}
