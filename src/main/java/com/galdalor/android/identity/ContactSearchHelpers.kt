package com.galdalor.android.identity

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.galdalor.android.retail.journey.contacts.ContactAccount
import com.galdalor.deferredresources.DeferredText

/** The contact search's up navigation. */
typealias ContactSearchNavigator = NavigationListener2

/** Opens what the search's user chose: a found contact (by one of its account identifiers). */
fun interface ContactSearchInteractor {
    fun onContactCommunicationMethodSelected(contact: Contact, method: ContactAccount.Identifier?)
}

/** Sets a view's background to a deferred drawable. */
object ViewBackgroundHelper {
    fun setBackground(view: View, drawable: IconResource) {
        view.background = drawable.loadDrawable(view.context)
    }
}

/** Sets a text field's hint from a deferred text. */
object TextHintHelper {
    fun setHint(editText: EditText, hint: DeferredText) {
        editText.hint = hint.resolve(editText.context)
    }
}

/** Sets an image view's icon. */
object ImageIconHelper {
    fun setIcon(imageView: ImageView, icon: IconResource) {
        imageView.setImageDrawable(icon.loadDrawable(imageView.context))
    }
}

/**
 * The contact search's rows: the found contacts by name (each with its first account identifier),
 * the search's placeholder when none is found, and a footer while more may come.
 */
class ContactSearchAdapter(
    onRetry: () -> Unit,
    endOfListMessage: DeferredText,
    onItemClick: (Contact, ContactAccount.Identifier?) -> Unit,
) : ContactListAdapter(onRetry, endOfListMessage, { contact -> onItemClick(contact, contact.account.identifiers.firstOrNull()) }) {

    fun submitList(data: List<Contact>) = submitContacts(data, endOfList = true)

    fun submitList(placeholder: Placeholder, data: List<Contact>) = if (data.isEmpty()) showPlaceholder(placeholder) else submitList(data)

    fun showInitialLoadingState() = showLoading()

    fun showLoadingState() = showLoading()

    fun showErrorState() = Unit

    fun showLoadingError() = Unit
}
