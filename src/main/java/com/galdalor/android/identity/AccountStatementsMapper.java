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
import kotlin.collections.MapsKt;

/**
 * Singleton that builds the account statements configuration for a brand. It also supplies the
 * category labels, icons and icon backgrounds, keyed by category.
 */
public final class AccountStatementsMapper {

    @NotNull
    public static final AccountStatementsMapper INSTANCE = new AccountStatementsMapper();

    private AccountStatementsMapper() {

    }

    // Static accessors to the private factory methods below.
    public static final DeferredText access$getCategoryLabel(AccountStatementsMapper mapper, String category) {
        return mapper.getCategoryLabel(category);
    }

    public static final Map access$createIconBackgrounds(AccountStatementsMapper mapper) {
        return mapper.createIconBackgrounds();
    }

    public static final Map access$createIcons(AccountStatementsMapper mapper) {
        return mapper.createIcons();
    }

    public static final AccountStatementsFilterScreenConfiguration access$createFilterConfiguration(AccountStatementsMapper mapper) {
        return mapper.createFilterConfiguration();
    }

    public static final AccountStatementsListScreenConfiguration access$createBrandConfiguration(AccountStatementsMapper mapper, Brand brand) {
        return mapper.createBrandConfiguration(brand);
    }

    public static final AccountStatementPreviewScreenConfiguration.Builder access$createBrandTheme(AccountStatementsMapper mapper, Brand brand) {
        return mapper.createBrandTheme(brand);
    }

    /**
     * Monthly and yearly map to translated labels. Unsupported, blank and missing are present with
     * a null value, so getOrDefault returns null for them rather than the fallback. Any category
     * that is not a key falls back to a constant text of the raw category string.
     */
    private final DeferredText getCategoryLabel(String category) {
        return (DeferredText) MapsKt.mapOf(
                Tuples.to(AccountStatementsCategory.MONTHLY, new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.account_statements_category_monthly)),
                Tuples.to(AccountStatementsCategory.YEARLY, new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.account_statements_category_yearly)),
                Tuples.to(AccountStatementsCategory.UNSUPPORTED, null),
                Tuples.to(AccountStatementsCategory.BLANK, null),
                Tuples.to(AccountStatementsCategory.MISSING, null)
        ).getOrDefault(AccountStatementsCategory.Companion.fromValue(category), new DeferredText.Constant(category));
    }

    // Keys of the returned map are the lower-case category values.
    private final Map<String, TextColor> createIconBackgrounds() {
        // Only monthly and yearly get a background. A lookup for any other category finds no entry
        // and returns null.
        Map categories = MapsKt.mapOf(
                Tuples.to(AccountStatementsCategory.MONTHLY, new TextColor.AttributeColor(com.galdalor.android.retail.app.common.R.attr.iconBackgroundColor)),
                Tuples.to(AccountStatementsCategory.YEARLY, new TextColor.AttributeColor(com.galdalor.android.retail.app.common.R.attr.accountStatementsSecondaryIconBackground))
        );
        // The capacity is sized from the source map so copying doesn't trigger a resize.
        // LinkedHashMap keeps the category order of the source.
        Map byKey = new LinkedHashMap<>(MapsJvm.mapCapacity(categories.size()));
        for (Map.Entry entry : (Set<Map.Entry>) categories.entrySet()) {
            // Locale.ROOT keeps the keys the same on every device locale, for example with Turkish
            // dotless i. If two values differ only by case, the later one overwrites the earlier.
            String key = ((AccountStatementsCategory) entry.getKey()).getValue().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(key, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            byKey.put(key, entry.getValue());
        }
        return byKey;
    }

    // Keys of the returned map are the lower-case category values.
    private final Map<String, IconResource> createIcons() {
        // The monthly icon uses IconTextColorTint and the yearly one uses SecondaryIconTint. These
        // pair with the background attributes above.
        Map categories = MapsKt.mapOf(
                Tuples.to(AccountStatementsCategory.MONTHLY, new IconResource.Resource(com.galdalor.android.retail.app.common.R.drawable.ic_document, IconTextColorTint.INSTANCE)),
                Tuples.to(AccountStatementsCategory.YEARLY, new IconResource.Resource(com.galdalor.zaldedor_resources.R.drawable.ic_article, SecondaryIconTint.INSTANCE))
        );
        Map byKey = new LinkedHashMap<>(MapsJvm.mapCapacity(categories.size()));
        for (Map.Entry entry : (Set<Map.Entry>) categories.entrySet()) {
            // Lower-cased with Locale.ROOT, the same as the background keys, so both maps are
            // looked up with one key.
            String key = ((AccountStatementsCategory) entry.getKey()).getValue().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(key, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            byKey.put(key, entry.getValue());
        }
        return byKey;
    }

    private final AccountStatementsFilterScreenConfiguration createFilterConfiguration() {
        return AccountStatementsFilterScreenConfigurations.build(FilterScreenConfigurator.INSTANCE);
    }

    private final AccountStatementsListScreenConfiguration createBrandConfiguration(Brand brand) {
        return AccountStatementsListScreenConfigurations.build(new AccountStatementsListConfigurer(brand));
    }

    private final AccountStatementPreviewScreenConfiguration.Builder createBrandTheme(Brand brand) {
        AccountStatementPreviewScreenConfiguration.Builder builder = new AccountStatementPreviewScreenConfiguration.Builder();
        // The error image for an unreadable file format is chosen per brand.
        builder.setFileFormatErrorImage(new IconResource.Resource(BrandImages.INSTANCE.errorImageFor(brand)));
        return builder;
    }

    @NotNull
    public final AccountStatementsConfiguration createBrandSettings(@NotNull Brand brand) {
        // A null brand throws here before any configuration is built.
        Intrinsics.checkNotNullParameter(brand, "brand");
        return AccountStatementsConfigurations.build(new AccountStatementsConfigurer(brand));
    }
}
