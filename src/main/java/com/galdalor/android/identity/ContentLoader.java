/*
 * Loads remote content for a content reference or a path by choosing a URL or connection strategy
 * from the experience version in the current configuration, building a NetworkConnector and
 * running it on a background worker. Each request gets a ContentRequestListener that holds this
 * loader and the caller's ContentListener. deliverResponse turns a finished Response into either
 * an error copy or a BBContentItem. setPortalId must run before loading references that use the
 * portal repository placeholder.
 */
package com.galdalor.android.identity;

import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.configurations.inner.BBConfigurationManager;
import com.galdalor.android.content.BBContentItem;
import com.galdalor.android.core.errorhandling.ErrorCodes;
import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.listeners.ContentListener;
import com.galdalor.android.utils.net.NetworkConnector;
import com.galdalor.android.utils.net.ServerRequestWorker;
import com.galdalor.android.utils.net.request.RequestListener;
import com.galdalor.android.utils.net.response.Response;

import java.io.UnsupportedEncodingException;

/**
 * Content Loader used to execute cxp network requests
 */
public final class ContentLoader {

    private static final String LOG_TAG = "a";

    private String portalId;

    public ContentLoader() {

    }

    /**
     * Delivers a content service response to the listener
     *
     * @param networkListener the {@link ContentListener}
     * @param response        the {@link Response}
     */
    public void deliverResponse(@NonNull final ContentListener networkListener, @NonNull final Response response) {
        // An error is passed on as a new Response built from the original, while a success hands
        // over the raw bytes wrapped in a BBContentItem.
        if (response.isErrorResponse()) {
            networkListener.onError(new Response(response));
        } else {
            networkListener.onSuccess(new BBContentItem(response.getByteResponse()));
        }
    }

    /**
     * Executes the given request on the thread pool executor
     *
     * @param connection      the {@link NetworkConnector}
     * @param requestListener the {@link RequestListener}
     */
    public void executeRequest(NetworkConnector connection, RequestListener<Response> requestListener) {
        ServerRequestWorker serverRequestWorker = new ServerRequestWorker(connection, requestListener);
        // The shared AsyncTask thread pool keeps the network call off the calling thread and lets
        // several loads run at once.
        serverRequestWorker.start(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    /**
     * Set portalId
     *
     * @param portalId the String portalId
     */
    public void setPortalId(@NonNull final String portalId) {
        this.portalId = portalId;
    }


    /**
     * Loads remote content using content reference
     *
     * @param contentRef      the Content reference of format 'cs:<repositoryid>:<objectid>' or 'rel:...'
     * @param contentListener the {@link ContentListener}
     */
    public void loadByReference(@Nullable String contentRef, @NonNull final ContentListener contentListener) {
        // The whole string must match, so "cs:" references need two colons, e.g. "cs:repo:obj";
        // "cs:repo" goes to the error branch.
        if (contentRef != null && contentRef.matches("cs:(.*):(.*)")) {
            // Only the repository segment is checked: "cs:@portalRepository:obj" has the
            // placeholder at index 1 and becomes "cs:<portalId>:obj". The replacement then applies
            // to every occurrence in the string.
            if ("@portalRepository".equals(contentRef.split(":")[1])) {
                contentRef = contentRef.replaceAll("@portalRepository", portalId);
            }

            UrlBuilder builder =
                    ExperienceVersionRegistry.resolveUrlBuilder(BBConfigurationManager.getConfiguration());
            try {
                // When no strategy exists for the configured version, or building the connector
                // throws, the failure is only logged and the listener receives no callback.
                if (builder == null) {
                    BBLogger.error(LOG_TAG, "No Content By Reference Strategy for cxpVersion " + BBConfigurationManager
                            .getConfiguration().getExperienceConfiguration().getVersion());
                    return;
                }
                executeRequest(builder.build(contentRef),
                        new ContentRequestListener(this, contentListener));
            } catch (UnsupportedEncodingException e) {
                BBLogger.error(LOG_TAG, e);
            }
        } else if (contentRef != null && contentRef.matches("rel:(.*)")) {
            // "rel:" references go through a connection provider instead of a URL builder, but are
            // delivered the same way.
            BaseConnectionProvider builder =
                    ExperienceVersionRegistry.resolveConnectionProvider(BBConfigurationManager.getConfiguration());
            try {
                if (builder == null) {
                    BBLogger.error(LOG_TAG, "No Content By Relationship Strategy for cxpVersion " + BBConfigurationManager
                            .getConfiguration().getExperienceConfiguration().getVersion());
                    return;
                }
                executeRequest(builder.createConnection(contentRef),
                        new ContentRequestListener(this, contentListener));
            } catch (UnsupportedEncodingException e) {
                BBLogger.error(LOG_TAG, e);
            }
        } else {
            // Null references and any text matching neither prefix are reported straight to the
            // listener with INVALID_PARAMETERS, without a network call.
            contentListener.onError(new Response(
                    "Invalid contentRef, it should follow cs:<repositoryid>:<objectid> format",
                    ErrorCodes.INVALID_PARAMETERS));
        }
    }

    /**
     * Loads remote content using content path
     *
     * @param path            the content path
     * @param repository      the repository
     * @param contentListener the {@link ContentListener}
     */
    public void loadByPath(@NonNull String path, @NonNull String repository,
                           @NonNull final ContentListener contentListener) {

        // Path loading has its own strategy lookup, with the same log-and-return handling when
        // none is found or the connector cannot be built.
        UrlBuilderBase builder = ExperienceVersionRegistry.resolveBaseUrlBuilder(BBConfigurationManager.getConfiguration());
        try {
            if (builder == null) {
                BBLogger.error(LOG_TAG, "No Content By Path Strategy for bbVersion " + BBConfigurationManager
                        .getConfiguration().getExperienceConfiguration().getVersion());
                return;
            }
            executeRequest(builder.createConnector(path, repository),
                    new ContentRequestListener(this, contentListener));
        } catch (UnsupportedEncodingException e) {
            BBLogger.error(LOG_TAG, e);
        }
    }


}
