/*
 * A one-argument Kotlin lambda that fills a statement preview argument builder from one statement
 * and the list screen showing it. invoke casts its argument to the builder, runs configure on it
 * and returns Unit, so the class can be passed wherever a Function1 initializer is expected.
 * configure sets the formatted date first, then the content type, uid and url of the statement's
 * PDF model, and finally a configuration taken from the screen.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accountstatements.list.AccountStatementListScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountStatementPreviewInitializer extends Lambda implements Function1 {

    final AccountStatementListScreen screen;
    final AccountStatementModel statement;

    public AccountStatementPreviewInitializer(AccountStatementListScreen accountStatementListScreen, AccountStatementModel accountStatementModel) {
        super(1);
        this.screen = accountStatementListScreen;
        this.statement = accountStatementModel;
    }

    public final void configure(@NotNull StatementPreviewArgs.Builder statementPreviewArgs) {
        Intrinsics.checkNotNullParameter(statementPreviewArgs, "$this$AccountStatementPreviewArgs");
        // The date is formatted by the object the screen returns from H0(), not by the statement
        // itself.
        statementPreviewArgs.setFormattedDate(this.screen.H0().a0(this.statement.getDateValue()));
        AccountStatementModel2 pdfModel = this.statement.getPdfModel();
        // When the statement has no PDF model, content type, uid and url are all set to null
        // rather than left unset; the model is read again for each field.
        statementPreviewArgs.setContentType(pdfModel != null ? pdfModel.getContentTypeValue() : null);
        AccountStatementModel2 pdfModel2 = this.statement.getPdfModel();
        statementPreviewArgs.setUid(pdfModel2 != null ? pdfModel2.getUidValue() : null);
        AccountStatementModel2 pdfModel3 = this.statement.getPdfModel();
        statementPreviewArgs.setUrl(pdfModel3 != null ? pdfModel3.getUrlValue() : null);
        statementPreviewArgs.setConfiguration(AccountStatementListScreen.i0(this.screen).o().a());
    }

    @Override
    public Object invoke(Object obj) {
        // Any argument that is not a StatementPreviewArgs.Builder fails here with a
        // ClassCastException.
        configure((StatementPreviewArgs.Builder) obj);
        return Unit.INSTANCE;
    }
}
