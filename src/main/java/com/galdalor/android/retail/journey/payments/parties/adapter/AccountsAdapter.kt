/*
 * A RecyclerView adapter that shows a list of payment parties, one row per party, with each row
 * view built by accountViewTypeProvider. Parties accumulate through appendList and are removed
 * through clearAccounts, and each of these triggers a full data-set refresh. The holders are inner
 * classes, so each bind reads the adapter's current accounts and selectedParty. A row for the
 * selected party is bound disabled and has no click handler, while other rows report clicks to
 * accountsClickListener.
 */
package com.galdalor.android.retail.journey.payments.parties.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.configuration.BalanceConfiguration
import com.galdalor.android.retail.journey.payments.form.view.AbstractAccountView
import com.galdalor.android.retail.journey.payments.model.PaymentParty

internal open class AccountsAdapter(
    val accountsClickListener: AccountClickListener,
    val balanceConfiguration: BalanceConfiguration,
    val accountViewTypeProvider: (context: Context) -> AbstractAccountView
) : RecyclerView.Adapter<AccountsAdapter.AccountsViewHolder>() {

    /**
     * Duplicates are kept, and order follows the order of appending.
     */
    private var accounts: MutableList<PaymentParty> = mutableListOf()
    var selectedParty: PaymentParty? = null

    /**
     * Use this fun when you want to accumulate items and append them to your accounts list.
     */
    fun appendList(list: List<PaymentParty>, selectedParty: PaymentParty? = null) {
        accounts.addAll(list)
        notifyDataSetChanged()
        // Holders read selectedParty on each bind, so a new value reaches every bound row.
        this.selectedParty = selectedParty
    }

    fun clearAccounts() {
        accounts.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return accounts.size
    }

    override fun onBindViewHolder(holder: AccountsViewHolder, position: Int) {
        val provider = accounts[position]
        holder.bind(provider)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountsViewHolder {
        val view = accountViewTypeProvider.invoke(parent.context)
        // The disabled party is read from selectedParty again on each bind.
        return AccountsViewHolder(view, balanceConfiguration)
    }

    inner class AccountsViewHolder(
        private val accountView: AbstractAccountView,
        val balanceConfiguration: BalanceConfiguration
    ) : RecyclerView.ViewHolder(accountView) {

        /**
         * The comparison uses equals, so any party equal to selectedParty is disabled; when
         * selectedParty is null, every row is enabled.
         */
        fun bind(paymentParty: PaymentParty) {
            accountView.bindAccount(
                paymentParty = paymentParty,
                balanceConfiguration = balanceConfiguration,
                enabled = paymentParty != selectedParty
            )

            if (paymentParty != selectedParty) {
                accountView.setOnClickListener {
                    accountsClickListener.onAccountClick(paymentParty)
                }
            } else {
                // Holders are recycled, so the listener from an earlier enabled binding must be
                // cleared here.
                accountView.setOnClickListener(null)
            }

            val divider = accountView.findViewById<View>(R.id.divider)!!
            // INVISIBLE keeps the divider's space. indexOf finds the first equal party, so with
            // [A, B, A] the last row gets index 0 and keeps a visible divider.
            divider.visibility = if (accounts.indexOf(paymentParty) == accounts.lastIndex) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
        }
    }

    /**
     * Only rows whose party differs from selectedParty call this.
     */
    interface AccountClickListener {
        fun onAccountClick(paymentParty: PaymentParty)
    }
}
