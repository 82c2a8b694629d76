/*
 * Shows payment contacts as a RecyclerView list of character groups followed by one footer row.
 * Pages of contacts are appended through updateContacts, which regroups everything and redraws the
 * list, and an empty page marks the end. Group rows are ContactsGroupView instances that forward
 * selections to the listener, while the footer switches between a progress bar and an end-of-list
 * hint.
 */
package com.galdalor.android.identity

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
import com.galdalor.android.retail.journey.payments.model.PaymentParty
import com.google.android.material.textview.MaterialTextView

internal class PaymentContactsAdapter(
    private val contactSelectionListener: ContactSelectionListener,
    private val endIcon: Drawable?,
    private val listEndReachedHint: CharSequence,
) : RecyclerView.Adapter<PaymentContactsAdapter.ContactsViewHolder>() {

    /**
     * Accumulates every page passed to updateContacts; nothing in this class removes entries.
     */
    private val contacts: MutableList<PaymentParty> = mutableListOf()
    private var groupedContacts: Map<Char, List<PaymentParty>> = mapOf()
    var listEnded: Boolean = false

    fun updateContacts(list: List<PaymentParty>) {
        // An empty page sets the end flag; a later non-empty page clears it again.
        listEnded = list.isEmpty()
        contacts.addAll(list)
        // groupBy keeps first-appearance order, so groups are not sorted: Ben, Anna, Bob gives B
        // then A. Null or empty names fall into the ' ' group.
        groupedContacts = contacts.groupBy { it.name?.firstOrNull() ?: ' ' }

        // A full refresh is needed because appending can change any group row as well as the row
        // count.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactsViewHolder {
        return if (viewType == ITEM_TYPE_GROUP) {
            ContactsViewHolder(ContactsGroupView(parent.context), contactSelectionListener)
        } else {
            ContactsViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.payments_journey_list_item_end,
                    parent,
                    false
                ), contactSelectionListener
            )
        }
    }

    /**
     * Groups plus one footer: groups A and B give 3 rows, with the footer at position 2; with no
     * contacts there is no footer either.
     */
    override fun getItemCount(): Int = if (contacts.isEmpty()) 0 else groupedContacts.keys.size + 1

    override fun getItemViewType(position: Int): Int {
        return if (position < groupedContacts.keys.size) {
            ITEM_TYPE_GROUP
        } else ITEM_TYPE_PROGRESS
    }

    override fun onBindViewHolder(holder: ContactsViewHolder, position: Int) {
        holder.apply {
            if (position < groupedContacts.keys.size) {
                val upper = groupedContacts.keys.toList()[position]
                bindGroup(upper, groupedContacts[upper] ?: listOf())
            } else {
                // The footer shows the end hint once listEnded is true, and otherwise shows the
                // progress bar.
                setProgressVisible(listEnded)
            }
        }
    }

    inner class ContactsViewHolder(
        private val contactView: View,
        private val contactSelectionListener: ContactSelectionListener
    ) : RecyclerView.ViewHolder(contactView) {

        private val View.listEndedIcon: AppCompatImageView? by idRes(R.id.listEndedIcon)
        private val View.listEndedText: MaterialTextView? by idRes(R.id.listEndedText)
        private val View.listEnded: LinearLayoutCompat by idRes(R.id.listEnded)
        private val View.progressBar: ProgressBar by idRes(R.id.progressBar)

        fun bindGroup(char: Char, groupItems: List<PaymentParty>) {
            // Footer holders are not ContactsGroupView, so binding a group to one does nothing.
            when (contactView) {
                is ContactsGroupView -> contactView.setup(char, groupItems, contactSelectionListener)
            }
        }

        fun setProgressVisible(visible: Boolean) {
            if (visible) {
                contactView.listEnded.visible()
                contactView.progressBar.gone()
            } else {
                contactView.listEnded.gone()
                contactView.progressBar.visible()
            }
        }

        /**
         * Runs for every holder; the safe calls skip the icon or text when the property yields
         * null.
         */
        init {
            contactView.listEndedIcon?.setImageDrawable(endIcon)
            contactView.listEndedText?.text = listEndReachedHint
        }
    }

    internal interface ContactSelectionListener {
        fun onContactSelected(paymentParty: PaymentParty)
    }

    private companion object {
        /**
         * onCreateViewHolder tests only ITEM_TYPE_GROUP, so any other view type gets the footer
         * layout.
         */
        const val ITEM_TYPE_GROUP = 35345
        const val ITEM_TYPE_PROGRESS = 67654
    }
}
