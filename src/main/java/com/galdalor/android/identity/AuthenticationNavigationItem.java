/*
 * Navigation entry that opens the authentication journey and asks it to log out when the API root
 * it was built with differs from the one last saved. isCurrent compares the controller's current
 * destination with currentDestinationId. navigate reads the stored root from the shared
 * preferences and, if it differs, saves the new root before navigating to targetDestinationId.
 * Because the new root is saved first, only the first navigate after a change carries the log-out
 * flag; later calls pass a null bundle.
 */
package com.galdalor.android.identity;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.core.os.BundleKt;
import androidx.navigation.NavController;

import com.galdalor.android.identity.journey.authentication.AuthenticationJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class AuthenticationNavigationItem implements NavigationItem {
  @NotNull
  private final String name = "Auth";
  @NotNull
  private final NavController navController;
  @NotNull
  private final String apiRoot;
  @NotNull
  private final SharedPreferences preferences;
  /**
   * Used only by isCurrent to recognise this item's screen; navigate goes to targetDestinationId
   * instead.
   */
  private final int currentDestinationId;
  private final int targetDestinationId;
  @NotNull
  public static final String API_ROOT_KEY = "Backbase universal application API root";
  @NotNull
  public static final AuthenticationNavigationItemCompanion Companion = new AuthenticationNavigationItemCompanion(null);

  /**
   * The companion holder; the class's constant is API_ROOT_KEY above.
   */
  public static final class AuthenticationNavigationItemCompanion {
    private AuthenticationNavigationItemCompanion(Object marker) {
    }
  }

  @Override
  @NotNull
  public String getName() {
    return this.name;
  }

  @Override
  public boolean isEnabled() {
    return true;
  }

  @Override
  public boolean isCurrent() {
    // The null check runs first, so a missing destination gives false and the Integer is never
    // unboxed while null.
    Integer destinationId = NavControllerExtensions.currentDestinationId(this.navController);
    int currentId = this.currentDestinationId;
    return destinationId != null && destinationId == currentId;
  }

  @Override
  public void navigate() {
    Bundle bundle = null;
    // When no root has been stored yet, the default given here is what apiRoot is compared
    // against.
    String storedApiRoot = this.preferences.getString(API_ROOT_KEY, "");
    // A changed API root is stored and the journey is launched with a log-out
    if (!Intrinsics.areEqual(this.apiRoot, storedApiRoot)) {
      SharedPreferences.Editor editor = this.preferences.edit();
      Intrinsics.checkNotNullExpressionValue(editor, "editor");
      editor.putString(API_ROOT_KEY, this.apiRoot);
      editor.apply();
      bundle = BundleKt.bundleOf(TuplesKt.to(AuthenticationJourney.LAUNCH_ACTION_LOG_OUT, Boolean.TRUE));
    }

    // When the roots match, bundle is still null and the destination opens without launch
    // arguments.
    this.navController.navigate(this.targetDestinationId, bundle);
  }

  public AuthenticationNavigationItem(@NotNull NavController navController, @NotNull String apiRoot, @NotNull SharedPreferences preferences, @IdRes int currentDestinationId, @IdRes int targetDestinationId) {
    Intrinsics.checkNotNullParameter(navController, "navController");
    Intrinsics.checkNotNullParameter(apiRoot, "apiRoot");
    Intrinsics.checkNotNullParameter(preferences, "preferences");
    this.navController = navController;
    this.apiRoot = apiRoot;
    this.preferences = preferences;
    this.currentDestinationId = currentDestinationId;
    this.targetDestinationId = targetDestinationId;
  }
}
