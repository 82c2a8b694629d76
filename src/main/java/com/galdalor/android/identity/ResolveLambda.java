/*
 * Deferred lookup: invoking it asks the owning StubInfo to find the entry for the captured method
 * invocation and resolve it against that method's declared return type.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.Nullable;

public final class ResolveLambda extends LambdaBase implements Function0 {
    final StubInfo owner;
    final MethodInvocation2 request;

    public ResolveLambda(StubInfo stubInfo, MethodInvocation2 methodInvocation2) {
        super(0);
        this.owner = stubInfo;
        this.request = methodInvocation2;
    }

    @Override // com.galdalor.android.identity.Function0
    @Nullable
    public final Object invoke() {
        StubInfo stubInfo = this.owner;
        // lookup runs first; its result and the return type then go to resolve, whose value may be
        // null.
        return stubInfo.resolve(stubInfo.lookup(this.request), this.request.getMethod().getReturnType());
    }
}
