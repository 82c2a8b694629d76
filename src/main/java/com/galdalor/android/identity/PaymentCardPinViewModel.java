package com.galdalor.android.identity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.galdalor.android.design.card.PaymentCardView;
import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * PIN entry for a single card. It publishes state after every change and a navigation event once
 * the PIN is complete. LiveData setValue must be called on the main thread.
 */
public final class PaymentCardPinViewModel extends PinEntryViewModel implements ObservabilityHandler, CardImageSource {
	@NotNull
	private final CardItem2 card;
	@Nullable
	private final DeferredText label;
	@NotNull
	private final CardsManagementConfiguration configuration;
	@NotNull
	private final CardImagesProvider cardImagesController;
	private final ObservabilityHandler observability;
	@NotNull
	private final MutableLiveData<PinEntryState> stateLiveData;
	@NotNull
	private final MutableLiveData<NavigationEvent> eventLiveData;

	public PaymentCardPinViewModel(@NotNull CardItem2 card, @Nullable DeferredText label, int pinEntrySize, @NotNull CardsManagementConfiguration configuration, @NotNull ObservabilityHandler observability, @NotNull CardImagesProvider cardImagesController) {
		super(pinEntrySize);
		Intrinsics.checkNotNullParameter(card, "card");
		Intrinsics.checkNotNullParameter(configuration, "configuration");
		Intrinsics.checkNotNullParameter(observability, "observability");
		Intrinsics.checkNotNullParameter(cardImagesController, "cardImagesController");
		this.card = card;
		this.label = label;
		this.configuration = configuration;
		this.cardImagesController = cardImagesController;
		this.observability = observability;
		// State is seeded with the current buffer, so observers get a value before any input.
		this.stateLiveData = new MutableLiveData<>(new PinEntryState(this.getBuffer()));
		this.eventLiveData = new MutableLiveData<>();
	}

	@Override
	@NotNull
	public PaymentCardContent createInput() {
		return this.configuration.getCardsManagementUiDataMapper().getPaymentCardContentMapper().map(this.configuration, this.card, this.label);
	}

	@Override
	public void addDigit(char digit) {
		// The superclass updates the buffer first, so the published state already includes the new
		// digit.
		super.addDigit(digit);
		this.stateLiveData.setValue(new PinEntryState(this.getBuffer()));
		// The event fires on every addDigit call that leaves the buffer complete. It carries the
		// card and the PIN digits as a char array.
		if (this.getBuffer().isComplete()) {
			this.eventLiveData.setValue(new NavigationEvent(new CardPinEntered(this.card, toCharArray(this.getBuffer()))));
		}

	}

	@Override
	public void deleteDigit() {
		// Deleting a digit refreshes only the state and never sends an event.
		super.deleteDigit();
		this.stateLiveData.setValue(new PinEntryState(this.getBuffer()));
	}

	@NotNull
	public final LiveData<NavigationEvent> getEventLiveData() {
		return this.eventLiveData;
	}

	@NotNull
	public final LiveData<PinEntryState> getStateLiveData() {
		return this.stateLiveData;
	}

	@Override
	public void handle(@NotNull CardScope scope, @NotNull String screenName) {
		Intrinsics.checkNotNullParameter(scope, "scope");
		Intrinsics.checkNotNullParameter(screenName, "screenName");
		this.observability.handle(scope, screenName);
	}

	@Override
	@NotNull
	public CardScope createBackImage(@NotNull CardSize size) {
		Intrinsics.checkNotNullParameter(size, "size");
		// Always loads the back side of the card.
		return this.cardImagesController.loadImage(size, this.card, PaymentCardView.PaymentCardSide.BACK);
	}

	@Override
	@NotNull
	public LiveData<ScreenEvent> getCardImages() {
		// Images are looked up by card id.
		return this.cardImagesController.getImages(this.card.getId());
	}
}
