/*
 * Builds the More screen's menu as a MoreConfiguration made of titled sections of icon items in a
 * fixed order. The stored realm and two setup flags decide whether some items and one section are
 * added or left out. getMoreJourneyConfiguration reads the realm from InitialBrandStorage and the
 * isPpiOption and isReferralsOption flags from AdvertisingPreferences while it builds, so a later
 * change to any of them needs a new call. Each item's actionBlock returns an OnActionComplete that
 * the journey acts on when the item is chosen. Most blocks return a fixed negative code, while the
 * transaction code item looks up the account id only when it is chosen.
 */
package com.zaldedor.mobile.utils

import com.zaldedor.mobile.R
import com.galdalor.android.retail.app.common.R as CommonR
import com.zaldedor.mobile.common.utils.InitialBrandStorage
import com.zaldedor.mobile.common.utils.Realm
import com.galdalor.android.identity.AdvertisingPreferences
import com.galdalor.android.identity.BottomMenuScreenToTransactionCodeJourneyDirections
import com.galdalor.android.identity.IconResource
import com.galdalor.android.identity.MenuSection
import com.galdalor.android.identity.TextColor
import com.galdalor.android.retail.journey.more.MenuItem2
import com.galdalor.android.retail.journey.more.MoreConfiguration
import com.galdalor.android.retail.journey.more.OnActionComplete
import com.galdalor.android.retail.journey.accounts_and_transactions.account_overview.AccountOverviewUseCase
import com.galdalor.deferredresources.DeferredText
import kotlinx.coroutines.flow.first
import org.koin.java.KoinJavaComponent

/**
 * A stateless singleton: its only fields are the read-only realm lists below, so two calls made
 * with the same realm and flags build the same menu.
 */
object MoreJourneyConfiguration {

    /**
     * Realms that get the My documents item in the user section; only AUT is listed.
     */
    private val autOnlyRealms =
        listOf(
            Realm.AUT
        )

    /**
     * Realms where the rewards section can appear, and then only if isReferralsOption is also
     * true.
     */
    private val autDeuRealms =
        listOf(
            Realm.AUT,
            Realm.DEU
        )

    /**
     * Realms that get the FAQ item; in any realm not listed, the questions section holds only the
     * contact item.
     */
    private val allRealms =
        listOf(
            Realm.AUT,
            Realm.DEU,
            Realm.ESP,
            Realm.ITA
        )

    // The More journey's DSL: a configuration and its sections, each built from its builder.
    private fun configuration(block: MoreConfiguration.MoreConfigurationBuilder.() -> Unit): MoreConfiguration =
        MoreConfiguration.MoreConfigurationBuilder().apply(block).build()

    /**
     * Works like configuration above: a fresh builder, a block that sets title and items, then
     * build.
     */
    private fun section(block: MenuSection.MenuSectionBuilder.() -> Unit): MenuSection =
        MenuSection.MenuSectionBuilder().apply(block).build()

    /**
     * The transaction code journey requires the id of the arrangement whose code is set (CodeInfoScreenArgs): from
     * this menu, the user's account, as AccountOverviewUseCase.getAccountId() gives it to the SDD and SCT use cases.
     * Without it the item does nothing.
     */
    private suspend fun transactionCodeAction(): OnActionComplete =
        (KoinJavaComponent.getKoin().get<AccountOverviewUseCase>().getAccountId().first() as? AccountOverviewUseCase.GetAccountIdResult.Success)
            ?.let { OnActionComplete.NavigateTo(-8, BottomMenuScreenToTransactionCodeJourneyDirections(it.accountId, 0).arguments) }
            ?: OnActionComplete.DoNothing

    /**
     * Each menu item returns a distinct code from -1 to -12 through OnActionComplete.NavigateTo, so a new
     * item needs a value not already used here.
     */
    fun getMoreJourneyConfiguration(
        realmHandler: InitialBrandStorage,
        setupCompleteHandler: AdvertisingPreferences
    ): MoreConfiguration {
        // configuration applies this block to a new builder and builds right away, so every
        // conditional insert must finish before setSections at the end.
        return configuration {
            // Screen title
            setScreenTitle(DeferredText.Resource(R.string.more_title))

            // Mutable because the rewards section may be inserted later by index, so the order
            // written here is the display order that index relies on.
            val sectionsList = mutableListOf(

                //Monthly Statements
                section {
                    // Titles are DeferredText resources, so the string is looked up when shown,
                    // not here.
                    title = (DeferredText.Resource(R.string.monthly_statements_section_title))
                    // Each section's items are placed in display order; the code in each
                    // NavigateTo is what the journey receives on selection.
                    items = (
                        mutableListOf(
                            MenuItem2(
                                title = DeferredText.Resource(R.string.account_statements_item_title),
                                icon = IconResource.Resource(R.drawable.ic_document) {
                                    // The block takes the value the icon resource passes in and
                                    // uses it to resolve the theme's iconTextColor attribute into
                                    // a tint; the background likewise comes from a theme
                                    // attribute.
                                    setTint(TextColor.AttributeColor(CommonR.attr.iconTextColor).resolveColor(it))
                                },
                                iconBackgroundColor = TextColor.AttributeColor(CommonR.attr.iconBackgroundColor),
                                actionBlock = {
                                    OnActionComplete.NavigateTo(-2)
                                }
                            ),

                            MenuItem2(
                                title = DeferredText.Resource(R.string.account_details_item_title),
                                icon = IconResource.Resource(R.drawable.ic_card) {
                                    setTint(TextColor.AttributeColor(CommonR.attr.iconTextColor).resolveColor(it))
                                },
                                iconBackgroundColor = TextColor.AttributeColor(CommonR.attr.iconBackgroundColor),
                                actionBlock = {
                                    OnActionComplete.NavigateTo(-6)
                                }
                            )

                        )
                    )
                },


                // Online Transactions
                section {
                    // This section holds one item, whose action, unlike the others, is not a fixed
                    // code.
                    title = (DeferredText.Resource(R.string.online_transactions_section_title))
                    // The item calls transactionCodeAction from its actionBlock, so actionBlock
                    // must accept a suspending call. The lookup of AccountOverviewUseCase through
                    // Koin and the wait for the first account id emission both happen each time
                    // the item is chosen. If that first result is not Success, the item returns
                    // DoNothing instead of navigating.
                    items = (
                        mutableListOf(
                            MenuItem2(
                                title = DeferredText.Resource(R.string.transaction_code_item_title),
                                icon = IconResource.Resource(R.drawable.ic_shield) {
                                    setTint(TextColor.AttributeColor(CommonR.attr.iconTextColor).resolveColor(it))
                                },
                                iconBackgroundColor = TextColor.AttributeColor(CommonR.attr.iconBackgroundColor),
                                actionBlock = {
                                    transactionCodeAction()
                                }
                            )
                        )
                    )
                },

                // User Account
                section {
                    // The user section is assembled step by step, because two of its items depend
                    // on the realm and a setup flag.
                    title = (DeferredText.Resource(R.string.user_section_title))
                    // Starts with the profile item alone, so index 0 is always profile and the
                    // later insert at index 1 is always in range.
                    val itemList = mutableListOf(
                        MenuItem2(
                            title = DeferredText.Resource(R.string.profile_item_title),
                            icon = IconResource.Resource(R.drawable.ic_user_profile) {
                                setTint(TextColor.AttributeColor(CommonR.attr.iconTextColor).resolveColor(it))
                            },
                            iconBackgroundColor = TextColor.AttributeColor(CommonR.attr.iconBackgroundColor),
                            actionBlock = {
                                OnActionComplete.NavigateTo(-5)
                            }
                        ),

                    )
                    // In AUT, My documents is appended after profile, giving [profile, documents];
                    // in other realms the list stays [profile].
                    if (autOnlyRealms.contains(realmHandler.realm))
                        itemList.add(
                            MenuItem2(
                                title = DeferredText.Resource(R.string.my_documents_item_title),
                                icon = IconResource.Resource(R.drawable.ic_directory) {
                                    setTint(TextColor.AttributeColor(CommonR.attr.iconTextColor).resolveColor(it))
                                },
                                iconBackgroundColor = TextColor.AttributeColor(CommonR.attr.iconBackgroundColor),
                                actionBlock = {
                                    OnActionComplete.NavigateTo(-7)
                                }
                            )
                        )
                    // Inserting at index 1 puts PPI right after profile whatever happened above.
                    // With both conditions true the list becomes [profile, PPI, documents]; with
                    // only this flag it is [profile, PPI].
                    if (setupCompleteHandler.isPpiOption) {
                        itemList.add(
                            1,
                            MenuItem2(
                                title = DeferredText.Resource(R.string.ppi_item_title),
                                icon = IconResource.Resource(R.drawable.ic_payment_protection) {
                                    setTint(TextColor.AttributeColor(CommonR.attr.iconTextColor).resolveColor(it))
                                },
                                iconBackgroundColor = TextColor.AttributeColor(CommonR.attr.iconBackgroundColor),
                                actionBlock = {
                                    OnActionComplete.NavigateTo(-9)
                                }
                            )
                        )
                    }
                    // Appended after both conditional steps, so spend alerts is always the last
                    // item of the section. With every option on, the section has four items.
                    itemList.add(
                        MenuItem2(
                            title = DeferredText.Resource(R.string.spend_alert_item_title),
                            icon = IconResource.Resource(R.drawable.ic_spend_alerts) {
                                setTint(TextColor.AttributeColor(CommonR.attr.iconTextColor).resolveColor(it))
                            },
                            iconBackgroundColor = TextColor.AttributeColor(CommonR.attr.iconBackgroundColor),
                            actionBlock = {
                                OnActionComplete.NavigateTo(-10)
                            }
                        )
                    )
                    // The list is handed over only after all insertions, so the section's items
                    // reflect the realm and flag read above.
                    items = (itemList)
                },

                //Questions
                section {
                    title = (DeferredText.Resource(R.string.questions_section_title))
                    // Typed explicitly, as this list is also extended after creation.
                    val itemList = mutableListOf<MenuItem2>(
                        MenuItem2(
                            title = DeferredText.Resource(R.string.contact_item_title),
                            icon = IconResource.Resource(R.drawable.ic_contact) {
                                setTint(TextColor.AttributeColor(CommonR.attr.iconTextColor).resolveColor(it))
                            },
                            iconBackgroundColor = TextColor.AttributeColor(CommonR.attr.iconBackgroundColor),
                            actionBlock = {
                                OnActionComplete.NavigateTo(-4)
                            }
                        )
                    )
                    // For any of the four listed realms, FAQ follows contact; otherwise the
                    // section has only the contact item.
                    if (allRealms.contains(realmHandler.realm))
                        itemList.add(
                            MenuItem2(
                                title = DeferredText.Resource(R.string.faq_item_title),
                                icon = IconResource.Resource(R.drawable.ic_faq) {
                                    setTint(TextColor.AttributeColor(CommonR.attr.iconTextColor).resolveColor(it))
                                },
                                iconBackgroundColor = TextColor.AttributeColor(CommonR.attr.iconBackgroundColor),
                                actionBlock = {
                                    OnActionComplete.NavigateTo(-12)
                                }
                            )
                        )
                    items = (itemList)
                },

                //Legal Documents
                section {
                    // A single fixed item; the section appears in every realm.
                    title = (DeferredText.Resource(R.string.documentation_section_title))
                    items = (
                        mutableListOf(
                            MenuItem2(
                                title = DeferredText.Resource(R.string.legal_item_title),
                                icon = IconResource.Resource(R.drawable.ic_legal_documents) {
                                    setTint(TextColor.AttributeColor(CommonR.attr.iconTextColor).resolveColor(it))
                                },
                                iconBackgroundColor = TextColor.AttributeColor(CommonR.attr.iconBackgroundColor),
                                actionBlock = {
                                    OnActionComplete.NavigateTo(-3)
                                }
                            )
                        )
                    )
                },

                // Log out
                section {
                    // The logout item uses a plain icon with no tint block, and its background
                    // comes from a color resource rather than a theme attribute, which sets it
                    // apart from the other items.
                    title = (DeferredText.Resource(R.string.security_section_title))
                    items = (
                        mutableListOf(
                            MenuItem2(
                                title = DeferredText.Resource(R.string.logout_item_title),
                                icon = IconResource.Resource(R.drawable.ic_logout),
                                iconBackgroundColor = TextColor.ColorResource(R.color.advz_red),
                                actionBlock = {
                                    OnActionComplete.NavigateTo(-1)
                                }
                            )
                        )
                    )
                }

            )

            // Rewards section goes third when the realm and setup allow it
            if (autDeuRealms.contains(realmHandler.realm) && setupCompleteHandler.isReferralsOption) {
                // The fixed order is monthly statements (0), online transactions (1), user account
                // (2), questions (3), legal (4) and log out (5). Inserting at 2 places rewards
                // between online transactions and user account and shifts the rest down by one,
                // giving seven sections. Reordering the list above changes where rewards lands.
                sectionsList.add(
                    2,
                    section {
                        // Like the fixed sections, rewards is built with section, so it holds a
                        // single item whose title and icon follow the same pattern.
                        title = (DeferredText.Resource(R.string.rewards_section_title))
                        items = (
                            mutableListOf(
                                MenuItem2(
                                    title = DeferredText.Resource(R.string.c2c_item_title),
                                    icon = IconResource.Resource(R.drawable.ic_referrals) {
                                        setTint(TextColor.AttributeColor(CommonR.attr.iconTextColor).resolveColor(it))
                                    },
                                    iconBackgroundColor = TextColor.AttributeColor(CommonR.attr.iconBackgroundColor),
                                    actionBlock = {
                                        OnActionComplete.NavigateTo(-11)
                                    }
                                )
                            )
                        )
                    }
                )
            }

            // Passes the final list once, after the optional rewards insert, so the builder sees
            // either six or seven sections.
            setSections(sectionsList)
        }
    }
}
