/*
 * Fetches the model through the given connector and reports to the listener. With caching on, the
 * ETag stored for the cache type is sent as If-None-Match. A 304 reply is then answered with the
 * body saved under that ETag as the file name. A valid model's ETag and body are saved for the
 * next request, and user-group header values are handed to ExternalLibraries before parsing. load
 * stores cacheType and listener for onRequestDone and handleResponse, so it must run before them.
 */
package com.galdalor.android.model.inner;

import android.content.Context;

import androidx.annotation.NonNull;

import com.galdalor.android.core.errorhandling.ErrorCodes;
import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.identity.AppModelParser;
import com.galdalor.android.identity.ExternalLibraries;
import com.galdalor.android.identity.ObjectFileStorage;
import com.galdalor.android.listeners.ModelListener;
import com.galdalor.android.model.Model;
import com.galdalor.android.model.Renderable;
import com.galdalor.android.model.inner.items.App;
import com.galdalor.android.utils.net.NetworkConnector;
import com.galdalor.android.utils.net.ServerRequestWorker;
import com.galdalor.android.utils.net.request.RequestListener;
import com.galdalor.android.utils.net.response.Response;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@Deprecated
public class ServerModelLoader implements ModelLoader, RequestListener {

    private static final String logTag = "h";
    private final NetworkConnector connector;
    private Context context;
    private ETagStore etagStore;
    private CacheType cacheType;
    private ModelListener<Model> listener;

    public ServerModelLoader(NetworkConnector httpConnection, Context context) {
        this.connector = httpConnection;
        this.context = context;
        this.etagStore = new ETagStore(context);
    }

    @Override
    public void load(@NonNull ModelListener<Model> bbListener, @NonNull CacheType cacheType) {
        this.cacheType = cacheType;
        this.listener = bbListener;
        BBLogger.info(logTag, "Attempt to get the model from the server");
        if (!CacheType.NONE.equals(cacheType)) {
            String etag = etagStore.getETag(cacheType);
            // The header is added only when an ETag is stored and the connector has a headers map.
            if (etag != null && !etag.isEmpty() && connector.getHeaders() != null) {
                connector.getHeaders().put("If-None-Match", etag);
            }
        } else {
            // No caching requested: disable the connector cache.
            connector.enableCache(false);
        }
        // ServerRequestWorker receives this object as its RequestListener and delivers the
        // Response to onRequestDone.
        new ServerRequestWorker(connector, this).start();
    }

    @Override
    public void onRequestDone(@NonNull Object response) {
        Response bbResponse = (Response) response;
        if (bbResponse.isErrorResponse()) {
            BBLogger.error(logTag, "ResponseCodes when reading Model from server:  " + bbResponse.getErrorMessage());
            this.listener.onError(new Response(bbResponse));
        } else if (bbResponse.getResponseCode() == HttpURLConnection.HTTP_NOT_MODIFIED) {
            // The first Etag header value names the file the body was saved under in
            // handleResponse.
            String etag = (String) ((List) bbResponse.getHeaders().get("Etag")).get(0);
            String portalFromCache = (String) ObjectFileStorage.readObject(etag, context);
            // If no cached body is found, an empty body is passed to handleResponse, which parses
            // and validates it like any other.
            bbResponse.setByteResponse(portalFromCache == null ? "".getBytes() : portalFromCache.getBytes());
            handleResponse(bbResponse);
            BBLogger.info(logTag, "Model read successfully from cache");
        } else {
            handleResponse(bbResponse);
        }
    }

    public void handleResponse(Response response) {
        BBLogger.info(logTag, "Model read successfully from server");
        Map<String, List<String>> headers = response.getHeaders();
        if (headers != null) {
            ArrayList<String> userGroups = new ArrayList<>();
            List<String> headerUserGroups = headers.get("user-groups");
            if (headerUserGroups != null) {
                for (String userGroup : headerUserGroups) {
                    // Example: header values ["a,b", "c"] give [a, b, c]. The split does not trim,
                    // so "a, b" gives "a" and " b". Groups are set whenever headers exist, even as
                    // an empty list.
                    if (userGroup != null && !userGroup.isEmpty()) {
                        userGroups.addAll(Arrays.asList(userGroup.split(",")));
                    }
                }
            }
            ExternalLibraries.setUserGroups(userGroups);
        }
        Renderable app = AppModelParser.parse(response.getStringResponse());
        if (((App) app).isValid()) {
            // ETag and body are stored only for valid models with caching on. The body file is
            // named by the ETag, which is the name the 304 branch reads back.
            if (!CacheType.NONE.equals(cacheType)) {
                List<String> etags = response.getHeaders() == null ? null : response.getHeaders().get("Etag");
                if (etags != null && !etags.isEmpty()) {
                    etagStore.saveETag(cacheType, etags.get(0));
                    ObjectFileStorage.writeObject(etags.get(0), response.getStringResponse(), context);
                }
            }
            BBModel model = new BBModel(app);
            BBLogger.info(logTag, "Model validation successful");
            listener.onModelReady(model);
        } else {
            BBLogger.error(logTag, "ResponseCodes with Model validation");
            // The received response is turned into an INVALID_MODEL error and a copy is sent to
            // the listener.
            response.setResponseCode(ErrorCodes.INVALID_MODEL.getCode());
            response.setErrorMessage("Model is invalid");
            listener.onError(new Response(response));
        }
    }
}
