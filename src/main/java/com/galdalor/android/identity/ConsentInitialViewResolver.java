/*
 * Decides whether the GDPR consent banner is shown at start-up and whether consent may be assumed
 * without asking. A user counts as new when the consent storage holds no session timestamp. That
 * drives both acceptAllImplicitly and the first-visit branch of resolveInitialView, while
 * shouldReshowCmp checks that timestamp plus a configured number of months against a freshly
 * constructed DateValue.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.models.common.InitialView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConsentInitialViewResolver implements InitialViewResolver {
   @NotNull
   private final Logger logger;
   @NotNull
   private final ConsentStorage deviceStorage;

   public ConsentInitialViewResolver(@NotNull Logger logger, @NotNull ConsentStorage deviceStorage) {
      Intrinsics.p(logger, "logger");
      Intrinsics.p(deviceStorage, "deviceStorage");
      this.logger = logger;
      this.deviceStorage = deviceStorage;
   }

   private final Long getStoredTimestamp() {
      return this.deviceStorage.getSessionTimestamp();
   }

   /**
    * Returns true only when the options, a reshow interval and a stored timestamp are all present
    * and the fresh DateValue is strictly later than the timestamp plus the interval. For example,
    * with 6 months it stays false until that sum has passed, and any missing piece gives false.
    */
   private final boolean shouldReshowCmp(GdprOptions gdprOptions, Long storedTimestamp) {
      boolean reshow = false;
      if (gdprOptions != null) {
         Integer reshowMonths = gdprOptions.getReshowCmpInMonthsValue();
         if (reshowMonths != null) {
            int reshowMonth = reshowMonths;
            if (storedTimestamp != null) {
               long value = storedTimestamp;
               DateValue previousReshowDate = new DateValue(value).plusMonths(reshowMonth);
               if (new DateValue().compareTo(previousReshowDate) > 0) {
                  reshow = true;
               }
            }
         }
      }

      return reshow;
   }

   @Override
   public boolean isFirstInitialization() {
      return this.getStoredTimestamp() == null;
   }

   @Override
   public boolean acceptAllImplicitly(@Nullable GdprOptions gdprOptions, boolean isUserFromEu) {
      boolean result = false;
      Boolean displayOnlyToEuUsers;
      boolean onlyEuUsers;
      // A null options object and a null flag both count as the EU-only option being off.
      if (gdprOptions != null && (displayOnlyToEuUsers = gdprOptions.getDisplayCmpOnlyToEuUsers()) != null) {
         onlyEuUsers = displayOnlyToEuUsers;
      } else {
         onlyEuUsers = false;
      }

      // All three conditions must hold, so a returning user or an EU user never gets an implicit
      // accept-all.
      if (this.isFirstInitialization() && onlyEuUsers && !isUserFromEu) {
         LoggerDefaults.log(this.logger, "GDPR|Accept all implicitly cause: It is the first initialization, the 'Display CMP only to EU users' option is enabled and the user is not in EU", null, 2, null);
         result = true;
      }

      return result;
   }

   @Override
   @NotNull
   public InitialView resolveInitialView(@Nullable GdprOptions gdprOptions, boolean isVersionChanged, boolean isUserFromEu) {
      Boolean displayOnlyToEuUsers;
      boolean onlyEuUsers;
      if (gdprOptions != null && (displayOnlyToEuUsers = gdprOptions.getDisplayCmpOnlyToEuUsers()) != null) {
         onlyEuUsers = displayOnlyToEuUsers;
      } else {
         onlyEuUsers = false;
      }

      boolean isFirstVisit = this.isFirstInitialization();
      InitialView initialView;
      // Branch order matters. The EU-only check wins even on a first visit, so a non-EU user under
      // that option sees nothing. After it, a first visit, an elapsed reshow interval or a changed
      // settings version each show the first layer.
      if (onlyEuUsers && !isUserFromEu) {
         initialView = InitialView.NONE;
      } else if (isFirstVisit) {
         LoggerDefaults.log(this.logger, "SHOW_CMP cause: [GDPR] This user has not yet provided consent", null, 2, null);
         initialView = InitialView.FIRST_LAYER;
      } else if (this.shouldReshowCmp(gdprOptions, this.getStoredTimestamp())) {
         LoggerDefaults.log(this.logger, "SHOW_CMP cause: [GDPR] The 'Reshow GDPR CMP' option is enabled and the configured time has passed", null, 2, null);
         initialView = InitialView.FIRST_LAYER;
      } else if (isVersionChanged) {
         LoggerDefaults.log(this.logger, "SHOW_CMP cause: Settings version has changed", null, 2, null);
         initialView = InitialView.FIRST_LAYER;
      } else {
         initialView = InitialView.NONE;
      }

      return initialView;
   }
}
