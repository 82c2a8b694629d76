/*
 * Sends a FIDO UAF key-adoption response. buildConnector turns the delegate's token and signing
 * data into headers and a JSON body for the key-adoption endpoint. onRequestDone then routes the
 * finished Response to the listener. The delegate and listener given to the constructor are cast
 * back to KeyAdoptionDelegate and ResponseStepListener, so any other types fail at those casts.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.fido.steps.FidoUafStep;
import com.galdalor.android.utils.net.NetworkConnector;
import com.galdalor.android.utils.net.response.Response;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import com.google.gson.JsonObject;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

public final class KeyAdoptionStep extends FidoUafStep {
   public KeyAdoptionStep(@NotNull KeyAdoptionDelegate delegate, @NotNull ResponseStepListener listener) {
      super(delegate, listener);
   }

   @Override
   @NotNull
   public final NetworkConnector buildConnector() {
      // The adoption token travels as a header, not in the body.
      Pair[] pairs = new Pair[]{TuplesKt.to("X-Key-Adoption-Token", ((KeyAdoptionDelegate)this.delegate).getKeyAdoptionToken()), TuplesKt.to("Content-Type", "application/json")};
      Map<String, String> headers = MapsKt.mapOf(pairs);
      JsonObject jsonObject = new JsonObject();
      jsonObject.addProperty("deviceSignature", ((KeyAdoptionDelegate)this.delegate).getDeviceSignature());
      jsonObject.addProperty("nonce", ((KeyAdoptionDelegate)this.delegate).getNonce());
      jsonObject.addProperty("deviceSignatureAlgorithm", ((KeyAdoptionDelegate)this.delegate).getDeviceSignatureAlgorithm());
      jsonObject.addProperty("passcodeKeyRef", ((KeyAdoptionDelegate)this.delegate).getPasscodeKeyRef());
      jsonObject.addProperty("aaid", ((KeyAdoptionDelegate)this.delegate).getAaid());
      JsonObject requestBody = jsonObject;
      // The endpoint template is handed over with its two %s placeholders still unfilled.
      NetworkConnector connector = this.buildUafConnector("%s/auth/realms/%s/fido-uaf/key-adoption/response", (new JsonMapper()).toJson(requestBody), headers);
      // Throws if the connector came back null.
      Intrinsics.checkNotNullExpressionValue(connector, "buildUafConnector(ENDPOI…on(requestBody), headers)");
      return connector;
   }

   @Override
   public final void onRequestDone(Object value) {
      Response result = (Response)value;
      Intrinsics.checkNotNullParameter(result, "result");
      // Error responses go only to onError; all others go only to onResponse.
      if (result.isErrorResponse()) {
         ((ResponseStepListener)this.listener).onError(result);
      } else {
         ((ResponseStepListener)this.listener).onResponse(result);
      }

   }
}
