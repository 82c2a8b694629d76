/*
 * Works out which features the user is entitled to, then registers a dependency module built from
 * them. launchFeatureSync resolves the feature set once and hands the same collection to six
 * filters or handlers, one per configuration. It gathers their outputs into a
 * DependencyModuleDefinition and loads the module created from it. Entitlements given at
 * construction are mapped directly. When they are null or empty, they are fetched with the cache
 * turned off.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.feature_filter.entitlements.UserEntitlement
import com.galdalor.android.retail.journey.app.universal.feature_filter.UserEntitlementFeature
import com.galdalor.android.retail.journey.more.MoreConfiguration
import com.galdalor.engagementchannels.notifications.NotificationsConfiguration

@Suppress("TooManyFunctions")
class FeatureFilterEntitlements(
    private val featureFilterUseCase: EntitlementsService,
    private val featureFilterMap: Map<UserEntitlementFeature, CollectionMatcher>,
    private val entitlements: List<UserEntitlement>?
) : FeatureLauncher {

    // Falls back to every configured feature when the entitlements lookup does not succeed.
    private suspend fun resolveFeatures(
        featureFilterMap: Map<UserEntitlementFeature, CollectionMatcher>,
        entitlements: List<UserEntitlement>?
    ): Collection<UserEntitlementFeature> {
        val entitlementsResult = when {
            entitlements != null && entitlements.isNotEmpty() ->
                featureFilterUseCase.mapEntitlements(entitlements, featureFilterMap)
            else -> featureFilterUseCase.fetchEntitlements(
                featureFiltersMap = featureFilterMap,
                entitlementsRequest = Request {
                    setCachedEntitlementsResponse(useCache = false)
                }
            )
        }
        // The as? cast uses data only for ResultSuccess. For example, with three mapped features
        // and a failed fetch, all three keys are returned.
        return (entitlementsResult as? ResultSuccess)?.data ?: featureFilterMap.keys
    }

    override suspend fun launchFeatureSync(
        bottomMenuConfiguration: BottomMenuConfiguration,
        moreConfiguration: MoreConfiguration,
        moreAltConfiguration: MoreConfiguration,
        notificationsConfiguration: NotificationsConfiguration,
        accountsConfiguration: AccountsAndTransactionsConfiguration,
        dashboardConfiguration: DashboardJourneyConfiguration
    ) {
        // resolveFeatures receives the constructor fields, so every launch repeats the lookup;
        // with no entitlements, each launch makes a new uncached fetch.
        val userFeatures: Collection<UserEntitlementFeature> = resolveFeatures(featureFilterMap, entitlements)

        val bottomMenuFilter = EntitlementFilter(bottomMenuConfiguration)
        val entitlementMenuProvider = EntitlementMenuProvider(moreConfiguration)
        val moreMenuProvider = MoreMenuProvider(moreAltConfiguration)
        val notificationFeatureHandler = NotificationFeatureHandler(notificationsConfiguration)
        val accountsFeatureHandler = AccountsFeatureHandler(accountsConfiguration)
        val dashboardFilter = FeatureJourneyFilter(dashboardConfiguration)

        val userBottomMenuItems = bottomMenuFilter.filterEntitlements(userFeatures)
        val moreAdapter = entitlementMenuProvider.process(userFeatures)
        val moreAltAdapter = moreMenuProvider.process(userFeatures)
        val userNotificationItems = notificationFeatureHandler.process(userFeatures)
        val filteredAccountsConfiguration = accountsFeatureHandler.process(userFeatures)
        val dashboardFeatures = dashboardFilter.process(userFeatures)

        val featuresConfig = DependencyModuleDefinition(
            userBottomMenuItems = userBottomMenuItems,
            dashboardFeatures = dashboardFeatures,
            notificationPreferencesItems = userNotificationItems,
            moreAdapter = moreAdapter,
            moreAltAdapter = moreAltAdapter,
            filteredAccountsConfiguration = filteredAccountsConfiguration
        )

        // The module is created and loaded only after all six results are computed, so an
        // exception from any filter leaves no module loaded.
        val module = ModuleFactoryHelper.create(featuresConfig)
        loadModule(module)
    }
}
