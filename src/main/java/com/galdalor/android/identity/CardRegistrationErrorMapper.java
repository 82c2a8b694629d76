/*
 * Maps an HTTP error from card registration to a domain exception by reading its sub-code. It
 * recognises four sub-code strings and returns a shared exception instance for each. The handler
 * passed to the constructor goes to the base ErrorMapper. Any other sub-code, or none at all,
 * gives null.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.card_registration.data.api.HttpError;
import com.zaldedor.mobile.card_registration.domain.error.InvalidPasswordException;
import com.zaldedor.mobile.card_registration.domain.error.InvalidUsernameException;
import com.zaldedor.mobile.card_registration.domain.error.UserBlockedException;
import com.zaldedor.mobile.card_registration.domain.error.UserDisabledException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class CardRegistrationErrorMapper extends ErrorMapper {
    public CardRegistrationErrorMapper(@NotNull HttpErrorMapper defaultErrorMapper) {
        super(defaultErrorMapper);
        Intrinsics.checkNotNullParameter(defaultErrorMapper, "defaultErrorMapper");
        
    }

    @Override
    @Nullable
    public java.lang.Throwable mapError(@NotNull HttpError httpError) {
        Intrinsics.checkNotNullParameter(httpError, "httpError");
        // Only the sub-code is read. The status and any other part of the HttpError play no part
        // in the choice.
        String subCode = httpError.getSubCode();
        // A null sub-code skips the switch, because switching on a null String would throw
        // NullPointerException.
        if (subCode != null) {
            switch (subCode) {
                case "invalidPassword":
                    // Each case returns the same INSTANCE object every time, so no new exception
                    // is built per call.
                    return InvalidPasswordException.INSTANCE;
                case "invalidUsername":
                    return InvalidUsernameException.INSTANCE;
                case "userDisabled":
                    return UserDisabledException.INSTANCE;
                case "userBlocked":
                    return UserBlockedException.INSTANCE;
            }
        }
        // Reached both for a null sub-code and for any string outside the four cases, for example
        // "userLocked".
        return null;
    }
}
