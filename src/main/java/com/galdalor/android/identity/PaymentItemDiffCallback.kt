package com.galdalor.android.identity

import androidx.recyclerview.widget.DiffUtil

/** The upcoming payments list's items are the same payment by id, and unchanged when all their data is equal. */
class PaymentItemDiffCallback : DiffUtil.ItemCallback<PaymentOrderViewData>() {
    override fun areItemsTheSame(oldItem: PaymentOrderViewData, newItem: PaymentOrderViewData): Boolean = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: PaymentOrderViewData, newItem: PaymentOrderViewData): Boolean = oldItem == newItem
}
