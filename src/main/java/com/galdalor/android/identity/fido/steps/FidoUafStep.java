package com.galdalor.android.identity.fido.steps;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.core.utils.StringUtils;
import com.galdalor.android.identity.common.steps.IdentityStep;
import com.galdalor.android.utils.net.NetworkConnector;
import com.galdalor.android.utils.net.NetworkConnectorBuilder;
import com.galdalor.android.utils.net.request.RequestMethods;

import java.util.Map;

/**
 * Abstract class that implements basic functions for a {@link FidoUafStep} class.
 *
 */
@DoNotObfuscate
public abstract class FidoUafStep<D extends IdentityStep.IdentityStepDelegate, L extends IdentityStep.IdentityStepListener> extends IdentityStep<D,L> {

    protected static final String FIDO_UAF_REQUEST_FIELD = "uafRequest";

    /* ********************************************************
           FIDO Content Type Strings
     ************************************************************/

    protected static final String CONTENT_TYPE_FIDO_UAF = "application/fido+uaf";
    /**
     * This resolves to "application/fido+uaf; charset=utf-8".
     */
    protected static final String CONTENT_TYPE_FIDO_UAF_CHARSET_UTF8 = CONTENT_TYPE_FIDO_UAF + "; charset=utf-8";
    protected static final String CONTENT_TYPE_JSON = "application/json";

    /* ********************************************************
                    FIDO Server Response Strings
     ************************************************************/

    protected static final String FIDO_RESPONSE_CODE_FIELD = "statusCode";
    /**
     * This is the UAF status code for success. It is read from the statusCode field of the
     * response body, not from the HTTP status.
     */
    protected static final int FIDO_RESPONSE_CODE_OK = 1200;
    protected static final String FIDO_ERROR_DESCRIPTION_FIELD = "description";

    /* ********************************************************
            FIDO Server Request Strings
     ************************************************************/

    protected static final String HEADER_CONTENT_TYPE = "Content-Type";
    protected static final String HEADER_ACCEPT = "Accept";

    /**
     * Constructor of the parent class for a FIDO identity workflow step.
     *
     * @param delegate - delegate for the current step.
     * @param listener - listener for the current step.
     *
     */
    public FidoUafStep(@NonNull D delegate, @NonNull L listener) {
        super(delegate, listener);
    }

    /**
     * Builds a POST network connector for the UAF client with the provided url and body. This connector will also
     * contain the provided headers.
     *
     * @param url      - Format string of the URL, filled with the identity base URL and realm.
     * @param body     - The body of the message for the UAF client.
     * @param headers  - The headers to be added for the UAF client connection.
     *
     * @return The built connector.
     *
     */
    @NonNull
    public NetworkConnector buildUafConnector(@NonNull String url, @NonNull String body, @NonNull Map<String, String> headers) {
        // The url needs two %s placeholders, filled in order with the base URL and then the realm.
        // Trailing slashes are removed from the base URL so the pattern does not produce a double
        // slash. For example, base "id/", realm "r" and format "%s/realms/%s" give "id/realms/r".
        NetworkConnectorBuilder connectorBuilder = delegate.getNetworkConnectorBuilder(String.format(url, StringUtils.removeAllSlashesAtEndOfString(getIdentityConfig().getBaseURL()), getIdentityConfig().getRealm()));
        connectorBuilder.addRequestMethod(RequestMethods.POST);
        connectorBuilder.addHeaders(headers);
        connectorBuilder.addBody(body);

        // The connector carries only the headers the caller passes in. No content type or accept
        // header is added here.
        return connectorBuilder.buildConnection();
    }
}
