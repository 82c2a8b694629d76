/*
 * Scope extension that marks the session view model as resumed when run.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.CoroutineScope

public class ScopeSuspendLambda(private val viewModel: SessionViewModel) {
	public suspend fun CoroutineScope.invoke() {
		viewModel.updateResumed(true)
	}
}
