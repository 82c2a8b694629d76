package com.galdalor.android.identity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.galdalor.android.Backbase;
import com.galdalor.android.common.utils.dbs.URISyntaxRuntimeException;
import com.galdalor.android.common.utils.dbs.UnsupportedEncodingRuntimeException;
import com.galdalor.android.dbs.DBSDataProvider;
import com.galdalor.android.dbs.dataproviders.NetworkDBSDataProvider;
import com.galdalor.android.utils.net.request.Request;
import com.galdalor.android.utils.net.request.RequestMethods;
import com.galdalor.android.utils.net.response.Response;

import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Builds DBS requests from a base URI, a path and optional query parameters. Auth headers are
 * attached only when the data provider is a NetworkDBSDataProvider.
 */
public abstract class DbsRequestFactory {
    private static final String CHARSET_NAME = "UTF-8";
    private static final String CONTENT_TYPE = "Content-Type";
    private static final String CONTENT_VALUE = "application/json";
    /**
     * Joins base URI, path and query string with no separator added, so callers supply the
     * slashes. For example, ".../api" + "/users" + "?id=7" gives ".../api/users?id=7".
     */
    private static final String DBS_PATH = "%1$s%2$s%3$s";
    private static final String DEFAULT_ERROR = "Unknown error";
    private static final String DEFAULT_PAYLOAD = "{}";
    private final Backbase backbase;

    /**
     * Creates Server Response with given HTTP Status Code
     */
    public Response buildErrorResponse(@NonNull String errorMessage, int errorCode) {
        Response serverResponse = new Response();
        serverResponse.setErrorMessage(errorMessage);
        serverResponse.setResponseCode(errorCode);
        return serverResponse;
    }

    /**
     * Creates Error Response(one where the Response Code != HttpURLConnection.HTTP_OK)
     */
    public Response createErrorResponse(@NonNull String message) {
        // Always reports HTTP 500, whatever the cause of the failure.
        return buildErrorResponse(message, HttpURLConnection.HTTP_INTERNAL_ERROR);
    }

    /**
     * Executes the Request.
     *
     * @param request      to be Execute.
     * @param dataProvider DataProvider.
     * @param callback     ResponseCallback result of execution
     */
    public void executeWithCallback(@NonNull Request request, @NonNull DBSDataProvider dataProvider, @NonNull ResponseCallback3 callback) {
        // Adapts the ResponseCallback3 variant so both callback styles run through executeRequest.
        executeRequest(request, dataProvider, new ResponseCallbackAdapter3(callback));
    }

    public void executeRequest(@NonNull Request request, @NonNull DBSDataProvider dataProvider, @NonNull ResponseCallback callback) {
        dataProvider.execute(request, new ExecuteCallbackAdapter(this, callback));
    }

    /**
     * Returns authorization headers. If the AuthTokens are null it returns an empty map.
     */
    @VisibleForTesting
    public Map<String, String> getAuthHeaders() {
        // Builds a fresh map on each call, so headers added to a request never write into the auth
        // client's token map.
        HashMap<String, String> headers = new HashMap<>();
        if (backbase.getAuthClient().getAuthTokens() != null) {
            headers.putAll(backbase.getAuthClient().getAuthTokens());
        }
        return headers;
    }

    /**
     * Shortcut for {@link #createRequestWithContentType(URI, String, DBSDataProvider, String)} with JSON content type.
     *
     * @param uri          Uri where the server is located.
     * @param path         Specific request path.
     * @param dataProvider DataProvider used
     * @return DeleteRequest, can be used for deletion execution.
     */
    public Request createJsonRequest(@NonNull URI uri, @NonNull String path, @NonNull DBSDataProvider dataProvider) {
        return createRequestWithContentType(uri, path, dataProvider, CONTENT_VALUE);
    }

    /**
     * Creates Request for content type, this method takes also a specific path to build the request method,
     * to be able to access specific server DBS.
     *
     * @param uri          Uri where the server is located.
     * @param path         Specific request path.
     * @param dataProvider DataProvider used
     * @param contentType  type to be declared on the header
     * @return DeleteRequest, can be used for deletion execution.
     */
    public Request createRequestWithContentType(@NonNull URI uri, @NonNull String path, @NonNull DBSDataProvider dataProvider, @NonNull String contentType) {
        // Despite the method name, this builds a DELETE request with no query parameters.
        return createDeleteRequest(uri, path, null, dataProvider,
                contentType);
    }

    /**
     * Creates Request for content type, this method takes also a specific path to build the request method,
     * to be able to access specific server DBS.
     *
     * @param uri          Uri where the server is located.
     * @param path         Specific request path.
     * @param params       with request parameters
     * @param dataProvider DataProvider used
     * @return DeleteRequest, can be used for deletion execution.
     */
    public Request createDeleteRequestWithParams(@NonNull URI uri, @NonNull String path, @Nullable RequestParams params, @NonNull DBSDataProvider dataProvider) {
        return createDeleteRequest(uri, path, params, dataProvider, CONTENT_VALUE);
    }

    /**
     * Creates Request for content type, this method takes also a specific path to build the request method,
     * to be able to access specific server DBS.
     *
     * @param uri          Uri where the server is located.
     * @param path         Specific request path.
     * @param params       with request parameters
     * @param dataProvider DataProvider used
     * @param contentType  type to be declared on the header
     * @return DeleteRequest, can be used for deletion execution.
     */
    public Request createDeleteRequest(@NonNull URI uri, @NonNull String path, @Nullable RequestParams params, @NonNull DBSDataProvider dataProvider, @NonNull String contentType) {
        Request request = buildRequest(RequestMethods.DELETE, uri, path, params, dataProvider);
        // Put after buildRequest so it lands in the header map that buildRequest installed. It
        // also replaces any Content-Type entry that came from the auth tokens.
        request.getHeaders().put(CONTENT_TYPE, contentType);
        return request;
    }

    /**
     * Creates Request for content type, this method takes also a specific path to build the request method,
     * to be able to access specific server DBS.
     *
     * @param uri          Uri where the server is located.
     * @param path         Specific request path.
     * @param params       with request parameters
     * @param dataProvider DataProvider used
     * @return Request, can be used for get execution.
     */
    public Request createGetRequest(@NonNull URI uri, @NonNull String path, @Nullable RequestParams params, @NonNull DBSDataProvider dataProvider) {
        // GET requests get neither a Content-Type header nor a body.
        return buildRequest(RequestMethods.GET, uri, path, params, dataProvider);
    }

    /**
     * Creates a POST request with JSON content type.
     *
     * @param uri          Uri where the server is located.
     * @param path         Specific request path.
     * @param dataProvider DataProvider used
     * @param objectToSend object which will be serialized to JSON
     * @return Request, can be used for post execution.
     */
    public Request createJsonPostRequest(@NonNull URI uri, @NonNull String path, @NonNull DBSDataProvider dataProvider, @Nullable Object objectToSend) {
        return createPostRequestWithContentType(uri, path, dataProvider, objectToSend, CONTENT_VALUE);
    }

    /**
     * Creates a POST request with explicit content type.
     *
     * @param uri          Uri where the server is located.
     * @param path         Specific request path.
     * @param dataProvider DataProvider used
     * @param object       object which will be serialized to JSON
     * @param contentType  type to be declared on the header
     * @return Request, can be used for post execution.
     */
    public Request createPostRequestWithContentType(@NonNull URI uri, @NonNull String path, @NonNull DBSDataProvider dataProvider, Object object, @NonNull String contentType) {
        return buildPostRequest(uri, path, null, dataProvider, object, contentType);
    }

    /**
     * Creates a POST request with JSON content type and url parameters.
     *
     * @param uri          Uri where the server is located.
     * @param path         Specific request path.
     * @param params       a RequestParams object instance containing request url parameters
     * @param dataProvider DataProvider used
     * @return Request, can be used for post execution.
     */
    public Request createPostRequestWithParams(@NonNull URI uri, @NonNull String path, @Nullable RequestParams params, @NonNull DBSDataProvider dataProvider, @Nullable Object object) {
        return buildPostRequest(uri, path, params, dataProvider, object, CONTENT_VALUE);
    }


    /**
     * Creates put request, this method takes resource object and puts to the json payload of the request to update it.
     *
     * @param uri          Uri where the server is located.
     * @param dataProvider DataProvider used
     * @param object       object which will be serialized to JSON
     * @param resourcePath relative path where the object resides
     * @return Request, can be used for put execution.
     */
    public Request createPutRequest(@NonNull URI uri, @NonNull String resourcePath, @NonNull DBSDataProvider dataProvider, @NonNull Object object) {
        return createPutRequestWithContentType(uri, resourcePath, dataProvider, object, CONTENT_VALUE);
    }

    public Request createPutRequestWithContentType(@NonNull URI uri, @NonNull String resourcePath, @NonNull DBSDataProvider dataProvider, @NonNull Object object, @NonNull String contentType) {
        Request request = buildRequest(RequestMethods.PUT, uri, resourcePath, null, dataProvider);
        // serializeBody turns null into "{}", so the request always carries a body.
        request.setBody(serializeBody(object));
        request.getHeaders().put(CONTENT_TYPE, contentType);
        return request;
    }

    /**
     * Builds an error response from the given response, using its error message, its body
     * or a default message, and keeping its response code.
     *
     * @param serverResponse Server Response to be converted.
     * @return Error response.
     */
    public Response toErrorResponse(@NonNull Response serverResponse) {
        // Message precedence is the error message, then the raw body, then "Unknown error". The
        // original response code is kept even if it is 200.
        String message = null;
        if (serverResponse.getErrorMessage() != null) {
            message = serverResponse.getErrorMessage();
        } else if (serverResponse.getStringResponse() != null) {
            message = serverResponse.getStringResponse();
        }
        if (message == null) {
            message = DEFAULT_ERROR;
        }
        return buildErrorResponse(message, serverResponse.getResponseCode());
    }

    /**
     * Builds a POST request with the given content type and serialized body.
     */
    private Request buildPostRequest(@NonNull URI uri, @NonNull String path, @Nullable RequestParams params, @NonNull DBSDataProvider dataProvider, @Nullable Object objectToSend, @NonNull String contentType) {
        Request request = buildRequest(RequestMethods.POST, uri, path, params, dataProvider);
        request.getHeaders().put(CONTENT_TYPE, contentType);
        // A null object is sent as "{}" rather than as an empty body.
        request.setBody(serializeBody(objectToSend));
        return request;
    }

    /**
     * Will create payload to a request.
     */
    private String serializeBody(Object body) {
        String bodyAsString;
        // Null becomes "{}" so that POST and PUT always carry a JSON body.
        if (body == null) {
            bodyAsString = DEFAULT_PAYLOAD;
        } else {
            // A JSONObject is sent as its own string form; every other object goes through
            // the JSON mapper.
            if (body instanceof JSONObject) {
                bodyAsString = body.toString();
            } else {
                bodyAsString = new JsonMapper().toJson(body);
            }
        }
        return bodyAsString;
    }

    /**
     * Creates the base Request
     */
    private Request buildRequest(RequestMethods requestMethod, URI uri, String path, RequestParams params, DBSDataProvider dataProvider) {
        URI requestUri;
        try {
            // The query string is encoded before the URI is parsed. A null params object adds
            // nothing, and a URISyntaxException is rethrown unchecked.
            requestUri = new URI(String.format(DBS_PATH, uri, path, params != null ? buildQueryString(params) : ""));
        } catch (URISyntaxException e) {
            throw new URISyntaxRuntimeException(e);
        }
        Request request = new Request();
        request.setRequestMethod(requestMethod.name());
        request.setUri(requestUri);
        // For any other provider the headers stay as the new Request has them, so no auth tokens
        // are sent.
        if (dataProvider instanceof NetworkDBSDataProvider) {
            request.setHeaders(getAuthHeaders());
        }
        return request;
    }

    private String buildQueryString(@NonNull RequestParams params) {
        // Each pair is written as "key=value&" and the trailing character is then dropped. For
        // example, {a:"1", b:"x y"} gives "?a=1&b=x+y", and empty params give "".
        StringBuilder parameters = new StringBuilder("?");
        try {
            for (String key : params.getKeys()) {
                // URLEncoder uses form encoding, so spaces become "+" and not "%20". Pair order
                // follows getKeys.
                parameters.append(URLEncoder.encode(key, CHARSET_NAME))
                        .append("=")
                        .append(URLEncoder.encode(params.get(key), CHARSET_NAME))
                        .append("&");
            }
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a required Java charset, so this path is not expected to run. It is wrapped
            // so callers need no checked exception.
            throw new UnsupportedEncodingRuntimeException(e);
        }
        parameters.deleteCharAt(parameters.length() - 1);
        return parameters.toString();
    }

    public DbsRequestFactory(Backbase backbase) {
        this.backbase = backbase;
    }

    public DbsRequestFactory() {
        // Binds to the process-wide Backbase instance at the moment of construction.
        this(Backbase.getInstance());
    }
}
