/*
 * Stateless static helpers that hand out navigation directions. One helper wraps a cookies
 * management flow in a new CookiesFlowDirections. The other four return the matching AppDirections
 * actions unchanged. The private constructor keeps the class from being instantiated.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.galdalor.android.cookies_management.ui.CookiesManagementFlow;

public final class CookiesNavigationKt {
   private CookiesNavigationKt() {
   }

   @NonNull
   public static CookiesFlowDirections createCookiesManagementDirections(@NonNull CookiesManagementFlow flow) {
      // The flow is passed on together with a fixed 0 as the second constructor argument.
      return new CookiesFlowDirections(flow, 0);
   }

   @NonNull
   public static NavDirections getDirectionsOne() {
      return com.zaldedor.mobile.AppDirections.firstAction();
   }

   @NonNull
   public static NavDirections getDirectionsThree() {
      return com.zaldedor.mobile.AppDirections.thirdAction();
   }

   @NonNull
   public static NavDirections getDirectionsTwo() {
      return com.zaldedor.mobile.AppDirections.secondAction();
   }

   @NonNull
   public static NavDirections getDirectionsFour() {
      return com.zaldedor.mobile.AppDirections.fourthAction();
   }
}
