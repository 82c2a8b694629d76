/*
 * Identity-step listener that also accepts a network Response through onResponse, whose argument
 * is declared non-null.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.common.steps.IdentityStep;
import com.galdalor.android.utils.net.response.Response;

import org.jetbrains.annotations.NotNull;

public interface ResponseListener2 extends IdentityStep.IdentityStepListener {
    void onResponse(@NotNull Response response);
}
