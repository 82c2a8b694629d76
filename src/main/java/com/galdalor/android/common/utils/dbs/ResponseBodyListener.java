package com.galdalor.android.common.utils.dbs;

import com.galdalor.android.utils.net.response.Response;

/**
 * Interface which acts as a basis for all response listeners used in the common data structures.
 */
public interface ResponseBodyListener {

	/**
	 * The call has failed. Note: In general this error indicates an internal problem with the application and in the end user perspective there's not much the user can do; unless the server is down and it
	 * will come back online again.
	 *
	 * @param response The response used to construct the error message
	 */
	void onError(Response response);

	/**
	 * The call has been executed successfully and the raw response body is passed on.
	 *
	 * @param body The response body
	 */
	void onSuccess(String body);
}
