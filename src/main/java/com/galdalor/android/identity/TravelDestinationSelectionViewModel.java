/*
 * Backs a travel destination selection screen, keeping a list of toggleable regions and a list of
 * destination search items. It publishes PlacesViewState values through LiveData, starting from
 * Initial. startLoading launches a PlaceListRefreshJob in the view-model scope. selectRegion flips
 * one region and posts the updated list. confirmSelection filters destinations by the selected
 * regions and posts a navigation state chosen by comparing the result with the entry selection.
 */
package com.galdalor.android.identity;

import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class TravelDestinationSelectionViewModel extends ViewModel implements ScreenObservability {

    @NotNull
    private final TravelEntryParams entryParams;

    @NotNull
    private final TravelDestinationUseCase travelDestinationUseCase;

    @NotNull
    private final TravelDestinationMapper mapper;

    @NotNull
    private final DispatchedScope ioDispatcherWrapper;

    @NotNull
    private final TravelDestinationSelectionScreenConfiguration configuration;

    /**
     * Receives every handle call; this class only forwards to it.
     */
    private final ScreenObservability observability;

    /**
     * This class never adds to it; destinationsOf hands out the live list, and
     * filteredDestinations treats it as the full set before filtering.
     */
    @NotNull
    private final List<SearchItem> destinations;

    /**
     * Entries are replaced in place by index, and publishers post copies made with toList, so a
     * later replacement does not alter a list that has already been posted.
     */
    @NotNull
    private final List<TravelDestinationItem> regions;

    /**
     * Starts at Initial so observers receive a value before any load completes.
     */
    @NotNull
    private final MutableLiveData<PlacesViewState> state;

    public TravelDestinationSelectionViewModel(@NotNull TravelEntryParams entryParams, @NotNull TravelDestinationUseCase travelDestinationUseCase, @NotNull TravelDestinationMapper mapper, @NotNull DispatchedScope ioDispatcherWrapper, @NotNull TravelDestinationSelectionScreenConfiguration configuration, @NotNull ScreenObservability observability) {
        super();
        Intrinsics.checkNotNullParameter(entryParams, "entryParams");
        Intrinsics.checkNotNullParameter(travelDestinationUseCase, "travelDestinationUseCase");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        Intrinsics.checkNotNullParameter(ioDispatcherWrapper, "ioDispatcherWrapper");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(observability, "observability");
        this.entryParams = entryParams;
        this.travelDestinationUseCase = travelDestinationUseCase;
        this.mapper = mapper;
        this.ioDispatcherWrapper = ioDispatcherWrapper;
        this.configuration = configuration;
        this.observability = observability;
        this.destinations = new ArrayList();
        this.regions = new ArrayList();
        this.state = new MutableLiveData<>(PlacesViewState.Initial.INSTANCE);
    }

    /**
     * These static accessors expose private fields and helpers to code outside the class. They
     * return the live objects, so callers can change the lists directly.
     */
    public static final TravelDestinationSelectionScreenConfiguration configurationOf(TravelDestinationSelectionViewModel viewModel) {
        return viewModel.configuration;
    }

    public static final TravelEntryParams entryParamsOf(TravelDestinationSelectionViewModel viewModel) {
        return viewModel.entryParams;
    }

    public static final TravelDestinationMapper mapperOf(TravelDestinationSelectionViewModel viewModel) {
        return viewModel.mapper;
    }

    public static final List filteredDestinationsOf(TravelDestinationSelectionViewModel viewModel) {
        return viewModel.filteredDestinations();
    }

    public static final TravelDestinationUseCase travelDestinationUseCaseOf(TravelDestinationSelectionViewModel viewModel) {
        return viewModel.travelDestinationUseCase;
    }

    public static final List destinationsOf(TravelDestinationSelectionViewModel viewModel) {
        return viewModel.destinations;
    }

    public static final List regionsOf(TravelDestinationSelectionViewModel viewModel) {
        return viewModel.regions;
    }

    public static final MutableLiveData stateOf(TravelDestinationSelectionViewModel viewModel) {
        return viewModel.state;
    }

    public static final boolean updateRegionSelectionOf(TravelDestinationSelectionViewModel viewModel, String regionCode, boolean selected) {
        return viewModel.updateRegionSelection(regionCode, selected);
    }

    // Keeps destinations whose own code or any of whose region codes is among the selected regions.
    private final List<SearchItem> filteredDestinations() {
        // The first pass keeps the selected regions and the second maps them to their codes;
        // collectionSizeOrDefault only sets the list's starting capacity.
        ArrayList selectedRegions = new ArrayList();
        for (Object region : regions) {
            if (((TravelDestinationItem) region).isSelectedValue()) {
                selectedRegions.add(region);
            }
        }
        ArrayList<String> selectedCodes = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(selectedRegions, 10));
        Iterator regionIterator = selectedRegions.iterator();
        while (regionIterator.hasNext()) {
            selectedCodes.add(((TravelDestinationItem) regionIterator.next()).getCodeValue());
        }
        ArrayList matchingDestinations = new ArrayList();
        for (Object destination : destinations) {
            SearchItem searchItem = (SearchItem) destination;
            boolean matches = true;
            // Example: with EU and US selected, a destination coded US matches directly, one coded
            // FR with regions [EU] matches through its region list, and one coded JP is dropped.
            if (!selectedCodes.contains(searchItem.getCode())) {
                List<TravelDestinationRegion> destinationRegions = searchItem.getRegions();
                boolean regionMatches = false;
                // A null or empty region list counts as no match, so such a destination survives
                // only through its own code.
                if (destinationRegions != null) {
                    regionMatches = false;
                    if (!destinationRegions.isEmpty()) {
                        Iterator<TravelDestinationRegion> destinationRegionIterator = destinationRegions.iterator();
                        while (true) {
                            if (destinationRegionIterator.hasNext()) {
                                if (selectedCodes.contains(destinationRegionIterator.next().getCode())) {
                                    regionMatches = true;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    }
                }
                if (!regionMatches) {
                    matches = false;
                }
            }
            if (matches) {
                matchingDestinations.add(destination);
            }
        }
        // With no region selected, selectedCodes is empty, so every destination is dropped and
        // this list is empty.
        ArrayList<SearchItem> result = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(matchingDestinations, 10));
        Iterator destinationIterator = matchingDestinations.iterator();
        while (destinationIterator.hasNext()) {
            // Each kept destination is rebuilt by SearchItemFactory from a
            // TravelDestinationConfigurer that also receives the selected codes.
            result.add(SearchItemFactory.create(new TravelDestinationConfigurer((SearchItem) destinationIterator.next(), selectedCodes)));
        }
        return result;
    }

    /**
     * Scans for the first region whose code equals regionCode, replaces it with a copy carrying
     * the new selected flag, and returns whether a match was found. Example: for regions [EU, US],
     * selecting "US" stops the scan at i = 1.
     */
    private final boolean updateRegionSelection(String regionCode, boolean selected) {
        Iterator<TravelDestinationItem> iterator = regions.iterator();
        int i = 0;
        while (true) {
            if (iterator.hasNext()) {
                if (Intrinsics.areEqual(regionCode, iterator.next().getCodeValue())) {
                    break;
                }
                i++;
            } else {
                // -1 marks a code that is not in the list; the list is left unchanged and false is
                // returned.
                i = -1;
                break;
            }
        }
        if (i <= -1) {
            return false;
        }
        List<TravelDestinationItem> list = regions;
        list.set(i, TravelDestinationItem.copy$default(list.get(i), null, null, selected, 3, null));
        return true;
    }

    public final void confirmSelection() {
        PlacesViewState newState;
        List<SearchItem> filteredDestinations = filteredDestinations();
        // The comparison uses equals on the two lists. If they are equal, a Navigation state wraps
        // KeepSelectionLambda; any difference posts ResultNavigation wrapping
        // ApplySelectionLambda.
        if (Intrinsics.areEqual(entryParams.getSelectedDestinations(), filteredDestinations)) {
            newState = new PlacesViewState.Navigation(mmi.a(new KeepSelectionLambda(this)));
        } else {
            newState = new PlacesViewState.ResultNavigation(mmi.a(new ApplySelectionLambda(this)));
        }
        // postValue allows the call from any thread and delivers the value on the main thread. If
        // several values are posted before delivery, only the last one reaches observers.
        state.postValue(newState);
    }

    @NotNull
    public final LiveData<PlacesViewState> getState() {
        return state;
    }

    @Override
    public void handle(@NotNull CoroutineScope scope, @NotNull String screenName) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        // Pure delegation; the view model adds no behaviour of its own.
        observability.handle(scope, screenName);
    }

    public final void publishRegions() {
        // setValue must be called on the main thread, unlike the postValue calls elsewhere in this
        // class, and observers get the value at once.
        state.setValue(new PlacesViewState.Regions(CollectionsKt.toList(regions)));
    }

    public final void refreshRegions() {
        // Posts a Navigation state wrapping CancelSelectionLambda and does not touch the regions
        // list.
        state.postValue(new PlacesViewState.Navigation(mmi.a(new CancelSelectionLambda(this))));
    }

    public final void selectRegion(@NotNull String regionCode, boolean selected) {
        Intrinsics.checkNotNullParameter(regionCode, "regionCode");
        // State is posted only when a region with this code exists; an unknown code leaves the
        // state unchanged.
        if (updateRegionSelection(regionCode, selected)) {
            state.postValue(new PlacesViewState.Regions(CollectionsKt.toList(regions)));
        }
    }

    public final void startLoading() {
        // Because the job runs in viewModelScope, it is cancelled when the view model is cleared.
        // It runs on the dispatcher from ioDispatcherWrapper, and CoroutineStart.DEFAULT schedules
        // it immediately.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), ioDispatcherWrapper.getDispatcher(), CoroutineStart.DEFAULT, new PlaceListRefreshJob(this, null));
    }
}
