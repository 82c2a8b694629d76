/*
 * Pairs a push service definition function with a platform string; the companion holds the
 * platform values.
 */
package com.galdalor.android.identity

data class PushNotificationConfiguration private constructor(
    val pushNotificationServiceDefinition: Function2<Any?, Any?, Any?>,
    val pushNotificationServicePlatform: String
) {

    companion object {
        const val firebasePlatform = "android"
        const val huaweiPlatform = "huawei"
    }
}
