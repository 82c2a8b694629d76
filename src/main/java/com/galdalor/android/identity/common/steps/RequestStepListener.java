/*
 * Listener for request steps: onSuccess receives non-error responses, and the inherited onError
 * receives error responses.
 */
package com.galdalor.android.identity.common.steps;

import androidx.annotation.NonNull;

import com.galdalor.android.utils.net.response.Response;

public interface RequestStepListener extends IdentityStep.IdentityStepListener {

    void onSuccess(@NonNull Response response);
}
