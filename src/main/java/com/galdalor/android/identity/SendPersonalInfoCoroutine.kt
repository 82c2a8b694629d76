/*
 * Posts a ToEditPhoneNumber event, carrying the given value and enabled flag, onto the view
 * model's event channel when invoked.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.journey.userprofile.personalinfo.PersonalInfoViewModel

internal class SendPersonalInfoCoroutine(
    private val viewModel: PersonalInfoViewModel,
    private val value: String,
    private val enabled: Boolean
) {
    suspend operator fun invoke() {
        viewModel.eventChannel.send(PersonalInfoEvent.ToEditPhoneNumber(value, enabled))
    }
}
