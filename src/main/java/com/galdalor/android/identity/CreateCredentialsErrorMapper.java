/*
 * Turns HTTP errors from credential creation into domain exceptions keyed on the error's sub-code.
 * The default mapper is only handed to the base class.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.card_registration.data.api.HttpError;
import com.zaldedor.mobile.card_registration.domain.error.InvalidPasswordException;
import com.zaldedor.mobile.card_registration.domain.error.InvalidUsernameCharacterException;
import com.zaldedor.mobile.card_registration.domain.error.InvalidUsernameException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class CreateCredentialsErrorMapper extends BaseHttpErrorMapper {

    public CreateCredentialsErrorMapper(@NotNull HttpErrorMapper defaultErrorMapper) {
        super(defaultErrorMapper);
        Intrinsics.checkNotNullParameter(defaultErrorMapper, "defaultErrorMapper");
    }

    @Override
    @Nullable
    public Throwable map(@NotNull HttpError httpError) {
        Intrinsics.checkNotNullParameter(httpError, "httpError");
        Throwable throwable = null;
        String subCode = httpError.getSubCode();
        if (subCode != null) {
            switch (subCode) {
                case "invalidUsername":
                    throwable = InvalidUsernameException.INSTANCE;
                    return throwable;

                case "invalidPassword":
                    throwable = InvalidPasswordException.INSTANCE;
                    return throwable;

                case "invalidUsernameCharacter":
                    throwable = InvalidUsernameCharacterException.INSTANCE;
                    return throwable;

            }
        }
        return throwable;
    }
}
