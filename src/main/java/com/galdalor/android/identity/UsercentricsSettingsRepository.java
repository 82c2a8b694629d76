/*
 * Settings repository that fetches Usercentrics settings through an ETag-caching network base
 * class. fetchSettings wraps the id, JSON file version and language in a SettingsFetchCall and
 * lets the inherited executeForBody run it. It then parses the returned body into
 * UsercentricsSettings with a JSON parser.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings;

import org.jetbrains.annotations.NotNull;

public final class UsercentricsSettingsRepository extends EtagCachedNetworkHandler implements SettingsRepository {
    @NotNull
    private final RequestFactory2 api;
    @NotNull
    private final Typography jsonParser;

    public UsercentricsSettingsRepository(@NotNull RequestFactory2 requestFactory2, @NotNull Typography typography, @NotNull GridStyle gridStyle, @NotNull CacheStore cacheStore, @NotNull Toggleable networkStrategy) {
        super(gridStyle, cacheStore, networkStrategy);
        KotlinIntrinsics.checkParameterNotNull(requestFactory2, "api");
        KotlinIntrinsics.checkParameterNotNull(typography, "jsonParser");
        KotlinIntrinsics.checkParameterNotNull(gridStyle, "logger");
        KotlinIntrinsics.checkParameterNotNull(cacheStore, "etagCacheStorage");
        KotlinIntrinsics.checkParameterNotNull(networkStrategy, "networkStrategy");
        this.api = requestFactory2;
        this.jsonParser = typography;
    }

    /**
     * Static accessor for the private api field, for code outside this class that holds a
     * repository.
     */
    public static final RequestFactory2 apiOf(UsercentricsSettingsRepository repository) {
        return repository.api;
    }

    private final UsercentricsSettings parseSettings(String str) {
        ValueResolver2 resolver = JsonParsers.json();
        // Looks up the serializer for UsercentricsSettings in the parser's module and decodes the
        // string with it.
        return (UsercentricsSettings) resolver.resolve(SerializerLookup.forType(resolver.getModule(), KotlinReflection.typeOf(UsercentricsSettings.class)), str);
    }

    @Override
    @NotNull
    public String getCacheKey() {
        // The key is the same for every settingsId, version and language.
        return "settings";
    }

    @Override
    @NotNull
    public UsercentricsSettings fetchSettings(@NotNull String str, @NotNull String str2, @NotNull String str3) {
        KotlinIntrinsics.checkParameterNotNull(str, "settingsId");
        KotlinIntrinsics.checkParameterNotNull(str2, "jsonFileVersion");
        KotlinIntrinsics.checkParameterNotNull(str3, "jsonFileLanguage");
        // Null arguments are rejected before any request is made.
        return parseSettings(executeForBody(new SettingsFetchCall(this, str, str2, str3)));
    }
}
