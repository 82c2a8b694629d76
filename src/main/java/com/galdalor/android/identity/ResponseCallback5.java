/*
 * Callback for an operation that reports either a success with untyped data or an error response.
 */
package com.galdalor.android.identity;

import com.galdalor.android.utils.net.response.Response;

import org.jetbrains.annotations.NotNull;

public abstract interface ResponseCallback5 {
	public abstract void onError(@NotNull Response response);
	public abstract void onSuccess(Object data);
}
