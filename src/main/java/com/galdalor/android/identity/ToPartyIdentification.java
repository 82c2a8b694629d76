package com.galdalor.android.identity;

import com.galdalor.android.client.paymentorderclient2.model.Identification;
import com.galdalor.android.client.paymentorderclient2.model.SchemeNames;
import com.galdalor.android.retail.journey.payments.model.PaymentOrder;

import org.jetbrains.annotations.NotNull;

public final class ToPartyIdentification extends LambdaBase implements SingleArgBlock {
	final PaymentOrder order;
	
	public ToPartyIdentification(PaymentOrder order) {
		super(1);
		this.order = order;
	}
	
	public final void configure(@NotNull Identification.Builder builder) {
		Intrinsics.checkNotNullParameter(builder, "$this$Identification");
		// Reads the to-party id each time configure runs, and a null getToParty() throws
		// NullPointerException here. The scheme is always SchemeNames.BBAN.
		builder.h(this.order.getToParty().getId());
		builder.j(SchemeNames.BBAN);
	}
	
	@Override
	public Object invoke(Object value) {
		this.configure((Identification.Builder) value);
		return KotlinUnit.UNIT;
	}
}
