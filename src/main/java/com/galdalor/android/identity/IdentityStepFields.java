package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.identity.common.steps.IdentityStep;

import java.util.Map;

/**
 * Interface used to define a collection of subfields with identifier {@link #getStepId()} and
 * values {@link #getFields()}.
 */
public interface IdentityStepFields extends IdentityStep.IdentityStepDelegate {

    /**
     * @return the identifier of the instance where {@link #getFields()} will be stored.
     */
    @NonNull
    String getStepId();

    /**
     * @return a collection of subfields with identifier {@link #getStepId()} and
     * values {@link #getFields()}.
     */
    @NonNull
    Map<String, String> getFields();
}
