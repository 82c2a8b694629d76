/*
 * Sends a ToEditPostalAddressEvent with the source and refresh flag through the view model's
 * events.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.journey.userprofile.personalinfo.PersonalInfoViewModel

suspend fun sendPersonalInfoUpdate(
    viewModel: PersonalInfoViewModel, source: String,
    forceRefresh: Boolean
) {
    viewModel.events.send(ToEditPostalAddressEvent(source, forceRefresh))
}
