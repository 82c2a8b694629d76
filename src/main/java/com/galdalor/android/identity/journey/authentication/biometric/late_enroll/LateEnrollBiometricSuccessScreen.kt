package com.galdalor.android.identity.journey.authentication.biometric.late_enroll

import org.koin.core.context.GlobalContext

import com.galdalor.android.identity.BiometricEnroller
import com.galdalor.android.identity.dependencyScope
import com.galdalor.android.identity.journey.common.ui.FlowCompleteScreen
import com.galdalor.android.identity.resolveDependency

class LateEnrollBiometricSuccessScreen : FlowCompleteScreen() {

    // Looked up in the global container, if one has been started
    private val biometricEnroller: Lazy<BiometricEnroller?> = lazy {
        GlobalContext.getOrNull()?.let {
            it.container.rootScope.get(BiometricEnroller::class, null, null)
        }
    }

    override fun finishFlow() {
        // The safe call means finishing does nothing when no enroller is resolved.
        resolveDependency(getBiometricEnroller(), dependencyScope(this), BiometricEnroller::class)?.finish()
    }

    private fun getBiometricEnroller(): BiometricEnroller? {
        return biometricEnroller.value
    }
}
