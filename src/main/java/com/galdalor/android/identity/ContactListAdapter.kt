/*
 * Flattens contact data into one private item list shown by a RecyclerView; each submit or show
 * call replaces the whole list and redraws every row.
 */
package com.galdalor.android.identity

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.retail.journey.contacts.list.ContactListPlaceholderView
import com.galdalor.deferredresources.DeferredText

/**
 * Rows of the contact list: each section's heading and its contacts (name over the first account
 * identifier), then a footer (the end-of-list message, a loading row, or a retry row while the
 * next page is still to come); an empty list shows its placeholder instead.
 */
open class ContactListAdapter(
    private val onRetry: () -> Unit,
    private val endOfListMessage: DeferredText,
    private val onContactClick: (Contact) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Private row model: Heading, Row and Footer are drawn in a TextView, Empty in the placeholder
     * view.
     */
    private sealed class Item {
        data class Heading(val key: String) : Item()
        data class Row(val contact: Contact) : Item()
        /**
         * loading marks a footer that only shows progress and never asks for another page.
         */
        data class Footer(val endOfList: Boolean, val loading: Boolean = false) : Item()
        data class Empty(val placeholder: Placeholder) : Item()
    }

    private var items: List<Item> = emptyList()

    fun submitSections(sections: List<ContactSection>, endOfList: Boolean) {
        // Example: section A with two contacts and section B with one give six items: heading A,
        // two rows, heading B, one row, then the footer.
        items = sections.flatMap { section -> listOf(Item.Heading(section.key)) + section.contacts.map { Item.Row(it) } } +
            Item.Footer(endOfList)
        notifyDataSetChanged()
    }

    /** The contacts in one list without headings. */
    fun submitContacts(contacts: List<Contact>, endOfList: Boolean) {
        items = contacts.map { Item.Row(it) } + Item.Footer(endOfList)
        notifyDataSetChanged()
    }

    fun showPlaceholder(placeholder: Placeholder) {
        items = listOf(Item.Empty(placeholder))
        notifyDataSetChanged()
    }

    fun showLoading() {
        // The loading footer is the only item, so just the progress row shows until new items are
        // submitted.
        items = listOf(Item.Footer(false, loading = true))
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * View type 1 is the placeholder; 0 covers every other item, and they all share a plain
     * TextView.
     */
    override fun getItemViewType(position: Int) = if (items[position] is Item.Empty) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = if (viewType == 1) ContactListPlaceholderView(parent.context) else TextView(parent.context).apply {
            // 16 dp in pixels: at density 2.0 this gives 32 px side padding and 16 px top and
            // bottom.
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding / 2, padding, padding / 2)
        }
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        val context = view.context
        // Views are reused across positions, so a previous contact row's click listener is cleared
        // before each bind.
        view.setOnClickListener(null)
        when (val item = items[position]) {
            is Item.Heading -> (view as TextView).text = item.key
            is Item.Row -> {
                // A contact without identifiers shows its name over an empty second line.
                val identifier = item.contact.account.identifiers.firstOrNull()?.value.orEmpty()
                (view as TextView).text = "${item.contact.name}\n$identifier"
                view.setOnClickListener { onContactClick(item.contact) }
            }
            is Item.Footer -> {
                (view as TextView).text = if (item.endOfList) endOfListMessage.resolve(context) else "…"
                // Reaching the footer of an unfinished list asks for the next page.
                if (!item.endOfList && !item.loading) view.post { onRetry() }
            }
            is Item.Empty -> (view as ContactListPlaceholderView).apply {
                icon = item.placeholder.icon.loadDrawable(context)
                title = item.placeholder.title.resolve(context)
                description = item.placeholder.description.resolve(context)
                setActionButtonOnClickListener(item.placeholder.action)
                actionText = item.placeholder.actionText.resolve(context)
            }
        }
    }
}
