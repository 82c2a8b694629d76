/*
 * Fetches the legal-basis localization for a language through the ETag-caching base class and
 * parses the response body into a LegalBasisLocalization. getLocalization hands executeForBody a
 * LazyDefinitionGetter built from this repository and the language, takes the body string it
 * returns, and passes it to loadLocalization for decoding. The static getApi accessor lets outside
 * code reach the private request factory.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.v2.translation.data.LegalBasisLocalization;

import org.jetbrains.annotations.NotNull;

public final class LegalBasisLocalizationRepository extends EtagCachedNetworkHandler implements
        LegalBasisLocalizationApi {
    @NotNull
    private final RequestFactory api;
    @NotNull
    private final Typography jsonParser;

    /**
     * Java requires super to run first, so the logger, cache store and network strategy reach the
     * base class before their null checks run; the check messages name them logger,
     * etagCacheStorage and networkStrategy.
     */
    public LegalBasisLocalizationRepository(@NotNull RequestFactory requestFactory,
            @NotNull Typography typography, @NotNull GridStyle gridStyle,
            @NotNull CacheStore cacheStore, @NotNull Toggleable toggleable) {
        super(gridStyle, cacheStore, toggleable);
        Intrinsics.checkNotNullParameter(requestFactory, "api");
        Intrinsics.checkNotNullParameter(typography, "jsonParser");
        Intrinsics.checkNotNullParameter(gridStyle, "logger");
        Intrinsics.checkNotNullParameter(cacheStore, "etagCacheStorage");
        Intrinsics.checkNotNullParameter(toggleable, "networkStrategy");
        api = requestFactory;
        jsonParser = typography;
    }

    public static final RequestFactory getApi(LegalBasisLocalizationRepository legalBasisLocalizationRepository) {
        return legalBasisLocalizationRepository.api;
    }

    /**
     * Builds a serializer for the LegalBasisLocalization type from the resolver's JSON context,
     * then decodes the string with it.
     */
    private final LegalBasisLocalization loadLocalization(String str) {
        JsonResolver resolver = ResolverProvider.get();
        return (LegalBasisLocalization) resolver.resolve(
                MobileMemory.jsonSaverFor(
                        resolver.getJsonContext(),
                        Reflection.typeOf(LegalBasisLocalization.class)
                ),
                str
        );
    }

    @Override
    @NotNull
    public LegalBasisLocalization getLocalization(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "language");
        return loadLocalization(
                executeForBody(new LazyDefinitionGetter(this, str))
        );
    }

    @Override
    @NotNull
    public String getCacheKey() {
        return "translations";
    }
}
