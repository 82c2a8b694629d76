/*
 * Screen that asks StatementsViewModel for the current account and hands that account to the
 * account statements journey. setupView applies insets, sets up the toolbar and options menu,
 * starts the load and wires the retry button, in that order. renderState switches a view flipper
 * between its progress child and its error child. onEvent turns the AccountStatementsState event
 * into a navigation carrying the account's list-screen arguments. The view model comes from a Koin
 * module that this fragment declares itself.
 */
package com.zaldedor.mobile.statements

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.zaldedor.mobile.common.ui.BaseBindingFragment
import com.zaldedor.mobile.common.ui.view.FullScreenErrorView
import com.zaldedor.mobile.common.utils.BrandStorage
import com.zaldedor.mobile.statements.databinding.StatementsInitBinding
import com.galdalor.android.identity.handleSystemStatusBar
import com.galdalor.android.identity.setupDisplay
import com.galdalor.android.retail.journey.accountstatements.AccountStatementsJourney
import com.galdalor.android.retail.journey.accountstatements.list.AccountStatementListScreen
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

class StatementsInitScreen : BaseBindingFragment<StatementsInitBinding, StatementsViewModel, StatementsViewModel.StatementsState, StatementsViewModel.StatementsNavigation>(R.layout.statements_init) {

    /**
     * Resolved from Koin on first access with no locking; it is only read while building the error
     * data.
     */
    private val helper: BrandStorage by lazy(LazyThreadSafetyMode.NONE) { get<BrandStorage>() }
    /**
     * Read once from the theme's homeAsUpIndicator attribute. requireNotNull throws if the theme
     * defines none, and the TypedArray is recycled only after the drawable has been taken from it.
     */
    private val navigationIcon: Drawable by lazy {
        val attributes = requireContext().obtainStyledAttributes(intArrayOf(androidx.appcompat.R.attr.homeAsUpIndicator))
        val drawable = requireNotNull(attributes.getDrawable(0))
        attributes.recycle()
        drawable
    }

    /**
     * Retry runs the whole load again, so it can lead to navigation or back to the error view.
     */
    private val retryListener = object : FullScreenErrorView.RetryClickListener {
        override fun onRetry() {
            viewModel.loadStatements()
        }
    }

    /**
     * The toolbar becomes the support action bar only when the host is an AppCompatActivity;
     * otherwise it just gets the icon. The title is cleared.
     */
    private fun setupToolbar() {
        binding.toolbar.apply {
            setNavigationIcon(navigationIcon)
            (activity as? AppCompatActivity)?.run {
                setSupportActionBar(this@apply)
                supportActionBar?.setupDisplay(true, true, true)
                supportActionBar?.setTitle("")
            }
        }
    }

    private fun showError() {
        binding.viewStateFlipper.displayedChild = CONSTANT_ERROR
        // The error content is built from the context and the brand storage each time the error is
        // shown.
        binding.viewError.bindError(FullScreenErrorView.createErrorData(requireContext(), helper))
    }

    private fun showContent() {
        // Switching to child 0 is how a Loaded state takes the flipper back off the error view.
        binding.viewStateFlipper.displayedChild = CONSTANT_PROGRESS
    }

    /**
     * Child indexes of viewStateFlipper; they must match the order of its children in the layout.
     */
    companion object {
        private const val CONSTANT_PROGRESS = 0
        private const val CONSTANT_ERROR = 1
    }

    override fun createViewModel(): StatementsViewModel = getViewModel<StatementsViewModel>()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): StatementsInitBinding =
        StatementsInitBinding.inflate(inflater, container, false)

    override fun createKoinModules(): List<Module> = listOf(
        module {
            // Builds the view model with the AccountOverviewUseCase resolved by get().
            viewModel {
                StatementsViewModel(get())
            }
        }
    )

    override fun setupView(savedInstanceState: Bundle?) {
        binding.root.handleSystemStatusBar {
            applyInsetsToRoot()
        }
        setupToolbar()
        setHasOptionsMenu(true)
        // The load starts each time setupView runs.
        viewModel.loadStatements()
        binding.viewError.setRetryClickListener(retryListener)
    }

    /**
     * Only AccountStatementsState events navigate; any other event is ignored. The bundle's
     * account carries the id found by the view model.
     */
    override fun onEvent(navigation: StatementsViewModel.StatementsNavigation) {
        (navigation as? AccountStatementsState)?.let {
            findNavController().navigate(
                R.id.action_statementsMiddleScreen_to_accountStatementsJourney,
                bundleOf(
                    AccountStatementsJourney.START_DESTINATION_ARGS to AccountStatementListScreen.getArgs(it.account)
                )
            )
        }
    }

    /**
     * Loading leaves the screen unchanged. A flag state shows the error only when disabled, so
     * Unauthorized, which sets the flag to true, shows no error.
     */
    override fun renderState(state: StatementsViewModel.StatementsState, context: Context) {
        when (state) {
            is StatementsViewModel.StatementsState.StatementsStateLoaded -> showContent()
            StatementsViewModel.StatementsState.StatementsStateLoading -> {/* Do nothing */ }
            is StatementsFlagState -> {
                if (state.enabled.not()) {
                    showError()
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow navigates up in the nav graph; other items go to the default handling.
            android.R.id.home -> findNavController().navigateUp()
            else -> super.onOptionsItemSelected(item)
        }
    }
}
