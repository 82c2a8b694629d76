/*
 * Configures an Identification builder for a payment order's to-party: it passes the to-party id
 * to h and SchemeNames.BBAN to j on the builder.
 */
package com.galdalor.android.identity;

import com.galdalor.android.client.paymentorderclient2.model.Identification;
import com.galdalor.android.client.paymentorderclient2.model.SchemeNames;
import com.galdalor.android.retail.journey.payments.model.PaymentOrder;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToPartyIdentification extends Lambda implements Function1 {
	final PaymentOrder order;
	
	public ToPartyIdentification(PaymentOrder order) {
		super(1);
		this.order = order;
	}
	
	public final void configure(@NotNull Identification.Builder builder) {
		Intrinsics.checkNotNullParameter(builder, "$this$Identification");
		builder.h(this.order.getToParty().getId());
		builder.j(SchemeNames.BBAN);
	}
	
	@Override
	public Object invoke(Object value) {
		// Untyped entry point; the argument must be an Identification.Builder or the cast fails.
		this.configure((Identification.Builder) value);
		return Unit.INSTANCE;
	}
}
