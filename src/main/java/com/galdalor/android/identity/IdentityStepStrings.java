/*
 * Lets an identity step delegate supply two non-null strings: a primary text and a secondary text.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.identity.common.steps.IdentityStep;

public interface IdentityStepStrings extends IdentityStep.IdentityStepDelegate {
    @NonNull
    String getPrimaryText();

    @NonNull
    String getSecondaryText();
}
