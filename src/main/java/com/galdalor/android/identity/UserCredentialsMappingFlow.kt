/*
 * Presents a Flow of UserCredentialsDto as a Flow of UserCredentialsModel. Each collect call
 * collects upstream again through a new UserCredentialsMappingCollector, so mapping runs once per
 * element per collection.
 */
package com.galdalor.android.identity

import com.zaldedor.mobile.card_registration.data.model.UserCredentialsDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UserCredentialsMappingFlow(
    private val upstream: Flow<UserCredentialsDto>,
    private val mapper: UserCredentialsMapper,
) : Flow<UserCredentialsModel> {

    override suspend fun collect(collector: FlowCollector<UserCredentialsModel>) {
        upstream.collect(UserCredentialsMappingCollector(collector, mapper))
    }
}
