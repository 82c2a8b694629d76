/*
 * Ends a completed flow by releasing the ResourceReleaser found in the global Koin context, when
 * one exists.
 */
package com.galdalor.android.identity.journey.authentication.passcode.change_passcode

import org.koin.core.context.GlobalContext

import com.galdalor.android.identity.ResourceReleaser
import com.galdalor.android.identity.journey.common.ui.FlowCompleteScreen
import com.galdalor.android.identity.DependencyLogUtils
import com.galdalor.android.identity.logTag

class ChangePasscodeSuccessScreen : FlowCompleteScreen() {

    private val coordinator: ResourceReleaser? by lazy {
        GlobalContext.getOrNull()?.let {
            it.getOrNull<ResourceReleaser>()
        }
    }

    override fun finishFlow() {
        // A null coordinator skips the whole chain; otherwise logMissingImplementation runs first,
        // and release() is called on its result only when that result is non-null.
        coordinator?.let { DependencyLogUtils.logMissingImplementation(it, logTag(this), ResourceReleaser::class) }?.release()
    }
}
