package com.galdalor.android.identity;

import com.galdalor.android.client.gen2.accountstatementsclient2.model.AccountStatement;
import com.galdalor.android.client.gen2.accountstatementsclient2.model.AccountStatementDocument;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountStatementItemInitializer extends Lambda implements Function1 {
    final AccountStatement statement;
    final AccountStatementMapper documentMapper;

    public AccountStatementItemInitializer(AccountStatement statement, AccountStatementMapper documentMapper) {
        super(1);
        this.statement = statement;
        this.documentMapper = documentMapper;
    }

    /**
     * Every value comes from the captured statement, and a new documents list is built on each
     * call, so two calls give two distinct lists.
     */
    public final void applyTo(@NotNull StatementsSource.AccountStatementItemBuilder accountStatemntItem) {
        Intrinsics.checkNotNullParameter(accountStatemntItem, "$this$AccountStatementItem");
        accountStatemntItem.setDate(this.statement.e0());
        Iterable documents = (Iterable)this.statement.g0();
        AccountStatementMapper mapper = this.documentMapper;
        // collectionSizeOrDefault uses the iterable's size when it is a Collection and 10
        // otherwise, so for a list of 3 documents the ArrayList starts at capacity 3.
        Collection mappedDocuments = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(documents, 10)));
        Iterator iterator = documents.iterator();

        // The mapped list keeps the source order, one entry per document, and an empty source
        // gives an empty list rather than null.
        while(iterator.hasNext()) {
            Object item = iterator.next();
            AccountStatementDocument document = (AccountStatementDocument)item;
            mappedDocuments.add(AccountStatementMapper.toDocument(mapper, document));
        }

        accountStatemntItem.setDocuments((List)mappedDocuments);
        accountStatemntItem.setAccountId(this.statement.a());
        accountStatemntItem.setAccountName(this.statement.i());
        accountStatemntItem.setAccountNumber(this.statement.C());
        accountStatemntItem.setDescription(this.statement.f0());
        accountStatemntItem.setCategory(this.statement.d0());
        accountStatemntItem.setAdditions(this.statement.getAdditions());
    }

    /**
     * A non-builder argument fails the cast with ClassCastException.
     */
    @Override
    public Object invoke(Object o) {
        this.applyTo((StatementsSource.AccountStatementItemBuilder)o);
        return Unit.INSTANCE;
    }
}
