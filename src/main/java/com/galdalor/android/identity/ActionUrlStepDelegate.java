package com.galdalor.android.identity;

import com.galdalor.android.identity.common.steps.IdentityStep;

import org.jetbrains.annotations.NotNull;

/**
 * Step delegate that provides an action URL.
 */
public interface ActionUrlStepDelegate extends IdentityStep.IdentityStepDelegate {

    /**
     * Never null, per the annotation.
     */
    @NotNull
    String getActionUrl();
}
