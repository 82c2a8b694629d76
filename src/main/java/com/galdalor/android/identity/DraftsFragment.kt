/*
 * Shows the saved drafts in a list and routes each tap either into the draft's conversation or
 * into the composer, or selects it while selection mode is on. Selected drafts are held by
 * draftsRepository, and selection mode lives in draftsViewModel, so both the list callbacks and
 * the delete action read the same state. onViewCreated wires the list and its observers, and each
 * onResume sets the shared delete action to remove the currently selected draft ids through
 * draftListViewModel.
 */
package com.galdalor.android.identity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.galdalor.engagementchannels.core.list.ListRecyclerView
import com.galdalor.engagementchannels.messages.MessagesConfiguration
import com.galdalor.engagementchannels.messages.R

internal class DraftsFragment : Fragment(R.layout.drafts_screen) {

    /**
     * Both routers are built lazily, so their parameters are looked up only when openDraft first
     * routes a draft.
     */
    private val draftsRouter: ResultCallback4 by lazyAsRouter(openRouterParametersOrThrow<DraftsRouterParameters>())
    private val messageRouter: ResultCallback5 by lazyAsRouter(openRouterParametersOrThrow<MessageRouterParameters>())

    private val draftListViewModel: MessageListViewModel by viewModel()
    private val draftsViewModel: DraftsCallbacks by viewModel()
    private val messagesConfig: MessagesConfiguration by injectModuleAppConfig()
    private val emptyStateViewModel: EmptyStateViewModel by viewModel()

    private val draftsStringProvider: MessageListConfiguration by injectDraftsStringProvider()
    private val draftsRepository: DelegatingListAdapter by injectDraftsRepository()

    private fun openDraft(draft: MessageArgsProvider) {
        // While drafts mode is on, a tap selects the draft instead of opening it. Otherwise a
        // draft with a conversation id opens its conversation, and any other draft opens the composer.
        if (draftsViewModel.selectionMode().value == true) saveDraft(draft)
        else if (draft.details.conversationId != null) messageRouter(
            conversationArgs {
                arguments = draft
            }
        )
        else draftsRouter(
            composeMessageArgs {
                arguments = draft
            }
        )
    }

    private fun handleDraftSave(draft: MessageArgsProvider) {
        // Selection mode is entered only on an explicit false; a null value leaves the mode
        // unchanged before the draft is selected.
        if (draftsViewModel.selectionMode().value == false) draftsViewModel.enterSelectionModeAction().invoke()
        saveDraft(draft)
    }

    /**
     * While selecting, an empty list ends selection mode; otherwise the title shows the number of
     * selected items, e.g. three selected drafts give selectedItemsTitle formatted with 3. Outside
     * selection mode it returns Unit.
     */
    private fun updateDraftCount(list: List<Any>) = if (draftsViewModel.selectionMode().value == true) {
        if (list.isEmpty()) draftsViewModel.exitSelectionModeAction().invoke()
        else draftsViewModel.selectionTitle().value =
            draftsStringProvider.selectedItemsTitle.format(requireContext(), draftsRepository.selectedItems.size)
    } else Unit

    private fun saveDraft(draft: MessageArgsProvider) {
        draftsRepository.selectItem(draft)
    }

    private fun setupList(view: View) {
        // The !! throws if the inflated layout has no draftList view.
        val root = view.findViewById<ListRecyclerView>(R.id.draftList)!!.apply {
            setup2(
                adapter = draftsRepository,
                onItemClicked = { draft -> openDraft(draft) },
                onItemSelected = { (draft, _) -> handleDraftSave(draft) },
                skeletonConfig = SkeletonConfig(layoutRes = R.layout.message_list_skeleton)
            )
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed; each
        // emission builds a fresh renderer for the list.
        draftListViewModel.liveData.observe(viewLifecycleOwner) { list -> MessageListRenderer(this, root)(list) }
        emptyStateViewModel.titleLiveData().value = draftsStringProvider.draftsEmptyTitle
        emptyStateViewModel.subtitleLiveData()
            .value = draftsStringProvider.draftsEmptySubtitle
        draftListViewModel.reloadOrRefresh()
        // Each change of selection mode is handed to a new DraftsEnabledRenderer.
        draftsViewModel.selectionMode().observe(viewLifecycleOwner) { enabled -> DraftsEnabledRenderer(this)(enabled) }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the shared view model gets this page's delete icon, title and
        // action whenever the page returns to the front.
        draftsViewModel.apply {
            setDeleteDrawable(draftsStringProvider.deleteDraftsDrawable)
            setDeleteTitle(draftsStringProvider.deleteDraftsTitle)
            setFetchTransactions(null)
            // The cast throws ClassCastException if a selected item is not a MessageArgsProvider.
            setDeleteAction { draftListViewModel.deleteDrafts(draftsRepository.selectedItems.map { (it as MessageArgsProvider).details.draftId }) }
            setErrorMessage(null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupList(view)
    }

    internal companion object {
        /** The page's rows, texts, configuration and list, as its renderers read them. */
        @JvmStatic fun getDraftsRepository(fragment: DraftsFragment): DelegatingListAdapter = fragment.draftsRepository
        @JvmStatic fun getDraftsStringProvider(fragment: DraftsFragment): MessageListConfiguration = fragment.draftsStringProvider
        @JvmStatic fun getMessagesConfig(fragment: DraftsFragment): MessagesConfiguration = fragment.messagesConfig
        @JvmStatic fun getDraftListViewModel(fragment: DraftsFragment): MessageListViewModel = fragment.draftListViewModel
    }
}
