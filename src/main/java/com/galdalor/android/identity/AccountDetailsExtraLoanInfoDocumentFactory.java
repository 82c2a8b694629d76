package com.galdalor.android.identity;

public abstract class AccountDetailsExtraLoanInfoDocumentFactory {
    /**
     * Applies the initializer to a fresh builder, then builds the document from it.
     */
    public static final AccountDetailsExtraLoanInfoDocument create(SingleArgBlock initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        AccountDetailsExtraLoanInfoDocument.Builder builder = new AccountDetailsExtraLoanInfoDocument.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
