/*
 * Fetches a RuleSet by id through EtagCachedNetworkHandler. fetch runs a RuleSetFetchAction
 * through the base execute, decodes the response body into a RuleSet, and pairs it with the
 * response location.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.v2.ruleset.data.RuleSet;

import org.jetbrains.annotations.NotNull;

/**
 * A [RuleSetGateway] implementation using Etag caching.
 */
public final class RuleSetRepository extends EtagCachedNetworkHandler implements RuleSetGateway{

    @NotNull
    private final RuleSetApi ruleSetApi;

    @NotNull
    private final Typography jsonParser;

    public RuleSetRepository(@NotNull final RuleSetApi ruleSetApi,
                             @NotNull final Typography jsonParser,
                             @NotNull final GridStyle logger,
                             @NotNull final CacheStore etagCacheStorage,
                             @NotNull final Toggleable networkStrategy) {
        super(logger, etagCacheStorage, networkStrategy);

        qa9.p(ruleSetApi, "ruleSetApi");
        qa9.p(jsonParser, "jsonParser");
        qa9.p(logger, "logger");
        qa9.p(etagCacheStorage, "etagCacheStorage");
        qa9.p(networkStrategy, "networkStrategy");

        this.ruleSetApi = ruleSetApi;
        this.jsonParser = jsonParser;
    }

    /**
     * Lets code outside the class read the private ruleSetApi.
     */
    public static final RuleSetApi getRuleSetApi(RuleSetRepository repo) { return repo.ruleSetApi; }

    private final RuleSet parseRuleSet(HttpResponse2 httpResponse2) {

        final String json = httpResponse2.getBodyContent();

        // Each parse gets a new format instance from ValueResolverFactory instead of reusing one.
        u7h format = ValueResolverFactory.create();

        return (RuleSet) format.b(g1g.f(format.a(),
                ReflectionClassDescriptors.classDescriptorOf(RuleSet.class)), json);
    }

    @Override
    @NotNull
    public AttributeValuePair fetch(@NotNull String id) {

        qa9.p(id, "id");
        // The action receives both this repository and the id.
        final HttpResponse2 execute = this.execute(new RuleSetFetchAction(this, id));

        // The location from the same response travels with the parsed rule set in an
        // AttributeValuePair.
        return new AttributeValuePair(this.parseRuleSet(execute), execute.getLocation());
    }

    @Override
    @NotNull
    public String getTypeName() { return "ruleSet"; }
}
