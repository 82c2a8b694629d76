/*
 * Shows friends in a RecyclerView: submitted lists are diffed with DiffCallback, each row binds
 * one ReferralFriendInfo, and a tap on a row's remove icon passes that row's friend to
 * onFriendClick.
 */
package com.zaldedor.mobile.referral.presentation.screen.friends.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zaldedor.mobile.referral.R
import com.zaldedor.mobile.referral.databinding.LayoutFriendItemBinding
import com.zaldedor.mobile.referral.domain.model.ReferralFriendInfo

class FriendsListAdapter(
    diffCallback: DiffCallback = DiffCallback()
) : ListAdapter<ReferralFriendInfo, FriendsListAdapter.FriendItemViewHolder>(diffCallback) {

    /**
     * While null, taps on the remove icon are ignored; it is read at tap time, so it can be set
     * after rows are bound.
     */
    var onFriendClick: ((ReferralFriendInfo) -> Unit)? = null

    // region Overrides

    override fun onBindViewHolder(holder: FriendItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FriendItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.layout_friend_item, parent, false)
        return FriendItemViewHolder(view)
    }

    // endregion

    // region NestedClasses

    inner class FriendItemViewHolder(val containerView: View) :
        RecyclerView.ViewHolder(containerView) {

        private val binding: LayoutFriendItemBinding = LayoutFriendItemBinding.bind(containerView)

        fun bind(friend: ReferralFriendInfo) {
            // The listener is replaced on every bind, so a recycled holder reports its current
            // friend rather than an earlier one.
            binding.removeIcon.setOnClickListener {
                onFriendClick?.invoke(friend)
            }
            // First and last name are joined by one space, so an empty last name leaves a trailing
            // space.
            binding.friendNameText.text = "${friend.firstName} ${friend.lastName}"
            binding.friendEmailText.text = friend.email
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<ReferralFriendInfo>() {

        override fun areContentsTheSame(
            oldItem: ReferralFriendInfo,
            newItem: ReferralFriendInfo
        ): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(
            oldItem: ReferralFriendInfo,
            newItem: ReferralFriendInfo
        ): Boolean {
            // Items match only when every field is equal, so an edited friend is diffed as a
            // removal plus an insertion rather than a change.
            return oldItem == newItem
        }
    }

    // endregion
}
