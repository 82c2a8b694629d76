/*
 * Builds a new Database on each get call from five injected providers. Four of them are resolved
 * at that moment, and the storage provider is passed through unresolved. The constructor and
 * create are equivalent, and newDatabase is the static assembly step that applies the casts.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.common.utils.CountryUtils;

public final class DatabaseFactory implements ObjectProvider {
    private final DependencyProvider3 countryUtilsProvider;
    private final DependencyProvider3 currencyUtilsProvider;
    private final DependencyProvider3 startLevelProvider;
    private final DependencyProvider3 startProvider;
    private final DependencyProvider3 storageProvider;

    public DatabaseFactory(DependencyProvider3 startProvider, DependencyProvider3 startLevelProvider, DependencyProvider3 countryUtilsProvider, DependencyProvider3 currencyUtilsProvider, DependencyProvider3 storageProvider) {
        this.startProvider = startProvider;
        this.startLevelProvider = startLevelProvider;
        this.countryUtilsProvider = countryUtilsProvider;
        this.currencyUtilsProvider = currencyUtilsProvider;
        this.storageProvider = storageProvider;
    }

    /**
     * Static factory taking its arguments in the same order as the constructor.
     */
    public static DatabaseFactory create(DependencyProvider3 startProvider, DependencyProvider3 startLevelProvider, DependencyProvider3 countryUtilsProvider, DependencyProvider3 currencyUtilsProvider, DependencyProvider3 storageProvider) {
        return new DatabaseFactory(startProvider, startLevelProvider, countryUtilsProvider, currencyUtilsProvider, storageProvider);
    }

    /**
     * countryUtils and currencyUtils arrive as Object and are cast here, so a provider yielding
     * another type fails with ClassCastException at this point.
     */
    public static Database newDatabase(JobInfoContext start, JobInfoContext startLevel, Object countryUtils, Object currencyUtils, DependencyProvider3 storageProvider) {
        return new Database(start, startLevel, (CountryUtils) countryUtils, (CurrencyUtils) currencyUtils, storageProvider);
    }

    /**
     * Every call asks each provider anew, so whether instances are shared between Database objects
     * depends on those providers.
     */
    @Override
    public Database get() {
        // The storage dependency is handed over as its provider.
        return newDatabase((JobInfoContext) this.startProvider.get(), (JobInfoContext) this.startLevelProvider.get(), this.countryUtilsProvider.get(), this.currencyUtilsProvider.get(), this.storageProvider);
    }
}
