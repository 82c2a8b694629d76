/*
 * Contacts state for a failed retrieval, carrying an optional error message. Equality, hash and
 * text form all depend only on that message.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorRetrievingContacts extends PaymentContactsViewModel.PaymentContactsState {
    @Nullable
    private final String errorMessage;

    public ErrorRetrievingContacts(@Nullable String errorMessage) {
        super();
        this.errorMessage = errorMessage;
    }

    @Nullable
    public final String getErrorMessage() {
        return this.errorMessage;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorRetrievingContacts)) {
            return false;
        }
        ErrorRetrievingContacts errorRetrievingcontacts = (ErrorRetrievingContacts) obj;
        // Intrinsics.areEqual treats two nulls as equal, so any two instances without a message
        // compare equal.
        return Intrinsics.areEqual(this.errorMessage, errorRetrievingcontacts.errorMessage);
    }

    @Override
    public int hashCode() {
        String str = this.errorMessage;
        // A null message hashes to 0, which keeps hashCode consistent with equals treating null
        // messages as equal.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        // For example, the message timeout renders as
        // ErrorRetrievingContacts(errorMessage=timeout), and a null message renders as
        // errorMessage=null.
        return new StringBuilder("ErrorRetrievingContacts(errorMessage=").append(this.errorMessage).append(')').toString();
    }
}
