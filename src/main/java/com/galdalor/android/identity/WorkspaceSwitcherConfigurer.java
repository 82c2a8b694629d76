/*
 * Empty configuration block for the workspace switcher screen, used as the default by
 * createWorkspaceSwitcherJourney$default.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WorkspaceSwitcherConfigurer extends Lambda implements Function1 {
    public static final WorkspaceSwitcherConfigurer INSTANCE = new WorkspaceSwitcherConfigurer();

    public WorkspaceSwitcherConfigurer() {
        super(1);
    }

    public final void configure(@NotNull WorkspaceSwitcherScreenConfiguration.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$WorkspaceSwitcherScreenConfiguration");
    }

    @Override
    public Object invoke(Object o) {
        // Returns Unit after configuring; a non-builder argument fails the cast with
        // ClassCastException.
        this.configure((WorkspaceSwitcherScreenConfiguration.Builder) o);
        return Unit.INSTANCE;
    }
}
