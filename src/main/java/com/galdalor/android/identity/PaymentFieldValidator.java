/*
 * Checks three strings and an account flag and returns every rule they break, in the fixed order
 * category, account, content, wrapped in a ValidationResult2; an empty list means all checks
 * passed.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class PaymentFieldValidator {
    private final boolean requiresAccount;
    @NotNull
    private final String category;
    @NotNull
    private final String account;
    @NotNull
    private final String content;

    public PaymentFieldValidator(@NotNull String category, boolean requiresAccount, @NotNull String account, @NotNull String content) {
        // Nulls fail here, so validate only has to test lengths.
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(content, "content");
        this.category = category;
        this.requiresAccount = requiresAccount;
        this.account = account;
        this.content = content;
    }

    @NotNull
    public final ValidationResult2 validate() {
        List result = new ArrayList<>();
        // Only length zero counts, so a blank value such as " " passes.
        if (category.length() == 0) {
            result.add(EmptyCategoryError.INSTANCE);
        }

        // An empty account with requiresAccount false adds no error.
        if (account.length() == 0 && requiresAccount) {
            result.add(MissingAccountError.INSTANCE);
        }

        if (content.length() == 0) {
            result.add(EmptyContentError.INSTANCE);
        }

        return new ValidationResult2(result);
    }
}
