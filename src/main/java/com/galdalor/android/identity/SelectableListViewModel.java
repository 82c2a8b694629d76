/*
 * Holds the selection state of a card selection screen. It builds grouped, selectable card rows
 * from a lazily loaded card list and screen configuration, keeps the selected card ids in a
 * mutable list, and publishes view state, navigation and one-off effects through LiveData. Each
 * selection change updates selectedIds first; rebuildGroups then recomputes every row's selected
 * flag and status text and posts a new Content state. Submission either posts an empty-selection
 * effect or navigates to review. handle calls go to the injected observability handler.
 */
package com.galdalor.android.identity;

import kotlin.collections.CollectionsKt;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.galdalor.deferredresources.DeferredText;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * The ViewModel class of the card selection screen with the state logic of this screen.
 * <p>Uses the following params:</p>
 * <ul>
 * <li>{@link CardsManagementConfiguration}</li>
 * <li>{@link AggregatedData}</li>
 * <li>{@link ResultHandler3}</li>
 * </ul>
 */
public final class SelectableListViewModel extends ViewModel implements ResultHandler3 {

	@NotNull
	private final AggregatedData entryParams;

	@NotNull
	private final CardsManagementConfiguration configuration;

	private final ResultHandler3 observability;

	/**
	 * Both lazies are created after entryParams and configuration are assigned and are first
	 * forced a few lines later in this constructor. Their initializers receive this view model.
	 */
	@NotNull
	private final Lazy stateLazy;

	@NotNull
	private final Lazy itemsLazy;

	/**
	 * Selected card ids in the order they were added. The list is mutated in place, and
	 * getSelectedIds hands out this same list.
	 */
	@NotNull
	private final List<String> selectedIds;

	@VisibleForTesting(otherwise = 2)
	public static void prepareForTests() {
	}

	/**
	 * Current group rows. rebuildGroups replaces the whole list instead of editing it.
	 */
	@NotNull
	private List<CardGroupItem> groups;

	@NotNull
	private final MutableLiveData<ContentState3> viewStateLiveData;

	@NotNull
	private final MutableLiveData<NavigationEvent2> navigationLiveData;

	/**
	 * Effects reuse the NavigationEvent2 wrapper; submitSelection posts its empty-selection signal
	 * here instead of to navigation.
	 */
	@NotNull
	private final MutableLiveData<NavigationEvent2> effectLiveData;

	public SelectableListViewModel(
		@NotNull AggregatedData entryParams, @NotNull CardsManagementConfiguration configuration,
		@NotNull ResultHandler3 observability
	) {
		super();
		Intrinsics.checkNotNullParameter(entryParams, "entryParams");
		Intrinsics.checkNotNullParameter(configuration, "configuration");
		Intrinsics.checkNotNullParameter(observability, "observability");
		this.entryParams = entryParams;
		this.configuration = configuration;
		this.observability = observability;
		this.stateLazy = LazyKt.lazy(new ScreenConfigurationInitializer(this));
		this.itemsLazy = LazyKt.lazy(new SelectableItemsInitializer(this));
		List ids;
		// When the configuration asks to start fully selected, every card id is preselected;
		// otherwise the selection starts empty. Example: cards A, B and C with the flag set give
		// selectedIds [A, B, C].
		if (getScreenState().getShouldStartAllSelected()) {
			Iterable<CardItem2> cards = getItems();
			Collection<String> cardIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cards, 10));
			for (CardItem2 card : cards) {
				cardIds.add(card.getId());
			}
			ids = CollectionsKt.toMutableList(cardIds);
		} else {
			ids = new ArrayList<>();
		}
		this.selectedIds = ids;

		// Group the cards by the configured key, keeping the order of first appearance.
		Iterable<CardItem2> cards = getItems();
		// The group-by function maps each card to a key. The LinkedHashMap keeps groups in the
		// order of their first card, and cards keep list order within a group. Example: keys x, y,
		// x for cards A, B, C give groups x:[A, C] and y:[B].
		Function1 keySelector = getScreenState().getCardItemsGroupBy();
		LinkedHashMap grouped = new LinkedHashMap<>();
		for (Object element : cards) {
			Object key = keySelector.invoke(element);
			Object group = grouped.get(key);
			if (group == null) {
				// The first card for a key creates that key's list in the map, and later cards
				// with the same key are appended to it.
				group = MapUtils.putNewList(grouped, key);
			}
			((List) group).add(element);
		}

		ArrayList<CardGroupItem> groupItems = new ArrayList<>(grouped.size());
		for (Map.Entry entry : (Set<Map.Entry>) grouped.entrySet()) {
			// Keys are cast to String, so the group-by function must return strings for this cast
			// to succeed.
			String keyString = (String) entry.getKey();
			// The title mapper receives the whole map entry and the formatter, so both the key and
			// the group's cards are available to it.
			DeferredText title = (DeferredText) getScreenState().getUiDataMapper().getGroupTitle()
				.invoke(entry, this.configuration.getFormatter());
			Iterable<CardItem2> groupCards = (Iterable<CardItem2>) entry.getValue();
			ArrayList<CardListItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groupCards, 10));
			for (CardItem2 card : groupCards) {
				// Row flags come from selectedIds, which must already be filled above; building
				// rows before that step would mark every row unselected.
				boolean isSelected = this.selectedIds.contains(card.getId());
				items.add(new CardListItem(
					card.getId(),
					(IconResource) this.configuration.getImageConfiguration().getCardImage()
						.invoke(card, this.configuration),
					(DeferredText) getScreenState().getUiDataMapper().getCardTitle().invoke(card),
					(DeferredText) getScreenState().getUiDataMapper().getCardSubtitle()
						.invoke(card, this.configuration.getFormatter()),
					isSelected,
					(DeferredText) getScreenState().getUiDataMapper().getSelectionStatus()
						.invoke(card, isSelected, this.configuration.getFormatter())
				));
			}
			groupItems.add(new CardGroupItem(keyString, title, items));
		}

		this.groups = groupItems;
		// The first all-selected flag comes from the configuration, not from the count comparison
		// that rebuildGroups uses.
		this.viewStateLiveData = new MutableLiveData<>(
			new ContentState3.Content(getScreenState().getShouldStartAllSelected(), this.groups)
		);
		this.navigationLiveData = new MutableLiveData<>();
		this.effectLiveData = new MutableLiveData<>();
	}

	/**
	 * Static accessors to private state, for code that holds a reference to this view model.
	 */
	public static final List itemsOf(SelectableListViewModel viewModel) {
		return viewModel.getItems();
	}

	public static final CardsManagementConfiguration configurationOf(SelectableListViewModel viewModel) {
		return viewModel.configuration;
	}

	public static final AggregatedData entryParamsOf(SelectableListViewModel viewModel) {
		return viewModel.entryParams;
	}

	public static final TravelNoticeCardSelectionScreenConfiguration screenStateOf(SelectableListViewModel viewModel) {
		return viewModel.getScreenState();
	}

	private List<CardItem2> getItems() {
		return (List) itemsLazy.getValue();
	}

	private TravelNoticeCardSelectionScreenConfiguration getScreenState() {
		return (TravelNoticeCardSelectionScreenConfiguration) stateLazy.getValue();
	}

	/**
	 * Works from the existing groups, so group membership and titles stay the same; only each
	 * row's selected flag and status text are recomputed from selectedIds.
	 */
	private void rebuildGroups() {
		Iterable<CardGroupItem> currentGroups = this.groups;
		ArrayList<CardGroupItem> rebuilt = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(currentGroups, 10));
		for (CardGroupItem group : currentGroups) {
			Iterable<CardListItem> groupItems = (Iterable<CardListItem>) group.getItems();
			ArrayList<CardListItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groupItems, 10));
			for (CardListItem item : groupItems) {
				boolean isSelected = this.selectedIds.contains(item.getId());
				// Linear search over all cards for the first card with this row's id.
				Iterator<CardItem2> cards = this.getItems().iterator();
				Object found;
				do {
					if (!cards.hasNext()) {
						found = null;
						break;
					}
					found = cards.next();
				} while (!Intrinsics.areEqual(((CardItem2) found).getId(), item.getId()));

				CardItem2 card = (CardItem2) found;
				// If no card has the row's id, the status text becomes null instead of raising an
				// error.
				DeferredText statusData = card != null ? (DeferredText) getScreenState()
					.getUiDataMapper()
					.getSelectionStatus()
					.invoke(card, Boolean.valueOf(isSelected), this.configuration.getFormatter()) : null;
				// Under Kotlin's copy$default convention, mask 15 keeps the first four fields (id,
				// image, title, subtitle) from the existing row and replaces only the selected
				// flag and status text.
				items.add(CardListItem.copy$default(item, null, null, null, null, isSelected, statusData, 15, null));
			}

			// Mask 3 keeps the group's key and title and swaps in the rebuilt rows.
			rebuilt.add(CardGroupItem.copy$default(group, null, null, items, 3, null));
		}

		this.groups = rebuilt;
		// All-selected is recomputed by count; for example, 3 cards and 3 selected ids mark
		// everything as selected. postValue updates on the main thread later, so getValue called
		// right afterwards can still return the previous state.
		this.viewStateLiveData.postValue(
			new ContentState3.Content(this.getItems().size() == this.selectedIds.size(), this.groups)
		);
	}

	@NotNull
	public LiveData<NavigationEvent2> getNavigationEvents() {
		return this.navigationLiveData;
	}

	@NotNull
	public LiveData<NavigationEvent2> getEffects() {
		return this.effectLiveData;
	}

	@NotNull
	public LiveData<ContentState3> getViewStateLiveData() {
		return this.viewStateLiveData;
	}

	@NotNull
	public List<String> getSelectedIds() {
		return this.selectedIds;
	}

	public void emitDismiss() {
		// Dismiss is posted whatever the current selection is.
		this.navigationLiveData.postValue(new NavigationEvent2(DefaultState5.INSTANCE));
	}

	public void submitSelection() {
		// An empty selection posts an effect and does not navigate.
		if (this.selectedIds.isEmpty()) {
			this.effectLiveData.postValue(new NavigationEvent2(EmptyState29.INSTANCE));
		} else {
			this.navigationLiveData.postValue(
				new NavigationEvent2(new ToReviewState(ReviewParamsFactory.create(new TravelNoticeExitCardFilter(this))
			)));
		}

	}

	public void setAllItemsSelected(boolean isSelected) {
		Object value = this.viewStateLiveData.getValue();
		ContentState3.Content current = value instanceof ContentState3.Content ? (ContentState3.Content) value : null;
		// Nothing happens when the state already matches the request; a missing state, or one that
		// is not Content, never counts as a match.
		if (current != null && current.isAllCardsSelected() == isSelected) {
			return;
		}

		this.selectedIds.clear();
		Object latestValue = this.viewStateLiveData.getValue();
		ContentState3.Content latest =
			latestValue instanceof ContentState3.Content ? (ContentState3.Content) latestValue : null;
		// The new selection depends on the state's current all-selected flag, not on isSelected.
		// If not everything was selected, every card is selected; if everything was, the list
		// stays empty. If the value is not Content, the selection is only cleared.
		if (latest != null && !latest.isAllCardsSelected()) {
			Iterable<CardItem2> cards = this.getItems();
			Collection<String> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cards, 10));
			for (CardItem2 card : cards) {
				ids.add(card.getId());
			}
			this.selectedIds.addAll(ids);
		}

		this.rebuildGroups();
	}

	public void setItemSelected(@NotNull CardListItem childItem, boolean isSelected) {
		Intrinsics.checkNotNullParameter(childItem, "childItem");
		// A request that matches the row's current flag is ignored.
		if (childItem.isSelected() == isSelected) {
			return;
		}

		// Removing first and adding back only for a previously unselected row toggles the id, so
		// this path never adds an id twice. Example: an unselected row with isSelected true gets a
		// no-op remove and then an add.
		this.selectedIds.remove(childItem.getId());
		if (!childItem.isSelected()) {
			this.selectedIds.add(childItem.getId());
		}

		this.rebuildGroups();

	}

	@Override
	public void handle(@NotNull CoroutineScope scope, @NotNull String screenName) {
		Intrinsics.checkNotNullParameter(scope, "scope");
		Intrinsics.checkNotNullParameter(screenName, "screenName");
		this.observability.handle(scope, screenName);
	}

}
