package com.galdalor.android.identity

import com.galdalor.android.identity.common.BBIdentityToken
import com.galdalor.android.identity.stepup.BBIdentityStepUpManager
import com.galdalor.android.identity.stepup.BBIdentityStepUpResolver
import com.galdalor.android.utils.net.response.Response

/**
 * Hands the outcome of a step-up to the resolver that started it: the token replays the original
 * request, an error fails it.
 */
internal class StepUpResultHandler(
    private val resolver: BBIdentityStepUpResolver
) : BBIdentityStepUpManager.BBIdentityStepUpListener {

    override fun onStepUpError(response: Response) {
        resolver.failOriginalRequest(response)
    }

    override fun onStepUpSuccess(token: BBIdentityToken) {
        resolver.replayOriginalRequest(token)
    }
}
