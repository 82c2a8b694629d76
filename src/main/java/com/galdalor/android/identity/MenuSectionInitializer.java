/*
 * Builder block for the questions menu section. It sets the section title and a list of items that
 * always starts with the contact item and adds the FAQ item only when the stored realm is one of
 * the supported realms.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.common.utils.InitialBrandStorage;
import com.galdalor.deferredresources.DeferredText;
import com.galdalor.android.retail.journey.more.MenuItem2;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MenuSectionInitializer extends Lambda implements Function1 {
    final InitialBrandStorage storage;

    public MenuSectionInitializer(InitialBrandStorage initialBrandStorage) {
        super(1);
        this.storage = initialBrandStorage;
    }

    public final void configureMenu(@NotNull MenuSection.MenuSectionBuilder menuSectionBuilder) {
        Intrinsics.checkNotNullParameter(menuSectionBuilder, "$this$MenuSection");
        menuSectionBuilder.setTitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.questions_section_title));
        // The list is mutable so the FAQ item can be appended. The literal 2 with the trailing
        // null is a Kotlin default-argument mask that leaves the second constructor argument,
        // passed as null, at its default value.
        List items = CollectionFactories.mutableListOf(new MenuItem2[]{new MenuItem2(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.contact_item_title), null, new IconResource.Resource(com.zaldedor.mobile.R.drawable.ic_contact, ContactIconTint.INSTANCE), new TextColor.AttributeColor(com.galdalor.android.retail.app.common.R.attr.iconBackgroundColor), new DefaultResultProducer(null), 2, null)});
        // The realm is read from storage each time the block runs, so a realm change takes effect
        // the next time the section is built.
        if (RealmSets.getSupportedRealms().contains(this.storage.getRealm())) {
            items.add(new MenuItem2(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.faq_item_title), null, new IconResource.Resource(com.galdalor.android.retail.app.common.R.drawable.ic_faq, FaqIconTint.INSTANCE), new TextColor.AttributeColor(com.galdalor.android.retail.app.common.R.attr.iconBackgroundColor), new FaqResultProducer(null), 2, null));
        }
        // The items are set after the realm check, so the builder receives the complete list in
        // one call.
        menuSectionBuilder.setItems(items);
    }

    @Override
    public Object invoke(Object o) {
        configureMenu((MenuSection.MenuSectionBuilder) o);
        return Unit.INSTANCE;
    }
}
