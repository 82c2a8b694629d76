/*
 * Forwards ViewPager2 page selections to a card details view model. A selected position is passed
 * to h0, and the card at that position in the list returned by H is passed to E.
 */
package com.galdalor.android.identity;

import androidx.viewpager2.widget.ViewPager2;

import com.galdalor.android.retail.journey.cardsmanagement.details.CardDetailsViewModel;

public final class CardPagerPageChangeListener extends ViewPager2.OnPageChangeCallback {
	final CardDetailsViewModel viewModel;

	public CardPagerPageChangeListener(CardDetailsViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public void onPageSelected(int position) {
		// Positions at or beyond the list size are ignored, so the get below stays in bounds.
		if (position < CardDetailsViewModel.H(this.viewModel).size()) {
			CardDetailsViewModel.h0(this.viewModel, position);
			CardItem2 card = (CardItem2)(CardDetailsViewModel.H(this.viewModel).get(position));
			CardDetailsViewModel.E(this.viewModel, card);
		}

	}
}
