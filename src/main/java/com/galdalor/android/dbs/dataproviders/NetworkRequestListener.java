/*
 * Bridges network completion callbacks for one request of a NetworkDBSDataProvider back to its
 * DBSDataProviderListener.
 */
package com.galdalor.android.dbs.dataproviders;

import androidx.annotation.NonNull;

import com.galdalor.android.core.errorhandling.ErrorCodes;
import com.galdalor.android.dbs.DBSDataProviderListener;
import com.galdalor.android.utils.net.request.Request;
import com.galdalor.android.utils.net.request.RequestListener;
import com.galdalor.android.utils.net.response.Response;

public final class NetworkRequestListener implements
    RequestListener {

  final NetworkDBSDataProvider provider;
  private final DBSDataProviderListener listener;
  private final Request request;

  public NetworkRequestListener(
      NetworkDBSDataProvider provider,
      DBSDataProviderListener listener, Request request) {
    this.provider = provider;
    this.listener = listener;
    this.request = request;
  }

  @Override
  public void onCancelled(@NonNull String url) {
    // Cancellation is reported as a REQUEST_CANCELLED error only when the provider's
    // listenToCancelRequests flag is on; otherwise it is dropped.
    if (NetworkDBSDataProvider.isListenToCancelRequests(provider)) {
      String message = String.format("Request %s was cancelled", url);
      listener.onError(new Response(message, ErrorCodes.REQUEST_CANCELLED));
    }
  }

  @Override
  public void onRequestDone(@NonNull Object requestResult) {
    Response result = (Response) requestResult;
    // Delivers only while the request is still registered, so a request already removed by cancel
    // gets no result; removing it afterwards ensures at most one delivery per registration.
    if (provider.activeRequests.containsKey(request)) {
      if (result.isErrorResponse()) {
        listener.onError(result);
      } else {
        listener.onSuccess(result);
      }
      provider.activeRequests.remove(request);
    }
  }

}
