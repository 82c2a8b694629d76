/*
 * Adds a service-agreement menu item to a toolbar menu builder, labelled with the initials of the
 * current user's service agreement name. invoke casts its argument and calls configure.
 */
package com.galdalor.android.identity;

import com.galdalor.android.business.journey.common.user.UserRepository;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToolbarMenuConfigurer extends Lambda implements Function1 {
    /**
     * May be null; in that case no user is read and no item is added.
     */
    final UserRepository repository;

    public ToolbarMenuConfigurer(UserRepository userRepository) {
        super(1);
        this.repository = userRepository;
    }

    public final void configure(@NotNull MoreToolbarMenu.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$DefaultUniversalToolbarMenu");
        UserRepository repository = this.repository;
        User user;
        // For example, users with 0 or 3 agreements get the item, and a user with exactly 1 does
        // not.
        if (repository != null) {
            user = repository.getUser();
        } else {
            user = null;
        }
        // The service agreement item is added unless there is no user or exactly one agreement
        if (user != null && user.getServiceAgreementSize() != 1) {
            String name;
            // A missing agreement name becomes an empty string before the initials are taken.
            if (user == null || (name = user.getServiceAgreementName()) == null) {
                name = "";
            }
            builder.addMenuItem(MoreMenuKt.createMenuItem(MoreMenuKt.getInitials(name), null, 2, null));
        }
    }

    @Override
    public Object invoke(Object obj) {
        configure((MoreToolbarMenu.Builder) obj);
        return Unit.INSTANCE;
    }
}
