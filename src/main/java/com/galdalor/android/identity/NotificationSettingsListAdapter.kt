package com.galdalor.android.identity

import android.widget.TextView
import com.galdalor.engagementchannels.notifications.R

/**
 * The notification settings list's rows: the spaces at its ends, its header ([titleProvider]'s header), a group's
 * title, and an account (its name and number; a tap hands the account to the list's click handler).
 */
internal fun DelegatingListAdapter(titleProvider: NotificationSettingsTextProvider): DelegatingListAdapter {
    lateinit var accountRow: ItemDelegate
    accountRow = ItemDelegate(
        R.layout.notification_settings_account_item,
        { holder, item ->
            val account = (item as AccountListItem).account
            holder.itemView.findViewById<TextView>(R.id.account_name_text_view)!!.text = account.name ?: ""
            holder.itemView.findViewById<TextView>(R.id.account_number_text_view)!!.text =
                account.iban ?: account.bban ?: account.number ?: ""
            holder.itemView.setOnClickListener { accountRow.onItemClick(item) }
        },
        { old, new -> (old as AccountListItem).account.id == (new as AccountListItem).account.id },
        { it is AccountListItem },
    )
    return DelegatingListAdapter(
        listOf(
            ItemDelegate(R.layout.notification_settings_space, null, { _, _ -> true }, { it is EmptyHolder2 }),
            ItemDelegate(
                R.layout.notification_settings_header,
                { holder, _ ->
                    holder.itemView.findViewById<TextView>(R.id.headerTitle)!!.text =
                        titleProvider.header.resolve(holder.itemView.context)
                },
                { _, _ -> true },
                { it is SeparatorItem },
            ),
            ItemDelegate(
                R.layout.notification_settings_account_group,
                { holder, item -> (holder.itemView as TextView).text = (item as AccountGroupItem).name },
                { old, new -> (old as AccountGroupItem).name == (new as AccountGroupItem).name },
                { it is AccountGroupItem },
            ),
            accountRow,
        )
    )
}
