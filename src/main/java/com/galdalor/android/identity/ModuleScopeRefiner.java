package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ModuleScopeRefiner extends Lambda implements Function1 {
    final ModuleDescriptorImpl owner;

    public ModuleScopeRefiner(ModuleDescriptorImpl moduleDescriptorImpl) {
        super(1);
        this.owner = moduleDescriptorImpl;
    }

    @Nullable
    public final KotlinType invoke(@NotNull KotlinTypeRefiner kotlinTypeRefiner) {
        Intrinsics.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        // May return null.
        return this.owner.F(kotlinTypeRefiner).d();
    }

    @Override // com.galdalor.android.identity.SingleArgBlock
    public Object invoke(Object obj) {
        return invoke((KotlinTypeRefiner) obj);
    }
}
