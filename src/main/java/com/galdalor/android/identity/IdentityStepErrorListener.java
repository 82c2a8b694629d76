package com.galdalor.android.identity;

import com.galdalor.android.identity.common.steps.IdentityStep;
import com.galdalor.android.utils.net.response.Response;

import org.jetbrains.annotations.NotNull;

/**
 * An identity step listener that is also told about error responses.
 */
public interface IdentityStepErrorListener extends IdentityStep.IdentityStepListener {
    /**
     * On response error.
     *
     * @param response the error response
     */
    void onResponseError(@NotNull Response response);

}
