/*
 * Opens the Google Places autocomplete screen when start() is called. The intent asks for
 * full-screen mode and only the place ID, name and coordinates. It is launched through the
 * ActivityResultLauncher given at construction, so the chosen place goes to the callback
 * registered with that launcher.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PlaceAutocompleteLauncher implements PlaceLauncher {

   @NotNull
   private final Context context;

   @NotNull
   private final ActivityResultLauncher<Intent> searchPlaceLauncher;

   public PlaceAutocompleteLauncher(@NotNull Context context, @NotNull ActivityResultLauncher<Intent> activityResultLauncher) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(activityResultLauncher, "searchPlace");
      this.context = context;
      this.searchPlaceLauncher = activityResultLauncher;
   }

   private final void launchPlaceSearch() {
      List fields = CollectionsKt.listOf(new Place.Field[]{Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG});
      // A fresh intent is built from the stored context on every start, so each call opens a new
      // search.
      Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields).build(this.context);
      this.searchPlaceLauncher.launch(intent);
   }

   @Override
   public void start() {
      launchPlaceSearch();
   }
}
