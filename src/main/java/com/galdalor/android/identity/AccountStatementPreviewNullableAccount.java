package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accountstatements.preview.AccountStatementPreviewScreen;

import org.jetbrains.annotations.Nullable;

/**
 * Supplies the screen's statements instance id and maps the Default2 marker to null.
 */
public final class AccountStatementPreviewNullableAccount extends LambdaBase implements v88 {
    final AccountStatementPreviewScreen screen;

    public AccountStatementPreviewNullableAccount(AccountStatementPreviewScreen accountStatementPreviewScreen) {
        super(0);
        this.screen = accountStatementPreviewScreen;
    }

    @Override
    @Nullable
    public final StatementsInstanceId invoke() {
        // Callers get null, never the Default2 instance itself. Any other id is returned
        // unchanged.
        return qa9.g(AccountStatementPreviewScreen.a0(this.screen), StatementsInstanceId.Default2.INSTANCE) ? null : AccountStatementPreviewScreen.a0(this.screen);
    }
}
