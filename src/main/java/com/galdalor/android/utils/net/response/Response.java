package com.galdalor.android.utils.net.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.core.errorhandling.ErrorCodes;
import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.core.utils.StringUtils;
import com.galdalor.android.identity.EqualsBuilder;
import com.google.gson.GsonBuilder;
import com.galdalor.android.identity.HashCodeBuilder;
import com.galdalor.android.identity.ResponseCreator;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * This class holds the data returned by the server after an HTTP call.
 */
@DoNotObfuscate
public class Response implements Parcelable {

    private int responseCode;

    private int requestCode;

    @Nullable
    private Map<String, List<String>> headers;

    @Nullable
    private String errorMessage;

    @Nullable
    private String statusText;

    @Nullable
    protected byte[] byteResponse;

    @Nullable
    private Response cause;

    /**
     * Default constructor.
     */
    public Response() {
        // Code 0 is below 200, so a default response counts as an error.
        this(0, 0, "", new HashMap<String, List<String>>(), null);
    }

    /**
     * Constructor.
     *
     * @param exception The Exception representation of the response.
     */
    public Response(@NonNull final Exception exception) {
        // The exception's localized message may be null; code 0 makes this an error response.
        this(0, 0, exception.getLocalizedMessage(), new HashMap<String, List<String>>(), null);
    }

    /**
     * Constructor.
     *
     * @param response The response to copy the error message, response code and headers from.
     */
    public Response(@NonNull final Response response) {
        // Copies only the message, code and header map; the map is shared, not duplicated, and
        // body, request code, status text and cause stay unset.
        this(response.getErrorMessage(), response.getResponseCode(), response.getHeaders());
    }

    public Response(@Nullable final String errorMessage, @NonNull final ErrorCodes errorCode) {
        this(errorMessage, errorCode.getCode(), new HashMap<String, List<String>>());
    }

    public Response(int responseCode, @Nullable final String errorMessage) {
        this(errorMessage, responseCode, new HashMap<String, List<String>>());
    }

    /**
     * Constructor.
     *
     * @param errorMessage Reason of the response error.
     * @param responseCode Backend response code.
     */
    public Response(@Nullable final String errorMessage, int responseCode, @Nullable final Map<String,
            List<String>> headers) {
        // Leaves request code at 0 and body, status text and cause null.
        this.errorMessage = errorMessage;
        this.responseCode = responseCode;
        this.headers = headers;
    }

    /**
     * Constructor.
     *
     * @param responseCode    Backend response code.
     * @param byteResponse    String representation of the response in bytes.
     * @param failureMessage  Reason of the response error.
     */
    public Response(int responseCode, @Nullable final String failureMessage, @Nullable final byte[] byteResponse) {
        this(responseCode, 0, failureMessage, new HashMap<String, List<String>>(), byteResponse);
    }

    /**
     * Constructor.
     *
     * @param responseCode   Backend response code.
     * @param requestCode    The request code that identifies the request for which the response is given.
     * @param failureMessage  Reason of the response error.
     * @param headerMap       The headers for this response.
     * @param byteResponse    String representation of the response in bytes.
     */
    public Response(int responseCode, int requestCode, @Nullable final String failureMessage,
                    @Nullable final Map<String, List<String>> headerMap, @Nullable final byte[] byteResponse) {
        this.responseCode = responseCode;
        this.requestCode = requestCode;
        this.errorMessage = failureMessage;
        this.headers = headerMap;
        this.byteResponse = byteResponse;
    }

    /**
     * Constructor.
     *
     * @param responseCode   Backend response code.
     * @param requestCode    The request code that identifies the request for which the response is given.
     * @param failureMessage  Reason of the response error.
     * @param headerMap       The headers for this response.
     * @param byteResponse    String representation of the response in bytes.
     * @param retrofitError   The status text of the response.
     */
    public Response(int responseCode, int requestCode, @Nullable final String failureMessage,
                    @Nullable final Map<String, List<String>> headerMap, @Nullable final byte[] byteResponse,
                    @Nullable final String retrofitError) {
        this.responseCode = responseCode;
        this.requestCode = requestCode;
        this.errorMessage = failureMessage;
        this.headers = headerMap;
        this.byteResponse = byteResponse;
        this.statusText = retrofitError;
    }

    /**
     * Constructor for parcelling.
     *
     * @param in The {@link Parcel} to receive the data from.
     */
    public Response(@NonNull final Parcel in) {
        // Reads must follow the order of writeToParcel. Request code and status text are not in
        // the parcel, so they come back as 0 and null.
        responseCode = in.readInt();
        errorMessage = in.readString();
        byteResponse = in.createByteArray();
        headers = in.readHashMap(List.class.getClassLoader());
        cause = in.readParcelable(Response.class.getClassLoader());
    }

    public static final Parcelable.Creator<Response> CREATOR = new ResponseCreator();

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special contents are reported.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        final Response response = (Response) obj;
        // The branch depends on the other response's code, but both branches also require equal
        // codes, so both sides take the same branch. Error responses match on message, others on
        // body; request code, headers, status text and cause are ignored.
        if (response.isErrorResponse()) {
            return new EqualsBuilder()
                    .append(responseCode, response.responseCode)
                    .append(errorMessage, response.errorMessage)
                    .isEquals();

        } else {
            return new EqualsBuilder()
                    .append(responseCode, response.responseCode)
                    .append(byteResponse, response.byteResponse)
                    .isEquals();
        }
    }

    /**
     * @return the byte[] representation of the response.
     */
    @Nullable
    public byte[] getByteResponse() {
        return byteResponse;
    }

    @Nullable
    public Response getCause() {
        return cause;
    }

    /**
     * @return recurring error message details
     */
    @NonNull
    public String getCauseTrace() {

        final StringBuilder stackTrace = new StringBuilder();

        // One line per response, this one first, as "[code] message". Example: a 500 "Server
        // error" caused by a 404 "Not found" gives "[500] Server error" then "[404] Not found". A
        // null message prints as "null".
        stackTrace.append(String.format(Locale.getDefault(), "[%d] %s%n", getResponseCode(), getErrorMessage()));

        Response cause = this.cause;
        // The cause chain must be free of cycles, or this loop never ends.
        while (cause != null) {
            final String trace = String.format(Locale.getDefault(), "[%d] %s%n", cause.getResponseCode(), cause.getErrorMessage());
            stackTrace.append(trace);
            cause = cause.cause;
        }

        return stackTrace.toString();
    }

    /**
     * @return error massage of the response.
     */
    @Nullable
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * @return the http response headers
     */
    @Nullable
    public Map<String, List<String>> getHeaders() {
        return headers;
    }

    /**
     * @return the http request code
     */
    public int getRequestCode() {
        return requestCode;
    }

    /**
     * Parses the string form of the response as JSON into the given type.
     */
    @Nullable
    public <T> T getResponse(@NonNull final Class<T> classType) {
        return new GsonBuilder().create().fromJson(StringUtils.getString(byteResponse), classType);
    }

    /**
     * @return a code corresponding to server response codes.
     */
    public int getResponseCode() {
        return responseCode;
    }

    /**
     * @return the last recurring error message details, aka the root cause of this error
     */
    @Nullable
    public Response getRootCause() {
        // Never returns this response itself: null without a cause, otherwise the deepest cause.
        // Recursion depth grows with the chain length.
        return cause == null
                ? null
                : cause.getCause() == null
                ? cause
                : cause.getRootCause();
    }

    /**
     * @return the http response message
     */
    @Nullable
    public String getStatusText() {
        return statusText;
    }

    /**
     * @return string representation of the response.
     */
    @Nullable
    public String getStringResponse() {
        return StringUtils.getString(byteResponse);
    }

    @Override
    public int hashCode() {

        return new HashCodeBuilder(17, 37)
                .append(isErrorResponse() ? errorMessage : null)
                .append(isErrorResponse() ? null : byteResponse)
                .append(responseCode)
                .toHashCode();
    }

    /**
     * Determines if the response of the server call was successful or not
     *
     * @return boolean response.
     */
    public boolean isErrorResponse() {
        // Only 200 to 399 count as success. Code 0, set by the default and exception constructors,
        // is an error, and a 3xx redirect is not.
        return responseCode >= 400 || responseCode < 200;
    }

    /**
     * Determines if the response of the server call was a redirect.
     *
     * @return boolean response
     */
    public boolean isRedirect() {
        // Example: 302 is a redirect and not an error; 400 is neither a redirect nor a success.
        return responseCode < 400 && responseCode >= 300;
    }

    /**
     * @param byteResponse The byte[] representation of the response.
     */
    public void setByteResponse(@Nullable final byte[] byteResponse) {
        this.byteResponse = byteResponse;
    }

    /**
     * @param cause The cause that resulted in this response.
     */
    public void setCause(@NonNull final Response cause) {
        // A cause that links back to this response makes a cycle, which hangs getCauseTrace and
        // overflows the stack in getRootCause.
        this.cause = cause;
    }

    /**
     * @param errorMessage The error massage of the response.
     */
    public void setErrorMessage(@Nullable final String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * @param headers The http response headers
     */
    public void setHeaders(@Nullable final Map<String, List<String>> headers) {
        this.headers = headers;
    }

    /**
     * @param requestCode The http request code
     */
    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    /**
     * @param responseCode A code corresponding to server response codes.
     */
    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    /**
     * @param statusText The http response message
     */
    public void setStatusText(@Nullable final String statusText) {
        this.statusText = statusText;
    }

    /**
     * @param dest  The {@link Parcel} to write the data to.
     * @param flags Any custom flags for parcelling the data.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor. The cause is written as a nested
        // parcelable, and null is allowed.
        dest.writeInt(responseCode);
        dest.writeString(errorMessage);
        dest.writeByteArray(byteResponse);
        dest.writeMap(headers);
        dest.writeParcelable(cause, flags);
    }
}
