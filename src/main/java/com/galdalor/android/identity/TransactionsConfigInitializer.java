package com.galdalor.android.identity;

import org.koin.core.scope.Scope;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class TransactionsConfigInitializer extends Lambda implements Function1 {
    final Scope scope;

    public TransactionsConfigInitializer(Scope scope) {
        super(1);
        this.scope = scope;
    }

    /**
     * Loan payment actions are on only when some element of the List in the scope (the app's
     * feature flags) is a NoOpSink, the same flag the pay-loan resolvers look for.
     */
    public final void configure(@NotNull TransactionsConfig.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$TransactionsConfiguration");
        KClass listClass = Reflection.getOrCreateKotlinClass(List.class);
        Object sink = null;
        List items = (List) scope.getOrNull(listClass, null, null);
        // A null result from getOrNull counts as no elements, so the flag stays false.
        if (items != null) {
            for (Object item : items) {
                if (item instanceof NoOpSink) {
                    sink = item;
                    break;
                }
            }
        }
        builder.setLoanPaymentActionsEnabled(sink != null);
        // TransactionsConfig has no reload-on-resume setting, so the call that turned it off is gone.
        builder.setQuickActionButtons(StyleBuilderKt.buildStyle(new QuickActionButtonsConfigurator(scope)));
    }

    @Override
    public Object invoke(Object object) {
        configure((TransactionsConfig.Builder) object);
        return Unit.INSTANCE;
    }
}
