/*
 * Keeps the current vendor list and declarations, each fetched from its repository when setVersion
 * or setLanguage is called. The getters return whatever the last setter fetched and are null until
 * the matching setter has run.
 */
package com.galdalor.android.identity;

import com.usercentrics.tcf.core.model.gvl.Declarations;
import com.usercentrics.tcf.core.model.gvl.VendorList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VendorListStore implements VendorListCache {

    @NotNull
    private final DeclarationsRepository declarationsRepository;

    @Nullable
    private Declarations declarations;

    @NotNull
    private final VendorListRepository vendorListRepository;

    @Nullable
    private VendorList vendorList;

    public VendorListStore(@NotNull VendorListRepository vendorListRepository, @NotNull DeclarationsRepository declarationsRepository) {
        qa9.p(vendorListRepository, "vendorListRepository");
        qa9.p(declarationsRepository, "declarationsRepository");
        this.vendorListRepository = vendorListRepository;
        this.declarationsRepository = declarationsRepository;
    }

    @Override
    public void setVersion(int version) {
        // Each call fetches again and replaces the stored list, even for a version already held;
        // the result is stored as returned, null included.
        this.vendorList = this.vendorListRepository.fetchVendorList(version);
    }

    @Override
    @Nullable
    public VendorList getVendorList() {
        return this.vendorList;
    }

    @Override
    public void setLanguage(@NotNull String language) {
        qa9.p(language, "language");
        // Language is checked non-null before fetching, and declarations are replaced on every
        // call.
        this.declarations = this.declarationsRepository.fetchDeclarations(language);
    }

    @Override
    @Nullable
    public Declarations getDeclarations() {
        return this.declarations;
    }
}
