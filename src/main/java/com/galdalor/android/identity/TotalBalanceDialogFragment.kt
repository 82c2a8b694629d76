/*
 * Shows a dialog that lists the accounts behind an aggregated balance tile, with a title, a
 * balance text, an accessory text, a country flag and a close button. The tile comes lazily from
 * AggregatedBalanceViewModel, built from this fragment's arguments. TotalBalanceCardMapper turns
 * that tile into the texts shown. These lazy values are first read in onViewCreated, so the
 * arguments must be set by then. onViewCreated caches the views and then binds each section, while
 * onDestroyView drops those references and detaches the adapter so nothing holds the old view
 * tree.
 */
package com.galdalor.android.identity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.retail.journey.accounts_and_transactions.R
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textview.MaterialTextView

public class TotalBalanceDialogFragment internal constructor(
    private val tileConfiguration: TotalBalanceTileConfiguration
) : DialogFragment(
    R.layout.accounts_transactions_journey_dashboard_total_balance_aggregate_product_kind
) {

    /**
     * Created on first access, and every later read reuses the same tile, so each bind step works
     * from one snapshot.
     */
    private val accountTile by lazy {
        AggregatedBalanceViewModel.create(
            this,
            arguments
        ).accountTile
    }
    private val mapper by lazy { TotalBalanceCardMapper() }
    /**
     * Mapped once from accountTile, and both bindBalance and bindAccountSize read their texts from
     * this result.
     */
    private val dataProvider by lazy { mapper.map(accountTile) }
    private val adapter by lazy { AccountsAdapter(tileConfiguration) }
    /**
     * These view fields are nullable because they only hold views between bindViews and
     * onDestroyView.
     */
    private var titleText: MaterialTextView? = null
    private var totalBalanceText: MaterialTextView? = null
    private var flagImage: ImageView? = null
    private var accountSizeText: MaterialTextView? = null
    private var recycler: RecyclerView? = null
    private var toolbar: MaterialToolbar? = null

    override fun getTheme(): Int = R.style.ThemeOverlay_BackbaseRetailTile_Dialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The same layout is also given to the DialogFragment constructor. Here it is inflated
        // with attachToRoot false, because the fragment attaches the view itself.
        return inflater.inflate(
            R.layout.accounts_transactions_journey_dashboard_total_balance_aggregate_product_kind,
            container,
            false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        titleText = null
        totalBalanceText = null
        flagImage = null
        accountSizeText = null
        // The adapter outlives the view through its lazy field, so it is detached before the
        // RecyclerView reference is dropped.
        recycler?.adapter = null
        recycler = null
        toolbar = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bindViews must run first, because every later step reads the cached fields and quietly
        // does nothing when one is null.
        bindViews(view)
        setupToolbar()
        bindBalance()
        bindAccountSize()
        bindRecycler()
        bindFlag()
    }

    private fun bindViews(view: View) {
        toolbar = view.findViewById(R.id.accountsAndTransactionsJourney_totalBalanceScreen_toolbar)
        titleText =
            view.findViewById<MaterialTextView>(R.id.accountsAndTransactionsJourney_totalBalanceScreen_titleView)
                .also { it?.text = tileConfiguration.title.resolve(view.context) }
        totalBalanceText =
            view.findViewById(R.id.accountsAndTransactionsJourney_totalBalanceScreen_totalBalanceTextView)
        flagImage =
            view.findViewById(R.id.accountsAndTransactionsJourney_totalBalanceScreen_totalBalanceFlagView)
        accountSizeText =
            view.findViewById(R.id.accountsAndTransactionsJourney_totalBalanceScreen_totalBalanceAccountSize)
        recycler =
            view.findViewById(R.id.accountsAndTransactionsJourney_totalBalanceScreen_revAggregationProductKind)
    }

    private fun bindAccountSize() {
        // The context is taken from the view itself. If the view is missing or the mapper gives no
        // accessory text, the view is hidden.
        val accessoryText = accountSizeText?.context?.let { context ->
            dataProvider.accessoryText?.resolve(context)
        }
        if (accessoryText != null) {
            accountSizeText?.text = accessoryText
            accountSizeText?.setVisible()
        } else {
            accountSizeText?.setGone()
        }
    }

    private fun bindBalance() {
        val subTitle = totalBalanceText?.context?.let { context ->
            dataProvider.subTitle?.resolve(context)
        }
        if (subTitle != null) {
            totalBalanceText?.text = subTitle
            totalBalanceText?.setVisible()
        } else {
            totalBalanceText?.setGone()
        }
    }

    private fun bindFlag() {
        val countryCode = tileConfiguration.countryFlagProvider
        // When the tile has no country code, a null drawable is set, which clears any image
        // already shown.
        flagImage?.setImageDrawable(
            accountTile.countryCode?.let {
                tileConfiguration.countryFlagProvider.get(it).loadDrawable(requireContext())
            }
        )
    }

    private fun bindRecycler() {
        recycler?.adapter = adapter
        adapter.submitList(accountTile.accounts)
    }

    private fun setupToolbar() {
        toolbar?.apply {
            // The close icon is tinted with the theme's colorControlNormal, resolved against the
            // toolbar's context. If the drawable fails to load, the toolbar gets no navigation
            // icon.
            val closeIconColor = TextColor.AttributeColor(R.attr.colorControlNormal)
                .resolveColor(context)
            val closeIcon =
                IconResource.Resource(R.drawable.accounts_transactions_journey_ic_baseline_close)
                    .loadDrawable(context)
                    ?.apply { setTint(closeIconColor) }
            this.navigationIcon = closeIcon
            title = tileConfiguration.title.resolve(context)
            // Tapping the navigation icon dismisses the dialog.
            setNavigationOnClickListener(::onNavigationClick)
        }
    }

    private fun onNavigationClick(view: View) {
        dismiss()
    }

    companion object {
        const val AGGREGATED_BALANCE_PER_PRODUCT_KIND = "aggregated_balance_per_product_kind"
    }
}
