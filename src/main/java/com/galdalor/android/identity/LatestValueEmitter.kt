package com.galdalor.android.identity

import androidx.lifecycle.LiveDataScope

class LatestValueEmitter(private val viewModel: ChangePinViewModel) : suspend (LiveDataScope<ActionResult>) -> Unit {

    /**
     * Returns early if a value was already emitted, so re-running the block never overwrites a
     * result with Loading.
     */
    override suspend fun invoke(latestValueEmitter: LiveDataScope<ActionResult>) {
        // check whether is there already a result
        if (latestValueEmitter.latestValue != null) {
            return
        }

        // emit the loading state first
        latestValueEmitter.emit(ActionResult.Loading)

        // nothing more to load without a service
        if (viewModel.service == null) {
            return
        }

        val args = viewModel.args

        // Results are emitted into the same scope that received Loading, so they replace it for
        // observers.
        viewModel.collectResults(args.createRequest(), latestValueEmitter)
    }
}
