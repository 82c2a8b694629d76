package com.galdalor.android.identity


import com.zaldedor.mobile.sdd.screen.setup.ItemCollector
public suspend fun ViewHolder.bindItem(item: ListItem2) {
    // Suspends until the icon flow completes; ItemCollector gets each value for this item.
    transactionIconResolver.createFlow(item, itemView.context).collect(
        ItemCollector(this, item)
    )
}
