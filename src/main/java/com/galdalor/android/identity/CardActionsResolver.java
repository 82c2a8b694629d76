/*
 * Turns a card into a CardOptionsItem listing the actions to offer for it. The options provider
 * comes from the journey configuration's card details screen and is asked to resolve options for
 * the card. Each option passes through unchanged if it is already a CardOption2 and is otherwise
 * mapped with CardItemMapper. A null options holder or a null list yields an empty list, so the
 * result is never null and is always keyed by the card id.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CardActionsResolver {
	@NotNull
	private final CardsManagementConfiguration journeyConfiguration;

	public CardActionsResolver(@NotNull CardsManagementConfiguration journeyConfiguration) {
		Intrinsics.checkNotNullParameter(journeyConfiguration, "journeyConfiguration");
		this.journeyConfiguration = journeyConfiguration;
	}

	@NotNull
	public final CardOptionsItem resolve(@NotNull CardItem2 card) {
		Intrinsics.checkNotNullParameter(card, "card");
		// The provider receives the whole journey configuration along with the card, and may
		// return null.
		CardOptionsV2 cardOptions = this.journeyConfiguration.getCardDetailsScreen().getCardOptionsProviderV2().resolve(card, this.journeyConfiguration);
		Iterable options;
		List items;
		if (cardOptions != null) {
			options = cardOptions.getCardOptions();
			if (options != null) {
				// Pre-sizes the list to the option count, or to 10 when the Iterable is not a
				// Collection.
				items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(options, 10));
                for (CardOptionsProvider2 option : (Iterable<CardOptionsProvider2>) options) {
                    CardOptionsProvider2 item;
                    // Options that are not already CardOption2 are mapped for this card
                    if (!(option instanceof CardOption2)) {
                        item = CardItemMapper.toCardViewItem(option, card);
                    } else {
                        item = option;
                    }

                    items.add(item);
                }

				return new CardOptionsItem(card.getId(), items);
			}
		}

		// Reached when either the options holder or its option list is null.
		items = CollectionsKt.emptyList();
		return new CardOptionsItem(card.getId(), items);
	}

}
