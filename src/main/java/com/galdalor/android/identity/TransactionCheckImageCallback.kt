package com.galdalor.android.identity

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.retail.journey.accounts_and_transactions.R

/**
 * The check images gallery's page (TransactionCheckImagesScreen): one check image ([CheckImageModel]) on a
 * [CheckImageViewHolder], which counts its load on [imageCountingIdlingResourceWrapper] and hands the position of an
 * image that fails to load to [imageLoadingFailureCallback].
 */
@Suppress("UNCHECKED_CAST")
class TransactionCheckImageCallback(
    private val imageCountingIdlingResourceWrapper: ImageCountingIdlingResourceWrapper,
    private val imageLoadingFailureCallback: (Int) -> Unit,
) : ModelItemCallback2(CheckImageModel::class.java as Class<Any>) {

    override fun getLayoutId(): Int = R.layout.accounts_transactions_journey_check_image_item

    override fun createViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder = CheckImageViewHolder(
        LayoutInflater.from(viewGroup.context).inflate(layoutId, viewGroup, false),
        imageCountingIdlingResourceWrapper,
        imageLoadingFailureCallback,
    )

    override fun bind(obj: Any, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as CheckImageViewHolder).bind(obj as CheckImageModel)
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem === newItem

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
