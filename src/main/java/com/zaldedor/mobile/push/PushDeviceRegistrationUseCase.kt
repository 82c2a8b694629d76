package com.zaldedor.mobile.push

import kotlinx.coroutines.flow.Flow

/**
 * A use case to register push notification device.
 */
interface PushDeviceRegistrationUseCase {

    /**
     * Requests device registration and returns a flow with its result.
     * @return A flow with the result of device registration.
     */
    suspend fun registerDevice(): Flow<PushDeviceRegistrationResult>

    /**
     * Possible device registration results.
     */
    sealed class PushDeviceRegistrationResult {

        /**
         * Successful device registration result.
         */
        object Success : PushDeviceRegistrationResult()

        /**
         * Unauthorized device registration result. Returned when the request is answered with 401.
         */
        object Unauthorized : PushDeviceRegistrationResult()

        /**
         * Not found device registration result. Returned when the request is answered with 404.
         */
        object NotFound : PushDeviceRegistrationResult()

        /**
         * Server error result. Returned for any other error response.
         */
        object ServerError : PushDeviceRegistrationResult()
    }
}
