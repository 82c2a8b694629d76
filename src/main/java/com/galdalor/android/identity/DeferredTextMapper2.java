/*
 * Turns loan amount parameters into display text through a stateless shared instance. The amount
 * string, when present, is parsed with AmountParser.parse and formatted with the currency code by
 * AccountFormatUtils.formatNumber, and DeferredTextFactory6.create wraps the result. A null amount
 * reaches the formatter as null without parsing.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredTextMapper2 implements DeferredTextMapper {
	@NotNull
	public static final DeferredTextMapper2 INSTANCE = new DeferredTextMapper2();

	private DeferredTextMapper2() {
	}

	@Override
	@Nullable
	public DeferredText map(@NotNull ExtraLoanInfoAmountFormatterParams params) {
		Intrinsics.checkNotNullParameter(params, "params");
		String currencyCode = params.getCurrencyCode();
		String amount = params.getAmount();
		return DeferredTextFactory6.create(AccountFormatUtils.formatNumber(currencyCode, amount != null ? AmountParser.parse(amount) : null));
	}
}
