/*
 * Builder callback that fills the security section of a menu: it sets the section title and a list
 * with an optional biometrics entry followed by a change-passcode entry. The biometrics entry
 * needs the weakly held context to still exist and to report biometrics as available. The stored
 * username is then checked with the AuthenticationUseCase to choose between the enabled title and
 * the setup title. invoke casts its argument to MenuSection.MenuSectionBuilder, fills it and
 * returns Unit.
 */
package com.galdalor.android.identity;

import android.content.Context;

import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase;
import com.galdalor.android.plugins.storage.StorageComponent;
import com.galdalor.android.retail.journey.more.MenuItem2;
import com.galdalor.deferredresources.DeferredText;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SecurityMenuSection extends Lambda implements Function1 {
    final AuthenticationUseCase authenticationUseCase;

    /**
     * Held weakly, so this callback does not keep the context reachable. A cleared reference
     * removes only the biometrics entry.
     */
    final WeakReference<Context> contextRef;

    final StorageComponent storageComponent;

    public SecurityMenuSection(WeakReference<Context> weakReference, StorageComponent storageComponent2, AuthenticationUseCase authenticationUseCase2) {
        super(1);
        this.contextRef = weakReference;
        this.storageComponent = storageComponent2;
        this.authenticationUseCase = authenticationUseCase2;
    }

    public final void populate(@NotNull MenuSection.MenuSectionBuilder menuSectionBuilder) {
        DeferredText.Resource biometricsTitle;
        Intrinsics.checkNotNullParameter(menuSectionBuilder, "$this$MenuSection");
        menuSectionBuilder.setTitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.security_section_title));
        // Items are added in display order, biometrics first when present and passcode last, so
        // the list has one or two items.
        ArrayList arrayList = new ArrayList();
        WeakReference weakReference = this.contextRef;
        StorageComponent storageComponent2 = this.storageComponent;
        AuthenticationUseCase authenticationUseCase2 = this.authenticationUseCase;
        Context context = (Context) weakReference.get();
        boolean biometricAvailable = false;
        // A context that has already been collected counts the same as no biometrics.
        if (context != null) {
            Intrinsics.checkNotNullExpressionValue(context, "get()");
            if (DeviceExtensionsKt.isBiometricAvailable(context)) {
                biometricAvailable = true;
            }
        }
        // the biometrics entry is only offered when the context check passes
        if (biometricAvailable) {
            // A missing stored username becomes "" before it is passed to authenticationUseCase.isBiometricRegistered.
            String item = storageComponent2.getItem("Authentication Journey username");
            if (item == null) {
                item = "";
            }
            Intrinsics.checkNotNullExpressionValue(item, "storageComponent\n       …                    ?: \"\"");
            // The result of isBiometricRegistered only picks the title. Both titles share the lock-card icon, the tint
            // and the click action.
            if (authenticationUseCase2.isBiometricRegistered(item)) {
                biometricsTitle = new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.setup_biometrics_biometrics_enabled_title);
            } else {
                biometricsTitle = new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.setup_biometrics_more_menu_item);
            }
            // Arguments are the title, a null second value, the lock-card icon with its tint
            // function, the background colour from the iconBackgroundColor attribute and a new
            // ErrorResponseSuspend action.
            arrayList.add(new MenuItem2(biometricsTitle, null, new IconResource.Resource(com.galdalor.android.retail.app.common.R.drawable.ic_lock_card, BiometricIconTint.INSTANCE), new TextColor.AttributeColor(com.galdalor.android.retail.app.common.R.attr.iconBackgroundColor), new ErrorResponseSuspend()));
        }
        // The passcode entry is added on every call, whatever the context or stored username.
        arrayList.add(new MenuItem2(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.change_passcode_menu_item), null, new IconResource.Resource(com.galdalor.zaldedor_resources.R.drawable.vector_icon_passcode, PasscodeIconTint.INSTANCE), new TextColor.AttributeColor(com.galdalor.android.retail.app.common.R.attr.iconBackgroundColor), new ReturnDefaultResultLambda()));
        menuSectionBuilder.setItems(arrayList);
    }

    @Override
    public Object invoke(Object o) {
        populate((MenuSection.MenuSectionBuilder) o);
        return Unit.INSTANCE;
    }
}
