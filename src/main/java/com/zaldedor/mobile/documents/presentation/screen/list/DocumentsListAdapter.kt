/*
 * Shows document items in a RecyclerView and diffs each submitted list with a callback that
 * matches rows by documentIdAlias and compares their contents by equality. Each row is inflated
 * from the item layout and bound through view binding to show documentTypeAlias as its title. A
 * tap on a row goes to a single adapter-wide click listener, which the owning screen sets and
 * later clears.
 */
package com.zaldedor.mobile.documents.presentation.screen.list

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.documents.R
import com.galdalor.android.identity.DocumentItem
import com.zaldedor.mobile.documents.databinding.LayoutDocumentItemBinding

class DocumentsListAdapter(
    diffCallback: DocumentsDiffCallback = DocumentsDiffCallback()
) : ListAdapter<DocumentItem, DocumentsListAdapter.DocumentViewHolder>(diffCallback) {

    /**
     * The row's click lambda reads this field when the tap happens, not when the row is bound, so
     * changing or nulling it also affects rows already on screen; while it is null, taps do
     * nothing.
     */
    var onItemClickListener: ((DocumentItem) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_document_item, parent, false)
        return DocumentViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class DocumentViewHolder(val containerView: View) :
        RecyclerView.ViewHolder(containerView) {

        /**
         * Created once per holder and reused on each rebind, so each bind only updates the text
         * and the click target.
         */
        private val binding = LayoutDocumentItemBinding.bind(containerView)

        fun bind(documentItem: DocumentItem) =
            with(containerView) {
                setOnClickListener {
                    onItemClickListener?.invoke(documentItem)
                }

                binding.infoTitle.text = documentItem.documentTypeAlias
            }
    }

    class DocumentsDiffCallback : DiffUtil.ItemCallback<DocumentItem>() {

        /**
         * Rows count as the same item when documentIdAlias matches, so an item whose id is
         * unchanged but whose contents differ is rebound in place instead of being removed and
         * inserted.
         */
        override fun areItemsTheSame(
            oldItem: DocumentItem,
            newItem: DocumentItem
        ): Boolean = oldItem.documentIdAlias == newItem.documentIdAlias

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(
            oldItem: DocumentItem,
            newItem: DocumentItem
        ): Boolean = oldItem == newItem
    }
}
