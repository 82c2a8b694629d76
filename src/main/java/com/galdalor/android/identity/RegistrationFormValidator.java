/*
 * Checks a username, password and password confirmation and returns every rule they break as a set
 * of UserDataError values, in the order the checks run. When no check fails the set holds only
 * ReadyState.INSTANCE, so the result is never empty.
 */
package com.galdalor.android.identity;

import kotlin.text.Regex;
import kotlin.text.StringsKt;
import com.zaldedor.mobile.card_registration.ui.create_credentials.validation.UserDataValidationErrorType;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class RegistrationFormValidator {
    /**
     * Any character not covered by the listed hex ranges counts as forbidden; one such character
     * anywhere in the name is enough.
     */
    @NotNull
    public static final String FORBIDDEN_CHARACTERS_PATTERN = "[^\\x21\\x23-\\x24\\x26-\\x2E\\x30-\\x3A\\x3D\\x3F\\x41-\\x5B\\x5D-\\x7E]";
    @NotNull
    private static final String PASSWORD_SECURITY_PATTERN = "^(?=[^a-z]*+[a-z])(?=[^A-Z]*+[A-Z])(?=.*?([*\\\\|!#$%&/()=?»«@£§€{}.\\-;'<>_,])).{8,}$";
    /**
     * validate tests the range with the literals 4 and 21 (n < 21), giving the same bounds of 4 to
     * 20 characters.
     */
    private static final int USERNAME_MAX_LENGTH = 20;
    private static final int USERNAME_MIN_LENGTH = 4;
    @NotNull
    private final CharSequence name;
    @NotNull
    private final CharSequence password;
    @NotNull
    private final CharSequence passwordConfirmation;

    public RegistrationFormValidator(@NotNull CharSequence name, @NotNull CharSequence pass, @NotNull CharSequence passConfirmation) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(pass, "pass");
        Intrinsics.checkNotNullParameter(passConfirmation, "passConfirmation");
        this.name = name;
        this.password = pass;
        this.passwordConfirmation = passConfirmation;
    }

    @NotNull
    public final Set<NonInstantiableBase6> validate() {
        Set<NonInstantiableBase6> errors = new LinkedHashSet<>();
        int n = this.name.length();
        boolean bl = true;
        // INCOMPLETE needs an empty name, or a password and confirmation that are both empty; a
        // filled password with an empty confirmation does not trigger it.
        if (n == 0 || this.password.length() == 0 && this.passwordConfirmation.length() == 0) {
            errors.add(new UserDataError(UserDataValidationErrorType.INCOMPLETE));
        }
        boolean bl2 = this.name.length() > 0;
        // Only a non-empty name is length-checked: "abc" (3) or a 21-character name adds
        // USERNAME_LENGTH, while 4 to 20 characters pass.
        bl2 = bl2 && !(4 <= (n = this.name.length()) && n < 21);
        if (bl2) {
            errors.add(new UserDataError(UserDataValidationErrorType.USERNAME_LENGTH));
        }
        bl2 = this.name.length() > 0;
        if (bl2 && new Regex(FORBIDDEN_CHARACTERS_PATTERN).find(this.name, 0) != null) {
            errors.add(new UserDataError(UserDataValidationErrorType.USERNAME_FORBIDDEN_CHARACTERS));
        }
        if (this.name.length() <= 0) {
            bl = false;
        }
        // The mismatch check is skipped while the name is empty.
        if (bl && !StringsKt.contentEquals(this.password, this.passwordConfirmation)) {
            errors.add(new UserDataError(UserDataValidationErrorType.PASSWORD_MISMATCH));
        }
        // Runs regardless of the name; when both are empty they are equal, so an all-empty form
        // gets this error along with INCOMPLETE.
        if (StringsKt.contentEquals(this.password, this.name)) {
            errors.add(new UserDataError(UserDataValidationErrorType.PASSWORD_MATCH_USERNAME));
        }
        // Same expression as PASSWORD_SECURITY_PATTERN: at least 8 characters with a lowercase
        // letter, an uppercase letter and one of the listed symbols, so "Password1" fails for
        // lacking a symbol.
        if (!Pattern.compile("^(?=[^a-z]*+[a-z])(?=[^A-Z]*+[A-Z])(?=.*?([*\\\\|!#$%&/()=?»«@£§€{}.\\-;'<>_,])).{8,}$").matcher(this.password).matches()) {
            errors.add(new UserDataError(UserDataValidationErrorType.INSECURE_PASSWORD));
        }
        if (errors.isEmpty()) {
            errors.add(ReadyState.INSTANCE);
        }
        return errors;
    }
}
