/*
 * An initializer lambda for a QuickActionButtonConfiguration builder that copies title, icon and
 * action from a QuickActionButtonSpec.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QuickActionButtonConfigurator4 extends Lambda implements Function1 {
    final QuickActionButtonSpec spec;

    public QuickActionButtonConfigurator4(QuickActionButtonSpec quickActionButtonSpec) {
        super(1);
        this.spec = quickActionButtonSpec;
    }

    /**
     * The spec's getters are read when the lambda runs, not at construction, so it picks up the
     * spec's values at that moment. All other builder fields are left untouched.
     */
    public final void configure(@NotNull QuickActionButtonConfiguration.Builder $this$QuickActionButtonConfiguration) {
        Intrinsics.checkNotNullParameter($this$QuickActionButtonConfiguration, "$this$QuickActionButtonConfiguration");
        $this$QuickActionButtonConfiguration.setTitle(this.spec.getTitle());
        $this$QuickActionButtonConfiguration.setIcon(this.spec.getIcon());
        $this$QuickActionButtonConfiguration.setAction(this.spec.getAction());
    }

    @Override
    public Object invoke(Object obj) {
        // Function1 entry point. The argument is cast to the builder, so any other type throws
        // ClassCastException, and Unit is returned as a Unit-typed lambda requires.
        configure((QuickActionButtonConfiguration.Builder) obj);
        return Unit.INSTANCE;
    }
}
