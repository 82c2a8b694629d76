package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;

/**
 * Sets title, icon and navigation graph for the more tab. As a Function1, invoke returns Unit.
 */
public final class MoreMenuItemConfigurer extends Lambda implements Function1 {
    public static final MoreMenuItemConfigurer INSTANCE = new MoreMenuItemConfigurer();

    public MoreMenuItemConfigurer() {
        super(1);
    }

    public final void configureMenuItem(@NotNull BottomMenuItem.Builder $this$BottomMenuItem) {
        Intrinsics.checkNotNullParameter($this$BottomMenuItem, "$this$BottomMenuItem");
        $this$BottomMenuItem.setTitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.bottom_menu_more, null, 2, null));
        $this$BottomMenuItem.setIcon(new DrawableProvider.ResourceDrawable(com.zaldedor.mobile.R.drawable.ic_bottom_more, false, null, 6, null));
        $this$BottomMenuItem.setNavigationResId(com.zaldedor.mobile.R.navigation.app_more_tab);
    }

    @Override
    public Object invoke(Object o) {
        // A non-Builder argument fails with ClassCastException.
        configureMenuItem((BottomMenuItem.Builder) o);
        return Unit.INSTANCE;
    }
}
