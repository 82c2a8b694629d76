package com.zaldedor.mobile.utils

import com.zaldedor.mobile.R
import com.zaldedor.mobile.common.utils.Realm
import com.zaldedor.mobile.common.utils.RealmHandler
import com.zaldedor.mobile.common.utils.SetupCompleteHandler
import com.galdalor.android.retail.journey.more.MenuItem
import com.galdalor.android.retail.journey.more.MoreConfiguration
import com.galdalor.android.retail.journey.more.OnActionComplete
import com.galdalor.deferredresources.DeferredColor
import com.galdalor.deferredresources.DeferredDrawable
import com.galdalor.deferredresources.DeferredText
import f.c.b.n.a.d.a

object MoreJourneyConfiguration {

    private val autOnlyRealms =
        listOf(
            Realm.AUT
        )

    private val autDeuRealms =
        listOf(
            Realm.AUT,
            Realm.DEU
        )

    private val allRealms =
        listOf(
            Realm.AUT,
            Realm.DEU,
            Realm.ESP,
            Realm.ITA
        )

    /**
     * Each menu item returns a distinct code from -1 to -12 through OnActionComplete.a, so a new
     * item needs a value not already used here.
     */
    fun getMoreJourneyConfiguration(
        realmHandler: RealmHandler,
        setupCompleteHandler: SetupCompleteHandler
    ): MoreConfiguration {
        return a.c {
            // Screen title
            j(DeferredText.Resource(R.string.more_title))

            // Kept mutable so the Rewards section can be inserted below. The index used there
            // counts positions in this list, so reordering these sections changes where Rewards
            // lands.
            val sectionsList = mutableListOf(

                //Monthly Statements
                a.a {
                    e(DeferredText.Resource(R.string.monthly_statements_section_title))
                    d(
                        mutableListOf(
                            MenuItem(
                                title = DeferredText.Resource(R.string.account_statements_item_title),
                                icon = DeferredDrawable.Resource(R.drawable.ic_document) {
                                    setTint(DeferredColor.Attribute(R.attr.iconTextColor).a(it))
                                },
                                iconBackgroundColor = DeferredColor.Attribute(R.attr.iconBackgroundColor),
                                actionBlock = {
                                    OnActionComplete.a(-2)
                                }
                            ),

                            MenuItem(
                                title = DeferredText.Resource(R.string.account_details_item_title),
                                icon = DeferredDrawable.Resource(R.drawable.ic_card) {
                                    setTint(DeferredColor.Attribute(R.attr.iconTextColor).a(it))
                                },
                                iconBackgroundColor = DeferredColor.Attribute(R.attr.iconBackgroundColor),
                                actionBlock = {
                                    OnActionComplete.a(-6)
                                }
                            )

                        )
                    )
                },


                // Online Transactions
                a.a {
                    e(DeferredText.Resource(R.string.online_transactions_section_title))
                    d(
                        mutableListOf(
                            MenuItem(
                                title = DeferredText.Resource(R.string.transaction_code_item_title),
                                icon = DeferredDrawable.Resource(R.drawable.ic_shield) {
                                    setTint(DeferredColor.Attribute(R.attr.iconTextColor).a(it))
                                },
                                iconBackgroundColor = DeferredColor.Attribute(R.attr.iconBackgroundColor),
                                actionBlock = {
                                    OnActionComplete.a(-8)
                                }
                            )
                        )
                    )
                },

                // User Account
                a.a {
                    e(DeferredText.Resource(R.string.user_section_title))
                    // Profile is always at index 0, so the list is never empty and the PPI insert
                    // at index 1 below is always in range.
                    val itemList = mutableListOf(
                        MenuItem(
                            title = DeferredText.Resource(R.string.profile_item_title),
                            icon = DeferredDrawable.Resource(R.drawable.ic_user_profile) {
                                setTint(DeferredColor.Attribute(R.attr.iconTextColor).a(it))
                            },
                            iconBackgroundColor = DeferredColor.Attribute(R.attr.iconBackgroundColor),
                            actionBlock = {
                                OnActionComplete.a(-5)
                            }
                        ),

                    )
                    // My Documents is offered only for the AUT realm.
                    if (autOnlyRealms.contains(realmHandler.realm))
                        itemList.add(
                            MenuItem(
                                title = DeferredText.Resource(R.string.my_documents_item_title),
                                icon = DeferredDrawable.Resource(R.drawable.ic_directory) {
                                    setTint(DeferredColor.Attribute(R.attr.iconTextColor).a(it))
                                },
                                iconBackgroundColor = DeferredColor.Attribute(R.attr.iconBackgroundColor),
                                actionBlock = {
                                    OnActionComplete.a(-7)
                                }
                            )
                        )
                    if (setupCompleteHandler.isPpiOption) {
                        // Index 1 puts PPI right after Profile and ahead of My Documents, even
                        // though My Documents was added first. AUT with PPI gives Profile, PPI, My
                        // Documents, Spend alerts; other realms with PPI give Profile, PPI, Spend
                        // alerts.
                        itemList.add(
                            1,
                            MenuItem(
                                title = DeferredText.Resource(R.string.ppi_item_title),
                                icon = DeferredDrawable.Resource(R.drawable.ic_payment_protection) {
                                    setTint(DeferredColor.Attribute(R.attr.iconTextColor).a(it))
                                },
                                iconBackgroundColor = DeferredColor.Attribute(R.attr.iconBackgroundColor),
                                actionBlock = {
                                    OnActionComplete.a(-9)
                                }
                            )
                        )
                    }
                    // Added after both conditional items, so Spend alerts always ends this
                    // section, whichever of them are present.
                    itemList.add(
                        MenuItem(
                            title = DeferredText.Resource(R.string.spend_alert_item_title),
                            icon = DeferredDrawable.Resource(R.drawable.ic_spend_alerts) {
                                setTint(DeferredColor.Attribute(R.attr.iconTextColor).a(it))
                            },
                            iconBackgroundColor = DeferredColor.Attribute(R.attr.iconBackgroundColor),
                            actionBlock = {
                                OnActionComplete.a(-10)
                            }
                        )
                    )
                    d(itemList)
                },

                //Questions
                a.a {
                    e(DeferredText.Resource(R.string.questions_section_title))
                    val itemList = mutableListOf<MenuItem>(
                        MenuItem(
                            title = DeferredText.Resource(R.string.contact_item_title),
                            icon = DeferredDrawable.Resource(R.drawable.ic_contact) {
                                setTint(DeferredColor.Attribute(R.attr.iconTextColor).a(it))
                            },
                            iconBackgroundColor = DeferredColor.Attribute(R.attr.iconBackgroundColor),
                            actionBlock = {
                                OnActionComplete.a(-4)
                            }
                        )
                    )
                    // A realm outside allRealms gets only the contact item in this section.
                    if (allRealms.contains(realmHandler.realm))
                        itemList.add(
                            MenuItem(
                                title = DeferredText.Resource(R.string.faq_item_title),
                                icon = DeferredDrawable.Resource(R.drawable.ic_faq) {
                                    setTint(DeferredColor.Attribute(R.attr.iconTextColor).a(it))
                                },
                                iconBackgroundColor = DeferredColor.Attribute(R.attr.iconBackgroundColor),
                                actionBlock = {
                                    OnActionComplete.a(-12)
                                }
                            )
                        )
                    d(itemList)
                },

                //Legal Documents
                a.a {
                    e(DeferredText.Resource(R.string.documentation_section_title))
                    d(
                        mutableListOf(
                            MenuItem(
                                title = DeferredText.Resource(R.string.legal_item_title),
                                icon = DeferredDrawable.Resource(R.drawable.ic_legal_documents) {
                                    setTint(DeferredColor.Attribute(R.attr.iconTextColor).a(it))
                                },
                                iconBackgroundColor = DeferredColor.Attribute(R.attr.iconBackgroundColor),
                                actionBlock = {
                                    OnActionComplete.a(-3)
                                }
                            )
                        )
                    )
                },

                // Log out
                a.a {
                    // Unlike the other items, logout has no tint block, and its background comes
                    // from a fixed colour resource rather than a theme attribute.
                    e(DeferredText.Resource(R.string.security_section_title))
                    d(
                        mutableListOf(
                            MenuItem(
                                title = DeferredText.Resource(R.string.logout_item_title),
                                icon = DeferredDrawable.Resource(R.drawable.ic_logout),
                                iconBackgroundColor = DeferredColor.Resource(R.color.advz_red),
                                actionBlock = {
                                    OnActionComplete.a(-1)
                                }
                            )
                        )
                    )
                }

            )

            // Rewards section goes third when the realm and setup allow it
            if (autDeuRealms.contains(realmHandler.realm) && setupCompleteHandler.isReferralsOption) {
                // The list holds seven sections here, so index 2 is in range. Rewards then follows
                // Monthly Statements and Online Transactions and comes before User Account. Both
                // the AUT or DEU realm and the referrals option are required.
                sectionsList.add(
                    2,
                    a.a {
                        e(DeferredText.Resource(R.string.rewards_section_title))
                        d(
                            mutableListOf(
                                MenuItem(
                                    title = DeferredText.Resource(R.string.c2c_item_title),
                                    icon = DeferredDrawable.Resource(R.drawable.ic_referrals) {
                                        setTint(DeferredColor.Attribute(R.attr.iconTextColor).a(it))
                                    },
                                    iconBackgroundColor = DeferredColor.Attribute(R.attr.iconBackgroundColor),
                                    actionBlock = {
                                        OnActionComplete.a(-11)
                                    }
                                )
                            )
                        )
                    }
                )
            }

            // Passed only after the optional Rewards insert, so the list already holds it when
            // present.
            l(sectionsList)
        }
    }
}
