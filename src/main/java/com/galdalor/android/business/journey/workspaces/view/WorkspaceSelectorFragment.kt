/*
 * Shows a paged list of workspaces to pick from, with loading, error and empty states and a logout
 * button. On view creation it starts observing the view model's state: an idle result begins
 * observing paged workspaces, which go into the list adapter. Two collectors of the adapter's load
 * states then react: one shows load errors, the other handles the end of the list. At the end, an
 * empty list shows an empty template with logout, and a single workspace is picked automatically.
 * Picking a workspace goes to the view model and updates the logging-in title, while texts, colors
 * and images come from a configuration resolved through Koin and reapplied on each resume.
 */
package com.galdalor.android.business.journey.workspaces.view

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.business.journey.workspaces.R
import com.galdalor.android.design.state.StateView
import com.galdalor.android.identity.AnalyticsDefinition
import com.galdalor.android.identity.CustomStateViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galdalor.android.identity.FetchState
import com.galdalor.android.identity.NetworkResult
import com.galdalor.android.identity.PaginationFooterAdapter
import com.galdalor.android.identity.StateViewRenderer
import com.galdalor.android.identity.TextColor
import com.galdalor.android.identity.Workspace
import com.galdalor.android.identity.WorkspaceListAdapter
import com.galdalor.android.identity.WorkspaceSelectorErrorUiData
import com.galdalor.android.identity.WorkspaceSelectorScreenConfiguration
import com.galdalor.android.identity.WorkspaceSelectorScreenTextConfiguration
import com.galdalor.android.identity.WorkspaceSelectorViewModel
import com.galdalor.android.identity.resolveString
import com.galdalor.android.identity.routerKey
import com.galdalor.android.identity.show
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.flow.collectLatest
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

/**
 * Passes itself to the adapter as click listener, so a tap on a row and the automatic
 * single-workspace pick both end in onWorkspaceClick.
 */
class WorkspaceSelectorFragment : Fragment(R.layout.fragment_workspace_selector),
    WorkspaceListAdapter.OnWorkspaceClickListener {

    /**
     * Obtains [WorkspaceSelectorViewModel] when required bound to the lifecycle of this [Fragment]
     * @see viewModel
     */
    private val viewModel: WorkspaceSelectorViewModel by viewModel()

    /**
     * Told when selection fails and asked to perform logout navigation.
     */
    private val navigator: AnalyticsDefinition by inject()

    /**
     * An empty key selects the configuration registered without a qualifier; any other key looks
     * up a named one.
     */
    private val configurationKey: String by routerKey()

    /**
     * Holds the last pagination error dialog so a new error replaces it and onDestroyView can
     * dismiss it.
     */
    private var dialog: AlertDialog? = null

    /**
     * Load states are emitted many times, so this flag keeps the automatic pick of a lone
     * workspace to one call per fragment instance.
     */
    private var singleWorkspaceSelected = false

    /** Configuration registered under [configurationKey], or the default one. */
    private val loginConfiguration: WorkspaceSelectorScreenConfiguration by lazy {
        // Falls back to the empty default configuration when nothing is registered under the key,
        // so an unknown key does not fail.
        getKoin().getOrNull<WorkspaceSelectorScreenConfiguration>(named(configurationKey)) ?: SCREEN_CONFIGURATION
    }

    /** Configuration registered without a key. */
    private val loadingConfiguration: WorkspaceSelectorScreenConfiguration by inject()

    /** Configuration applied to this screen. */
    private val configuration: WorkspaceSelectorScreenConfiguration by lazy {
        // Lazy, so the choice is fixed on first access; for example, key "" yields
        // loadingConfiguration and key "x" yields the configuration named "x" or the default.
        if (configurationKey.isEmpty()) loadingConfiguration else loginConfiguration
    }

    /**
     * Texts resolve later against the current context, when each string is needed.
     */
    private val stringProvider: WorkspaceSelectorScreenTextConfiguration by lazy { configuration.text }

    /** Maps error states to their UI data. */
    private val errorStateMapper: WorkspaceSelectorErrorUiData by lazy { configuration.errorUiData }

    /**
     * Lazy, so the adapter survives view recreation while its data is resubmitted per view
     * lifecycle.
     */
    private val adapter: WorkspaceListAdapter by lazy { WorkspaceListAdapter(this) }

    private val navController: NavController by lazy { findNavController() }

    /**
     * Held in a field so the same observer instance is registered for the view lifecycle in
     * onViewCreated.
     */
    private val stateObserver = Observer<NetworkResult> { state ->
        onStateChanged(state)
    }

    /** Displays the logging in progress when a workspace has been selected. */
    private val loadingGroup: Group
        get() = requireNotNull(view?.findViewById<Group>(R.id.groupLoginLoading))

    /** The logging in status human readable title. */
    private val loggingInTitle: TextView
        get() = requireNotNull(view?.findViewById<TextView>(R.id.loggingInTitle))

    /** Logout button. */
    private val logoutButton: MaterialButton
        get() = requireNotNull(view?.findViewById<MaterialButton>(R.id.logoutButton))

    /** Displays select workspace loading progress. */
    private val progressBar: ProgressBar
        get() = requireNotNull(view?.findViewById<ProgressBar>(R.id.progressBar))

    /** List displaying available workspaces to pick from. */
    private val workspaceListView: RecyclerView
        get() = requireNotNull(view?.findViewById<RecyclerView>(R.id.workspaceListView))

    /** Header Image View. */
    private val logoImage: ImageView
        get() = requireNotNull(view?.findViewById<ImageView>(R.id.workspaceSelectorLogoImage))

    /**
     * Each of these getters looks the view up again on every access, and requireNotNull throws
     * IllegalArgumentException if the fragment has no view at that moment.
     */
    private val switcherTitle: TextView
        get() = requireNotNull(view?.findViewById<TextView>(R.id.workspaceSwitcherTitle))

    private val container: CoordinatorLayout
        get() = requireNotNull(view?.findViewById<CoordinatorLayout>(R.id.container))

    /**
     * Hosts both the full-screen error templates and the empty-list template.
     */
    private val errorStateView: StateView
        get() = requireNotNull(view?.findViewById<StateView>(R.id.errorStateView))

    /**
     * Shows an error when loading the workspaces failed: the error state for an empty list,
     * otherwise a pagination error dialog.
     */
    private fun handleLoadStates(states: CombinedLoadStates) {
        // A null result means the load states carry no error, and the screen is left as it is.
        viewModel.getLoadStateError(states)?.let { error ->
            loadingGroup.isVisible = false
            // With nothing loaded, the whole screen becomes the error state; with items already
            // shown, the list stays and a dialog offers a retry.
            if (adapter.itemCount < 1) {
                showErrorState(error)
            } else {
                showPaginationError()
            }
        }
    }

    /**
     * When the append state is not loading and the end of pagination is reached, it will handle all UI changes
     * and set up the model data.
     * @param states the [CombinedLoadStates]
     * @param footerAdapter the instance of the [PaginationFooterAdapter]
     */
    private fun handleAppendState(states: CombinedLoadStates, footerAdapter: PaginationFooterAdapter) {
        // Acts only after appending has stopped because the last page was reached, not while a
        // load is running or after it failed.
        if (states.append is LoadState.NotLoading && states.append.endOfPaginationReached) {
            // An empty final list is rendered by mapping an idle result through the view model,
            // which gives createErrorTemplate FetchState-based data with the action flag false.
            if (adapter.itemCount < 1) {
                val networkResultIdle = NetworkResult.NetworkResultIdle
                (viewModel.resolveErrorStateMapping(::createErrorTemplate) { networkResultIdle }(
                    networkResultIdle,
                    errorStateMapper
                ) as StateViewRenderer).also { template ->
                    showTemplate(template)
                }
                // Logout stays available so the user can leave a screen that has no workspace to
                // pick.
                logoutButton.isVisible = true
                loadingGroup.isVisible = false
                setTitleVisible(false)
            } else if (adapter.itemCount == 1 && !singleWorkspaceSelected) {
                // A single workspace is selected right away
                singleWorkspaceSelected = true
                // peek reads the item without triggering a page load; the non-null assertion rests
                // on itemCount being exactly 1.
                onWorkspaceClick(adapter.peek(0)!!)
            }
            // The footer is shown only for lists of ten or more items; for example, 7 items leave
            // it disabled and 12 enable it.
            footerAdapter.isFooterEnabled = adapter.itemCount >= 10
        }
    }

    /**
     * Renders the error first, then notifies the navigator of the failed selection.
     */
    private fun handleFailedState(networkResultError: NetworkResult.NetworkResultError) {
        handleState(networkResultError)
        navigator.onSelectionFailed()
    }

    /**
     * Method that creates instance of [CustomStateViewModel]
     * @param errorState [FetchState]
     * @param mapper [WorkspaceSelectorErrorUiData]
     * @return [CustomStateViewModel]
     */
    private fun createErrorTemplate(
        errorState: FetchState,
        mapper: WorkspaceSelectorErrorUiData,
    ): CustomStateViewModel {
        // Builds the state template from the mapper's icon, title and message; the action's flag
        // is false only for FetchState.Idle, and the action retries the adapter's failed loads.
        return CustomStateViewModel(
            CustomStateViewModel.Icon(
                mapper.imageBackgroundColor(errorState).resolveColorStateList(requireContext()),
                null,
                mapper.image(errorState).loadDrawable(requireContext())
            ),
            mapper.title(errorState).resolve(requireContext()).toString(),
            mapper.message(errorState).resolve(requireContext()).toString(),
            CustomStateViewModel.Action(
                errorState != FetchState.Idle,
                stringProvider.actionButtonTitle.resolve(requireContext()).toString()
            ) { adapter.retry() }
        )
    }

    /**
     * Maps each view model result onto the screen.
     */
    private fun onStateChanged(state: NetworkResult) {
        when (state) {
            is NetworkResult.LoadingState -> {
                setLoadingVisible(true)
            }
            is NetworkResult.NetworkResultIdle -> {
                // An idle result is the signal to start observing paged workspaces, tied to the
                // view lifecycle so updates stop when the view is destroyed.
                viewModel.observePaging().observe(viewLifecycleOwner, ::handleData)
            }
            is NetworkResult.NetworkResultError -> {
                handleFailedState(state)
            }
            else -> {
                // Any result not listed above shows the template for FetchState.Done.
                showErrorState(FetchState.Done)
            }
        }
    }

    private fun handleData(data: PagingData<Workspace>) {
        // Paging diffs the new data against the shown items and cancels the submission when the
        // view lifecycle ends.
        adapter.submitData(viewLifecycleOwner.lifecycle, data)
    }

    private fun setUpList() {
        workspaceListView.adapter = adapter
        val footerAdapter = PaginationFooterAdapter(configuration)
        // Wraps the adapter so the footer reflects the append load state below the last row.
        workspaceListView.adapter = adapter.withLoadStateFooter(
            footer = footerAdapter
        )
        // The two collectors run only while the view is started; collectLatest drops an unfinished
        // error handling step when a newer state arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            adapter.loadStateFlow.collectLatest { states ->
                handleLoadStates(states)
            }
        }

        // This collector handles every emission, so each end-of-list state reaches
        // handleAppendState.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            adapter.loadStateFlow.collect { states ->
                handleAppendState(states, footerAdapter)
            }
        }
        workspaceListView.addOnScrollListener(scrollListener)
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Each time scrolling stops, failed loads are retried; when nothing failed, retry does
            // nothing.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                adapter.retry()
            }
        }
    }

    private fun updateTitle() {
        // The title is a format string for the workspace name; for example, "Logging into %s" with
        // "Sales" gives "Logging into Sales".
        val title = stringProvider.loggingIntoNewWorkspaceTitle.resolveString(requireContext())
        val workspaceName = viewModel.selectedWorkspace?.name

        // An empty title or no selected workspace leaves the current text unchanged.
        if (title.isNotEmpty() && workspaceName != null) {
            loggingInTitle.text =
                title.format(workspaceName)
        }
    }

    private fun bindLogoutButton() {
        logoutButton.setOnClickListener {
            onNavigateClick(it)
        }
    }

    private fun onNavigateClick(view: View) {
        // The configured logout action is a pair, and its two values are passed in order with the
        // current nav controller.
        navigator.onLogout(
            findNavController(),
            configuration.logoutAction.first,
            configuration.logoutAction.second
        )
    }

    /**
     * This method will resolve state and map into UI. Update ui based on state.
     * Don't change visibility for **logoutButton**
     * @param state the current [NetworkResult]
     */
    private fun handleState(state: NetworkResult) {
        // The mapped result is cast to StateViewRenderer, so the mapping must produce one; the
        // logout button's visibility is left untouched here.
        setTitleVisible(false)
        (viewModel.resolveErrorStateMapping(::createErrorTemplate) { state }(
            state,
            errorStateMapper
        ) as StateViewRenderer).also {
            showTemplate(it)
        }
    }

    /**
     * Builds the template directly from a FetchState, unlike showTemplate, which takes one built
     * by the view model's mapping.
     */
    private fun showErrorState(fetchState: FetchState) {
        setTitleVisible(false)
        loadingGroup.isVisible = false
        workspaceListView.isVisible = false
        with(errorStateView) {
            show()
            iconView.setIconColor(null)
            template = createErrorTemplate(fetchState, errorStateMapper)
        }
    }

    private fun showTemplate(template: StateViewRenderer) {
        loadingGroup.isVisible = false
        workspaceListView.isVisible = false
        with(errorStateView) {
            isVisible = true
            iconView.setIconColor(null)
            this.template = template
        }
    }

    private fun showPaginationError() {
        // Dismissing first keeps at most one pagination dialog on screen.
        dialog?.dismiss()
        dialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.bb_workspace_list_pagination_error_title))
            .setMessage(getString(R.string.bb_workspace_list_pagination_error_description))
            .setPositiveButton(getString(R.string.bb_workspace_list_pagination_error_button)) { _, _ ->
                adapter.retry()
            }
            .show()
    }

    private fun setTitleVisible(visible: Boolean) {
        switcherTitle.isVisible = visible
    }

    /**
     * The loading group and the list are never visible together.
     */
    private fun setLoadingVisible(visible: Boolean) {
        loadingGroup.isVisible = visible
        workspaceListView.isVisible = !visible
    }

    /**
     * Optional button and progress colors apply only when set; useNewTheme chooses between the
     * legacy colors and the V2 colors.
     */
    private fun applyColors(useNewTheme: Boolean): Unit = with(configuration) {
        errorButtonBackgroundColor?.let { textColor ->
            errorStateView.primaryActionView.setBackgroundColor(
                textColor.resolveColor(requireContext())
            )
        }
        errorButtonTextColor?.let { textColor ->
            errorStateView.primaryActionView.setTextColor(
                textColor.resolveColor(requireContext())
            )
        }
        loadingProgressBarColor?.resolveColor(requireContext())?.let {
            progressBar.indeterminateTintList = ColorStateList.valueOf(it)
        }
        if (!useNewTheme) {
            @Suppress("DEPRECATION")
            switcherTitle.setTextColor(textColor.resolveColor(requireContext()))
            errorStateView.titleView.setTextColor(errorTitleColor.resolveColor(requireContext()))
            errorStateView.messageView.setTextColor(errorMessageColor.resolveColor(requireContext()))
        } else {
            // An unset V2 color falls back to a color resource, and the switcher title shares the
            // error title's color.
            val titleColor = errorTitleColorV2 ?: TextColor.ColorResource(R.color.selectorColorErrorTitle)
            val resolvedTitleColor = titleColor.resolveColor(requireContext())
            switcherTitle.setTextColor(resolvedTitleColor)
            errorStateView.titleView.setTextColor(resolvedTitleColor)

            val messageColor = errorMessageColorV2 ?: TextColor.ColorResource(R.color.selectorColorErrorMessage)
            val resolvedMessageColor = messageColor.resolveColor(requireContext())
            errorStateView.messageView.setTextColor(resolvedMessageColor)
        }
    }

    private fun applyConfiguration(): Unit = with(configuration) {
        // The title text comes from the active configuration's texts.
        switcherTitle.text = text.workspaceSelectorTitle.resolve(requireContext())
        applyColors(useNewTheme = useNewTheme)
    }

    /**
     * WorkspaceListAdapter.OnWorkspaceClickListener
     * @param workspace the selected workspace
     */
    override fun onWorkspaceClick(workspace: Workspace) {
        // updateTitle reads selectedWorkspace, so the selection must be stored first.
        viewModel.selectWorkspace(workspace)
        updateTitle()
    }

    /**
     * Clean up resources
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Only a dialog still showing is dismissed; the field keeps its reference.
        dialog?.takeIf { it.isShowing }?.dismiss()
        loggingInTitle.setText(null)
    }

    /**
     * Applies the configured texts, colors, header image and background.
     */
    override fun onResume() = super.onResume().also {
        // Runs on every resume, so the configured texts, colors, header image and optional
        // background are set again each time.
        applyConfiguration()
        logoImage.setImageDrawable(configuration.headerImage.loadDrawable(requireContext()))
        configuration.background?.let { container.background = it.loadDrawable(requireContext()) }
    }

    /**
     * Binds the view model to the lifecycle, sets up the logout button and the workspace list
     * and starts observing the state.
     * @param view [View]
     * @param savedInstanceState [Bundle]
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = super.onViewCreated(view, savedInstanceState).also {
        // The list is set up before state observation starts, so the adapter is attached when an
        // idle result submits paged data.
        viewModel.observeLifecycle(lifecycle)
        progressBar.show()
        bindLogoutButton()
        setUpList()
        viewModel.observeState().observe(viewLifecycleOwner, stateObserver)
    }

    companion object {

        private const val ARGUMENT_WORKSPACE_NAME = "workspaceName"

        /**
         * Built with an empty block, it serves as the fallback when no configuration matches the
         * key.
         */
        private val SCREEN_CONFIGURATION = WorkspaceSelectorScreenConfiguration {}

    }
}
