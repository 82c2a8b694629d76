/*
 * Callback that finishes setting up the transaction details screen once a Boolean result arrives;
 * only TRUE does anything. It first subscribes a details observer to the view model's LiveData on
 * the view lifecycle and asks the view model to load details. It then fills six headers and
 * captions from the screen configuration. Next it stores the MapView on the screen and restores it
 * from the saved bundle. Last, it binds the rest of the details view. All of it works through the
 * screen's accessor methods, so the screen must already have its view model and UI configuration.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.design.button.BackbaseButton;
import com.galdalor.android.retail.journey.accounts_and_transactions.R;
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.details.TransactionDetailsScreen;
import com.galdalor.deferredresources.DeferredText;
import com.google.android.gms.maps.MapView;
import com.google.android.material.textview.MaterialTextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransactionDetailsBinder extends Lambda implements Function1 {
    final View rootView;
    final TransactionDetailsScreen screen;
    final Bundle savedState;

    public TransactionDetailsBinder(View rootView, TransactionDetailsScreen screen, Bundle savedState) {
        super(1);
        this.rootView = rootView;
        this.screen = screen;
        this.savedState = savedState;
    }

    public final void bindDetails(Boolean isSuccessful) {
        // areEqual against Boolean.TRUE also covers null, so a null result is treated like false
        // and leaves the view untouched.
        if(Intrinsics.areEqual(isSuccessful, Boolean.TRUE)) {
            // TransactionSectionsRenderer draws the generic information sections into this
            // container whenever the observer receives details.
            LinearLayout sectionsContainer = (LinearLayout)this.rootView.findViewById(R.id.transactionsJourney_transactionsDetailScreen_genericInformationContainer);
            LiveData detailsLiveData = TransactionDetailsScreen.access$getViewModelOf(this.screen).getDetailsLiveData();
            LifecycleOwner viewLifecycleOwner = this.screen.getViewLifecycleOwner();
            TransactionSectionsRenderer renderSections = new TransactionSectionsRenderer(sectionsContainer, this.screen);
            TransactionDetailsObserver detailObserver = new TransactionDetailsObserver(renderSections);
            // Observing before loadDetails makes sure the observer is registered before the load
            // is started. Because the view lifecycle owner is used, LiveData removes the observer
            // when the view is destroyed, so recreating the view does not stack observers.
            detailsLiveData.observe(viewLifecycleOwner, detailObserver);
            TransactionDetailsScreen.access$getViewModelOf(this.screen).loadDetails();
            // Each block below follows one pattern: find the view by id, take its DeferredText
            // from the screen configuration, resolve it with the fragment's context and set it.
            TransactionDetailsScreenConfiguration configuration = TransactionDetailsScreen.access$getUiConfigurationOf(this.screen).getScreenConfiguration();
            View rootView = this.rootView;
            Fragment fragment = this.screen;
            // The casts to MaterialTextView and BackbaseButton throw ClassCastException if the
            // layout uses another view type for these ids.
            TextView locationHeader = (MaterialTextView)rootView.findViewById(R.id.locationHeader);
            DeferredText text = configuration.getLocationSectionTitle();
            // requireContext throws IllegalStateException once the fragment is detached, so this
            // callback must run while the screen is attached.
            Context locationHeaderContext = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(locationHeaderContext, "requireContext()");
            locationHeader.setText(text.resolve(locationHeaderContext));
            TextView checkImageHeader = (MaterialTextView)rootView.findViewById(R.id.transactionsJourney_transactionsDetailScreen_checkHeader);
            text = configuration.getCheckImagesTitle();
            Context checkImageHeaderContext = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(checkImageHeaderContext, "requireContext()");
            checkImageHeader.setText(text.resolve(checkImageHeaderContext));
            TextView checkImageHelpTextButton = (BackbaseButton)rootView.findViewById(R.id.transactionsJourney_transactionsDetailScreen_checkHelpText);
            text = configuration.getCheckImageHelpButtonTitle();
            Context checkImageHelpTextContext = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(checkImageHelpTextContext, "requireContext()");
            checkImageHelpTextButton.setText(text.resolve(checkImageHelpTextContext));
            TextView checkImageFrontTitle = (MaterialTextView)rootView.findViewById(R.id.transactionsJourney_transactionsDetailScreen_checkFrontText);
            text = configuration.getCheckImageFrontTitle();
            Context checkImageFrontContext = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(checkImageFrontContext, "requireContext()");
            checkImageFrontTitle.setText(text.resolve(checkImageFrontContext));
            TextView checkImageBackTitle = (MaterialTextView)rootView.findViewById(R.id.transactionsJourney_transactionsDetailScreen_checkBackText);
            text = configuration.getCheckImageBackTitle();
            Context checkImageBackContext = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(checkImageBackContext, "requireContext()");
            checkImageBackTitle.setText(text.resolve(checkImageBackContext));
            TextView checkImageParsingErrorMessage = (MaterialTextView)rootView.findViewById(R.id.transactionsJourney_transactionsDetailScreen_checkErrorCaption);
            text = configuration.getCheckImageParsingErrorMessage();
            Context checkImageErrorContext = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(checkImageErrorContext, "requireContext()");
            checkImageParsingErrorMessage.setText(text.resolve(checkImageErrorContext));
            TransactionDetailsScreen screen = this.screen;
            // The null check makes a layout without this id fail here with a NullPointerException,
            // before the map is stored.
            View mapViewCandidate = this.rootView.findViewById(R.id.mapView);
            Intrinsics.checkNotNullExpressionValue(mapViewCandidate, "view.findViewById(R.id.mapView)");
            TransactionDetailsScreen.access$setMapView$p(screen, (MapView)mapViewCandidate);

            // Any RuntimeException from the map step is caught. The screen marks the map not ready
            // and logs the error, and binding goes on so the other details still show.
            try {
                MapView mapView = TransactionDetailsScreen.access$getMapViewOf(this.screen);
                // An unset map view throws UninitializedPropertyAccessException, which is a
                // RuntimeException, so the catch below handles it like any other map failure.
                if(mapView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mapView");
                    mapView = null;
                }

                mapView.b(this.savedState);
                // The map is marked ready only after b returns without throwing.
                TransactionDetailsScreen.access$setMapReady$p(this.screen, true);
            } catch (RuntimeException e) {
                TransactionDetailsScreen.access$setMapReady$p(this.screen, false);
                BBLogger.error(TransactionDetailsScreen.access$getLogTag$cp(), e);
            }

            // This runs in both map outcomes, after the ready flag has been set either way.
            TransactionDetailsScreen.bindDetailsViewOf(this.screen, this.rootView);
        }

    }

    @Override
    public Object invoke(Object isSuccessful) {
        // A null argument reaches bindDetails as null and is ignored there.
        this.bindDetails((Boolean)isSuccessful);
        return Unit.INSTANCE;
    }
}
