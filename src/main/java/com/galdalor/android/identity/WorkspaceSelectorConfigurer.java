/*
 * Singleton Function1 passed to WorkspaceSelectorScreenConfigurationDsl.buildConfig when
 * createWorkspaceSelectorJourney$default gets no configuration; it changes nothing on the builder.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WorkspaceSelectorConfigurer extends Lambda implements Function1 {
    public static final WorkspaceSelectorConfigurer INSTANCE = new WorkspaceSelectorConfigurer();

    public WorkspaceSelectorConfigurer() {
        super(1);
    }

    public final void configure(@NotNull WorkspaceSelectorScreenConfiguration.WorkspaceSelectorScreenConfigurationBuilder builder) {
        // Only the receiver is null-checked, so the resulting configuration holds just the
        // builder's starting values.
        Intrinsics.checkNotNullParameter(builder, "$this$WorkspaceSelectorScreenConfiguration");
    }

    @Override
    public Object invoke(Object o) {
        this.configure((WorkspaceSelectorScreenConfiguration.WorkspaceSelectorScreenConfigurationBuilder) o);
        return Unit.INSTANCE;
    }
}
