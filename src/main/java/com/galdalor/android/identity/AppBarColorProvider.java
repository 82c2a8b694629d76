/*
 * Lazily supplies an integer color by resolving a fixed theme attribute against the context of the
 * statement list screen's app bar view. The app bar must already be set on the screen when invoke
 * runs.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.view.View;

import com.galdalor.android.retail.journey.accountstatements.list.AccountStatementListScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AppBarColorProvider extends Lambda implements Function0 {
    final AccountStatementListScreen this$0;

    public AppBarColorProvider(AccountStatementListScreen accountStatementListScreen) {
        super(0);
        this.this$0 = accountStatementListScreen;
    }

    @Override
    @NotNull
    public final Integer invoke() {
        // The attribute is resolved at call time, so the result follows whatever theme the app
        // bar's context carries at that moment.
        TextColor.AttributeColor attributeColor = new TextColor.AttributeColor(16842801);
        View h0 = AccountStatementListScreen.h0(this.this$0);
        // A null app bar means the property was read before assignment, and the Kotlin helper
        // throws UninitializedPropertyAccessException naming appBar.
        if (h0 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appBar");
            h0 = null;
        }
        Context context = h0.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "appBar.context");
        return attributeColor.resolveColor(context);
    }
}
