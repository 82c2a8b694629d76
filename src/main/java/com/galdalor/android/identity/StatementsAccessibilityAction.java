/*
 * One-argument Kotlin function object that fills a StatementsAccessibilityParams.Builder with the
 * captured label and text, and uses the captured statement's description as the hint; invoke casts
 * its argument to that builder and returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StatementsAccessibilityAction extends Lambda implements Function1 {
    final String label;
    final DeferredText text;
    final AccountStatementItem statement;

    public StatementsAccessibilityAction(String label, DeferredText text, AccountStatementItem statement) {
        super(1);
        this.label = label;
        this.text = text;
        this.statement = statement;
    }

    public final void configure(@NotNull StatementsAccessibilityParams.Builder params) {
        Intrinsics.checkNotNullParameter(params, "$this$StatementsAccessibilityParams");
        params.setLabel(label);
        params.setText(text);
        // The description is read on each call rather than when this action is created, so it
        // reflects the statement at configure time.
        params.setHint(statement.getDescription());
    }

    @Override
    public Object invoke(Object o) {
        configure((StatementsAccessibilityParams.Builder) o);
        return Unit.INSTANCE;
    }
}
