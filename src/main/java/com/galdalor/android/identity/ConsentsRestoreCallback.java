/*
 * Callback run with restored consent data for one session. It restores any service consents it
 * finds, restores the TCF session when the variant is TCF, and then calls onComplete. A missing
 * service-consent list or a missing consent string is only logged, so onComplete is reached on
 * both paths.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.models.common.UsercentricsVariant;
import com.usercentrics.sdk.v2.consent.data.ConsentStringObject;
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ConsentsRestoreCallback extends LambdaBase implements SingleArgBlock {
   final ConsentRestorer restorer;
   final String sessionId;
   final UsercentricsSettings settings;
   final UsercentricsVariant variant;
   final Function0 onComplete;

   public final void onConsentsRestored(@NotNull ConsentsData consentsData) {
      Intrinsics.checkNotNullParameter(consentsData, "consentsData");
      List consentStatusList = consentsData.getConsents();
      List restoredConsents = ConsentRestorer.collectServiceConsents(this.restorer, consentStatusList);
      // An empty result skips restoreServiceConsents and only logs the session id.
      if (!restoredConsents.isEmpty()) {
         ConsentRestorer.restoreServiceConsents(this.restorer, this.sessionId, restoredConsents, this.settings);
      } else {
         Logger4.log(ConsentRestorer.getLogger(this.restorer), "No services consents have been restored for " + this.sessionId, (Throwable)null, 2, (Object)null);
      }

      // Non-TCF variants skip this block entirely; for TCF, the consent string's e() and f()
      // values are passed to restoreTcfSession in that order.
      if (this.variant == UsercentricsVariant.TCF) {
         ConsentStringObject consentString = consentsData.getConsentStringObject();
         if (consentString != null) {
            ConsentRestorer.getTcfRestorer(this.restorer).restoreTcfSession(consentString.e(), consentString.f());
         } else {
            Logger4.log(ConsentRestorer.getLogger(this.restorer), "No consentString data, it is needed to restore the TCF session", (Throwable)null, 2, (Object)null);
         }
      }

      // Runs last, after both restore steps, whether or not anything was restored.
      this.onComplete.invoke();
   }

   @Override
   public Object invoke(Object o) {
      onConsentsRestored((ConsentsData) o);
      return Unit.INSTANCE;
   }

   public ConsentsRestoreCallback(ConsentRestorer owner, String sessionId, UsercentricsSettings settings, UsercentricsVariant variant, Function0 onComplete) {
      super(1);
      restorer = owner;
      this.sessionId = sessionId;
      this.settings = settings;
      this.variant = variant;
      this.onComplete = onComplete;
   }
}
