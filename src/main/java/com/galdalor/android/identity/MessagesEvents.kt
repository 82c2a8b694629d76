package com.galdalor.android.identity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The messages journey's events that outlive a screen: the last final result of a message or draft
 * save (posted by ComposeMessageSender).
 */
class SingleEvents {
    val messageResult: LiveData<ActionResult> = MutableLiveData()
}

/** The mutable form of a LiveData that its owner created as a MutableLiveData. */
fun <T> LiveData<T>.asMutableLiveData(): MutableLiveData<T> = this as MutableLiveData<T>
