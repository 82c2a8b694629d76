/*
 * A one-argument Kotlin lambda that fills a GetDraftsRequest.Builder with the page number and page
 * size. Both values are read from a MessageListViewModel through its static pageOf and pageSizeOf
 * accessors.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DraftsRequestConfigurer extends Lambda implements Function1 {
    final MessageListViewModel repository;

    public DraftsRequestConfigurer(MessageListViewModel repository) {
        super(1);
        this.repository = repository;
    }

    public final void configure(@NotNull GetDraftsRequest.Builder configure) {
        Intrinsics.checkNotNullParameter(configure, "$this$GetDraftsRequest");
        configure.setPage(MessageListViewModel.pageOf(this.repository));
        configure.setSize(MessageListViewModel.pageSizeOf(this.repository));
    }

    @Override
    public Object invoke(Object builder) {
        this.configure((GetDraftsRequest.Builder) builder);
        return Unit.INSTANCE;
    }
}
