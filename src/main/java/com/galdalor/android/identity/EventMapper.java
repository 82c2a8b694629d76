/*
 * Turns identity journey events into analytics events by dispatching on the event's subtype.
 * Base-configuration events go to the registration mapper and authentication events go to the
 * login screen tracker. Both mappers are required at construction and reused for every call.
 */
package com.galdalor.android.identity;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class EventMapper {

    @NotNull
    private final RegistrationEventMapper registrationMapper;
    @NotNull
    private final LoginScreenTracker authenticationMapper;

    public EventMapper(@NotNull RegistrationEventMapper registrationEventMapper,
            @NotNull LoginScreenTracker authenticationEventMapper) {
        // Null collaborators fail here with the parameter name, rather than later inside map.
        Intrinsics.checkNotNullParameter(registrationEventMapper, "registrationEventMapper");
        Intrinsics.checkNotNullParameter(authenticationEventMapper, "authenticationEventMapper");
        registrationMapper = registrationEventMapper;
        authenticationMapper = authenticationEventMapper;
    }

    @NotNull
    public final AnalyticsEvent map(@NotNull IdentityJourneyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        AnalyticsEvent analyticsEvent;
        if (event instanceof IdentityJourneyEvent.BaseConfiguration) {
            analyticsEvent = registrationMapper.map((IdentityJourneyEvent.BaseConfiguration) event);
        } else {
            // Any subtype outside the two handled ones throws NoWhenBranchMatchedException, so a
            // new event subtype needs its own branch here.
            if (!(event instanceof IdentityJourneyEvent.Authentication)) {
                throw new NoWhenBranchMatchedException();
            }
            analyticsEvent = authenticationMapper.map((IdentityJourneyEvent.Authentication) event);
        }
        return analyticsEvent;
    }

}
