/*
 * Handles the reply to a configuration download. The body of a 200 response is decrypted, or taken
 * as plain text when decryption fails and is not forced. It is then parsed into a BBConfiguration,
 * given its server domain entries and passed to the listener's onSuccess. Any other status code, a
 * forced decryption failure or unparseable JSON goes to onError instead. The inner ResponseParser
 * reads the outer forceDecryption flag and listener, which is why it is a non-static inner class.
 */
package com.galdalor.android.configurations.inner;

import androidx.annotation.NonNull;

import com.galdalor.android.configurations.BBConfiguration;
import com.galdalor.android.core.errorhandling.ErrorCodes;
import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.core.utils.CipherUtils;
import com.galdalor.android.identity.JsonMapper;
import com.galdalor.android.listeners.ConfigurationListener;
import com.galdalor.android.utils.net.request.RequestListener;
import com.galdalor.android.utils.net.response.Response;
import com.google.gson.JsonSyntaxException;

public class ConfigurationResponseListener implements RequestListener {

    private static final String logTag = "a";

    private ConfigurationListener listener;

    private boolean forceDecryption = false;

    public ConfigurationResponseListener(ConfigurationListener listener, boolean forceDecryption) {
        this.listener = listener;
        this.forceDecryption = forceDecryption;
    }

    @Override
    public void onRequestDone(@NonNull final Object response) {
        Response result = (Response) response;
        // Only status 200 counts as success. Any other code, including other 2xx values, is
        // reported as an error with the original response copied into it.
        if (result.getResponseCode() == 200) {

            try {
                ResponseParser parser = new ResponseParser().decode(result);
                // A failed decryption has already been reported to the listener
                if (!parser.hasFailed()) {
                    String responseBody = parser.getDecodedBody();

                    BBConfiguration bbConfiguration = new JsonMapper().fromJson(responseBody, BBConfiguration.class);

                    // The configuration is only handed to the listener. Unlike the file path in
                    // BBConfigurationManager, it is not stored as the shared configuration here.
                    ServerDomains.registerServerDomains(bbConfiguration);

                    listener.onSuccess(bbConfiguration);
                }

            } catch (JsonSyntaxException exception) {
                listener.onError(new Response("Unable to parse Configuration file", ErrorCodes.CANNOT_PARSE));
                BBLogger.error(logTag, exception);
            }

        } else {
            BBLogger.error(logTag, "Configuration not found " + result.getErrorMessage());
            listener.onError(new Response(result));
        }
    }

    public class ResponseParser {

        private boolean failed;
        private String decodedBody;

        public boolean hasFailed() {
            return failed;
        }

        public String getDecodedBody() {
            return decodedBody;
        }

        /**
         * Tries decryption first. If decryption throws and forceDecryption is off, the raw string
         * body is used instead, so an unencrypted file still loads. With forceDecryption on, the
         * error goes to the listener here, and failed makes onRequestDone skip parsing.
         */
        public ResponseParser decode(final Response result) {
            try {
                decodedBody = new CipherUtils().decrypt(result.getByteResponse());
            } catch (Exception exception) {
                if (forceDecryption) {
                    Response newResponse = new Response();
                    newResponse.setErrorMessage("Configuration file could not be decrypted. Disable forceDecryption to load an unencrypted configuration file");

                    listener.onError(new Response(newResponse));
                    BBLogger.error(logTag, exception);
                    failed = true;
                    return this;
                } else {
                    decodedBody = result.getStringResponse();
                }
            }

            failed = false;
            return this;
        }
    }
}
