/*
 * Callback run with a GlobalVendorList. When settings.p1() is true, it applies changed purposes to
 * each repository vendor id found in the list: the f() list as PURPOSES and the e() list as
 * LEGITIMATE_INTEREST. It then saves settings under a key formatted from the Usercentrics
 * settings, handing over a SaveTcfSettingsAction and the onComplete callback. The save happens
 * whether or not p1() is true.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.services.tcf.TCF_VENDOR_PURPOSE_TYPE;
import com.usercentrics.sdk.v2.settings.data.TCF2ChangedPurposes;
import com.usercentrics.sdk.v2.settings.data.TCF2Settings;
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings;
import com.usercentrics.tcf.core.model.gvl.Vendor;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class VendorPurposeUpdater extends LambdaBase implements SingleArgBlock {
   final TcfVendorRepository repository;
   final TCF2Settings settings;
   final SingleArgBlock onComplete;
   final Function0 onFinished;

   public VendorPurposeUpdater(TcfVendorRepository repository, TCF2Settings settings, SingleArgBlock onComplete, Function0 onFinished) {
      super(1);
      this.repository = repository;
      this.settings = settings;
      this.onComplete = onComplete;
      this.onFinished = onFinished;
   }

   public final void applyGvl(@NotNull GlobalVendorList gvl) {
      Intrinsics.checkNotNullParameter(gvl, "gvl");
      // The ids are read once and used both for the loop and for the save action.
      List<Integer> ids = TcfVendorRepository.getVendorIds(this.repository);
      Map<String, Vendor> vendors;
      Vendor vendor;
      if (this.settings.p1()) {
         TCF2ChangedPurposes changedPurposes = this.settings.m0();
         // When m0() returns null, a default TCF2ChangedPurposes is built so the loop still runs.
         TCF2ChangedPurposes purposes = changedPurposes != null ? changedPurposes : new TCF2ChangedPurposes(null, null, 3, null);
         TcfVendorRepository repo = this.repository;
         Iterator iterator = ids.iterator();

         while(iterator.hasNext()) {
            int vendorId = ((Number)iterator.next()).intValue();
            // Ids are looked up as string keys. An id missing from the map, or a null vendor map,
            // skips that vendor.
            vendors = gvl.getVendors();
            if (vendors != null) {
               vendor = vendors.get(String.valueOf(vendorId));
            } else {
               vendor = null;
            }

            if (vendor != null) {
               TcfVendorRepository.applyVendorPurposes(repo, vendor, purposes.f(), TCF_VENDOR_PURPOSE_TYPE.PURPOSES);
               List legitimateInterests = purposes.e();
               TCF_VENDOR_PURPOSE_TYPE type = TCF_VENDOR_PURPOSE_TYPE.LEGITIMATE_INTEREST;
               TcfVendorRepository.applyVendorPurposes(repo, vendor, legitimateInterests, type);
            }
         }
      }

      TcfVendorRepository.Companion companion = TcfVendorRepository.Companion;
      UsercentricsSettings usercentricsSettings = TcfVendorRepository.getSettings(this.repository);
      // This throws if the repository has no settings yet, so the callback must run after they are
      // loaded.
      Intrinsics.checkNotNull(usercentricsSettings);
      String key = companion.format(usercentricsSettings.w0());
      TcfVendorRepository target = this.repository;
      TcfVendorRepository.saveSettings(target, key, new SaveTcfSettingsAction(target, ids, settings, onFinished), this.onComplete);
   }

   @Override
   public Object invoke(Object gvl) {
      // A non-GlobalVendorList argument fails the cast; KotlinUnit is returned because the
      // callback must return a value.
      this.applyGvl((GlobalVendorList)gvl);
      return KotlinUnit.INSTANCE;
   }
}
