/*
 * A one-argument lambda that null-checks its matcher argument and otherwise ignores it. It replays
 * the owner stub's call through the engine's recording session, passing the target, the built
 * name, the owner's suspend and vararg flags, and an empty argument array.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ScopedRequestLambda extends LambdaBase implements SingleArgBlock {
    final StubInfo owner;
    final ClassDescriptor3 target;

    public ScopedRequestLambda(StubInfo stubInfo, ClassDescriptor3 classDescriptor) {
        super(1);
        this.owner = stubInfo;
        this.target = classDescriptor;
    }

    @NotNull
    public final Object invoke(@NotNull InvocationMatcher it) {
        Intrinsics.checkNotNullParameter(it, "it");
        MockkEngine.MockInvoker invoker = this.owner.getEngine().getRecordingSession();
        // A recording session must already exist when this runs; a null one fails this check.
        Intrinsics.checkNotNull(invoker);
        StubInfo stubInfo = this.owner;
        return invoker.invokeUnchecked(this.target, StubInfo.buildName(stubInfo, stubInfo.getName()), this.owner.isSuspend(), new ClassDescriptor3[0], this.owner.isVararg());
    }

    @Override // com.galdalor.android.identity.SingleArgBlock
    public Object invoke(Object obj) {
        return invoke((InvocationMatcher) obj);
    }
}
