/*
 * Two-argument callback bound to an AccountsScreen that, when invoked with a String key and a
 * Bundle, shows and adjusts the inline alert held by that screen. invoke casts its arguments and
 * delegates to handleResult, which uses them only for null checks. The alert view is fetched from
 * the screen three times through the same static accessor, and each step is skipped when that
 * accessor returns null.
 */
package com.galdalor.android.identity;

import android.os.Bundle;
import android.view.View;

import com.galdalor.android.design.inlinealert.InlineAlert;
import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountsScreen;
import com.google.android.material.textview.MaterialTextView;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountsResultListener extends Lambda implements Function2 {
    final AccountsScreen screen;

    public AccountsResultListener(AccountsScreen accountsScreen) {
        super(2);
        this.screen = accountsScreen;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        handleResult((String) obj, (Bundle) obj2);
        return Unit.INSTANCE;
    }

    public final void handleResult(@NotNull String str, @NotNull Bundle bundle) {
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(bundle, "<anonymous parameter 1>");
        View eaaView = AccountsScreen.l0(this.screen);
        if (eaaView != null) {
            // 0 is View.VISIBLE, so the alert becomes visible before its subtitle padding and
            // dismiss handler are adjusted.
            eaaView.setVisibility(0);
        }
        View eaaView2 = AccountsScreen.l0(this.screen);
        if (eaaView2 != null) {
            MaterialTextView subtitleView = (MaterialTextView) eaaView2.findViewById(com.galdalor.android.retail.journey.accounts_and_transactions.R.id.subtitleView);
            if (subtitleView != null) {
                // Only the left padding is zeroed; top, right and bottom keep their current
                // values.
                subtitleView.setPadding(0, subtitleView.getPaddingTop(), subtitleView.getPaddingRight(), subtitleView.getPaddingBottom());
            }
        }
        InlineAlert inlineAlert = AccountsScreen.l0(this.screen);
        if (inlineAlert != null) {
            inlineAlert.setOnDismissClickListener(new AlertDismissListener(this.screen));
        }
    }
}
