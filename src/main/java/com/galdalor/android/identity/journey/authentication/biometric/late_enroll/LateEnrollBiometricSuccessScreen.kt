/*
 * Ends the late biometric enrollment flow by releasing a ResourceReleaser looked up lazily in the
 * Koin global container; the lookup runs once, and a missing container or binding gives null.
 */
package com.galdalor.android.identity.journey.authentication.biometric.late_enroll

import org.koin.core.context.GlobalContext

import com.galdalor.android.identity.DependencyLogUtils
import com.galdalor.android.identity.ResourceReleaser
import com.galdalor.android.identity.journey.common.ui.FlowCompleteScreen
import com.galdalor.android.identity.logTag

class LateEnrollBiometricSuccessScreen : FlowCompleteScreen() {

    // Looked up in the global container, if one has been started
    private val biometricEnroller: Lazy<ResourceReleaser?> = lazy {
        GlobalContext.getOrNull()?.let {
            it.getOrNull<ResourceReleaser>()
        }
    }

    override fun finishFlow() {
        // The possibly null releaser goes through logMissingImplementation with this screen's tag
        // and the expected type; release() runs only when that call returns non-null.
        DependencyLogUtils.logMissingImplementation(getBiometricEnroller(), logTag(this), ResourceReleaser::class)?.release()
    }

    private fun getBiometricEnroller(): ResourceReleaser? {
        return biometricEnroller.value
    }
}
