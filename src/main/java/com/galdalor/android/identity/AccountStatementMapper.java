package com.galdalor.android.identity;

import com.galdalor.android.client.gen2.accountstatementsclient2.api.AccountStatementApiParams;
import com.galdalor.android.client.gen2.accountstatementsclient2.model.AccountStatement;
import com.galdalor.android.client.gen2.accountstatementsclient2.model.AccountStatementDocument;
import com.galdalor.android.retail.journey.accountstatements.AccountStatementsRequestParams;

import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

import org.jetbrains.annotations.NotNull;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Converts journey request params and statement DTOs to and from the generated API client types.
 * Dates are formatted as ISO yyyy-MM-dd and paired with the UTC offset.
 */
public final class AccountStatementMapper {
    /**
     * Both the offset and the formatter are created on first use and kept for the life of this
     * mapper.
     */
    @NotNull
    private final Lazy zoneOffset = LazyKt.lazy(UtcOffsetProvider.INSTANCE);
    @NotNull
    private final Lazy dateFormatter = LazyKt.lazy(IsoDateFormatterProvider.INSTANCE);

    /**
     * Static bridges that let the initializer blocks reach this mapper's private members.
     */
    public static final AccountStatementIdentificationItem access$wrapDocument(AccountStatementMapper mapper, AccountStatementDocument accountStatementDocument) {
        return mapper.wrapDocument(accountStatementDocument);
    }

    public static final DateTimeFormatter access$getDateFormatter(AccountStatementMapper mapper) {
        return mapper.getDateFormatter();
    }

    public static final ZoneOffset access$getZoneOffset(AccountStatementMapper mapper) {
        return mapper.getZoneOffset();
    }

    private final AccountStatementIdentificationItem wrapDocument(AccountStatementDocument accountStatementDocument) {
        return IdentificationItemBuilder.build(new DocumentBlock(accountStatementDocument));
    }

    private final DateTimeFormatter getDateFormatter() {
        return (DateTimeFormatter) dateFormatter.getValue();
    }

    private final ZoneOffset getZoneOffset() {
        return (ZoneOffset) zoneOffset.getValue();
    }

    @NotNull
    public final AccountStatementApiParams.PostAccountStatements toPostRequestParams(@NotNull AccountStatementsRequestParams requestParams) {
        Intrinsics.checkNotNullParameter(requestParams, "requestParams");
        // The initializer reads requestParams and uses this mapper's formatter and offset while
        // the builder runs.
        return AccountStatementApiParams.a.h(new AccountStatementsRequestInitializer(requestParams, this));
    }

    @NotNull
    public final AccountStatementItem toStatement(@NotNull AccountStatement dbsDto) {
        Intrinsics.checkNotNullParameter(dbsDto, "dbsDto");
        // The initializer receives this mapper so it can reach the formatter, the offset and
        // wrapDocument through the static bridges.
        return StatementItemBuilder.build(new AccountStatementItemInitializer(dbsDto, this));
    }

    @NotNull
    public final AccountStatementApiParams.DownloadAccountStatements toDownloadRequestParams(@NotNull AccountStatementDownloadRequestParams accountStatementDownloadRequestParams) {
        Intrinsics.checkNotNullParameter(accountStatementDownloadRequestParams, "accountStatementDownloadRequestParams");
        return AccountStatementApiParams.a.b(new AccountStatementConfigurer(accountStatementDownloadRequestParams));
    }
}
