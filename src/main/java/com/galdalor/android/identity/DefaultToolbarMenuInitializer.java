/*
 * Adds a workspace-switcher item to a toolbar menu builder when the current user's service
 * agreement count is anything other than exactly one. The repository and the user it returns may
 * both be null, and a missing user adds nothing. invoke adapts the one-argument function call to
 * configure and returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.business.journey.common.user.UserRepository;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultToolbarMenuInitializer extends Lambda implements Function1 {

    final UserRepository repository;

    public DefaultToolbarMenuInitializer(UserRepository userRepository) {
        super(1);
        this.repository = userRepository;
    }

    public final void configure(@NotNull MoreToolbarMenu.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$DefaultUniversalToolbarMenu");
        UserRepository repository = this.repository;
        User user = repository != null ? repository.getUser() : null;
        // A null user counts as not multiple; any size other than 1, including 0, counts as
        // multiple.
        boolean hasMultipleAgreements = !(user == null || user.getServiceAgreementSize() == 1);
        if (hasMultipleAgreements) {
            String serviceAgreementName = user != null ? user.getServiceAgreementName() : null;
            if (serviceAgreementName == null) {
                // A missing name falls back to the empty string, so the initials helper always
                // gets a non-null argument.
                serviceAgreementName = "";
            }
            String initials = MoreMenuKt.access$getInitials(serviceAgreementName);
            // The mask 2 makes the second parameter take its default value, so the null passed in
            // that position is ignored.
            builder.addMenuItem(MoreMenuKt.workspaceSwitcherItem$default(initials,
                    null,
                    2,
                    null));
        }
    }

    @Override
    public Object invoke(Object p1) {
        configure((MoreToolbarMenu.Builder) p1);
        return Unit.INSTANCE;
    }
}
