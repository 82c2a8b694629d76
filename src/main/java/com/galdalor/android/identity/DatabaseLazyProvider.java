package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class DatabaseLazyProvider extends x0a implements v88 {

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
