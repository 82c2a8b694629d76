/*
 * Bridges a callback-style response into a coroutine continuation. Errors resume it through
 * ListJoinHelper.resumeWithError, successes whose payload is a List resume it with that payload,
 * and any other success resumes it with a type mismatch error.
 */
package com.galdalor.android.identity;

import com.galdalor.android.core.errorhandling.ErrorCodes;
import com.galdalor.android.utils.net.response.Response;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class ListResponseCallback implements ResponseCallback5 {
	final Continuation continuation;
	
	public ListResponseCallback(Continuation continuation) {
		this.continuation = continuation;
	}
	
	@Override
	public void onError(@NotNull Response errorResponse) {
		Intrinsics.checkNotNullParameter(errorResponse, "errorResponse");
		ListJoinHelper.resumeWithError(errorResponse, this.continuation);
	}
	
	@Override
	public void onSuccess(@NotNull Object result) {
		if (ResponseHelpers.isPayloadOfType(result, "payload", List.class)) {
			ResponseHelpers.resumeWithPayload(result, this.continuation);
		} else {
			Continuation continuation = this.continuation;
			Response response = new Response();
			// The mismatch message is built from GENERAL_TARGETING_ERROR, the text Expected,
			// List.class and the text but got; the same fresh Response is passed in several
			// argument slots.
			ResponseHelpers.resumeWithTypeMismatch(result, ResponseHelpers.typeMismatchMessage(ErrorCodes.GENERAL_TARGETING_ERROR, response, "Expected ", List.class, " but got "), response, response, continuation);
		}
	}
}
