/*
 * A one-argument Kotlin function object that fills in a statement download request builder. It
 * writes the captured statement id as the uid, then copies the inline flag from the view model's
 * preview arguments. The generic invoke casts its argument to the builder type and delegates to
 * configureRequest.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountStatementDownloadConfigurer extends Lambda implements Function1 {
    final String statementId;

    final StatementPreviewViewModel viewModel;

    public AccountStatementDownloadConfigurer(String string, StatementPreviewViewModel viewModel) {
        super(1);
        this.statementId = string;
        this.viewModel = viewModel;
    }

    public final void configureRequest(@NotNull AccountStatementDownloadRequestParams.AccountStatementDownloadRequestParamsBuilder accountStatementDownloadRequestParamsBuilder) {
        Intrinsics.checkNotNullParameter(accountStatementDownloadRequestParamsBuilder, "$this$AccountStatementDownloadRequestParams");
        accountStatementDownloadRequestParamsBuilder.setUid(this.statementId);
        StatementPreviewArgs previewArgs = StatementPreviewViewModel.getPreviewArgs(this.viewModel);
        // The preview arguments must be set before this runs. If they are null, the throw raises
        // an uninitialized-property error, so setInline is never reached with null.
        if (previewArgs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountStatementPreviewArgs");
            previewArgs = null;
        }
        accountStatementDownloadRequestParamsBuilder.setInline(previewArgs.isInline());
    }

    @Override
    public Object invoke(Object object) {
        configureRequest((AccountStatementDownloadRequestParams.AccountStatementDownloadRequestParamsBuilder) object);
        return Unit.INSTANCE;
    }
}
