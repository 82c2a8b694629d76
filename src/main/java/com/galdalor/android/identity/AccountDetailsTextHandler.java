package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.AccountDetailsScreen;
import com.galdalor.deferredresources.DeferredText;

public final class AccountDetailsTextHandler extends LambdaBase implements SingleArgBlock {
	final AccountDetailsScreen screen;
	
	public AccountDetailsTextHandler(AccountDetailsScreen screen) {
		super(1);
		this.screen = screen;
	}
	
	public final void showText(CharSequence value) {
		AccountDetailsScreen screen = this.screen;
		// A null value fails here, before anything is copied.
		Intrinsics.checkNotNullExpressionValue(value, "value");
		AccountDetailsScreen.copyText(screen, new DeferredText.a(value));
	}
	
	@Override
	public Object invoke(Object value) {
		this.showText((CharSequence) value);
		return KotlinUnit.UNIT;
	}
}
