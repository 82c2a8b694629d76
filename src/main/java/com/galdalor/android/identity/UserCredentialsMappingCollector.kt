/*
 * Adapts a collector of UserCredentialsModel to accept UserCredentialsDto, mapping each value with
 * UserCredentialsMapper and passing it downstream in arrival order.
 */
package com.galdalor.android.identity

import com.zaldedor.mobile.card_registration.data.model.UserCredentialsDto
import kotlinx.coroutines.flow.FlowCollector

internal class UserCredentialsMappingCollector(
    private val downstream: FlowCollector<UserCredentialsModel>,
    private val mapper: UserCredentialsMapper,
) : FlowCollector<UserCredentialsDto> {

    override suspend fun emit(value: UserCredentialsDto) {
        downstream.emit(mapper.map(value))
    }
}
