/*
 * A no-argument Kotlin function object that produces the filter screen's title on demand. Each
 * call resolves the view model's deferred text against the screen's current context.
 */
package com.galdalor.android.identity;

import android.content.Context;

import com.galdalor.android.retail.journey.accountstatements.filter.AccountStatementsFilterScreen;
import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountStatementsFilterTitleProvider extends Lambda implements Function0 {
    final AccountStatementsFilterScreen screen;

    public AccountStatementsFilterTitleProvider(AccountStatementsFilterScreen accountStatementsFilterScreen) {
        super(0);
        this.screen = accountStatementsFilterScreen;
    }

    @Override
    @NotNull
    public final CharSequence invoke() {
        DeferredText deferredText = AccountStatementsFilterScreen.p0(this.screen).i();
        // requireContext throws if the fragment is not attached, so this must only be invoked
        // while the screen is attached.
        Context context = this.screen.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        return deferredText.resolve(context);
    }
}
