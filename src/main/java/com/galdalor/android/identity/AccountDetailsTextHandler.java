/*
 * Adapts a one-argument Kotlin function call into copying text on the account details screen.
 * invoke casts its argument to CharSequence, wraps it as constant deferred text and hands it to
 * AccountDetailsScreen.copyText together with the captured screen.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.AccountDetailsScreen;
import com.galdalor.deferredresources.DeferredText;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountDetailsTextHandler extends Lambda implements Function1 {
	final AccountDetailsScreen screen;
	
	public AccountDetailsTextHandler(AccountDetailsScreen screen) {
		super(1);
		this.screen = screen;
	}
	
	public final void showText(CharSequence value) {
		AccountDetailsScreen screen = this.screen;
		// A null value stops here, before any deferred text is built.
		Intrinsics.checkNotNullExpressionValue(value, "value");
		AccountDetailsScreen.copyText(screen, new DeferredText.Constant(value));
	}
	
	@Override
	public Object invoke(Object value) {
		this.showText((CharSequence) value);
		return Unit.INSTANCE;
	}
}
