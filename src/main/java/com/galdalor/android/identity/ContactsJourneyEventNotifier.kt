package com.galdalor.android.identity

/**
 * Tells the contacts journey's view models that a contact was added, updated or removed on another
 * of its screens, so that the list keeps in step without a reload.
 */
class ContactsJourneyEventNotifier {

    interface Listener {
        fun onContactAdded(contact: Contact)
        fun onContactUpdated(contact: Contact)
        fun onContactRemoved(contact: Contact)
    }

    private val listeners = mutableListOf<Listener>()

    fun registerListener(listener: Listener) {
        listeners.add(listener)
    }

    fun unregisterListener(listener: Listener) {
        listeners.remove(listener)
    }

    fun addListener(listener: Listener) = registerListener(listener)

    fun removeListener(listener: Listener) = unregisterListener(listener)

    fun clear() = listeners.clear()

    fun notifyContactAdded(contact: Contact) = listeners.toList().forEach { it.onContactAdded(contact) }

    fun notifyContactUpdated(contact: Contact) = listeners.toList().forEach { it.onContactUpdated(contact) }

    fun notifyContactRemoved(contact: Contact) = listeners.toList().forEach { it.onContactRemoved(contact) }
}
