/*
 * Singleton Kotlin Function1 that WorkspacesJourneyFactory passes to buildConfig when no journey
 * configuration is given; it sets nothing on the builder.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultWorkspacesJourneyConfigurer extends Lambda implements Function1 {
    public static final DefaultWorkspacesJourneyConfigurer INSTANCE = new DefaultWorkspacesJourneyConfigurer();

    public DefaultWorkspacesJourneyConfigurer() {
        super(1);
    }

    public final void configure(@NotNull WorkspacesJourneyConfiguration.Builder builder) {
        // Only the null check runs, so the built configuration keeps whatever the builder starts
        // with.
        Intrinsics.checkNotNullParameter(builder, "$this$WorkspacesJourneyConfiguration");
    }

    @Override
    public Object invoke(Object o) {
        this.configure((WorkspacesJourneyConfiguration.Builder) o);
        return Unit.INSTANCE;
    }
}
