/*
 * Builds GET, POST, PUT and DELETE requests by joining a base URI, a path and an encoded query
 * string, then runs them through a data provider and sorts each outcome into success or error.
 * Every public create method funnels into createRequest, which adds authentication headers only
 * for network providers. The POST, PUT and DELETE builders then put a Content-Type header, which
 * defaults to JSON, and POST and PUT also serialize a body. Execution treats provider errors and
 * status codes outside 200 to 399 alike as errors, and the nested adapter narrows a success to the
 * raw body string.
 */
package com.galdalor.android.common.utils.dbs;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.galdalor.android.Backbase;
import com.galdalor.android.dbs.DBSDataProvider;
import com.galdalor.android.dbs.DBSDataProviderListener;
import com.galdalor.android.dbs.dataproviders.NetworkDBSDataProvider;
import com.galdalor.android.utils.net.request.Request;
import com.galdalor.android.utils.net.request.RequestMethods;
import com.galdalor.android.utils.net.response.Response;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Abstract implementation for a {@link DBSData}, which does the heavy lifting of wiring requests and placing them on the queue.
 */
@SuppressWarnings("all")
public abstract class DBSDataImpl {

	/**
	 * Plain concatenation of base URI, path and query string with no separator added, so base
	 * "base", path "/items" and query "?a=1" give "base/items?a=1"; any slash between base and
	 * path must come from one of them.
	 */
	public static final String DBS_PATH = "%1$s%2$s%3$s";
	public static final String CONTENT_TYPE = "Content-Type";
	public static final String CONTENT_VALUE = "application/json";
	public static final String CHARSET_NAME = "UTF-8";
	/**
	 * Sent as the body when none is given, so every POST and PUT built here carries a JSON object.
	 */
	public static final String DEFAULT_PAYLOAD = "{}";
	/**
	 * Used only when a failed response has neither an error message nor a body.
	 */
	public static final String DEFAULT_ERROR = "Unknown error";

	/**
	 * Source of the auth tokens, read afresh each time a network request is built.
	 */
	public final Backbase backbase;

	/**
	 * Creates a {@link DBSDataImpl} instance
	 */
	public DBSDataImpl() {
		// Uses the shared singleton instance.
		this(Backbase.getInstance());
	}

    public DBSDataImpl(Backbase backbase) {
	    this.backbase = backbase;
    }

	/**
	 * A JSONObject is taken as is through its toString, while any other object is serialized by a
	 * new Gson instance; a null body becomes the empty object payload.
	 */
	private String toJson(Object body) {
		String json = DEFAULT_PAYLOAD;
		if (body == null) {
			return json;
		}

		if (body instanceof JSONObject) {
			json = body.toString();
		} else {
			Gson gson = new Gson();
			json = gson.toJson(body);
		}

		return json;
	}

	private Request buildPostRequest(@NonNull URI uri,
	                                 @NonNull String path,
	                                 @Nullable Params params,
	                                 @NonNull DBSDataProvider dataProvider,
	                                 @Nullable Object body,
	                                 @NonNull String contentType) {
		Request request = createRequest(RequestMethods.POST, uri, path, params, dataProvider);
		// Put after createRequest has set the auth headers, so the Content-Type joins that map
		// instead of being replaced by it.
		request.getHeaders().put(CONTENT_TYPE, contentType);
		request.setBody(toJson(body));
		return request;
	}

	/**
	 * Produces "?k1=v1&k2=v2" with each key and value URL-encoded as UTF-8; pairs follow the key
	 * order of the underlying map, which for the default HashMap is unspecified.
	 */
	private String buildQueryString(@NonNull Params params) {
		StringBuilder stringBuilder = new StringBuilder("?");

		try {
			for (String key : params.getKeys()) {
				stringBuilder.append(URLEncoder.encode(key, CHARSET_NAME));
				stringBuilder.append("=");
				stringBuilder.append(URLEncoder.encode(params.getValue(key), CHARSET_NAME));
				stringBuilder.append("&");
			}

		} catch (UnsupportedEncodingException e) {
			// Every Java platform supports UTF-8, so this checked exception is rethrown unchecked
			// rather than declared by every builder.
			throw new UnsupportedEncodingRuntimeException(e);
		}

		// Drops the trailing ampersand, so {a=1} goes from "?a=1&" to "?a=1"; with no keys it
		// drops the lone question mark instead, so empty params add no query at all.
		stringBuilder.deleteCharAt(stringBuilder.length() - 1);

		return stringBuilder.toString();
	}

	private Request createRequest(RequestMethods method,
	                              URI uri,
	                              String path,
	                              Params params,
	                              DBSDataProvider dataProvider) {
		try {
			String queryString = "";

			// Null params mean no query string, which the DELETE, PUT and body-only POST helpers
			// rely on.
			if (params != null) {
				queryString = buildQueryString(params);
			}

			// Throws URISyntaxException when the joined text is not a valid URI, for example an
			// unencoded space in the path, and that is rethrown unchecked below.
			URI pathUri = new URI(String.format(DBS_PATH, uri, path, queryString));
			Request request = new Request();
			request.setRequestMethod(method.name());
			request.setUri(pathUri);

			// Only network providers get the auth headers; requests for other providers keep
			// whatever headers a new Request starts with.
			if (dataProvider instanceof NetworkDBSDataProvider) {
				request.setHeaders(getAuthHeaders());
			}

			return request;
		} catch (URISyntaxException e) {
			throw new URISyntaxRuntimeException(e);
		}
	}

	public Response createResponse(@NonNull String errorMessage, int responseCode) {
		Response response = new Response();
		response.setErrorMessage(errorMessage);
		response.setResponseCode(responseCode);
		return response;
	}

	/**
	 * Executes a request with a {@link ResponseBodyListener} listener
	 *
	 * @param request      The request to execute
	 * @param dataProvider The data provider
	 * @param listener     The {@link ResponseBodyListener} listener
	 */
	public void executeWithBodyListener(@NonNull Request request,
	                                    @NonNull DBSDataProvider dataProvider,
	                                    @NonNull ResponseBodyListener listener) {
		// wrap the listener
		execute(request, dataProvider, new ResponseBodyListenerAdapter(listener));
	}

	/**
	 * Executes a request with a {@link ParsedResponseListener} listener
	 *
	 * @param request      The request to execute
	 * @param dataProvider The data provider
	 * @param listener     The {@link ParsedResponseListener} listener
	 */
	public void execute(@NonNull Request request,
	                    @NonNull DBSDataProvider dataProvider,
	                    @NonNull final ParsedResponseListener<Response> listener) {
		// Errors from the provider are forwarded untouched, while a delivered response is still
		// checked by status code before it counts as success.
		dataProvider.execute(request, new DBSDataProviderListener() {
			@Override
			public void onError(Response response) {
				listener.onError(response);
			}

			@Override
			public void onSuccess(Response response) {
				int responseCode = response.getResponseCode();
				// Codes 200 to 399 count as success, so 204 or 302 reach onSuccess while 404 or
				// 500 are turned into an error response by toErrorResponse.
				if (responseCode >= HttpURLConnection.HTTP_OK && responseCode < HttpURLConnection.HTTP_BAD_REQUEST) {
					// All is good
					listener.onSuccess(response);
				} else {
					// The call has failed
					listener.onError(toErrorResponse(response));
				}
			}
		});
	}

	/**
	 * Returns a fresh map on each call so that headers added later, such as Content-Type, never
	 * touch the token map; with no tokens the map is empty.
	 */
	@VisibleForTesting
	public Map<String, String> getAuthHeaders() {
		Map<String, String> headers = new HashMap<String, String>();
		if (backbase.getAuthClient().getAuthTokens() != null) {
			headers.putAll(backbase.getAuthClient().getAuthTokens());
		}
		return headers;
	}

	/**
	 * DELETE requests carry a Content-Type header but no body.
	 */
	public Request createDeleteRequest(@NonNull URI uri,
	                                   @NonNull String path,
	                                   @Nullable Params params,
	                                   @NonNull DBSDataProvider dataProvider) {
		return createDeleteRequestWithType(uri, path, params, dataProvider, CONTENT_VALUE);
	}

	public Request createDeleteRequestWithType(@NonNull URI uri,
	                                           @NonNull String path,
	                                           @Nullable Params params,
	                                           @NonNull DBSDataProvider dataProvider,
	                                           @NonNull String contentType) {
		Request request = createRequest(RequestMethods.DELETE, uri, path, params, dataProvider);
		request.getHeaders().put(CONTENT_TYPE, contentType);
		return request;
	}

	/**
	 * Passes null params on, so the URI has no query string.
	 */
	public Request createDeleteRequestWithoutParams(@NonNull URI uri,
	                                                @NonNull String path,
	                                                @NonNull DBSDataProvider dataProvider) {
		return createDeleteRequestWithoutParamsAndType(uri, path, dataProvider, CONTENT_VALUE);
	}

	public Request createDeleteRequestWithoutParamsAndType(@NonNull URI uri,
	                                                       @NonNull String path,
	                                                       @NonNull DBSDataProvider dataProvider,
	                                                       @NonNull String contentType) {
		return createDeleteRequestWithType(uri, path, null, dataProvider, contentType);
	}

	public Request createGetRequest(@NonNull URI uri,
	                                @NonNull String path,
	                                @Nullable Params params,
	                                @NonNull DBSDataProvider dataProvider) {
		return createRequest(RequestMethods.GET, uri, path, params, dataProvider);
	}

	/**
	 * The only POST builder that appends a query string as well as a body.
	 */
	public Request createPostRequest(@NonNull URI uri,
	                                 @NonNull String path,
	                                 @Nullable Params params,
	                                 @NonNull DBSDataProvider dataProvider,
	                                 @Nullable Object body) {
		return buildPostRequest(uri, path, params, dataProvider, body, CONTENT_VALUE);
	}

	/**
	 * POST with a body but no query string.
	 */
	public Request createPostBodyRequest(@NonNull URI uri,
	                                     @NonNull String path,
	                                     @NonNull DBSDataProvider dataProvider,
	                                     @Nullable Object body) {
		return createPostBodyRequestWithType(uri, path, dataProvider, body, CONTENT_VALUE);
	}

	public Request createPostBodyRequestWithType(@NonNull URI uri,
	                                             @NonNull String path,
	                                             @NonNull DBSDataProvider dataProvider,
	                                             Object body,
	                                             @NonNull String contentType) {
		return buildPostRequest(uri, path, null, dataProvider, body, contentType);
	}

	public Request createPutRequest(@NonNull URI uri,
	                                @NonNull String path,
	                                @NonNull DBSDataProvider dataProvider,
	                                @NonNull Object body) {
		return createPutRequestWithType(uri, path, dataProvider, body, CONTENT_VALUE);
	}

	public Request createPutRequestWithType(@NonNull URI uri,
	                                        @NonNull String path,
	                                        @NonNull DBSDataProvider dataProvider,
	                                        @NonNull Object body,
	                                        @NonNull String contentType) {
		// PUT requests never get a query string, only a serialized body and a Content-Type.
		Request request = createRequest(RequestMethods.PUT, uri, path, null, dataProvider);
		request.setBody(toJson(body));
		request.getHeaders().put(CONTENT_TYPE, contentType);
		return request;
	}

	/**
	 * Builds a new response that keeps the status code and takes the first text available: the
	 * error message, else the raw body, else the default text. For example, a 404 with no error
	 * message and body "not found" gives message "not found" and code 404.
	 */
	public Response toErrorResponse(@NonNull Response response) {
		String errorResponse = DEFAULT_ERROR;
		if (response.getErrorMessage() != null) {
			errorResponse = response.getErrorMessage();
		} else if (response.getStringResponse() != null) {
			errorResponse = response.getStringResponse();
		}

		return createResponse(errorResponse, response.getResponseCode());
	}

	public Response createErrorResponse(@NonNull String errorMessage){
		// Always tagged with status 500 whatever the cause.
		return createResponse(errorMessage, HttpURLConnection.HTTP_INTERNAL_ERROR);
	}

	/**
	 * This adapter lets a ResponseBodyListener be used where a ParsedResponseListener of the response is expected. On
	 * success it passes on only the raw body string. Errors are forwarded unchanged.
	 */
	public static class ResponseBodyListenerAdapter implements ParsedResponseListener<Response> {
		public final ResponseBodyListener listener;

		public ResponseBodyListenerAdapter(ResponseBodyListener listener) {
			this.listener = listener;
		}

		@Override
		public void onError(Response response) {
			listener.onError(response);
		}

		@Override
		public void onSuccess(Response response) {
			// Only the raw body string reaches the wrapped listener; the status code and headers
			// are dropped.
			listener.onSuccess(response.getStringResponse());
		}
	}

}
