/*
 * View model for entering a card PIN. Digit input goes to the inherited PIN buffer, each change
 * republishes a PinEntryState, and a full buffer emits a navigation event carrying the card and
 * the entered digits. Card content, images and view state come from the configuration and the
 * CardImagesProvider, keyed by this card. Observability calls are forwarded to the given handler.
 * Both LiveData fields are also exposed under a second pair of getters.
 */
package com.galdalor.android.identity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.galdalor.android.design.card.PaymentCardView;
import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public class PaymentCardViewModel extends PinEntryViewModel implements ResultHandler3, SingleCardViewModel {
	@NotNull
	private final CardItem2 card;
	@Nullable
	private final DeferredText label;
	@NotNull
	private final CardsManagementConfiguration configuration;
	@NotNull
	private final CardImagesProvider cardImagesController;
	private final ResultHandler3 observability;
	@NotNull
	private final MutableLiveData<PinEntryState> stateLiveData;
	@NotNull
	private final MutableLiveData<NavigationEvent> eventLiveData;

	public PaymentCardViewModel(@NotNull CardItem2 card, @Nullable DeferredText label, int pinEntrySize, @NotNull CardsManagementConfiguration configuration, @NotNull ResultHandler3 observability, @NotNull CardImagesProvider cardImagesController) {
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
		// Seeded from the buffer right away, so observers get a state before any key is pressed.
		this.stateLiveData = new MutableLiveData<>(new PinEntryState(this.getBuffer()));
		this.eventLiveData = new MutableLiveData<>();
	}

	@Override
	@NotNull
	public PaymentCardContent currentCardContent() {
		// Built fresh on each call by the configured item provider from the configuration, the
		// card and the label.
		return this.configuration.getCardsManagementUiDataMapper().getItemProvider().provide(this.configuration, this.card, this.label);
	}

	@Override
	public void addDigit(char digit) {
		super.addDigit(digit);
		// Published before the full check, so the last digit shows in the state before the
		// completion event fires; setValue must run on the main thread.
		this.stateLiveData.setValue(new PinEntryState(this.getBuffer()));
		if (this.getBuffer().isFull()) {
			// For example, with a pinEntrySize of 4, the fourth digit triggers this event,
			// carrying the buffer's four characters.
			this.eventLiveData.setValue(new NavigationEvent(new CardPinEntered(this.card, toCharArray(this.getBuffer()))));
		}

	}

	@Override
	public void deleteDigit() {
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
	public void handle(@NotNull CoroutineScope scope, @NotNull String screenName) {
		Intrinsics.checkNotNullParameter(scope, "scope");
		Intrinsics.checkNotNullParameter(screenName, "screenName");
		this.observability.handle(scope, screenName);
	}

	@Override
	@NotNull
	public CoroutineScope loadCardImages(@NotNull CardSize size) {
		Intrinsics.checkNotNullParameter(size, "size");
		// Always requests the back side of the card, at the given size.
		return this.cardImagesController.loadCardImages(size, this.card, PaymentCardView.PaymentCardSide.BACK);
	}

	@Override
	@NotNull
	public LiveData<ScreenEvent> cardState() {
		// Looked up by the card's id rather than by the card object.
		return this.cardImagesController.getCardViewState(this.card.getId());
	}

	/** The change PIN screen's names: its navigation events, the PIN entry's state and its close button. */
	@NotNull
	public final LiveData<NavigationEvent> getNavigationEvents() {
		return this.eventLiveData;
	}

	@NotNull
	public final LiveData<PinEntryState> getCardState() {
		return this.stateLiveData;
	}

	public final void emitCloseEvent() {
		this.eventLiveData.setValue(new NavigationEvent(ChangePinClosed.INSTANCE));
	}
}
