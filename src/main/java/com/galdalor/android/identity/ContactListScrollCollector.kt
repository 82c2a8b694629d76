/*
 * Listens to the contacts view model's events and turns each ScrollToPosition command into a
 * scroll of the contact list. collect gets the view model and list view through
 * ContactListScreen's static accessors and ignores every other event. It hands each command to the
 * private helpers, which read its position and pass it to the RecyclerView's layout manager.
 */
package com.galdalor.android.identity

import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.retail.journey.contacts.list.ContactListScreen
import kotlinx.coroutines.CoroutineScope

class ContactListScrollCollector(private val view: ContactListScreen) {

    suspend fun collect(cs: CoroutineScope) {
        val viewModel: ContactsViewModel = ContactListScreen.getViewModelOf(view)
        for (event in viewModel.events) {
            when (event) {
                is ContactsViewModel.ScrollCommand.ScrollToPosition -> {
                    val contactListView = ContactListScreen.getContactListViewOf(view)
                    // post queues the scroll on the view's UI thread, and a command is dropped
                    // when the screen has no list view.
                    contactListView?.post {
                        scrollToItem(contactListView as RecyclerView, event)
                    }
                }
                else -> Unit
            }
        }
    }

    companion object {
        /**
         * Scrolls [view] to the position carried by [scrollCommand].
         *
         * @param scrollCommand event which commands scrolling and the position to scroll to
         */
        private fun scrollToItem(view: RecyclerView, scrollCommand: ContactsViewModel.ScrollCommand) {
            scrollRecyclerTo(view, scrollCommand)
        }

        private fun scrollRecyclerTo(
            view: RecyclerView,
            scrollCommand: ContactsViewModel.ScrollCommand
        ) {
            view.layoutManager
                ?.scrollToPosition((scrollCommand as ContactsViewModel.ScrollCommand.ScrollToPosition).positionValue())
        }
    }
}
