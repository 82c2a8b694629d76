/*
 * Identity-step listener that adds one callback, which receives the response of a step that
 * failed.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.common.steps.IdentityStep;
import com.galdalor.android.utils.net.response.Response;

import org.jetbrains.annotations.NotNull;

public interface IdentityStepFailureListener extends IdentityStep.IdentityStepListener {
   void onStepFailed(@NotNull Response response);
}
