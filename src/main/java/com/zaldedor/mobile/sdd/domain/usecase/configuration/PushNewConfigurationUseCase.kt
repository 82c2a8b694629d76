/*
 * Declares a contract for sending a LocalSddConfigurationItem and observing the outcome as a flow:
 * start and completion states carry the configuration, or the flow reports an authorization or
 * server failure.
 */
package com.zaldedor.mobile.sdd.domain.usecase.configuration

import com.zaldedor.mobile.sdd.domain.model.LocalSddConfigurationItem
import kotlinx.coroutines.flow.Flow

interface PushNewConfigurationUseCase {

    suspend fun pushConfiguration(configuration: LocalSddConfigurationItem): Flow<PushNewConfigurationResult>

    /**
     * Shares its input and result type with pushConfiguration, so one collector can handle both
     * flows.
     */
    suspend fun retryPushConfiguration(configuration: LocalSddConfigurationItem): Flow<PushNewConfigurationResult>

    sealed class PushNewConfigurationResult {
        class Started(val configurationScreen: LocalSddConfigurationItem) : PushNewConfigurationResult()
        class Completed(val configurationScreen: LocalSddConfigurationItem) : PushNewConfigurationResult()
        object Unauthorized : PushNewConfigurationResult()
        object ServerError : PushNewConfigurationResult()
    }
}
