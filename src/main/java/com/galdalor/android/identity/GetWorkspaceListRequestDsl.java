package com.galdalor.android.identity;

public abstract class GetWorkspaceListRequestDsl {
    /**
     * Each call uses a new Builder, so settings never carry over between requests.
     */
    public static final GetWorkspaceListRequest build(SingleArgBlock initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        GetWorkspaceListRequest.Builder builder = new GetWorkspaceListRequest.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
