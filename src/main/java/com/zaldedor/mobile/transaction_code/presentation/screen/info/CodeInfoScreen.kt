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
import com.galdalor.android.identity.CodeInfoScreenArgs
import com.galdalor.android.identity.CodeInfoScreenBinding
import com.galdalor.android.identity.CodeInfoToCodeSetupDirections
import com.galdalor.android.identity.CollapsingToolbarCompactBinding
import com.galdalor.android.identity.ConfirmationListener
import com.galdalor.android.identity.TransactionCodeConfiguration
import com.galdalor.android.identity.getViewModelOfClass
import org.koin.android.ext.android.inject
import org.koin.core.module.Module
import org.koin.dsl.module

class CodeInfoScreen : BaseBindingFragment<CodeInfoScreenBinding, CodeInfoViewModel>(
    R.layout.code_info_screen
) {

    private val navigator: ConfirmationListener by inject()
    private val strings: TransactionCodeConfiguration by inject()
    private val args by navArgs<CodeInfoScreenArgs>()

    override fun getModules(): List<Module> = listOf(
        module {
            // A factory gives a new CodeInfoViewModel on each request, and override lets this
            // definition replace one already registered.
            factory(override = true) { CodeInfoViewModel() }
        }
    )

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        CodeInfoScreenBinding.d(inflater, container, false)

    override fun createViewModel(): CodeInfoViewModel =
        getViewModelOfClass(CodeInfoViewModel::class)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Copied before setupView runs, so the code setup button always forwards the id this
        // screen was opened with.
        viewModel.arrangementId = args.arrangementId
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // Without this, the fragment never gets onOptionsItemSelected for the toolbar's up button.
        setHasOptionsMenu(true)
        setupToolbar()
        bindTexts()

        binding.setupCodeButton.setOnClickListener {
            viewModel.navigateToCodeSetup()
        }
    }

    override fun onEvent(event: CodeInfoViewModel.Navigation) = handleNavigation(event)

    override fun onEventWithContext(event: CodeInfoViewModel.ViewState, context: Context) =
        handleState(event, context)

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up button goes through the view model, so it ends in navigator.onDismiss()
            // rather than a plain back navigation.
            android.R.id.home -> {
                viewModel.navigateBack()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    fun handleNavigation(event: CodeInfoViewModel.Navigation) = when (event) {
        is CodeInfoViewModel.Navigation.NavigateBack -> {
            navigator.onDismiss()
        }

        is CodeInfoViewModel.Navigation.NavigateToCodeSetup -> {
            findNavController().navigate(
                CodeInfoToCodeSetupDirections.toCodeSetup(event.arrangementId)
            )
        }
    }

    /**
     * Every state is handled but none changes the view.
     */
    fun handleState(event: CodeInfoViewModel.ViewState, context: Context) = when (event) {
        CodeInfoViewModel.ViewState.Idle -> Unit
        CodeInfoViewModel.ViewState.Loaded -> Unit
        CodeInfoViewModel.ViewState.Failed -> Unit
    }

    private fun bindTexts() {
        // With no context attached, all three texts stay as the layout set them.
        context?.let { context ->
            binding.apply {
                infoTitle.text = strings.codeInfo().title().resolve(context)
                infoDescription.text = strings.codeInfo().description().resolve(context)
                setupCodeButton.text = strings.codeInfo().buttonText().resolve(context)
            }
        }
    }

    /**
     * Returns null with no context. If the host is not an AppCompatActivity, the toolbar gets no
     * title or icon and never becomes the action bar.
     */
    private fun setupToolbar(): CollapsingToolbarCompactBinding? = context?.let { context ->
        CollapsingToolbarCompactBinding.bind(binding.toolbarLayout.root).apply {
            val toolbar = this.toolbar

            (activity as? AppCompatActivity)?.let {
                // Must come before supportActionBar is read, which stays null until a toolbar is
                // set.
                it.setSupportActionBar(toolbar)

                val toolbarTitle = strings.codeInfo().toolbarTitle().resolve(context)
                toolbar.title = toolbarTitle
                // The toolbar and the collapsing placeholder show the same title.
                collapsingToolbarPlaceholder.text = toolbarTitle

                toolbar.navigationIcon = strings.codeInfo().navigationIcon().resolve(context)

                it.supportActionBar?.apply {
                    setDisplayHomeAsUpEnabled(true)
                    setHomeButtonEnabled(true)
                }
            }
        }
    }
}
