/*
 * Identity step listener with one extra callback that receives a non-null Response.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.common.steps.IdentityStep;
import com.galdalor.android.utils.net.response.Response;

import org.jetbrains.annotations.NotNull;

public interface ResponseStepListener extends IdentityStep.IdentityStepListener {
    void onResponse(@NotNull Response response);
}
