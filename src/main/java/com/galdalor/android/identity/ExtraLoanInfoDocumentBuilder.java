/*
 * A one-argument builder block that fills an AccountDetailsExtraLoanInfoDocument builder from two
 * captured values: the source params' DTO becomes the extra loan info, and the metadata is set as
 * given. invoke casts its argument to the builder, calls populate, and returns Unit, so the block
 * can be passed wherever a Function1 returning Unit is expected.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExtraLoanInfoDocumentBuilder extends Lambda implements Function1 {
    final DocumentMetadata $documentMetadata;
    final AccountDetailsProviderParams $source;

    public ExtraLoanInfoDocumentBuilder(AccountDetailsProviderParams source, DocumentMetadata documentMetadata) {
        super(1);
        this.$source = source;
        this.$documentMetadata = documentMetadata;
    }

    public final void populate(@NotNull AccountDetailsExtraLoanInfoDocument.Builder builder) {
        // A null builder throws here, before any field is set.
        Intrinsics.checkNotNullParameter(builder, "$this$AccountDetailsExtraLoanInfoDocument");
        // The source DTO is cast to LoanInfo, so a source holding another type fails here
        // with ClassCastException.
        builder.setExtraLoanInfo((LoanInfo) this.$source.getDto());
        builder.setDocumentMetadata(this.$documentMetadata);
    }

    @Override // com.galdalor.android.identity.SingleArgBlock
    public Object invoke(Object obj) {
        // An argument that is not a builder fails this cast before populate runs.
        populate((AccountDetailsExtraLoanInfoDocument.Builder) obj);
        return Unit.INSTANCE;
    }
}
