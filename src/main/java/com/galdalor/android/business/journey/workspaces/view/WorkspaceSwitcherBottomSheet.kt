/*
 * Shows a paged list of workspaces in a bottom sheet dialog, lets the user pick one, and reflects
 * the switch progress, its result and its failures. The view model's paging flow feeds the
 * adapter, and the adapter's load states drive the empty state, the auto-selection of a lone
 * workspace and the pagination error dialog. Separately, the view model's switchState LiveData
 * drives the progress group, the result nudge and the error view. Errors appear inline in
 * errorStateView when the list is empty, inside the sheet after a selection attempt, or as an
 * alert dialog for a failed page once items exist. Every view lookup goes through a getter that
 * needs the fragment's view, so these members only work between onCreateView and onDestroyView.
 */
package com.galdalor.android.business.journey.workspaces.view

import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.business.journey.workspaces.R
import com.galdalor.android.design.state.StateView
import com.galdalor.android.identity.DesignAlertDialogBuilder
import com.galdalor.android.identity.ErrorStateMapper
import com.galdalor.android.identity.CustomStateViewModel as ErrorStateTemplate
import com.galdalor.android.identity.NudgeController
import com.galdalor.android.identity.StateViewTemplate
import com.galdalor.deferredresources.DeferredColor as ThemeColor
import com.galdalor.android.identity.Workspace
import com.galdalor.android.identity.WorkspaceErrorState
import com.galdalor.android.identity.WorkspaceListAdapter
import com.galdalor.android.identity.WorkspaceLoadStateAdapter
import com.galdalor.android.identity.WorkspaceSelectionHandler
import com.galdalor.android.identity.WorkspaceSwitchDone
import com.galdalor.android.identity.WorkspaceSwitchState
import com.galdalor.android.identity.WorkspaceSwitcherScreenConfiguration
import com.galdalor.android.identity.WorkspaceSwitcherScreenTextConfiguration
import com.galdalor.android.identity.WorkspaceSwitcherSheetCallback
import com.galdalor.android.identity.WorkspaceSwitcherViewModel
import com.galdalor.android.retail.journey.payments.argument
import com.galdalor.deferredresources.text.resolveToString
import com.galdalor.android.identity.toErrorState
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.collectLatest
import kotlin.LazyThreadSafetyMode

/**
 * Bottom sheet for switching between workspaces.
 * Handles regular and pagination errors.
 */
public class WorkspaceSwitcherBottomSheet : BottomSheetDialogFragment(), WorkspaceListAdapter.OnWorkspaceClickListener {

    //region Properties
    private lateinit var bottomSheetDialog: BottomSheetDialog
    /**
     * Holds the one pagination error dialog that may be on screen. It lets showPaginationError
     * skip building a second dialog, lets onStateChanged and showDialogState hold back the
     * in-sheet error while it shows, and lets onDestroyView dismiss it.
     */
    private var paginationErrorDialog: AlertDialog? = null
    /**
     * Makes the lone-workspace auto-selection happen at most once per fragment instance. Load
     * states keep being emitted after the end of pagination is reached, and without this flag each
     * emission would select the workspace again.
     */
    private var singleWorkspaceAutoSelected = false

    /**
     * Built on first access without synchronization, so it must first be read from the main
     * thread, which the lifecycle callbacks here do.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { WorkspaceSwitcherViewModel(this) }

    private val defaultConfigurationKey: String by argument()
    /**
     * Falls back to an empty string when the key is absent, but requireArguments throws if the
     * fragment has no arguments bundle. createArguments only stores the configuration key, so
     * sheets built from it get an empty name here.
     */
    private val workspaceName: String by lazy { requireArguments().getString(ARGUMENT_WORKSPACE_NAME).orEmpty() }
    private val workspaceConfiguration: WorkspaceSwitcherScreenConfiguration by lazy {
        WorkspaceSwitcherScreenConfiguration.Builder().build()
    }

    private val nudgeContainer: NudgeViewContainer by lazy { NudgeViewContainer(this) }

    /**
     * Each getter finds the view again on every read. requireNotNull throws
     * IllegalArgumentException when the view is not created yet or is already destroyed, or when
     * the layout lacks the id.
     */
    private val backButton: ImageView
        get() = requireNotNull(view?.findViewById<ImageView>(R.id.backButton))
    private val errorStateView: StateView
        get() = requireNotNull(view?.findViewById<StateView>(R.id.errorStateView))
    private val titleView: TextView
        get() = requireNotNull(view?.findViewById<TextView>(R.id.workspaceSwitcherTitle))
    private val workspaceListView: RecyclerView
        get() = requireNotNull(view?.findViewById<RecyclerView>(R.id.workspaceListView))
    private val progressGroup: Group
        get() = requireNotNull(view?.findViewById<Group>(R.id.progressGroup))
    private val progressBar: ProgressBar
        get() = requireNotNull(view?.findViewById<ProgressBar>(R.id.progressBar))
    private val progressText: TextView
        get() = requireNotNull(view?.findViewById<TextView>(R.id.progressText))
    private val listGroup: Group
        get() = requireNotNull(view?.findViewById<Group>(R.id.listGroup))
    private val container: ConstraintLayout
        get() = requireNotNull(view?.findViewById<ConstraintLayout>(R.id.container))

    private val primaryConfiguration: WorkspaceSwitcherScreenConfiguration by lazy {
        WorkspaceSwitcherScreenConfiguration.Builder().build()
    }

    private val errorStateMapper: ErrorStateMapper by lazy { ErrorStateMapper() }
    private val workspaceAdapter: WorkspaceListAdapter by lazy { WorkspaceListAdapter(this) }
    private val textProvider: WorkspaceSwitcherScreenTextConfiguration by lazy {
        WorkspaceSwitcherScreenTextConfiguration(
            this
        )
    }
    private val secondaryConfiguration: WorkspaceSwitcherScreenConfiguration by lazy(LazyThreadSafetyMode.NONE) {
        WorkspaceSwitcherScreenConfiguration.Builder().build()
    }
    private val workspaceSelectionHandler: WorkspaceSelectionHandler by lazy(LazyThreadSafetyMode.NONE) {
        WorkspaceSelectionHandler(this)
    }
    private val navController: NavController by lazy { findNavController() }
    //endregion

    //region View related

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog. The field
        // is kept so later code can change the sheet behavior's state and dismiss the dialog.
        bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Only the alternative style registers a sheet callback; the default style leaves the
        // behavior's callbacks untouched.
        if (workspaceConfiguration.isAlternativeStyle) {
            val callback = WorkspaceSwitcherSheetCallback(this)
            bottomSheetDialog.behavior.addBottomSheetCallback(callback)
        }
        return bottomSheetDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.view_workspace_switcher_bottomsheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run after the view exists, because it reads views through the throwing getters. It
        // runs before any state observer can fire.
        applyConfiguration()
        setupList()
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // added again if the view is recreated.
        viewModel.switchState.observe(viewLifecycleOwner, workspacesObserver)
        viewModel.observeLifecycle(lifecycle)
        backButton.setOnClickListener { onCloseClicked(it) }
    }

    override fun onDestroyView() {
        // Dismisses and forgets the dialog so it does not outlive the sheet's view, and so the
        // next showPaginationError builds a fresh one.
        paginationErrorDialog?.dismiss()
        paginationErrorDialog = null
        super.onDestroyView()
    }

    private val workspacesObserver = Observer<WorkspaceSwitchState> { state -> onStateChanged(state) }

    /**
     * onStateChanged registers this observer each time None or Done arrives. The instance and
     * owner stay the same, so LiveData does not add it a second time.
     */
    private val switchResultObserver = Observer<String> { name -> showWorkspaceSwitchedNudge(name) }

    // switchResult builds a new LiveData on each read, so one instance is kept for the observer.
    private val switchResultData by lazy(LazyThreadSafetyMode.NONE) { viewModel.switchResult }

    /**
     * Calls the adapter's retry each time scrolling comes to rest. Paging only reruns loads that
     * failed, so a failed page restarts when the user stops scrolling and otherwise nothing
     * happens.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                workspaceAdapter.retry()
            }
        }
    }

    private fun setupList() {
        val footerAdapter = WorkspaceLoadStateAdapter(workspaceConfiguration)
        // The footer is concatenated after the workspace items, so the RecyclerView's adapter
        // counts the footer row when one is shown, while workspaceAdapter counts only workspaces.
        workspaceListView.adapter = workspaceAdapter.withLoadStateFooter(footerAdapter)
        workspaceListView.addOnScrollListener(scrollListener)

        // collectLatest cancels an older submitData when a newer PagingData arrives.
        // launchWhenStarted suspends both collectors while the view is below STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.workspaces.collectLatest { data -> workspaceAdapter.submitData(data) }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Every load state emission goes to onLoadStatesChanged with the same footer, which is
            // why the footer is passed along rather than kept in a field.
            workspaceAdapter.loadStateFlow.collect { state -> onLoadStatesChanged(state, footerAdapter) }
        }
    }

    private fun onLoadStatesChanged(state: CombinedLoadStates, footerAdapter: WorkspaceLoadStateAdapter) {
        // Only the state where appending is idle and the end is reached counts as a finished load.
        // Any other combination goes to handleLoadStateError, which does nothing unless
        // mapLoadError reports an error. For example, if one workspace has loaded and the end is
        // reached, itemCount is 1 and it is selected automatically.
        if (state.append is LoadState.NotLoading && (state.append as LoadState.NotLoading).endOfPaginationReached) {
            if (workspaceAdapter.itemCount < 1) {
                // When nothing has loaded, the None state is shown inline, with no selection to
                // retry.
                showState(state = WorkspaceSwitchState.None, inDialog = false, selectedWorkspace = null)
                progressBar.isVisible = false
            } else if (workspaceAdapter.itemCount == 1 && !singleWorkspaceAutoSelected) {
                singleWorkspaceAutoSelected = true
                // peek reads the first item without starting a page load. The click path is the
                // same one a user tap takes.
                onWorkspaceClick(workspaceAdapter.peek(0)!!)
            }
            // Runs on every finished-load emission. For example, 12 workspaces show the
            // end-of-list marker, while 9 do not.
            footerAdapter.setEndOfListVisible(workspaceAdapter.itemCount >= 10)
        } else {
            handleLoadStateError(state)
        }
    }

    private fun handleLoadStateError(state: CombinedLoadStates) {
        // A null mapping means no error to show. With no workspaces loaded, the error replaces the
        // list; otherwise the list stays and a dialog reports the failed page.
        viewModel.mapLoadError(state)?.let { errorState ->
            progressBar.isVisible = false
            if (workspaceAdapter.itemCount < 1) showEmptyState(errorState) else showPaginationError()
        }
    }

    private fun onCloseClicked(view: View) {
        bottomSheetDialog.dismiss()
    }

    override fun onWorkspaceClick(workspace: Workspace) {
        // Both user taps and the auto-selection end here, and the outcome comes back through
        // switchState.
        viewModel.selectWorkspace(workspace)
    }

    /**
     * The resolved message is used as a format pattern, with the workspace name filling its
     * placeholder.
     */
    private fun showWorkspaceSwitchedNudge(workspaceName: String) {
        NudgeController.show(
            nudgeContainer,
            requireActivity().window.decorView as ViewGroup,
            NudgeController.create(
                R.drawable.ic_outline_check_24,
                resolveToString(
                    textProvider.switchedNudgeTitle,
                    requireContext()
                ),
                String.format(
                    resolveToString(
                        textProvider.switchedNudgeMessage,
                        requireContext()
                    ), workspaceName
                ),
                3000
            )
        )
    }

    private fun onStateChanged(state: WorkspaceSwitchState) {
        // Loading shows progress, None and Done start listening for the switch result, and every
        // other state is treated as a failure shown inside the sheet.
        when (state) {
            is WorkspaceSwitchState.Loading -> {
                progressGroup.isVisible = true
                listGroup.isVisible = false
                val currentWorkspace = viewModel.selectedWorkspace
                // When nothing is selected yet, progressText keeps whatever text it had before.
                if (currentWorkspace != null) progressText.text = String.format(
                    resolveToString(
                        textProvider.switchingMessage,
                        requireContext()
                    ), currentWorkspace.name
                )
            }
            is WorkspaceSwitchState.None, is WorkspaceSwitchDone -> switchResultData.observe(viewLifecycleOwner, switchResultObserver)

            else -> {
                progressGroup.isVisible = false
                listGroup.isVisible = false
                // Skipped while the pagination dialog is showing, so two errors are not on screen
                // at once. Passing true makes the error's action select the same workspace again.
                if (paginationErrorDialog?.isShowing != true) showState(
                    state,
                    true,
                    viewModel.selectedWorkspace
                )
            }
        }
    }

    /**
     * inDialog chooses between showDialogState and showInlineState. It also becomes
     * isPostUserContext, which switches the action from a page retry to reselecting
     * selectedWorkspace.
     */
    private fun showState(state: WorkspaceSwitchState, inDialog: Boolean = false, selectedWorkspace: Workspace? = null) {
        val template = buildTemplate(
            errorState = state.toErrorState(),
            mapper = errorStateMapper,
            isPostUserContext = inDialog,
            selectedWorkspace = selectedWorkspace
        )
        if (inDialog) showDialogState(template) else showInlineState(template)
    }

    private fun buildTemplate(
        errorState: WorkspaceErrorState,
        mapper: ErrorStateMapper,
        isPostUserContext: Boolean = false,
        selectedWorkspace: Workspace? = null,
    ): ErrorStateTemplate {
        // All texts and the icon are resolved against the current context, so this needs the
        // fragment to be attached. The first Action argument is false only for NoResults.
        return ErrorStateTemplate(
            ErrorStateTemplate.Icon(
                mapper.iconColor(errorState).resolveToStateList(requireContext()),
                null,
                mapper.icon(errorState).resolve(requireContext())
            ),
            mapper.title(errorState).resolve(requireContext()).toString(),
            mapper.message(errorState).resolve(requireContext()).toString(),
            ErrorStateTemplate.Action(
                errorState != WorkspaceErrorState.NoResults,
                textProvider.errorActionText.resolve(requireContext()).toString()
            ) {
                // The reselect branch needs both a post-selection context and a known workspace;
                // otherwise it falls back to retrying failed page loads.
                if (isPostUserContext && selectedWorkspace != null) {
                    viewModel.selectWorkspace(selectedWorkspace)
                } else {
                    workspaceAdapter.retry()
                }
            }
        )
    }

    private fun showEmptyState(errorState: WorkspaceErrorState) {
        progressGroup.isVisible = false
        // Show the error state instead of the list when the list holds at most one item.
        val listAdapter = workspaceListView.adapter
        // Because the footer is concatenated, a count of 1 can be a lone footer row with no
        // workspaces. A null adapter counts as not empty, which keeps the list visible and the
        // error hidden.
        val isListEmpty = listAdapter != null && listAdapter.itemCount <= 1
        listGroup.isVisible = !isListEmpty
        with(errorStateView) {
            isVisible = isListEmpty
            iconView.setIconColor(null)
            setTemplate(buildTemplate(errorState, errorStateMapper))
        }
        // Each error view ends by collapsing the sheet, so its height is the same whichever path
        // shows the error.
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    private fun showPaginationError() {
        // Repeated error emissions while the dialog is up return here instead of stacking dialogs.
        if (paginationErrorDialog?.isShowing == true) return
        // The positive button reruns the failed page loads through the adapter, the same as an
        // idle scroll does.
        paginationErrorDialog = DesignAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.bb_workspace_list_pagination_error_title))
            .setMessage(getString(R.string.bb_workspace_list_pagination_error_description))
            .setPositiveButton(getString(R.string.bb_workspace_list_pagination_error_button)) { _, _ -> workspaceAdapter.retry() }
            .show()
    }

    /**
     * Same steps as showEmptyState, but it takes an already-built template, such as the None state
     * from onLoadStatesChanged.
     */
    private fun showInlineState(template: StateViewTemplate) {
        progressGroup.isVisible = false
        // Show the error state instead of the list when the list holds at most one item.
        val listAdapter = workspaceListView.adapter
        val isListEmpty = listAdapter != null && listAdapter.itemCount <= 1
        listGroup.isVisible = !isListEmpty
        with(errorStateView) {
            isVisible = isListEmpty
            iconView.setIconColor(null)
            setTemplate(template)
        }
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    private fun showDialogState(template: StateViewTemplate) {
        progressGroup.isVisible = false
        // After a selection attempt the list is always hidden, whatever its size, unlike the
        // inline path.
        listGroup.isVisible = false
        with(errorStateView) {
            // Hidden while the pagination dialog shows. This matters because showState can also
            // reach this path without the check onStateChanged makes.
            isVisible = paginationErrorDialog?.isShowing != true
            iconView.setIconColor(null)
            setTemplate(template)
        }
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Reads several views, so it must run after onCreateView. Optional settings that are null
     * leave the layout's own styling in place.
     */
    private fun applyConfiguration() {
        // Title
        titleView.text = textProvider.title.resolve(requireContext())

        // Background
        workspaceConfiguration.background?.let { container.background = it.resolve(requireContext()) }

        // Title Text Color
        titleView.setTextColor(workspaceConfiguration.titleColor.resolve(requireContext()))

        // Primary action elements
        workspaceConfiguration.primaryActionTextColor?.let {
            errorStateView.primaryActionView.setTextColor(it.resolve(requireContext()))
        }
        workspaceConfiguration.primaryActionBackgroundColor?.let {
            errorStateView.primaryActionView.setBackgroundColor(it.resolve(requireContext()))
        }

        // Progress indicator
        workspaceConfiguration.progressIndicatorColor?.let { progressBar.indeterminateTintList = ColorStateList.valueOf(it.resolve(requireContext())) }

        // Error title and message
        if (workspaceConfiguration.isAlternativeStyle) {
            // In the alternative style, a custom color wins; otherwise the module's color resource
            // is used. The default style uses the configuration's error colors directly.
            errorStateView.titleView.setTextColor(
                (
                    workspaceConfiguration.customErrorTitleColor?.resolve(requireContext())
                        ?: ThemeColor.Resource(R.color.switcherColorErrorTitle).resolve(requireContext())
                    )
            )
            errorStateView.messageView.setTextColor(
                (
                    workspaceConfiguration.customErrorMessageColor?.resolve(requireContext())
                        ?: ThemeColor.Resource(R.color.switcherColorErrorMessage).resolve(requireContext())
                    )
            )
        } else {
            errorStateView.titleView.setTextColor(workspaceConfiguration.errorTitleColor.resolve(requireContext()))
            errorStateView.messageView.setTextColor(workspaceConfiguration.errorMessageColor.resolve(requireContext()))
        }
    }
    //endregion

    //region Companion
    public companion object {
        /**
         * Key under which createArguments stores the configuration key.
         */
        private const val CONFIGURATION_KEY = "configurationName"
        private const val ARGUMENT_WORKSPACE_NAME = "workspaceName"

        /**
         * NO_INTERNET status caused by no internet connectivity.
         */
        public const val NO_INTERNET: Int = -10000

        private val DEFAULT_CONFIGURATION = WorkspaceSwitcherScreenConfiguration { }

        /**
         * Expose the private view getters to other code, with the same exception when the sheet
         * has no view.
         */
        @JvmStatic
        public fun getBackButtonFor(sheet: WorkspaceSwitcherBottomSheet): ImageView = sheet.backButton

        @JvmStatic
        public fun getTitleViewFor(sheet: WorkspaceSwitcherBottomSheet): TextView = sheet.titleView

        /**
         * Builds the bundle to set as the fragment's arguments. Only the configuration key goes
         * in, so workspaceName will fall back to empty.
         */
        public fun createArguments(configurationKey: String): Bundle {
            return Bundle().apply {
                putString(CONFIGURATION_KEY, configurationKey)
            }
        }
    }
    // endregion
}
