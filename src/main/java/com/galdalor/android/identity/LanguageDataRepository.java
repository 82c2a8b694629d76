/*
 * Repository that fetches language data for a settings id and version over an ETag-cached network
 * handler. It sends a LanguageRequest through the inherited execute, decodes the JSON body into
 * LanguageData, and returns a string list from that data together with the response's location.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.v2.language.data.LanguageData;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class LanguageDataRepository extends EtagCachedNetworkHandler implements LanguageRepositoryApi {

    @NotNull
    private final LanguageApi languageApi;
    
    @NotNull
    private final Typography jsonParser;

    public LanguageDataRepository(@NotNull LanguageApi languageApi, @NotNull Typography jsonParser, @NotNull Logger logger, @NotNull CacheStore etagCacheStorage, @NotNull Toggleable networkStrategy) {
        // Logger, ETag cache storage and network strategy go to the base handler; this class keeps
        // only the API and the parser.
        super(logger, etagCacheStorage, networkStrategy);
        Intrinsics.checkNotNullParameter(languageApi, "languageApi");
        Intrinsics.checkNotNullParameter(jsonParser, "jsonParser");
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(etagCacheStorage, "etagCacheStorage");
        Intrinsics.checkNotNullParameter(networkStrategy, "networkStrategy");
        this.languageApi = languageApi;
        this.jsonParser = jsonParser;
    }

    /**
     * Static accessor that returns the private languageApi field so code outside this class can
     * reach it.
     */
    public static final LanguageApi access$getLanguageApi$p(LanguageDataRepository repository) {
        return repository.languageApi;
    }

    @Override
    @NotNull
    public String getEndpointName() {
        // Name of the endpoint reported to the base handler, which it can use, for example, to
        // tell cached entries apart.
        return "languages";
    }

    /**
     * Decodes the JSON text: it builds a serializer for the LanguageData type from the shared
     * resolver's serializers module and lets the resolver parse the string; malformed JSON fails
     * here.
     */
    private final LanguageData fetchLanguageData(String json) {
        ValueResolver2 resolver = ValueResolverHolder.getResolver();
        return (LanguageData) resolver.resolve(SerializersKt.serializer(resolver.getSerializersModule(), Reflection.typeOf(LanguageData.class)), json);
    }

    @Override
    @NotNull
    public LocationAwareResponse fetchLanguages(@NotNull String settingsId, @NotNull String version) {
        Intrinsics.checkNotNullParameter(settingsId, "settingsId");
        Intrinsics.checkNotNullParameter(version, "version");
        // The request carries this repository plus settingsId and version; the response body is
        // decoded first, and its location is then reused unchanged in the returned result.
        HttpResponse2 response = execute(new LanguageRequest(this, settingsId, version));
        List<String> data = fetchLanguageData(response.getBodyContent()).f();
        return new LocationAwareResponse(data, response.getLocation());
    }
}
