/*
 * Request step for the device-key registration challenge. getRequest returns the handler's
 * original request unchanged. transformBody merges five device parameters into the outgoing body:
 * the device public key, its algorithm, the vendor, the model and a friendly name. The merge is
 * done by mergeQueryParams on the shared DefaultsHolder.Companion.
 */
package com.galdalor.android.identity;

import android.os.Build;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.identity.common.steps.RequestStepDelegate;
import com.galdalor.android.identity.device.challenge.registration.DeviceKeyRegistrationChallengeHandler;
import com.galdalor.android.utils.net.request.Request;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class DeviceKeyChallengeStep implements RequestStepDelegate {

    final DeviceKeyRegistrationChallengeHandler handler;

   public DeviceKeyChallengeStep(DeviceKeyRegistrationChallengeHandler handler) {
      this.handler = handler;
   }

   @Override
   @NonNull
    public final String transformBody(@NonNull String body) {
      try {
         QueryStringMerger merger = DefaultsHolder.Companion;
         // The array alternates names and values, five pairs in all, so index 2k holds a parameter
         // name and index 2k+1 its value.
         String[] params = new String[10];
         DeviceKeyRegistrationChallengeHandler handler = this.handler;
         params[0] = "device_key";
         params[1] = DeviceKeyRegistrationChallengeHandler.getDevicePublicKey(handler);
         params[2] = "device_key_algorithm";
         params[3] = DeviceKeyRegistrationChallengeHandler.getDevicePublicKeyAlgorithm(handler);
         params[4] = "device_vendor";
         // Vendor, model and friendly name are URL-encoded as UTF-8, so a model "Pixel 7" becomes
         // "Pixel+7". The key and the algorithm are passed as the handler returns them.
         params[5] = URLEncoder.encode(Build.MANUFACTURER, "utf-8");
         params[6] = "device_model";
         params[7] = URLEncoder.encode(Build.MODEL, "utf-8");
         params[8] = "device_friendly_name";
         params[9] = URLEncoder.encode(DeviceKeyRegistrationChallengeHandler.resolveDeviceFriendlyName(handler), "utf-8");
         body = merger.mergeQueryParams(body, params);
         return body;
      } catch (UnsupportedEncodingException e) {
         BBLogger.error("device-key", e, "Could not build challenge response");
         return "";
      }
   }

   @Override
   @NonNull
    public final Request getRequest() {
      Request request = this.handler.getOriginalRequest();
      return request;
   }
}
