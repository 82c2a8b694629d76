/*
 * Supplies the request parameters, device id and username that a credentials identity step needs,
 * each declared non-null.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.identity.common.steps.IdentityStep;

import java.util.Map;

public interface CredentialsStepDelegate extends IdentityStep.IdentityStepDelegate {
   @NonNull
   Map<String, String> getRequestParameters();

   @NonNull
   String getDeviceId();

   @NonNull
   String getUsername();
}
