/*
 * One-argument function that casts its input to KotlinTypeRefiner and returns the nullable
 * KotlinType got by calling F on the stored module descriptor with that refiner and then d on the
 * result.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ModuleScopeRefiner extends LambdaBase implements SingleArgBlock {
    final ModuleDescriptorImpl owner;

    public ModuleScopeRefiner(ModuleDescriptorImpl moduleDescriptorImpl) {
        super(1);
        this.owner = moduleDescriptorImpl;
    }

    @Nullable
    public final KotlinType invoke(@NotNull KotlinTypeRefiner kotlinTypeRefiner) {
        Intrinsics.p(kotlinTypeRefiner, "kotlinTypeRefiner");
        return this.owner.F(kotlinTypeRefiner).d();
    }

    @Override // com.galdalor.android.identity.SingleArgBlock
    public Object invoke(Object obj) {
        return invoke((KotlinTypeRefiner) obj);
    }
}
