/*
 * Identity step listener that is also handed a non-null error message string.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.identity.common.steps.IdentityStep;

public interface ErrorMessageStepListener extends IdentityStep.IdentityStepListener {

    void onErrorMessage(@NonNull String message);

}
