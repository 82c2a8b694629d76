/*
 * Sends requests over the network and tracks each running one in activeRequests so it can be
 * cancelled and its result delivered at most once. execute first checks connectivity, then builds
 * a NetworkConnector from the request URI, method, body and headers. On the main thread it runs a
 * ServerRequestWorker on the AsyncTask thread pool; on other threads it runs a
 * NetworkRequestHandler. Results come back through NetworkRequestListener, which forwards them
 * only while the request is still in the map and then removes it; cancel also removes it.
 */
package com.galdalor.android.dbs.dataproviders;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.galdalor.android.core.errorhandling.ErrorCodes;
import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.dbs.DBSDataProvider;
import com.galdalor.android.dbs.DBSDataProviderListener;
import com.galdalor.android.identity.CancellableRequest;
import com.galdalor.android.identity.NetworkRequestHandler;
import com.galdalor.android.identity.NetworkUtils;
import com.galdalor.android.utils.inner.test.ForTesting;
import com.galdalor.android.utils.net.NetworkConnector;
import com.galdalor.android.utils.net.NetworkConnectorBuilder;
import com.galdalor.android.utils.net.ServerRequestWorker;
import com.galdalor.android.utils.net.request.Request;
import com.galdalor.android.utils.net.request.RequestMethods;
import com.galdalor.android.utils.net.response.Response;

import java.net.MalformedURLException;
import java.util.concurrent.ConcurrentHashMap;

@DoNotObfuscate
public class NetworkDBSDataProvider implements DBSDataProvider {

  private static final String LOGTAG = NetworkDBSDataProvider.class.getSimpleName();
  private final Context context;
  /**
   * Keyed by Request, so executing an equal request again replaces the earlier entry; a concurrent
   * map because execute, cancel and NetworkRequestListener callbacks all read and change it.
   */
  final ConcurrentHashMap<Request, CancellableRequest> activeRequests =
      new ConcurrentHashMap<>();
  /**
   * False by default, so cancellations stay silent until listenToCancelRequests(true) is called.
   */
  private boolean listenToCancelRequests;

  public NetworkDBSDataProvider(@NonNull final Context context) {
    this.context = context;
  }

  public static boolean isListenToCancelRequests(NetworkDBSDataProvider provider) {
    return provider.listenToCancelRequests;
  }

  @NonNull
  @ForTesting
  public NetworkConnector buildConnectionForRequest(@NonNull final Request request)
      throws MalformedURLException {
    NetworkConnectorBuilder builder =
        new NetworkConnectorBuilder(request.getUri().toURL().toString());
    builder.addRequestMethod(RequestMethods.getRequestMethod(request.getRequestMethod()));
    builder.addBody(request.getBody());
    builder.addHeaders(request.getHeaders());
    return builder.buildConnection();
  }

  @Override
  public boolean cancel(@NonNull final Request request) {
    CancellableRequest requestCallback = activeRequests.get(
        request);
    // Succeeds only when the entry reports itself cancellable and its task status is not FINISHED;
    // removing the entry keeps NetworkRequestListener from delivering a late result. Any other
    // case, including an unknown request, logs and returns false.
    if (requestCallback != null && requestCallback.isCancellable()) {
      ServerRequestWorker uiTask = (ServerRequestWorker) requestCallback;
      if (uiTask.getStatus() != AsyncTask.Status.FINISHED) {
        uiTask.cancel(true);
        activeRequests.remove(request);
        return true;
      }
    }
    BBLogger.warning(
        LOGTAG, "failed to cancel the request");
    return false;
  }

  @Override
  public void execute(@NonNull final Request request,
      @NonNull final DBSDataProviderListener listener) {
    if (!isConnected()) {
      listener.onError(new Response("No internet connection", ErrorCodes.NO_INTERNET));
      return;
    }
    try {
      NetworkRequestListener requestListener =
          new NetworkRequestListener(this, listener, request);
      if (Looper.getMainLooper() == Looper.myLooper()) {
        ServerRequestWorker task =
            new ServerRequestWorker(buildConnectionForRequest(request), requestListener);
        task.start(AsyncTask.THREAD_POOL_EXECUTOR);
        activeRequests.put(request, task);
      } else {
        NetworkRequestHandler requestHandler =
            new NetworkRequestHandler(
                buildConnectionForRequest(request), 0, requestListener);
        activeRequests.put(request, requestHandler);
        requestHandler.execute();
      }
    } catch (Exception e) {
      BBLogger
          .debug(LOGTAG, e, "Connection exception");
      Response erroResponse = new Response();
      erroResponse.setErrorMessage(e.getLocalizedMessage());
      listener.onError(erroResponse);
    }
  }

  @ForTesting
  public boolean isConnected() {
    return NetworkUtils.isNetworkAvailable(context);
  }

  public void listenToCancelRequests(final boolean listen) {
    listenToCancelRequests = listen;
  }
}
