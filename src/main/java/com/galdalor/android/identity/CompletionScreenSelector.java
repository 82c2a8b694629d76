/*
 * Maps a PaymentOrderResponse to the completion screen configuration that matches its status.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.configuration.CompletionScreenConfiguration;
import com.galdalor.android.retail.journey.payments.configuration.CompletionScreenConfigurationKt;
import com.galdalor.android.retail.journey.payments.model.PaymentOrderResponse;
import com.galdalor.android.retail.journey.payments.model.Status;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CompletionScreenSelector extends Lambda implements Function1 {
	public static final CompletionScreenSelector INSTANCE = new CompletionScreenSelector();

	public CompletionScreenSelector() {
		super(1);
	}

	@Override
	public Object invoke(Object response) {
		// Bridge for Function1: unlike the builder configurators, it returns the built
		// configuration rather than Unit.
		return this.invoke((PaymentOrderResponse) response);
	}

	@NotNull
	public final CompletionScreenConfiguration invoke(@NotNull PaymentOrderResponse response) {
		Intrinsics.checkNotNullParameter(response, "response");
		Status status = response.getStatus();
		// Status is compared by equality with the Accepted and Rejected singletons. Accepted
		// builds the success screen and Rejected the rejected screen. Anything else, including a
		// null status, builds the general error screen. A new configuration is built on every
		// call.
		return Intrinsics.areEqual(status, Status.Accepted.INSTANCE) ? CompletionScreenConfigurationKt
				.CompletionScreenConfiguration(CompletionSuccessConfigurator.INSTANCE)
				: (Intrinsics.areEqual(status, Status.Rejected.INSTANCE) ? CompletionScreenConfigurationKt
				.CompletionScreenConfiguration(CompletionRejectedConfigurator.INSTANCE) : CompletionScreenConfigurationKt
				.CompletionScreenConfiguration(CompletionGeneralErrorConfigurator.INSTANCE));
	}
}
