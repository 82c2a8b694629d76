/*
 * Declares how objects accept and drop SessionListener registrations, leaving storage and
 * notification to implementers.
 */
package com.galdalor.android.retail.journey

import com.galdalor.android.listeners.SessionListener

interface SessionEmitter {
    fun addSessionListener(listener: SessionListener)
    fun removeSessionListener(listener: SessionListener)
}
