/*
 * Request callback that hands each finished response, together with the ContentListener it was
 * created with, to its ContentLoader's deliverResponse.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.listeners.ContentListener;
import com.galdalor.android.utils.net.request.RequestListener;
import com.galdalor.android.utils.net.response.Response;

public final class ContentRequestListener implements RequestListener {
	final ContentLoader outer;
	final ContentListener listener;

	public ContentRequestListener(final ContentLoader contentLoader, final ContentListener contentListener) {
		this.outer = contentLoader;
		this.listener = contentListener;
	}

	@Override // com.galdalor.android.utils.net.request.RequestListener
	public void onRequestDone(@NonNull final Object response) {
		// The response must be a Response; any other object makes this cast throw
		// ClassCastException.
		final Response r = (Response)response;
		this.outer.deliverResponse(this.listener, r);
	}
}
