/*
 * Contract for a store of a vendor list and its declarations, either of which may be absent, plus
 * setters for a language and an integer version.
 */
package com.galdalor.android.identity;

import com.usercentrics.tcf.core.model.gvl.Declarations;
import com.usercentrics.tcf.core.model.gvl.VendorList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface VendorListCache {
    @Nullable
    public VendorList getVendorList();

    @Nullable
    public Declarations getDeclarations();

    public void setLanguage(@NotNull String language);

    public void setVersion(int version);
}
