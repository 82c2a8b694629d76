/*
 * A single shared EmailValidationError; the private constructor passes null to the parent, so
 * INSTANCE is the only object of this type.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.common.validation.EmailValidationError;
import org.jetbrains.annotations.NotNull;

public final class IdleState5 extends EmailValidationError {
    @NotNull
    public static final IdleState5 INSTANCE = new IdleState5();

    private IdleState5() {
        super(null);
    }
}
