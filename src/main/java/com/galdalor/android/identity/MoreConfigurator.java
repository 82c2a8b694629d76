/*
 * Configures the security and privacy More screen by setting its title, a back-arrow toolbar item
 * and its menu sections. The security section is built from the held weak context reference,
 * storage and authentication use case. The privacy section comes from a shared configurator. Both
 * sections are built before the list is put together, so the security section can be left out when
 * it has no items.
 */
package com.galdalor.android.identity;

import android.content.Context;

import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase;
import com.galdalor.android.plugins.storage.StorageComponent;
import com.galdalor.deferredresources.DeferredText;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MoreConfigurator extends Lambda implements Function1 {
    /**
     * Held as a weak reference, so this configurator alone does not keep the context from being
     * collected.
     */
    final WeakReference<Context> contextRef;
    final StorageComponent storage;
    final AuthenticationUseCase authUseCase;

    public MoreConfigurator(WeakReference<Context> contextRef, StorageComponent storage, AuthenticationUseCase authUseCase) {
        super(1);
        this.contextRef = contextRef;
        this.storage = storage;
        this.authUseCase = authUseCase;
    }

    public final void configure(@NotNull com.galdalor.android.retail.journey.more.MoreConfiguration.MoreConfigurationBuilder $this$MoreConfiguration) {
        Intrinsics.checkNotNullParameter($this$MoreConfiguration, "$this$MoreConfiguration");
        $this$MoreConfiguration.setScreenTitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.security_and_privacy_title));
        $this$MoreConfiguration.setMoreToolbarNavigationItem(com.galdalor.android.retail.journey.more.MoreToolbarNavigationItemKt.moreToolbarNavigationItem(MoreBackNavigationAction.INSTANCE));
        MenuSection privacySection = menuSection(PrivacySectionConfigurator.INSTANCE);
        MenuSection securitySection = menuSection(new SecurityMenuSection(this.contextRef, this.storage, this.authUseCase));
        List sections = new ArrayList();
        // An empty security section is dropped, and the screen then shows only privacy. Otherwise
        // security comes first and privacy second.
        if (!securitySection.getItems().isEmpty()) {
            sections.add(securitySection);
        }

        sections.add(privacySection);
        $this$MoreConfiguration.setSections(sections);
    }

    // Runs the configurator on a fresh section builder and builds the section.
    private static MenuSection menuSection(Function1 configurator) {
        MenuSection.MenuSectionBuilder builder = new MenuSection.MenuSectionBuilder();
        configurator.invoke(builder);
        return builder.build();
    }

    @Override
    public Object invoke(Object value) {
        // Casts the argument to the configuration builder, so any other type throws, and returns
        // Unit.
        this.configure((com.galdalor.android.retail.journey.more.MoreConfiguration.MoreConfigurationBuilder) value);
        return Unit.INSTANCE;
    }
}
