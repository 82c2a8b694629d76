package com.galdalor.android.common.utils.dbs;

import androidx.annotation.NonNull;

import com.galdalor.android.utils.net.response.Response;

/**
 * Listener that sends the response parsed to the corresponding model.
 *
 * @param <T> the type of the parsed model
 */
public interface ParsedResponseListener<T> {

	/**
	 * Informs if there has been an error response from the server, e.g. response 500 (internal error) response 501 (not implemented)
	 *
	 * @param response model that hold the result returned
	 */
	void onError(@NonNull Response response);

	/**
	 * Informs that the result has been success from the server.
	 *
	 * @param items the parsed result
	 */
	void onSuccess(@NonNull T items);

}
