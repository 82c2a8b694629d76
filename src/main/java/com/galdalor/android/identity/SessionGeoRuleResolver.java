/*
 * Resolves the session geo rule for a platform. It fetches a rule set paired with a location, and
 * replaces that location with the location provider's data when the first one cannot be used. It
 * then picks a matching geo rule, or falls back to the rule set's defaults when none matches. The
 * result is a SessionGeoRule holding the decision, the flag and the location actually used.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.errors.UsercentricsException;
import com.usercentrics.sdk.v2.location.data.LocationData;
import com.usercentrics.sdk.v2.location.data.UsercentricsLocation;
import com.usercentrics.sdk.v2.ruleset.data.GeoRule;
import com.usercentrics.sdk.v2.ruleset.data.RuleSet;
import com.usercentrics.sdk.v2.ruleset.data.SessionGeoRule;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SessionGeoRuleResolver implements SessionGeoRuleSource {
    @NotNull
    private final RuleSetRepository ruleSetRepository;
    @NotNull
    private final UsercentricsLocationProvider3 locationRepository;

    public SessionGeoRuleResolver(@NotNull RuleSetRepository ruleSetRepository, @NotNull UsercentricsLocationProvider3 locationRepository) {
        super();
        Intrinsics.checkNotNullParameter(ruleSetRepository, "ruleSetRepository");
        Intrinsics.checkNotNullParameter(locationRepository, "locationRepository");
        this.ruleSetRepository = ruleSetRepository;
        this.locationRepository = locationRepository;
    }

    // Matches on the location's f() value first, then falls back to its e() value.
    private final GeoRule findGeoRule(RuleSet ruleSet, UsercentricsLocation userLocation) {
        // Two full passes are made over the same list, so a rule matching f() anywhere wins over
        // an earlier rule matching only e(). For example, with rules [A containing the e() value,
        // B containing the f() value], B is returned.
        Iterable rules = ruleSet.f();
        for (Object element : rules) {
            if (((GeoRule) element).e().contains(userLocation.f())) {
                return (GeoRule) element;
            }
        }
        for (Object element : rules) {
            if (((GeoRule) element).e().contains(userLocation.e())) {
                return (GeoRule) element;
            }
        }
        // Null tells the caller that no rule matched, which selects the rule set's defaults.
        return null;
    }

    @Override
    @Nullable
    public Object resolveSessionGeoRule(@NotNull String platformId, @NotNull Continuation1 continuation) throws UsercentricsException {
        // The pair's first element is the RuleSet and its second is the location that came with
        // it.
        AttributeValuePair ruleSetAndLocation = ruleSetRepository.fetchRuleSet(platformId);
        UsercentricsLocation userLocation = (UsercentricsLocation) ruleSetAndLocation.getSecond();
        // When the fetched location's g() is true, the provider's location is used instead. A
        // missing provider location, or one whose g() is also true, ends resolution with
        // UsercentricsException.
        if (userLocation.g()) {
            LocationData data = locationRepository.getLocationData();
            userLocation = data == null ? null : data.d();
            if (userLocation == null || userLocation.g()) {
                throw new UsercentricsException("Unable to find user current location.", null, 2, null);
            }
        }

        RuleSet ruleSet = (RuleSet) ruleSetAndLocation.getFirst();
        // The location passed here may be the replacement from the provider rather than the
        // fetched one.
        GeoRule match = findGeoRule(ruleSet, userLocation);
        boolean defaultMatch;
        String defaultDecisionOptIn;
        // With no match, both the flag and the decision come from the rule set's e() defaults.
        // With a match, the decision is the rule's f() and defaultMatch is false.
        if (match == null) {
            defaultMatch = ruleSet.e().e();
            defaultDecisionOptIn = ruleSet.e().f();
        } else {
            defaultDecisionOptIn = match.f();
            defaultMatch = false;
        }

        return new SessionGeoRule(defaultDecisionOptIn, defaultMatch, userLocation);
    }
}
