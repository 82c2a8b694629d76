/*
 * Fragment that checks the user's PPI status on entry and sends the user to the right next screen.
 * It inflates its binding, turns the toolbar into an action bar with an up arrow, and wires that
 * arrow and the error view's retry to the view model. It asks the view model to load once the view
 * exists. The view model answers with states, which renderState maps onto a two-child view
 * flipper, and with navigation events, which onEvent turns into navigation-graph actions or an
 * activity back press. Both the up arrow and retry go through the view model rather than acting
 * directly, so every exit passes through onEvent.
 */
package com.zaldedor.mobile.ppi.presentation.screen.check

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import com.zaldedor.mobile.common.ui.BaseBindingFragment
import com.zaldedor.mobile.common.ui.view.FullScreenErrorView
import com.zaldedor.mobile.common.utils.BrandStorage
import com.zaldedor.mobile.ppi.R
import com.zaldedor.mobile.ppi.presentation.screen.check.PpiCheckViewModel.Navigation.Back
import com.zaldedor.mobile.ppi.presentation.screen.check.PpiCheckViewModel.Navigation.OptIn
import com.zaldedor.mobile.ppi.presentation.screen.check.PpiCheckViewModel.Navigation.OptInDe
import com.zaldedor.mobile.ppi.presentation.screen.check.PpiCheckViewModel.State.ContentState
import com.zaldedor.mobile.ppi.presentation.screen.check.PpiCheckViewModel.State.ErrorState
import com.zaldedor.mobile.ppi.presentation.screen.check.PpiCheckViewModel.State.ProgressState
import com.zaldedor.mobile.ppi.presentation.screen.status.PpiStatusScreen
import com.zaldedor.mobile.ppi.databinding.PpiCheckScreenBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

internal class PpiCheckScreen : BaseBindingFragment<PpiCheckScreenBinding, PpiCheckViewModel, PpiCheckViewModel.State, PpiCheckViewModel.Navigation>(R.layout.ppi_check_screen) {

    companion object {
        /**
         * Child indexes in viewFlipper: the progress view at 0 and the error view at 1; these must
         * match the child order in the layout.
         */
        private const val PROGRESS = 0
        private const val ERROR = 1
    }

    /**
     * Resolved lazily with no locking, and first read when an ErrorState is rendered, to build the
     * error content.
     */
    private val utils: BrandStorage by inject(mode = LazyThreadSafetyMode.NONE)

    /**
     * Retry calls loadInitialState again, so a non-null pending status is shown before any new
     * fetch is started.
     */
    private val retryListener = object : FullScreenErrorView.RetryClickListener {
        override fun onRetry() {
            viewModel.loadInitialState()
        }
    }

    /**
     * Does nothing if the host is not an AppCompatActivity; otherwise the up arrow is shown and
     * the title set blank, so only the arrow appears.
     */
    private fun setupActionBar() {
        (activity as? AppCompatActivity)?.apply {
            setSupportActionBar(binding.toolbar)

            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
            supportActionBar?.setDisplayShowTitleEnabled(true)

            supportActionBar?.title = ""
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PpiCheckScreenBinding {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        return PpiCheckScreenBinding.inflate(inflater, container, false)
    }

    /**
     * The view model is declared in a module built for this screen. The two get() calls fill the
     * constructor in order: the status use case.
     */
    override fun createKoinModules(): List<Module> {
        return listOf(module {
            // The second get() supplies the GetPpiFlowVersionUseCase.
            viewModel { PpiCheckViewModel(get(), get()) }
        })
    }

    override fun setupView(savedInstanceState: Bundle?) {
        binding.errorView.setRetryClickListener(retryListener)

        // Without this the fragment is not offered onOptionsItemSelected, so the up arrow would
        // not reach the view model.
        setHasOptionsMenu(true)

        setupActionBar()
    }

    override fun createViewModel(): PpiCheckViewModel {
        return getViewModel()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow becomes a Back event through the view model; returning true marks the
            // item as handled.
            android.R.id.home -> {
                viewModel.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so coming back to this screen through back navigation
        // starts the check again.
        viewModel.loadInitialState()
    }

    override fun onEvent(event: PpiCheckViewModel.Navigation) {
        when (event) {
            // Back leaves the journey through the activity's back handling, not this graph.
            Back -> requireActivity().onBackPressedDispatcher.onBackPressed()
            OptIn -> findNavController().navigate(R.id.action_ppi_check_to_ppi_opt_in)
            // The view model picks OptIn or OptInDe from the flow version when the fetch finds no
            // status.
            OptInDe -> findNavController().navigate(R.id.action_ppi_check_to_ppi_opt_in_de)
            is ShowPpiStatus -> findNavController().navigate(
                R.id.action_ppi_check_to_ppi_status,
                PpiStatusScreen.createArguments(event.ppiStatus)
            )
        }
    }

    override fun renderState(event: PpiCheckViewModel.State, context: Context) {
        when (event) {
            // The flipper keeps whichever child it last showed.
            ContentState -> {}
            ProgressState -> {
                binding.viewFlipper.displayedChild = PROGRESS
            }
            ErrorState -> {
                binding.viewFlipper.displayedChild = ERROR
                // The error content is rebuilt from the current context and brand storage each
                // time this state arrives.
                binding.errorView.bindError(FullScreenErrorView.createErrorData(requireContext(), utils))
            }
        }
    }

}
