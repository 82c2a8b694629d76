/*
 * Shows BenefitDto items in a RecyclerView. ListAdapter compares each submitted list with
 * ItemDiffCallback3 and rebinds only the rows that changed. Each row owns an inflated binding that
 * bind fills from one benefit.
 */
package com.galdalor.android.identity

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.shared.core.extensions.url.openUrl

/**
 * Lists the benefits: icon, title, description and a button that opens the benefit's link.
 */
@Suppress("UNCHECKED_CAST")
class BenefitsAdapter : ListAdapter<BenefitDto, BenefitsAdapter.BenefitViewHolder>(
    ItemDiffCallback3() as DiffUtil.ItemCallback<BenefitDto>
) {

    /**
     * attachToRoot is false because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitViewHolder =
        BenefitViewHolder(BenefitsListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BenefitViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class BenefitViewHolder(private val binding: BenefitsListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Every call replaces the click listener, so a recycled row opens the link of the benefit
         * it now shows, not the one it showed before. The row's context is used both to load the
         * icon and to open the link.
         */
        fun bind(benefit: BenefitDto) {
            val context = binding.root.context
            binding.benefitTitle.text = benefit.title
            binding.benefitDescription.text = benefit.description
            binding.benefitIcon.setImageDrawable(BenefitIconMapper.toBenefitIcon(benefit.iconType).loadDrawable(context))
            binding.benefitActionButton.text = benefit.buttonLabel
            binding.benefitActionButton.setOnClickListener { benefit.link.openUrl(context) }
        }
    }
}
