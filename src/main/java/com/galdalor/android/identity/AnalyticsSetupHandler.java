/*
 * Builds the analytics user profile and user ID info from stored realm, brand and partner data,
 * and hands them to the consent manager. setup() reads the current realm, the initial brand key,
 * the stored brand and the partner code. It then picks an effective realm, resolves a brand from
 * the initial realm and decides a consent flag through the brand table. Credentials are built only
 * after setup has completed. Tracking is switched on or off from the consent status before the
 * listener and callback are registered.
 */
package com.galdalor.android.identity;

import com.galdalor.android.core.utils.BBLogger;
import com.zaldedor.mobile.common.utils.Brand;
import com.zaldedor.mobile.common.utils.BrandStorage;
import com.zaldedor.mobile.common.utils.InitialBrandStorage;
import com.zaldedor.mobile.common.utils.Realm;
import com.zaldedor.mobile.common.utils.UserCredentials;
import com.galdalor.android.analytics.domain.model.AnalyticsAppBrand;
import com.galdalor.android.analytics.domain.model.AnalyticsConsentStatus;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsSetupHandler implements AnalyticsSetup {
   @NotNull
   private final AnalyticsConfiguration configuration;
   @NotNull
   private final BrandStorage brandHandler;
   @NotNull
   private final InitialBrandStorage realmHandler;
   @NotNull
   private final AdvertisingPreferences setupCompleteHandler;
   @NotNull
   private final CredentialsStorage credentialsHandler;
   @NotNull
   private final AnalyticsConsentManager analyticsRepository;

   public AnalyticsSetupHandler(@NotNull AnalyticsConfiguration configuration, @NotNull BrandStorage brandHandler, @NotNull InitialBrandStorage realmHandler, @NotNull AdvertisingPreferences setupCompleteHandler, @NotNull CredentialsStorage credentialsHandler, @NotNull AnalyticsConsentManager analyticsRepository) {
      Intrinsics.checkNotNullParameter(configuration, "configuration");
      Intrinsics.checkNotNullParameter(brandHandler, "brandHandler");
      Intrinsics.checkNotNullParameter(realmHandler, "realmHandler");
      Intrinsics.checkNotNullParameter(setupCompleteHandler, "setupCompleteHandler");
      Intrinsics.checkNotNullParameter(credentialsHandler, "credentialsHandler");
      Intrinsics.checkNotNullParameter(analyticsRepository, "analyticsRepository");
      this.configuration = configuration;
      this.brandHandler = brandHandler;
      this.realmHandler = realmHandler;
      this.setupCompleteHandler = setupCompleteHandler;
      this.credentialsHandler = credentialsHandler;
      this.analyticsRepository = analyticsRepository;
   }

   // Returns null when the brand gives no fixed consent value
   private final Boolean consentForBrand(Brand brand, Realm realm) {
      Boolean result = null;
      // The five YOU and zero-fee brands always give false. B2B gives true outside DEFAULT and
      // null in DEFAULT. ZALDEDOR and the CAPITOL brands give null.
      switch (brand) {
      case TARJETA_YOU:
      case CARTA_YOU:
      case FREE_AT:
      case GEBUHRENFREI:
      case CARTE_ZERO:
         result = Boolean.FALSE;
         break;
      case B2B:
         if (realm != Realm.DEFAULT) {
            result = Boolean.TRUE;
         }
         break;
      case ZALDEDOR:
      case CAPITOL:
      case CAPITOL_REGISTRATION:
         break;
      default:
         throw new NoWhenBranchMatchedException();
      }
      return result;
   }

   /**
    * The initial realm's code is compared with CAPITOL's code text; a match gives CAPITOL.
    * Otherwise only the partner code "ADVZ" maps the realm code to a brand, and any other code,
    * null included, gives B2B.
    */
   private final Brand resolveBrand(Realm realm, String partnerCode) {
      String brandKey = realm.getProperty().getCode();
      Brand brand = Brand.CAPITOL;
      if (!Intrinsics.areEqual(brandKey, brand.getProperty().codeText())) {
         if (Intrinsics.areEqual(partnerCode, "ADVZ")) {
            brand = Brand.Companion.fromKey(realm.getProperty().getCode());
         } else {
            brand = Brand.B2B;
         }
      }
      return brand;
   }

   /**
    * Falls back only for DEFAULT; for example, a DEFAULT realm with a non-DEFAULT initial realm
    * yields the initial realm.
    */
   private final Realm pickRealm(Realm realm, Realm defaultRealm) {
      return realm == Realm.DEFAULT ? defaultRealm : realm;
   }

   /**
    * Credentials are read only when setup is complete, because the && short-circuits. A null
    * username, or no stored credentials, yields null instead of an ID object paired with the
    * configured salt.
    */
   private final AnalyticsUserIdInfo buildCredentials() {
      UserCredentials credentials;
      String username;
      if (this.setupCompleteHandler.isSetupComplete() && (credentials = this.credentialsHandler.getCredentials()) != null) {
         username = credentials.getUsername();
      } else {
         username = null;
      }
      if (username == null) {
         return null;
      }
      return new AnalyticsUserIdInfo(username, this.configuration.getUserIdSalt());
   }

   /**
    * Only ACCEPTED enables tracking; every other status, including null, disables it, and null is
    * logged as "null".
    */
   private final void verifyAnalyticsConsent() {
      AnalyticsConsentStatus status = this.analyticsRepository.getConsentStatus();
      boolean analyticsEnabled;
      if (status == AnalyticsConsentStatus.ACCEPTED) {
         analyticsEnabled = true;
      } else {
         analyticsEnabled = false;
      }
      String statusText = String.valueOf(status);
      BBLogger.debug(AnalyticsSetupHandler.class.getSimpleName(),
              "Analytics: verifyAnalyticsConsent status " + statusText + ", analyticsEnabled " + analyticsEnabled);
      this.analyticsRepository.setTrackingEnabled(analyticsEnabled);
   }

   @Override
   public void setup() {
      AnalyticsAppBrand appBrand = this.configuration.getAppBrandProvider().getAppBrand();
      Realm realm = this.realmHandler.getRealm();
      // The initial realm comes from the stored initial brand key and feeds both the realm
      // fallback and brand resolution.
      Realm initialRealm = Realm.Companion.fromKey(this.realmHandler.getInitialBrand());
      Brand brand = this.brandHandler.getBrand();
      String partnerCode = this.brandHandler.getPartnerCode();
      Realm pickedRealm = this.pickRealm(realm, initialRealm);
      Brand resolvedBrand = this.resolveBrand(initialRealm, partnerCode);
      // The stored brand with the raw realm decides first, and the resolved brand with the picked
      // realm is used only when that gives null. For example, stored CARTA_YOU gives false. Stored
      // ZALDEDOR with resolved B2B and a non-DEFAULT picked realm gives true.
      Boolean consentForOldVersion = this.consentForBrand(brand, realm);
      Boolean consent = consentForOldVersion == null ? this.consentForBrand(resolvedBrand, pickedRealm) : consentForOldVersion;
      // The realm is dropped when tracking is disabled in the configuration, and consent is
      // dropped when crash reporting is disabled. The stored brand, not the resolved one, is what
      // gets recorded.
      AnalyticsUserData userData = new AnalyticsUserData(appBrand, !this.configuration.getTrackingEnabled() ? null : pickedRealm, brand, !this.configuration.getCrashReportingEnabled() ? null : consent);
      AnalyticsUserIdInfo credentials = this.buildCredentials();
      // The tracking flag is set before the listener and callback are attached, so both see the
      // updated enabled state.
      this.verifyAnalyticsConsent();
      this.analyticsRepository.setConsentListener(credentials);
      this.analyticsRepository.setConsentCallback(userData);
   }
}
