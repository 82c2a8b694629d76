/*
 * Fills an account statements configuration builder. As a one-argument Kotlin function, it
 * receives the builder, casts it, and sets the category display, the loading, failure and
 * no-internet texts and images, the brand-dependent screen setups and a date formatter. The nested
 * category configurer is handed to a configuration factory and sets the default icon and colour
 * plus the icon and background maps. A nested two-argument function tints the default document
 * icon with a colour resolved from a Context. Category names are looked up from the key carried by
 * each resolve request.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.zaldedor.mobile.common.utils.Brand;
import com.zaldedor.mobile.common.utils.ErrorUtils;
import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountStatementsConfigurer extends Lambda implements Function1 {
    /**
     * Brand chosen at construction. It selects the failure and no-internet illustrations, the list
     * screen setup and the preview theme.
     */
    final Brand brand;

    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final class AccountStatementsCategoryConfigurer extends Lambda implements Function1 {
        public static final AccountStatementsCategoryConfigurer INSTANCE = new AccountStatementsCategoryConfigurer();

        public static final class IconTintSetter extends Lambda implements Function2 {
            public static final IconTintSetter INSTANCE = new IconTintSetter();

            public IconTintSetter() {
                super(2);
            }

            @Override
            public Object invoke(Object receiver, Object context) {
                invoke((Drawable) receiver, (Context) context);
                return Unit.INSTANCE;
            }

            /**
             * The colour attribute is resolved against the given Context on each call, so the tint
             * follows that context's theme rather than a fixed value.
             */
            public final void invoke(@NotNull Drawable drawable, @NotNull Context context) {
                Intrinsics.checkNotNullParameter(drawable, "$this$$receiver");
                Intrinsics.checkNotNullParameter(context, "it");
                drawable.setTint(new TextColor.AttributeColor(com.galdalor.android.retail.app.common.R.attr.iconTextColor).resolveColor(context));
            }
        }

        public AccountStatementsCategoryConfigurer() {
            super(1);
        }

        @Override
        public Object invoke(Object builder) {
            configure((AccountStatementsCategoryIconMappingConfiguration.Builder) builder);
            return Unit.INSTANCE;
        }

        /**
         * The default icon carries IconTintSetter, so its tint is applied later with a Context
         * instead of being fixed here. The per-category maps come from the shared mapper.
         */
        public final void configure(@NotNull AccountStatementsCategoryIconMappingConfiguration.Builder builder) {
            Intrinsics.checkNotNullParameter(builder, "$this$AccountStatementsCategoryMappingConfiguration");
            builder.setDefaultCategoryIconColor(new TextColor.AttributeColor(com.galdalor.android.retail.app.common.R.attr.iconBackgroundColor));
            builder.setDefaultCategoryIcon(new IconResource.Resource(com.galdalor.android.retail.app.common.R.drawable.ic_document, IconTintSetter.INSTANCE));
            builder.setCategoryIconMap(AccountStatementsMapper.getIcons(AccountStatementsMapper.INSTANCE));
            builder.setIconBackgroundColorMap(AccountStatementsMapper.getIconBackgrounds(AccountStatementsMapper.INSTANCE));
        }
    }

    public AccountStatementsConfigurer(Brand brand) {
        super(1);
        this.brand = brand;
    }

    /**
     * Public entry used as the method reference in configure. It delegates to resolveCategoryText,
     * which looks the name up by the request's key.
     */
    public static DeferredText categoryTextOf(TextResolveParams category) {
        return resolveCategoryText(category);
    }

    private static final DeferredText resolveCategoryText(TextResolveParams it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return AccountStatementsMapper.getCategoryName(AccountStatementsMapper.INSTANCE, it.getKey());
    }

    /**
     * Entry through Function1: the cast throws ClassCastException for anything other than an
     * AccountStatementsConfiguration.Builder, and Unit is returned as the function's empty result.
     */
    @Override
    public Object invoke(Object builder) {
        configure((AccountStatementsConfiguration.Builder) builder);
        return Unit.INSTANCE;
    }

    public final void configure(@NotNull AccountStatementsConfiguration.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$AccountStatementsConfiguration");
        // Category display is switched on alongside the icon mapping and name provider set on the
        // next two lines.
        builder.setShowCategory(true);
        builder.setCategoryIconMapping(AccountStatementsCategoryIconMappingConfigurationKt.AccountStatementsCategoryMappingConfiguration(AccountStatementsCategoryConfigurer.INSTANCE));
        builder.setCategoryNameProvider(AccountStatementsConfigurer::categoryTextOf);
        builder.setProgressBarText(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.account_statements_loading_title));
        builder.setLoadingFailedTitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.shared_loading_failed_title));
        builder.setLoadingFailedSubtitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.shared_loading_failed_subtitle));
        // One ErrorUtils reference supplies both brand-specific illustrations.
        ErrorUtils illustrations = ErrorUtils.INSTANCE;
        builder.setLoadingFailedImage(new IconResource.Resource(illustrations.getLoadingFailedIcon(this.brand)));
        builder.setNoInternetTitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.no_internet_title));
        builder.setNoInternetSubtitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.no_internet_subtitle));
        builder.setNoInternetImage(new IconResource.Resource(illustrations.getNoInternetIcon(this.brand)));
        builder.setRetryButtonTitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.shared_loading_failed_button_title));
        // The list screen and preview depend on the brand, while the filter screen setup does not.
        builder.setListScreen(AccountStatementsMapper.getBrandConfiguration(AccountStatementsMapper.INSTANCE, this.brand));
        builder.setFilterScreen(AccountStatementsMapper.getFilterScreenConfiguration(AccountStatementsMapper.INSTANCE));
        builder.setPreviewScreen(AccountStatementsMapper.getBrandTheme(AccountStatementsMapper.INSTANCE, this.brand));
        // A new formatter is created on every configure call.
        builder.setFormattedDateProvider(new LocalizedMediumDateFormatter());
    }
}
