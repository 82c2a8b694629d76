/*
 * Sends AddPostalAddressEvent into the view model's event channel, suspending while the channel
 * cannot accept it.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.journey.userprofile.personalinfo.PersonalInfoViewModel
import kotlinx.coroutines.CoroutineScope

class SendEventJob2(private val viewModel: PersonalInfoViewModel) {

    suspend operator fun CoroutineScope.invoke() {
        viewModel.eventChannel.send(AddPostalAddressEvent)
    }
}
