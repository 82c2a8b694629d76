package com.galdalor.android.identity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The messages journey's events that outlive a screen: the last final result of a message or draft
 * save (posted by ComposeMessageSender), the drafts discarded, and the conversations listed. One for the journey:
 * the conversation screen (as ScopedDependency) reads what the compose screen saved.
 */
class SingleEvents {
    val messageResult: LiveData<ActionResult> = MutableLiveData()
    private val discardedDrafts: LiveData<List<DraftInfo>> = MutableLiveData()
    val conversations: LiveData<List<Any>> = MutableLiveData()

    /** The last final result of a message or draft save. */
    fun conversationState(): LiveData<ActionResult> = messageResult

    /** The drafts last discarded. */
    fun events(): LiveData<List<DraftInfo>> = discardedDrafts

    /** A message or draft saved: the message list loads anew. */
    fun refreshRequests(): LiveData<ActionResult> = messageResult

    /** The conversations left after a delete: the message list loads anew. */
    fun updates(): LiveData<List<Any>> = conversations
}

/** The conversation screen's name for the journey's events. */
typealias ScopedDependency = SingleEvents

/** The mutable form of a LiveData that its owner created as a MutableLiveData. */
fun <T> LiveData<T>.asMutableLiveData(): MutableLiveData<T> = this as MutableLiveData<T>
