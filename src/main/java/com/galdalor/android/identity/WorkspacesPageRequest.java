/*
 * Kotlin one-argument lambda that sets up a GetWorkspaceListRequest builder for one paging load.
 * The page size comes from the Paging LoadParams, and the cursor is the page index captured at
 * construction.
 */
package com.galdalor.android.identity;

import androidx.paging.PagingSource;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WorkspacesPageRequest extends Lambda implements Function1 {

    final PagingSource.LoadParams<Integer> loadParams;

    final int pageIndex;

    public WorkspacesPageRequest(
        final PagingSource.LoadParams<Integer> loadParams,
        final int pageIndex) {
        super(1);
        this.loadParams = loadParams;
        this.pageIndex = pageIndex;
    }

    public final void configure(@NotNull final GetWorkspaceListRequest.Builder $this$GetWorkspaceListRequest) {
        Intrinsics.checkNotNullParameter($this$GetWorkspaceListRequest, "$this$GetWorkspaceListRequest");
        // loadSize is used as given, so the request asks for exactly as many items as Paging asked
        // for on this load.
        $this$GetWorkspaceListRequest.setMaxItems(this.loadParams.getLoadSize());
        // The page index is wrapped as ParcelableValue.IntValue: page 3 becomes the cursor
        // IntValue(3).
        $this$GetWorkspaceListRequest.setCursor(new ParcelableValue.IntValue(this.pageIndex));
    }

    @Override
    public Object invoke(Object o) {
        // Unchecked cast: another builder type throws ClassCastException. Unit is returned to meet
        // the Function1 contract.
        configure((GetWorkspaceListRequest.Builder) o);
        return Unit.INSTANCE;
    }
}
