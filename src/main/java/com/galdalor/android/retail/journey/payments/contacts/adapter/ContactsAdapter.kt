package com.galdalor.android.retail.journey.payments.contacts.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.contacts.adapter.view.ContactsGroupView
import com.galdalor.android.identity.hide
import com.galdalor.android.identity.show
import com.galdalor.android.retail.journey.payments.model.PaymentParty
import com.google.android.material.textview.MaterialTextView

internal class ContactsAdapter(
    private val contactSelectionListener: ContactSelectionListener,
    private val listEndReachedIcon: Drawable?,
    private val listEndReachedHint: CharSequence,
) : RecyclerView.Adapter<ContactsAdapter.ContactViewHolder>() {

    fun interface ContactSelectionListener {
        /**
         * To be invoked when a contact is selected.
         *
         * @param paymentParty, the contact selected.
         */
        fun onContactSelected(paymentParty: PaymentParty)
    }

    private var listEmpty = false

    private val contacts = mutableListOf<PaymentParty>()

    // Keeps all the contacts, categorised by alphabetical grouping.
    private var groupedContacts: Map<Char, List<PaymentParty>> = mapOf()

    /**
     * Adds the [list] of [PaymentParty] to this instance's list and updates the [RecyclerView]
     */
    fun updateContacts(list: List<PaymentParty>) {
        listEmpty = list.isEmpty()
        // Contacts accumulate across calls, so each call appends a page. listEmpty reflects only
        // the latest page, and an empty page marks the end.
        contacts.addAll(list)
        // Groups keep first-appearance order and are case-sensitive, so "a" and "A" form separate
        // groups. A null or empty name falls into the ' ' group.
        groupedContacts = contacts.groupBy {
            it.name?.firstOrNull() ?: ' '
        }
        notifyDataSetChanged()
    }

    fun isListEmpty(): Boolean = listEmpty

    /**
     * Does not notify the adapter, so the change appears only when the trailing row is next bound.
     */
    fun setListEmpty(listEmpty: Boolean) {
        this.listEmpty = listEmpty
    }

    /**
     * Binds the alphabetically grouped list of contacts to the [RecyclerView].
     * Or, binds the list end view to the [RecyclerView].
     */
    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        if (position < groupedContacts.keys.size) {
            val group = groupedContacts.keys.toList()[position]
            val contacts = groupedContacts[group]
            holder.bindGroup(group, contacts ?: listOf())
        } else {
            holder.showListEnd(listEmpty)
        }
    }

    /**
     * Creates a [ContactViewHolder] for the [ViewGroup] with specified [viewType]
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder = when (viewType) {
        ITEM_TYPE_GROUP -> {
            val groupedContactsView = ContactsGroupView(parent.context)
            ContactViewHolder(groupedContactsView, contactSelectionListener)
        }
        else -> {
            ContactViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.payments_journey_list_item_end, parent, false),
                contactSelectionListener,
            )
        }
    }

    /**
     * Items in this [RecyclerView] will be inflated according to whether they're in the contacts
     * list or not. If the [position] is overflowing the contacts list, this will indicate to create
     * a progress bar in the view holder.
     */
    override fun getItemViewType(position: Int): Int = when {
        position < groupedContacts.keys.size -> ITEM_TYPE_GROUP
        else -> ITEM_TYPE_PROGRESS
    }

    override fun getItemCount(): Int {
        // With no contacts at all nothing is shown, not even the trailing row. Otherwise there is
        // one row per group plus one trailing row, e.g. 3 groups give 4 items.
        return when (contacts.isEmpty()) {
            true -> 0
            else -> groupedContacts.keys.size + 1
        }
    }

    inner class ContactViewHolder(
        private val contactView: View,
        private val contactSelectionListener: ContactSelectionListener
    ) : RecyclerView.ViewHolder(contactView) {

        // Applies the configured list end icon and hint text when the view contains them.
        init {
            // Safe calls are used because group views lack these ids; only the inflated end layout
            // has them.
            contactView.findViewById<AppCompatImageView>(R.id.listEndedIcon)
                ?.setImageDrawable(listEndReachedIcon)
            contactView.findViewById<MaterialTextView>(R.id.listEndedText)?.text = listEndReachedHint
        }

        fun bindGroup(headingChar: Char, groupItems: List<PaymentParty>) {
            when (contactView) {
                is ContactsGroupView -> contactView.setup(headingChar, groupItems, contactSelectionListener)
            }
        }

        fun showListEnd(listEmpty: Boolean) {
            // An empty latest page shows the end-of-list hint. Otherwise the progress bar shows
            // while more contacts may load.
            when (listEmpty) {
                true -> {
                    contactView.findViewById<LinearLayoutCompat>(R.id.listEnded)!!.show()
                    contactView.findViewById<ProgressBar>(R.id.progress)!!.hide()
                }
                else -> {
                    contactView.findViewById<LinearLayoutCompat>(R.id.listEnded)!!.hide()
                    contactView.findViewById<ProgressBar>(R.id.progress)!!.show()
                }
            }
        }
    }

    private companion object {
        /**
         * These values only need to differ from each other, and getItemViewType and
         * onCreateViewHolder must agree on them.
         */
        const val ITEM_TYPE_GROUP = 35345
        const val ITEM_TYPE_PROGRESS = 67654
    }
}
