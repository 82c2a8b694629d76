/*
 * Shows one letter-headed group of payment contacts as a custom ConstraintLayout. `setup` writes
 * the letter into the title and gives the nested RecyclerView a GroupContactsAdapter built from
 * the group's PaymentParty items and the selection listener. ContactViewHolder fills each row with
 * avatar initials, name and identifier, hiding empty fields, and reports row taps to that
 * listener.
 */
package com.galdalor.android.retail.journey.payments.contacts.adapter.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.design.avatar.AvatarView
import com.galdalor.android.retail.journey.payments.contacts.adapter.ContactsAdapter.ContactSelectionListener
import com.galdalor.android.identity.gone
import com.galdalor.android.identity.visible
import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.model.IdentificationType
import com.galdalor.android.retail.journey.payments.model.PaymentParty
import com.google.android.material.textview.MaterialTextView

class ContactsGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
): ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // Inflating here adds the child views before any lazy lookup below runs; the `!!` makes a
        // missing id fail on first use.
        inflate(context, R.layout.payments_journey_contacts_group_view, this)
    }

    private val contactsListView by lazy { findViewById<RecyclerView>(R.id.contactsListView)!! }

    private val groupTitle by lazy { findViewById<MaterialTextView>(R.id.groupTitle)!! }

    internal fun setup(letter: Char, items: List<PaymentParty>, contactSelectionListener: ContactSelectionListener) {
        groupTitle.text = letter.toString()
        // Each call installs a fresh adapter, so calling setup again replaces the whole group's
        // rows.
        contactsListView.adapter = GroupContactsAdapter(items, contactSelectionListener)
    }

    internal class ContactViewHolder(
        private val contactView: View,
        private val contactSelectionListener: ContactSelectionListener,
    ) : RecyclerView.ViewHolder(contactView) {

        private val image by lazy { contactView.findViewById<AvatarView>(R.id.image)!! }

        private val name by lazy { contactView.findViewById<MaterialTextView>(R.id.name)!! }

        private val identifier by lazy { contactView.findViewById<MaterialTextView>(R.id.identifier)!! }

        fun bind(contact: PaymentParty) {
            // At most two initials, taken from the first letters of the name's words
            image.initials = StringBuilder().let {
                // Splitting on single spaces can yield empty pieces, which are skipped: "ann  van
                // lee" gives "ann", "", "van", "lee", so the initials are "AV"; a null name gives
                // empty initials.
                contact.name?.split(" ")?.forEach { name ->
                    if (name.isNotBlank() && it.length < 2) {
                        it.append(name.first().uppercaseChar())
                    }
                }
                it.toString()
            }
            // The elvis branch runs only when the name is null or blank, because `apply` returns
            // the non-null view.
            contact.name?.takeIf { it.isNotBlank() }?.let {
                name.apply {
                    text = contact.name
                    visible()
                }
            } ?: name.gone()
            // Prefer the e-mail address, fall back to the phone number
            val contactIdentification =
                contact.identifications.firstOrNull { it is IdentificationType.EmailAddress }?.identification
                    ?: contact.identifications.firstOrNull { it is IdentificationType.PhoneNumber }?.identification
            // An e-mail entry with a blank value is still chosen over a phone number, so the
            // identifier is hidden rather than falling back.
            contactIdentification?.takeIf { it.isNotBlank() }?.let {
                identifier.apply {
                    text = it
                    visible()
                }
            } ?: identifier.gone()

            // The listener is replaced on every bind, so a recycled row reports the contact it
            // currently shows.
            contactView.setOnClickListener { handleContactClick(contact) }
        }

        private fun handleContactClick(contact: PaymentParty) {
            contactSelectionListener.onContactSelected(contact)
        }
    }
}
