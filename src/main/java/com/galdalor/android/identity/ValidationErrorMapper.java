/*
 * Turns a credential validation error type into an optional title and message pair for the
 * create-credentials screen, where it is set as the error message content provider. String IDs are
 * first paired as plain numbers and only wrapped as DeferredText.Resource at the end; a null
 * result means that error type has no pair.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.card_registration.ui.create_credentials.validation.UserDataValidationErrorType;
import com.galdalor.zaldedor_translations.R;
import com.galdalor.deferredresources.DeferredText;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ValidationErrorMapper extends Lambda<Pair<? extends DeferredText, ? extends DeferredText>> implements Function1<UserDataValidationErrorType, Pair<? extends DeferredText,
        ? extends DeferredText>> {

    public static final ValidationErrorMapper instance = new ValidationErrorMapper();

    public ValidationErrorMapper() {
        super(1);
    }

    @Nullable
    public final Pair<DeferredText.Resource, DeferredText.Resource> mapValidationError(@NotNull UserDataValidationErrorType userDataValidationErrorType) {
        // Holds the two raw string resource IDs, boxed as Integer by TuplesKt.to; the casts at the
        // return rely on both elements being Integer.
        Pair<?, ?> pair = null;
        switch (userDataValidationErrorType) {
            case INCOMPLETE:
                pair = TuplesKt.to(
                        R.string.update_credentials_error_missing_info_title,
                        R.string.update_credentials_error_missing_info_subtitle);
                break;
            // These errors get no title and message pair
            case USERNAME_LENGTH:
            // USERNAME_LENGTH has no statements of its own and falls through into this shared
            // branch.
            case INSECURE_PASSWORD:
                pair = null;
                break;
            case USERNAME_FORBIDDEN_CHARACTERS:
                pair = null;
                break;
            case PASSWORD_MATCH_USERNAME:
                pair = null;
                break;
            case PASSWORD_MISMATCH:
                pair = TuplesKt.to(
                        R.string.update_credentials_error_password_mismatch_title,
                        R.string.update_credentials_error_password_mismatch_subtitle);
                break;
            // Any constant not listed above throws NoWhenBranchMatchedException instead of
            // returning null.
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Example: PASSWORD_MISMATCH yields the password-mismatch title and subtitle IDs, which
        // become a Pair of two DeferredText.Resource; INCOMPLETE works the same way, and the other
        // four listed cases return null.
        return pair != null ? TuplesKt.to(
                new DeferredText.Resource((Integer) pair.getFirst()),
                new DeferredText.Resource((Integer) pair.getSecond())) : null;
    }

    @Override
    public Pair<? extends DeferredText, ? extends DeferredText> invoke(UserDataValidationErrorType userDataValidationErrorType) {
        return mapValidationError(userDataValidationErrorType);
    }
}
