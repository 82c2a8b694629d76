/*
 * Turns consent SDK settings and TCF data into lists for the screen. Services are grouped under
 * their categories, each category gets a consent flag, and TCF purposes, special features, stacks
 * and vendors are sorted by their comparators and wrapped with boolean flags. Each method reads
 * only its arguments, so they can be called in any order.
 */
package com.galdalor.android.identity

import com.usercentrics.sdk.services.tcf.interfaces.TCFData
import com.usercentrics.sdk.services.tcf.interfaces.TCFPurpose
import com.usercentrics.sdk.services.tcf.interfaces.TCFSpecialFeature
import com.usercentrics.sdk.v2.settings.data.UsercentricsCategory

internal class ConsentMapper private constructor() {

    private fun isCategoryConsented(category: UsercentricsCategory, list: List<ServiceItem>): Boolean {
        // A category returns true at once when k() holds. Otherwise it is consented if at least
        // one of its services has C().f() true, so an empty service list gives false.
        return if (category.k()) true else list.any { it.C().f() }
    }

    fun groupServicesByCategory(
        categories: List<UsercentricsCategory>,
        services: List<ServiceItem>
    ): List<CategoryServices> {
        val list = categories.filter { !it.l() }.map {
            val items = services.filter { service -> service.B() == it.h() }
            val isConsented = isCategoryConsented(it, items)
            CategoryServices(
                it,
                isConsented,
                items
            )
        }
        // Categories whose l() is true were skipped before mapping. Categories that matched no
        // service by B() == h() are dropped here, so an empty services list gives an empty result.
        return list.filter { it.serviceList.isNotEmpty() }
    }

    fun mapPurposes(tcfData: TCFData): List<PurposeConsent> {
        return tcfData.l()
            .sortedWith(TcfPurposeIdComparator())
            .map {
                // A null b() becomes false, but a null d() becomes true. For example, b()=null and
                // d()=null give PurposeConsent(false, true, it).
                PurposeConsent(it.b() ?: false, it.d() != false, it)
            }
            .toList()
    }

    fun mapSpecialFeatures(tcfData: TCFData): List<SpecialFeatureConsent> {
        return tcfData.m()
            .sortedWith(TcfSpecialFeatureIdComparator())
            .map { SpecialFeatureConsent(it.b() ?: false, it) }
            .toList()
    }

    fun mapStacks(tcfData: TCFData): List<StackProps> {
        return tcfData.o().sortedWith(TCFStackComparator()).map { stack ->
            val purposes: MutableList<TCFPurpose> = mutableListOf()
            tcfData.l().forEach { purpose ->
                if (stack.k().contains(purpose.id)) {
                    purposes.add(purpose)
                }
            }
            val specialFeatures: MutableList<TCFSpecialFeature> = mutableListOf()
            tcfData.m().forEach { specialFeature ->
                if (stack.l().contains(specialFeature.id)) {
                    specialFeatures.add(specialFeature)
                }
            }

            // This is true when any purpose or special feature listed in the stack has b() exactly
            // true; a null b() counts as not set.
            val allConsentsDenied = purposes.any { it.b() == true } || specialFeatures.any { it.b() == true }
            StackProps(allConsentsDenied, stack)
        }.toList()
    }

    fun mapVendors(tcfData: TCFData): List<VendorConsent> {
        val sortedVendor =
            StringUtils2.sortedBySelector(tcfData.q()) { it.I() }

        return sortedVendor
            .map {
                VendorConsent(
                    it.b() ?: false,
                    it.d() != false,
                    it
                )
            }
    }
}
