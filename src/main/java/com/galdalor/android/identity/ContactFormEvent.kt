package com.galdalor.android.identity

import com.galdalor.android.retail.journey.contacts.ContactAccount

/** What the contact form's view model asks its screen to do after a submit. */
sealed class ContactFormEvent

/** The contact is being saved. */
object ShowLoadingEvent : ContactFormEvent()

/** Saving has ended. */
object HideLoadingEvent : ContactFormEvent()

/** An edited contact was saved: the form closes. */
object ContactFormDismissEvent : ContactFormEvent()

/** A new contact was saved: the form closes on it. */
data class ContactFormAlertEvent(val contact: Contact) : ContactFormEvent()

/** The form's name field: its text and whether it shows its error. */
data class NameField(val value: String, val hasError: Boolean)

/** One account identifier field of the form: its type, its text and whether it shows its error. */
data class IdentifierValue(val type: ContactAccount.Identifier.Type, val value: String, val hasError: Boolean)

/** The contact form screen's name for an identifier field's value. */
typealias FieldValue = IdentifierValue

/** A contact use case's answer, as the contact form's view model takes it. */
typealias FetchResult3<T> = NonInstantiableBase15

/** What saving a contact gives back: the contact with its id at the bank. */
typealias ContactService3 = Contact

/** The cause of a failed contact call: the device is offline. */
typealias NoInternetError2 = NoInternetError

/** A new contact of the form's name and identifiers, without an id until the bank gives one. */
internal fun newContact(fields: NewContactFields.() -> Unit): Contact {
    val values = NewContactFields().apply(fields)
    return Contact("", values.name, accountOf(values.identifiers))
}

internal class NewContactFields {
    var name: String = ""
    var identifiers: List<IdentifierValue> = emptyList()
}

/** This contact with the form's name and identifiers; empty identifier fields are left out. */
internal fun Contact.withChanges(name: String, identifiers: List<IdentifierValue>) = Contact(id, name, accountOf(identifiers))

private fun accountOf(identifiers: List<IdentifierValue>) = ContactAccount.ContactAccountBuilder().apply {
    this.identifiers = identifiers.filter { it.value.isNotBlank() }.map { ContactAccount.Identifier(it.value.trim(), it.type) }
}.build()

/** Saves an edited contact through the use case. */
internal suspend fun ContactsNavigator.editContact(contact: Contact): Any? = updateContact(contact.id, contact)

/** The contact of [id] at the bank, or null. */
internal suspend fun ContactsNavigator.loadContact(id: String): Contact? = fetchContact(id) as? Contact
