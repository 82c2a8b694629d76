/*
 * Returns the request interceptor of the database held by the captured mapper's repository. The
 * whole chain is resolved again on every invoke.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class DatabaseLazyProvider extends Lambda implements Function0 {

    final ParentLoanSummaryStateMapper owner;

    public DatabaseLazyProvider(ParentLoanSummaryStateMapper owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    @NotNull
    public final RequestInterceptor invoke() {
        return ParentLoanSummaryStateMapper.repositoryOf(owner).getDatabase().getRequestInterceptor();
    }
}
