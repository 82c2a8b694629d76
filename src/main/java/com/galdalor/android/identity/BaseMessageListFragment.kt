/*
 * Shows a message list loaded by a controller the subclass supplies, plus a selection mode shared
 * with a conversation view model. onViewCreated connects the controller's live state to the list
 * view and starts the first load. onResume re-registers observers and installs the delete, fetch
 * and refresh actions. A tap either selects an item (in selection mode) or records its position
 * and sends an event. That position makes the next view creation call loadPage instead of
 * retryLoad. The message configuration comes from a view model held by the parent fragment.
 */
package com.galdalor.android.identity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.galdalor.engagementchannels.core.list.ListRecyclerView
import com.galdalor.engagementchannels.messages.MessagesConfiguration
import com.galdalor.engagementchannels.messages.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

abstract class BaseMessageListFragment : Fragment(R.layout.base_message_list_screen) {

    abstract fun getFileResolver(): CustomStateViewModel

    /** Returns the controller that loads and holds the message list. */
    abstract fun getListController(): MessageListViewModel2

    private val conversationViewModel: DraftsCallbacks by viewModel()

    /**
     * The lazy is not synchronized, so the first read must happen on one thread. Resolving it
     * calls requireParentFragment, so reading it when there is no parent fragment throws
     * IllegalStateException.
     */
    private val messagesViewModelLazy: Lazy<Any> =
        lazy(LazyThreadSafetyMode.NONE, FragmentViewModelLambda(this, null, null))

    private val messagesViewModel: MessagesConfiguration
        get() = messagesViewModelLazy.value as MessagesConfiguration

    private val listViewModel: ScopedDependency by viewModel()

    /** Configuration of the message list. */
    val dateFormatter: MessageListConfiguration by lazy {
        messagesViewModel.messageListConfiguration
    }

    /**
     * Set by sendMessage when an item is tapped outside selection mode, and used once in
     * onViewCreated.
     */
    private var pendingScrollPosition: Int = INVALID_POSITION

    private val messagesAdapter: DelegatingListAdapter by lazy {
        messageAdapter(conversationViewModel, ::sendMessage, ::retryMessage, getFileResolver(), ::updateTitle)
    }

    private val messageSender: ResultCallback5 by inject(mode = LazyThreadSafetyMode.NONE) {
        parametersOf(::bindMessage, this)
    }

    override fun onResume() {
        super.onResume()
        conversationViewModel.setDateFormatter(dateFormatter.dateTimeFormatter())
        conversationViewModel.setDateWithoutTimeFormatter(dateFormatter.dateWithoutTimeFormatter())
        // Without this removal, each resume would add another observer to the same owner, and one
        // refresh event would call retryLoad several times.
        listViewModel.refreshRequests().removeObservers(viewLifecycleOwner)
        listViewModel.refreshRequests().observe(viewLifecycleOwner) {
            getListController().retryLoad()
        }
        conversationViewModel.selectionMode().removeObservers(viewLifecycleOwner)
        conversationViewModel.selectionMode().observe(viewLifecycleOwner) {
            if (isResumed) updateTitle(messagesAdapter.getSelectedItems())
        }
        listViewModel.updates().removeObservers(viewLifecycleOwner)
        listViewModel.updates().observe(viewLifecycleOwner) {
            getListController().retryLoad()
        }
        conversationViewModel.setDeleteAction {
            getListController().removeItem(messagesAdapter.getSelectedItems())
        }
        conversationViewModel.setFetchTransactions {
            // Only ListItemWrapper entries in the selection supply ids. The returned result is
            // observed with a no-op observer tied to the view lifecycle.
            getListController().fetchMessages(messagesAdapter.getSelectedItems().filterIsInstance<ListItemWrapper>().map { it.item.id }).observe(viewLifecycleOwner) {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The non-null assertion throws if the layout has no conversationList view.
        val list = view.findViewById<ListRecyclerView>(R.id.conversationList)!!
        conversationViewModel.setRefreshAction {
            getListController().retryLoad()
        }
        getListController().getLiveData().observe(viewLifecycleOwner) {
            list.renderState(it, messagesAdapter)
        }
        // For example, tapping the item at position 12 stores 12, so a recreated view loads that
        // page and resets the value to -1; otherwise a full reload runs.
        if (pendingScrollPosition != INVALID_POSITION) {
            getListController().loadPage(pendingScrollPosition)
            pendingScrollPosition = INVALID_POSITION
        } else {
            getListController().retryLoad()
        }
        list.setup2(
            messagesAdapter,
            { getListController().stop() },
            { getListController().retryLoad() },
            skeleton = SkeletonLayout(R.layout.message_list_skeleton)
        )
    }

    /**
     * Acts only in selection mode. An empty selection exits the mode; otherwise the title uses the
     * adapter's own selection count, e.g. three selected items format selectedItemsTitle with 3.
     */
    private fun updateTitle(templateList: List<Any>) {
        if (conversationViewModel.selectionMode().value == true) {
            when {
                templateList.isEmpty() -> conversationViewModel.exitSelectionModeAction().invoke()
                else -> {
                    conversationViewModel.selectionTitle().value =
                        dateFormatter.selectedItemsTitle
                            .format(requireContext(), messagesAdapter.getSelectedItems().size)
                }
            }
        }
    }

    private fun sendMessage(listItemWrapper: ListItemWrapper) {
        // A null selection mode value is handled the same as false.
        when (conversationViewModel.selectionMode().value) {
            true -> {
                bindMessage(listItemWrapper)
                return
            }

            else -> {
                // The position is stored before the event is sent, so the next onViewCreated loads
                // that page.
                pendingScrollPosition = listItemWrapper.position.position
                messageSender.accept(messageEvent { listItemWrapper })
            }
        }
    }

    /**
     * Enters selection mode only when it is explicitly false; a null value leaves the mode
     * unchanged, but the item is still selected. It is selected first: entering the mode tells
     * updateTitle at once, which leaves the mode on an empty selection.
     */
    private fun retryMessage(listItemWrapper: ListItemWrapper) {
        bindMessage(listItemWrapper)
        kotlin.with(conversationViewModel) {
            when (selectionMode().value) {
                false ->
                    enterSelectionModeAction().invoke()

                else -> {}
            }
        }
    }

    private fun bindMessage(listItemWrapper: ListItemWrapper) {
        messagesAdapter.selectItem(listItemWrapper)
    }

    companion object {
        /** Position value meaning that no list position is pending. */
        const val INVALID_POSITION: Int = -1
    }
}
