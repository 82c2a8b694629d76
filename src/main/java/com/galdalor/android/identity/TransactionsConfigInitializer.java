package com.galdalor.android.identity;

import org.koin.core.scope.Scope;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class TransactionsConfigInitializer extends Lambda implements Function1 {
    final Scope scope;

    public TransactionsConfigInitializer(Scope scope) {
        super(1);
        this.scope = scope;
    }

    /**
     * The sink flag is true only when some element returned from the scope for List is a NoOpSink.
     */
    public final void configure(@NotNull TransactionsConfiguration.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$TransactionsConfiguration");
        ClassDescriptor3 listClass = Reflection.getOrCreateKotlinClass(List.class);
        Object sink = null;
        List items = (List) scope.getAll(listClass, null, null);
        // A null result from getAll counts as no elements, so the flag stays false.
        if (items != null) {
            for (Object item : items) {
                if (item instanceof NoOpSink) {
                    sink = item;
                    break;
                }
            }
        }
        builder.setSinkAvailable(sink != null);
        // Reload on resume is always off here.
        builder.setReloadOnResume(false);
        builder.setQuickActionButtons(StyleBuilderKt.buildStyle(new QuickActionButtonsConfigurator(scope)));
    }

    @Override
    public Object invoke(Object object) {
        configure((TransactionsConfiguration.Builder) object);
        return Unit.INSTANCE;
    }
}
