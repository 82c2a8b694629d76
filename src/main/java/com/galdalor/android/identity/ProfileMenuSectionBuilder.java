/*
 * A one-argument lambda that fills a settings MenuSection builder with its title and items. It
 * always starts with the profile and security-and-privacy items. It appends a documents item when
 * the brand storage's realm is in MyDocumentsRealms, and it inserts a payment-protection item when
 * either PPI option is set in the captured preferences. Each item pairs a text resource, an icon
 * with its own tint lambda and the iconBackgroundColor attribute.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.common.utils.InitialBrandStorage;
import com.galdalor.android.retail.journey.more.MenuItem2;
import com.galdalor.deferredresources.DeferredText;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileMenuSectionBuilder extends Lambda implements Function1 {

    public ProfileMenuSectionBuilder(final InitialBrandStorage accountInfo, final AdvertisingPreferences userConfig) {
        super(1);
        this.accountInfo = accountInfo;
        this.userConfig = userConfig;
    }

    final InitialBrandStorage accountInfo;
    final AdvertisingPreferences userConfig;

    public final void buildMenuSection(@NotNull MenuSection.Builder $this$MenuSection) {
        Intrinsics.checkNotNullParameter($this$MenuSection, "$this$MenuSection");
        $this$MenuSection.setTitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.settings_section_title));

        // The list is mutable because the conditional items below are added to it after creation.
        List items = CollectionsKt.mutableListOf(new MenuItem2[]{
                new MenuItem2(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.profile_item_title), null,
                        new IconResource.Resource(com.zaldedor.mobile.R.drawable.ic_user_profile, ProfileItemIconTint.INSTANCE),
                        new TextColor.AttributeColor(com.galdalor.android.retail.app.common.R.attr.iconBackgroundColor),
                        new ErrorResultSuspendLambda(null), 2, null),

                new MenuItem2(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.security_and_privacy_item), null,
                        new IconResource.Resource(com.galdalor.zaldedor_resources.R.drawable.ic_menu_settings, SecurityItemIconTint.INSTANCE),
                        new TextColor.AttributeColor(com.galdalor.android.retail.app.common.R.attr.iconBackgroundColor),
                        new SecurityMenuLambda(null), 2, null)
        });
        final InitialBrandStorage accountInfo = this.accountInfo;
        AdvertisingPreferences userConfig = this.userConfig;

        // If the realm is not in the MyDocumentsRealms set, the documents item is left out. When
        // it is present, it is appended at index 2, after the two fixed items.
        if (MyDocumentsRealms.getRealms().contains(accountInfo.getRealm())) {
            MenuItem2 documentsItem;
            documentsItem = new MenuItem2(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.my_documents_item_title), null,
                    new IconResource.Resource(com.zaldedor.mobile.ppi.R.drawable.ic_directory, DocumentsItemIconTint.INSTANCE),
                    new TextColor.AttributeColor(com.galdalor.android.retail.app.common.R.attr.iconBackgroundColor),
                    new DocumentsMenuLambda(null), 2, null);
            items.add(documentsItem);
        }

        // Either PPI flag is enough to show the payment-protection item.
        if (userConfig.isPpiOption()||
                userConfig.isPpiContractOption()) {
            MenuItem2 ppiItem;
            ppiItem = new MenuItem2(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.ppi_item_title), null,
                    new IconResource.Resource(com.zaldedor.mobile.userprofile.R.drawable.ic_payment_protection, PpiItemIconTint.INSTANCE),
                    new TextColor.AttributeColor(com.galdalor.android.retail.app.common.R.attr.iconBackgroundColor),
                    new ErrorStateSuspendLambda(null), 2, null);
            // The PPI item is inserted at index 2, which shifts any documents item down one place.
            // With both present the order is profile, security, PPI, documents; with only PPI it
            // is profile, security, PPI.
            items.add(2, ppiItem);
        }
        // The items are set once, after both conditional additions have run.
        $this$MenuSection.setItems(items);
    }

    @Override
    public Object invoke(Object p1) {
        buildMenuSection((MenuSection.Builder) p1);
        return Unit.INSTANCE;
    }
}
