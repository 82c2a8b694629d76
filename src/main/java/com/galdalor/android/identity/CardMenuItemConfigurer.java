/*
 * Fills a bottom-menu item builder for the card tab. The title comes from the translations string
 * resources, the icon from a drawable in the common app module's resources, and the card tab
 * navigation graph is attached. BottomMenuFactory passes the shared INSTANCE to ConfigDslKt8.build
 * as its second item. invoke casts the builder, delegates to configureMenuItem and returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardMenuItemConfigurer extends Lambda implements Function1 {
    public static final CardMenuItemConfigurer INSTANCE = new CardMenuItemConfigurer();

    public CardMenuItemConfigurer() {
        super(1);
    }

    public final void configureMenuItem(@NotNull BottomMenuItem.BottomMenuItemBuilder $this$BottomMenuItem) {
        Intrinsics.checkNotNullParameter($this$BottomMenuItem, "$this$BottomMenuItem");
        $this$BottomMenuItem.setTitle(
                new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.card_tab_title)
        );
        $this$BottomMenuItem.setIcon(
                new IconResource.Resource(com.galdalor.android.retail.app.common.R.drawable.ic_bottom_my_card)
        );
        $this$BottomMenuItem.setNavigationResId(com.zaldedor.mobile.R.navigation.app_my_card_tab);
    }

    @Override
    public Object invoke(Object builder) {
        configureMenuItem((BottomMenuItem.BottomMenuItemBuilder) builder);
        return Unit.INSTANCE;
    }
}
