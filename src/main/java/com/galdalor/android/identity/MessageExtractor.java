/*
 * Extracts the display text of an account's state for eight Account2 subtypes. Each branch casts
 * to its subtype, reads getState and returns that state's text. The result is null for any other
 * subtype, for a null state, or when the state's text is null.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.login.NetworkError;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public abstract class MessageExtractor {
    @Nullable
    public static final String extractText(@NotNull Account2 account) {
        Intrinsics.checkNotNullParameter(account, "<this>");
        // The subtypes are tested in a fixed order and the first match wins. An object that is
        // both a CurrentAccount3 and a StatefulAccount therefore takes its state from the
        // CurrentAccount3 branch.
        boolean isCurrentAccount = account instanceof CurrentAccount3;
        String text = null;

        if (isCurrentAccount) {
            AccountState accountState = ((CurrentAccount3) account).getState();
            if (accountState != null) {
                text = accountState.getText();
            }
        } else if (account instanceof StatefulAccount) {
            AccountState accountState = ((StatefulAccount) account).getState();
            if (accountState != null) {
                text = accountState.getText();
            }
        } else if (account instanceof NetworkError) {
            AccountState accountState = ((NetworkError) account).getState();
            if (accountState != null) {
                text = accountState.getText();
            }
        } else if (account instanceof ClientError) {
            AccountState accountState = ((ClientError) account).getState();
            if (accountState != null) {
                text = accountState.getText();
            }
        } else if (account instanceof TimeoutError) {
            AccountState accountState = ((TimeoutError) account).getState();
            if (accountState != null) {
                text = accountState.getText();
            }
        } else if (account instanceof ParseError2) {
            AccountState accountState = ((ParseError2) account).getState();
            if (accountState != null) {
                text = accountState.getText();
            }
        } else if (account instanceof AnalyticsConfig) {
            AccountState accountState = ((AnalyticsConfig) account).getState();
            if (accountState != null) {
                text = accountState.getText();
            }
        } else if (account instanceof GeneralAccount3) {
            AccountState accountState = ((GeneralAccount3) account).getState();
            if (accountState != null) {
                text = accountState.getText();
            }
        }

        // An Account2 that matches none of the eight types reaches this line with text still null.
        return text;
    }
}
