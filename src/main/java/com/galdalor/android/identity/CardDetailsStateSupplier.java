/*
 * Zero-argument lambda that returns the card details configuration of the captured view model. The
 * lookup runs again on every invoke, since nothing is cached here.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.cardsmanagement.details.CardDetailsViewModel;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the card details configuration of the given view model.
 */
public final class CardDetailsStateSupplier extends Lambda implements Function0 {

	final CardDetailsViewModel viewModel;

	public CardDetailsStateSupplier(CardDetailsViewModel viewModel) {
		super(0);
		this.viewModel = viewModel;
	}

	@Override
	@NotNull
	public final CardDetailsScreenConfiguration invoke() {
		return CardDetailsViewModel.configurationOf(viewModel).getCardDetails();
	}
}
