/*
 * Lets callers push AddEmailEvent into the PersonalInfoViewModel's event channel, suspending while
 * the channel's send waits.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.journey.userprofile.personalinfo.PersonalInfoViewModel

class PersonalInfoRefreshSender(private val parent: PersonalInfoViewModel) {

    suspend fun send() {
        parent.eventChannel.send(AddEmailEvent)
    }
}
