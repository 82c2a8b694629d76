/*
 * Fills a paging request builder for the contacts list. Each invocation sets the held page
 * parameters and a search query taken from the view model's current text, with surrounding
 * whitespace trimmed.
 */
package com.galdalor.android.identity;

import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContactsPageRequestConfigurator extends Lambda implements Function1
{
    final PageLoader pageParams;
    final ContactsJourneyViewModel searchState;
    
    public ContactsPageRequestConfigurator(final PageLoader pageParams, final ContactsJourneyViewModel searchState) {
        super(1);
        this.pageParams = pageParams;
        this.searchState = searchState;
    }
    
    public final void configureContactsPageRequest(@NotNull final PagingRequest.Builder builder) {
        Intrinsics.checkNotNullParameter((Object)builder, "$this$ContactsPageRequestParameters");
        builder.setPageParams(this.pageParams);
        // The query is read when the function is invoked, not when it is constructed, so each
        // request uses the latest text. For example, "  Ann " becomes "Ann".
        builder.setSearchQuery(StringsKt.trim(this.searchState.getSearchQuery().toString()).toString());
    }
    
    @Override
    public Object invoke(final Object o) {
        this.configureContactsPageRequest((PagingRequest.Builder)o);
        return Unit.INSTANCE;
    }
}
