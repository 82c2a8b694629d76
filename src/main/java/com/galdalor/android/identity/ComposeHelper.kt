package com.galdalor.android.identity

/** The push provisioning check ([PushProvisioningChecker]). */
interface ComposeHelper {
    fun i(): Boolean
}
