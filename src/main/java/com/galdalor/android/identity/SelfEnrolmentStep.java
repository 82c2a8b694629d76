/*
 * Navigation step for self-enrolment with the fixed name SelfEnrolment. It reports whether the
 * controller currently sits on its start destination and whether the step applies, and it
 * navigates to its target destination on request. The methods do not call one another, so navigate
 * checks neither isCurrent nor isEnabled before moving.
 */
package com.galdalor.android.identity;

import androidx.annotation.IdRes;
import androidx.navigation.NavController;

import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation item that moves from currentDestinationId to targetDestinationId. It is enabled only
 * while authenticationUseCase.isDeviceRegistered() returns false.
 */
public final class SelfEnrolmentStep implements NavigationItem {
   @NotNull
   private final AuthenticationUseCase authenticationUseCase;
   private final int currentDestinationId;
   @NotNull
   private final NavController navController;
   @NotNull
   private final String name = "SelfEnrolment";
   private final int targetDestinationId;

   public SelfEnrolmentStep(@NotNull NavController navController, @NotNull AuthenticationUseCase authenticationUseCase, @IdRes int currentDestinationId, @IdRes int targetDestinationId) {
      Intrinsics.checkNotNullParameter(navController, "navController");
      Intrinsics.checkNotNullParameter(authenticationUseCase, "authenticationUseCase");
      this.navController = navController;
      this.authenticationUseCase = authenticationUseCase;
      this.currentDestinationId = currentDestinationId;
      this.targetDestinationId = targetDestinationId;
   }

   @Override
   public boolean isCurrent() {
      // A null id, as when no destination is known, makes the step not current.
      Integer destinationId = NavControllerExtensions.currentDestinationId(this.navController);
      // The Integer is unboxed for the comparison only after the null check, so a missing
      // destination returns false instead of throwing.
      return destinationId != null && destinationId == this.currentDestinationId;
   }

   @Override
   @NotNull
   public String getName() {
      return this.name;
   }

   @Override
   public boolean isEnabled() {
      return ! this.authenticationUseCase.isDeviceRegistered();
   }

   @Override
   public void navigate() {
      // Navigates by destination id from wherever the controller is, without consulting
      // currentDestinationId.
      this.navController.navigate(this.targetDestinationId);
   }
}
