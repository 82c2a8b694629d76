/*
 * Turns bad request responses from the OTP backend into specific domain errors. Only status 400
 * with a non-null sub code is examined; the three known sub codes map to shared exception
 * instances, and every other response yields null. The default mapper is handed to the superclass
 * and not used in this method.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.card_registration.data.api.HttpError;
import com.zaldedor.mobile.card_registration.domain.error.OtpExceededMaxAttemptsException;
import com.zaldedor.mobile.card_registration.domain.error.UserDisabledException;
import com.zaldedor.mobile.card_registration.domain.error.UserTemporaryDisabledException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OtpHttpErrorMapper extends DelegatingHttpErrorMapper {
    public OtpHttpErrorMapper(@NotNull HttpErrorMapper defaultErrorMapper) {
        super(defaultErrorMapper);
    }

    @Override
    @Nullable
    public Throwable mapHttpError(@NotNull HttpError httpError) {
        // Any other status, such as 401 with sub code "userDisabled", returns null below.
        if (httpError.getErrorCode() == 400) {
            String errorKey = httpError.getSubCode();
            // A 400 without a sub code also returns null.
            if (errorKey != null) {
                Throwable error = null;
                // Maps the backend error key of a bad request to its domain error
                switch (errorKey.hashCode()) {
                    case -496988313:
                        // For example, 400 with "userDisabled" returns
                        // UserDisabledException.INSTANCE.
                        if (errorKey.equals("userDisabled")) {
                            error = UserDisabledException.INSTANCE;
                        }
                        break;
                    case 975781730:
                        if (errorKey.equals("userTemporaryDisabled")) {
                            error = UserTemporaryDisabledException.INSTANCE;
                        }
                        break;
                    case 1057447799:
                        if (errorKey.equals("exceededMaxAttempts")) {
                            error = OtpExceededMaxAttemptsException.INSTANCE;
                        }
                }

                // Null here means an unknown sub code on a 400.
                return error;
            }
        }

        return null;
    }
}
