/*
 * Fetches a vendor list of a given version through the base class's ETag-cached network handling,
 * then parses the response body into the usercentrics VendorList model. The base class receives
 * the logger, ETag cache store and network strategy, and this class supplies a fixed cache key.
 */
package com.galdalor.android.identity;

import com.usercentrics.tcf.core.model.gvl.VendorList;

import org.jetbrains.annotations.NotNull;

public final class TcfVendorListRepository extends EtagCachedNetworkHandler implements VendorListRepository {

    @NotNull
    private final TcfDataSource vendorListApi;

    @NotNull
    private final Typography jsonParser;

    public TcfVendorListRepository(@NotNull TcfDataSource tcfVendorListApi, @NotNull Typography jsonParser, @NotNull GridStyle logger, @NotNull CacheStore etagCacheStorage, @NotNull Toggleable networkStrategy) {
        super(logger, etagCacheStorage, networkStrategy);
        Intrinsics.checkNotNullParameter(tcfVendorListApi, "tcfVendorListApi");
        Intrinsics.checkNotNullParameter(jsonParser, "jsonParser");
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(etagCacheStorage, "etagCacheStorage");
        Intrinsics.checkNotNullParameter(networkStrategy, "networkStrategy");
        this.vendorListApi = tcfVendorListApi;
        this.jsonParser = jsonParser;
    }

    /**
     * The serializer is looked up in the default format's module by VendorList's runtime type, and
     * the result is cast to VendorList.
     */
    private final VendorList parseVendorList(String response) {
        ValueResolver2 format = JsonFormats.defaultFormat();
        return (VendorList) format.resolve(SerializersKt.serializer(format.getSerializersModule(), Reflection.typeOf(VendorList.class)), response);
    }

    @Override // com.galdalor.android.identity.VendorListRepository
    @NotNull
    public VendorList fetchVendorList(int vendorListVersion) {
        // The request object carries this repository and the version; executeForBody yields the
        // body string that is then parsed.
        return parseVendorList(executeForBody(new VendorListRequest(this, vendorListVersion)));
    }

    @Override
    @NotNull
    public String getCacheKey() {
        // The key leaves out the version, so every fetched version maps to the same key.
        return "tcf-vendorlist";
    }

    /**
     * Static accessor for the private vendorListApi field, callable from outside the class.
     */
    public static final TcfDataSource getVendorListApi(TcfVendorListRepository tcfVendorListRepository) {
        return tcfVendorListRepository.vendorListApi;
    }
}
