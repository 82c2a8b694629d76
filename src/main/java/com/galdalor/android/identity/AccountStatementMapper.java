/*
 * Converts between the account statements journey models and the generated statements client.
 * Request params become a POST body wrapped in PostAccountStatements, and download params become
 * DownloadAccountStatements. Each client AccountStatement becomes an AccountStatementItem whose
 * documents are wrapped as identification items. The date formatter and a UTC offset are each
 * created lazily on first use and kept for the mapper's lifetime. The static access$ methods let
 * code outside the class reach the private helpers.
 */
package com.galdalor.android.identity;

import com.galdalor.android.client.gen2.accountstatementsclient2.api.AccountStatementApiParams;
import com.galdalor.android.client.gen2.accountstatementsclient2.model.AccountStatement;
import com.galdalor.android.client.gen2.accountstatementsclient2.model.AccountStatementDocument;
import com.galdalor.android.client.gen2.accountstatementsclient2.model.AccountStatementsPostRequest;
import com.galdalor.android.retail.journey.accountstatements.models.AccountStatementIdentificationItem;
import com.galdalor.android.retail.journey.accountstatements.models.AccountStatementItem;
import com.galdalor.android.retail.journey.accountstatements.AccountStatementsRequestParams;

import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.time.format.DateTimeFormatter;

import org.jetbrains.annotations.NotNull;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class AccountStatementMapper {
    /**
     * Resolved on the first getValue through UtcOffsetProvider, which yields ZoneOffset.UTC.
     * Kotlin's lazy defaults to synchronized initialization, so concurrent first reads still
     * create it once.
     */
    @NotNull
    private final Lazy zoneOffset = LazyKt.lazy(UtcOffsetProvider.INSTANCE);
    /**
     * Resolved on first use through IsoDateFormatterProvider to DateTimeFormatter.ISO_LOCAL_DATE.
     * The formatter is immutable, so sharing it across calls is fine.
     */
    @NotNull
    private final Lazy dateFormatter = LazyKt.lazy(IsoDateFormatterProvider.INSTANCE);

    /**
     * Static bridge that forwards to the private wrapDocument, so code outside the class can use
     * it; the two access$ methods below do the same for the lazy values.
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

    /**
     * Copies only the uid, url and content type, so any other fields the client document carries
     * are not kept in the journey model.
     */
    private final AccountStatementIdentificationItem wrapDocument(AccountStatementDocument accountStatementDocument) {
        return new AccountStatementIdentificationItem.Builder()
                .setUid(accountStatementDocument.getUid())
                .setUrl(accountStatementDocument.getUrl())
                .setContentType(accountStatementDocument.getContentType())
                .build();
    }

    private final DateTimeFormatter getDateFormatter() {
        // The lazy holds an untyped value, so the cast restores the formatter type.
        return (DateTimeFormatter) dateFormatter.getValue();
    }

    private final ZoneOffset getZoneOffset() {
        return (ZoneOffset) zoneOffset.getValue();
    }

    @NotNull
    public final AccountStatementApiParams.PostAccountStatements toPostRequestParams(@NotNull AccountStatementsRequestParams requestParams) {
        // Fails fast with an exception when requestParams is null, before any builder work starts.
        Intrinsics.checkNotNullParameter(requestParams, "requestParams");
        // Dates go out as yyyy-MM-dd; the one account id, if any, becomes a one-element list.
        AccountStatementsPostRequest.Builder builder = new AccountStatementsPostRequest.Builder();
        String accountId = requestParams.getAccountId();
        // A null account id leaves accountIds null rather than sending an empty list; a present id
        // becomes a list of exactly one element.
        builder.setAccountIds(accountId == null ? null : Collections.singletonList(accountId));
        // ISO_LOCAL_DATE needs a temporal carrying year, month and day, otherwise format throws
        // DateTimeException. Null dates stay null in the request.
        builder.setDateFrom(requestParams.getDateFrom() == null ? null : getDateFormatter().format(requestParams.getDateFrom()));
        builder.setDateTo(requestParams.getDateTo() == null ? null : getDateFormatter().format(requestParams.getDateTo()));
        builder.setCategory(requestParams.getCategories());
        builder.setFrom(requestParams.getFrom());
        builder.setCursor(requestParams.getCursor());
        builder.setSize(requestParams.getSize());
        builder.setOrderBy(requestParams.getOrderBy());
        // Maps the journey's direction enum to the client enum by constant name. valueOf throws
        // IllegalArgumentException if the client enum has no constant with that exact name, so
        // both enums must keep matching names.
        builder.setDirection(requestParams.getDirection() == null ? null
                : AccountStatementsPostRequest.Direction.valueOf(requestParams.getDirection().name()));
        builder.setAdditions(requestParams.getAdditions());
        // The built body is wrapped as the parameters of the POST operation.
        return new AccountStatementApiParams.PostAccountStatements(builder.build());
    }

    @NotNull
    public final AccountStatementItem toStatement(@NotNull AccountStatement dbsDto) {
        Intrinsics.checkNotNullParameter(dbsDto, "dbsDto");
        // Documents are mapped one by one in source order.
        List<AccountStatementIdentificationItem> documents = new ArrayList<>();
        // Documents must not be null here, because the enhanced for loop throws
        // NullPointerException on a null collection. An empty list yields an item with an empty
        // document list.
        for (AccountStatementDocument document : dbsDto.getDocuments()) {
            documents.add(wrapDocument(document));
        }
        return new AccountStatementItem.Builder()
                .setDate(dbsDto.getDate())
                .setDocuments(documents)
                .setAccountId(dbsDto.getAccountId())
                .setDescription(dbsDto.getDescription())
                .setCategory(dbsDto.getCategory())
                .build();
    }

    @NotNull
    public final AccountStatementApiParams.DownloadAccountStatements toDownloadRequestParams(@NotNull AccountStatementDownloadRequestParams accountStatementDownloadRequestParams) {
        Intrinsics.checkNotNullParameter(accountStatementDownloadRequestParams, "accountStatementDownloadRequestParams");
        // Uid and inline flag pass straight through without conversion.
        return new AccountStatementApiParams.DownloadAccountStatements(accountStatementDownloadRequestParams.getUid(),
                accountStatementDownloadRequestParams.getInline());
    }
}
