/*
 * Adapts a GeneralAccount2 to IdentifiableAccount, exposing the account itself and its id.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class GeneralAccountWrapper implements IdentifiableAccount {

    @Nullable
    private final String accountId;

    @NotNull
    private final GeneralAccount2 generalAccount;

    public GeneralAccountWrapper(@NotNull GeneralAccount2 generalAccount) {
        Intrinsics.checkNotNullParameter(generalAccount, "generalAccount");
        // The id is read once here, so getId returns this stored value, possibly null, rather than
        // asking the account again.
        this.accountId=generalAccount.getAccountId();
        this.generalAccount=generalAccount;
    }


    @Override
    @NotNull
    public GeneralAccount2 getGeneralAccount() {
        return generalAccount;
    }

    @Override
    @Nullable
    public String getId() {
        return accountId;
    }
}
