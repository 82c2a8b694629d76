/*
 * Binds a fixed list of payment parties to rows of a contact group. It inflates the contact item
 * layout for each row and gives every holder the shared selection listener. The adapter keeps the
 * list it is given and has no update method, so showing different contacts needs a new adapter.
 */
package com.galdalor.android.retail.journey.payments.contacts.adapter.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.contacts.adapter.ContactsAdapter.ContactSelectionListener
import com.galdalor.android.retail.journey.payments.model.PaymentParty

/**
 * One row per contact of a first-letter group (see [ContactsGroupView.setup]).
 */
internal class GroupContactsAdapter(
    private val items: List<PaymentParty>,
    private val contactSelectionListener: ContactSelectionListener,
) : RecyclerView.Adapter<ContactsGroupView.ContactViewHolder>() {

    /**
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactsGroupView.ContactViewHolder =
        ContactsGroupView.ContactViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.payments_journey_contact_item, parent, false),
            contactSelectionListener,
        )

    /**
     * position is always below getItemCount, so items[position] stays in bounds.
     */
    override fun onBindViewHolder(holder: ContactsGroupView.ContactViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size
}
