package com.galdalor.android.identity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class KoinLazyResolver5 extends Lambda implements Function0 {
    final Function0 parameters;
    final TextSource qualifier;
    final uy9 owner;

    public KoinLazyResolver5(uy9 owner, TextSource qualifier, Function0 function0) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = function0;
    }

    @Override
    public final Object invoke() {
        oy9 koin = this.owner.getKoin();
        TextSource qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        return koin.N().n().t(Reflection.getOrCreateKotlinClass(WorkspaceSelectorScreenConfiguration.class), qualifier, parameters);
    }
}
