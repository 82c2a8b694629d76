/*
 * Fetches cookie disclosure data for a URL through the injected API and parses the returned text
 * into a ConsentDisclosureObject.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.v2.settings.data.ConsentDisclosureObject;

import org.jetbrains.annotations.NotNull;

public final class CookieDisclosureRepository implements jt8 {

    @NotNull
    private final it8 cookieInformationApi;

    @NotNull
    private final cn9 json;

    public CookieDisclosureRepository(@NotNull it8 cookieInformationApi, @NotNull cn9 json) {
        qa9.p(cookieInformationApi, "cookieInformationApi");
        qa9.p(json, "json");
        this.cookieInformationApi = cookieInformationApi;
        this.json = json;
    }

    @Override
    @NotNull
    public ConsentDisclosureObject a(@NotNull String str) {
        qa9.p(str, "cookieInfoURL");
        String body = this.cookieInformationApi.a(str).f();
        u7h parser = fn9.a();
        // Parsing uses the parser from fn9.a(), with a serializer derived from its a() value and
        // the ConsentDisclosureObject class. A failed parse throws to the caller.
        return (ConsentDisclosureObject) parser.b(g1g.f(parser.a(), aqe.B(ConsentDisclosureObject.class)), body);
    }
}
