/*
 * Supplies the account-statements feature with its display pieces: a label for a category string,
 * icon and icon-background maps keyed by category value, the filter-screen and list-screen
 * configurations, a preview-screen builder with a brand-specific error image, and the full
 * configuration filled by AccountStatementsConfigurer. Callers reach the private factories through
 * the static accessors, passing the singleton, or call createBrandSettings directly. No state is
 * kept between calls, so each call builds new maps and configuration objects.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.common.utils.AccountStatementsCategory;
import com.zaldedor.mobile.common.utils.Brand;
import com.galdalor.deferredresources.DeferredText;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import com.zaldedor.mobile.common.utils.ErrorUtils;

public final class AccountStatementsMapper {

    /**
     * The only instance, since the constructor is private; the static accessors take it as their
     * first argument.
     */
    @NotNull
    public static final AccountStatementsMapper INSTANCE = new AccountStatementsMapper();

    private AccountStatementsMapper() {

    }

    // Static accessors to the private factory methods below.
    public static final DeferredText getCategoryName(AccountStatementsMapper mapper, String category) {
        // Can return null; see getCategoryLabel for which categories have no label.
        return mapper.getCategoryLabel(category);
    }

    public static final Map getIconBackgrounds(AccountStatementsMapper mapper) {
        return mapper.createIconBackgrounds();
    }

    public static final Map getIcons(AccountStatementsMapper mapper) {
        return mapper.createIcons();
    }

    public static final AccountStatementsFilterScreenConfiguration getFilterScreenConfiguration(AccountStatementsMapper mapper) {
        return mapper.createFilterConfiguration();
    }

    public static final AccountStatementsListScreenConfiguration getBrandConfiguration(AccountStatementsMapper mapper, Brand brand) {
        return mapper.createBrandConfiguration(brand);
    }

    public static final AccountStatementPreviewScreenConfiguration.Builder getBrandTheme(AccountStatementsMapper mapper, Brand brand) {
        return mapper.createBrandTheme(brand);
    }

    /**
     * Converts the string to its enum with fromValue and looks it up in a new table. MONTHLY and
     * YEARLY map to translated resource text, while UNSUPPORTED, BLANK and MISSING are present
     * with a null value.
     */
    private final DeferredText getCategoryLabel(String category) {
        Map labels = MapsKt.mapOf(
                TuplesKt.to(AccountStatementsCategory.MONTHLY, new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.account_statements_category_monthly)),
                TuplesKt.to(AccountStatementsCategory.YEARLY, new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.account_statements_category_yearly)),
                TuplesKt.to(AccountStatementsCategory.UNSUPPORTED, null),
                TuplesKt.to(AccountStatementsCategory.BLANK, null),
                TuplesKt.to(AccountStatementsCategory.MISSING, null)
        );
        // getOrDefault returns the stored value whenever the key is present, even a null one, so
        // those three categories give null rather than the fallback. Only a category missing from
        // the table falls back to the raw string wrapped in DeferredText.Constant.
        return (DeferredText) labels.getOrDefault(AccountStatementsCategory.Companion.fromValue(category), new DeferredText.Constant(category));
    }

    // Keys of the returned map are the lower-case category values.
    private final Map<String, TextColor> createIconBackgrounds() {
        Map categories = MapsKt.mapOf(
                TuplesKt.to(AccountStatementsCategory.MONTHLY, new TextColor.AttributeColor(com.galdalor.android.retail.app.common.R.attr.iconBackgroundColor)),
                TuplesKt.to(AccountStatementsCategory.YEARLY, new TextColor.AttributeColor(com.galdalor.android.retail.app.common.R.attr.accountStatementsSecondaryIconBackground))
        );
        // mapCapacity sizes the map so both entries fit without a resize, and LinkedHashMap keeps
        // the MONTHLY-then-YEARLY order of the source map.
        Map byKey = new LinkedHashMap<>(MapsKt.mapCapacity(categories.size()));
        for (Map.Entry entry : (Set<Map.Entry>) categories.entrySet()) {
            // Locale.ROOT makes the key the same whatever the device language is, so the same
            // category value gives the same key on every device.
            String key = ((AccountStatementsCategory) entry.getKey()).getValue().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(key, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            byKey.put(key, entry.getValue());
        }
        return byKey;
    }

    // Keys of the returned map are the lower-case category values.
    private final Map<String, IconResource> createIcons() {
        Map categories = MapsKt.mapOf(
                TuplesKt.to(AccountStatementsCategory.MONTHLY, new IconResource.Resource(com.galdalor.android.retail.app.common.R.drawable.ic_document, IconTextColorTint.INSTANCE)),
                TuplesKt.to(AccountStatementsCategory.YEARLY, new IconResource.Resource(com.galdalor.zaldedor_resources.R.drawable.ic_article, SecondaryIconTint.INSTANCE))
        );
        // Built the same way as createIconBackgrounds, so both maps use the same keys and one
        // category value finds both an icon and its background.
        Map byKey = new LinkedHashMap<>(MapsKt.mapCapacity(categories.size()));
        for (Map.Entry entry : (Set<Map.Entry>) categories.entrySet()) {
            String key = ((AccountStatementsCategory) entry.getKey()).getValue().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(key, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            byKey.put(key, entry.getValue());
        }
        return byKey;
    }

    private final AccountStatementsFilterScreenConfiguration createFilterConfiguration() {
        // The filter configuration is produced by applying FilterScreenConfigurator, which turns
        // on the category filter and sets the filter texts.
        return AccountStatementsFilterScreenConfigurationKt.AccountStatementsFilterScreenConfiguration(FilterScreenConfigurator.INSTANCE);
    }

    private final AccountStatementsListScreenConfiguration createBrandConfiguration(Brand brand) {
        // The configurer receives the brand, so each brand gets its own list-screen configuration.
        return AccountStatementsListScreenConfigurationKt.AccountStatementListScreenConfiguration(new AccountStatementsListConfigurer(brand));
    }

    private final AccountStatementPreviewScreenConfiguration.Builder createBrandTheme(Brand brand) {
        AccountStatementPreviewScreenConfiguration.Builder builder = new AccountStatementPreviewScreenConfiguration.Builder();
        // Only the file-format error image is set, taken from the brand's loading-failed icon. The
        // builder is returned unbuilt, so the caller can set more before building.
        builder.setFileFormatErrorImage(new IconResource.Resource(ErrorUtils.INSTANCE.getLoadingFailedIcon(brand)));
        return builder;
    }

    @NotNull
    public final AccountStatementsConfiguration createBrandSettings(@NotNull Brand brand) {
        // Throws on a null brand before any builder is created.
        Intrinsics.checkNotNullParameter(brand, "brand");
        AccountStatementsConfiguration.Builder builder = new AccountStatementsConfiguration.Builder();
        // The configurer fills the builder in place, and build then turns it into the result.
        new AccountStatementsConfigurer(brand).configure(builder);
        return builder.build();
    }
}
