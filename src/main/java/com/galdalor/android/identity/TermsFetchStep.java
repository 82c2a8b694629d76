/*
 * Identity step that fetches a terms text with a GET request and passes it to an
 * ErrorMessageStepListener. buildConnector prepares the connection, and onRequestDone later
 * receives its response and reports either an error or the extracted string. Both methods cast the
 * delegate and listener held by IdentityStep to the types given to the constructor.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.StringUtils;
import com.galdalor.android.identity.common.steps.IdentityStep;
import com.galdalor.android.utils.net.NetworkConnector;
import com.galdalor.android.utils.net.NetworkConnectorBuilder;
import com.galdalor.android.utils.net.request.RequestMethods;
import com.galdalor.android.utils.net.response.Response;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;

public final class TermsFetchStep extends IdentityStep {
  
  public TermsFetchStep(@NonNull ActionDetailsProvider actionDetailsProvider, @NonNull ErrorMessageStepListener stepListener) {
    super(actionDetailsProvider, stepListener);
  }
  
  @Override
  @NonNull
  public final NetworkConnector buildConnector() {
    HashMap<String, String> headers = new HashMap<>();
    // The action token from the delegate goes into the X-Action-Token header of the request.
    headers.put("X-Action-Token", ((ActionDetailsProvider)this.delegate).getActionToken());
    // Trailing slashes are stripped from the base and leading slashes from the URI, then the two
    // are joined with exactly one slash. For example, "api/" and "/terms" give "api/terms".
    String url = String.format(Locale.getDefault(), "%s/%s", new Object[]{StringUtils.removeAllSlashesAtEndOfString(this.getIdentityConfig().getBaseURL()), StringUtils.removeAllSlashesAtStartOfString(((ActionDetailsProvider)this.delegate).getActionUri())});
    NetworkConnectorBuilder builder = ((ActionDetailsProvider)this.delegate).getNetworkConnectorBuilder(url);
    builder.addHeaders(headers);
    builder.addRequestMethod(RequestMethods.GET);
    return builder.buildConnection();
  }
  
  @Override
  public final void onRequestDone(@NonNull Object result) {
    Response response = (Response) result;
    if (response.isErrorResponse()) {
      // An error is rewrapped with code 8001. The original message and bytes are kept, and the
      // original response is attached as the cause.
      Response error = new Response(8001, response.getErrorMessage(), response.getByteResponse());
      error.setCause(response);
      ((ErrorMessageStepListener)this.listener).onError(error);
    } else {
      try {
        // The body is decoded as UTF-8 and must be a JSON object with a string "terms" field.
        // Invalid JSON, a missing field or a wrong type throws, and the catch below reports it as
        // a 8001 parse error. A successful result is delivered through onErrorMessage.
        String body = new String(response.getByteResponse(), StandardCharsets.UTF_8);
        String terms = (new JsonMapper()).fromJson(body, JsonObject.class).get("terms").getAsString();
        ((ErrorMessageStepListener)this.listener).onErrorMessage(terms);
      } catch (Exception e) {
        ((ErrorMessageStepListener)this.listener).onError(new Response(8001, "Could not parse response"));
      }
    }
    
  }
}
