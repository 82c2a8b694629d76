/*
 * Deferred save step. When invoked, it replaces the vendor list's ids if a TcModel with a vendor
 * list exists. It then applies the TCF2 settings together with the repository's current selection
 * state, and finally runs the onSaved callback.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.v2.settings.data.TCF2Settings;

import java.util.List;

public final class SaveTcfSettingsAction extends LambdaBase implements Function0 {
    final TcfVendorRepository controller;
    final Function0 onSaved;
    final TCF2Settings settings;
    final List<Integer> vendorIds;

    public SaveTcfSettingsAction(TcfVendorRepository tcfVendorRepository, List<Integer> list, TCF2Settings tCF2Settings, Function0 function0) {
        super(0);
        this.controller = tcfVendorRepository;
        this.vendorIds = list;
        this.settings = tCF2Settings;
        this.onSaved = function0;
    }

    @Override
    public Object invoke() {
        saveSettings();
        return KotlinUnit.INSTANCE;
    }

    public final void saveSettings() {
        GlobalVendorList vendorList;
        TcModel tcModel = TcfVendorRepository.access$getTcModel(this.controller);
        // A missing model or vendor list skips only the id update. The settings are still applied
        // and the callback still runs.
        if (!(tcModel == null || (vendorList = tcModel.getVendorList()) == null)) {
            vendorList.updateVendorIds(this.vendorIds);
        }
        TcfVendorRepository tcfVendorRepository = this.controller;
        // The selection state is read at invoke time, after the vendor ids have changed, not when
        // the action was built.
        TcfVendorRepository.access$applySettings(tcfVendorRepository, this.settings, TcfVendorRepository.access$getSelectionState(tcfVendorRepository));
        this.onSaved.invoke();
    }
}
