/*
 * Shows document items in a RecyclerView, with each row's title set to the document type.
 * ListAdapter diffs each submitted list off the main thread through DiffCallback, matching rows by
 * documentId and then comparing whole items. Holders inflate the row layout and forward taps to
 * the adapter's shared listener.
 */
package com.zaldedor.mobile.documents.presentation.screen.list

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zaldedor.mobile.documents.R
import com.zaldedor.mobile.documents.databinding.LayoutDocumentItemBinding
import com.zaldedor.mobile.documents.domain.model.DocumentItem

class DocumentListAdapter(
    diffCallback: DiffCallback = DiffCallback(),
) : ListAdapter<DocumentItem, DocumentListAdapter.DocumentItemHolder>(diffCallback) {

    /**
     * Read when a row is tapped, not when it is bound, so it can be set after binding; while null,
     * taps do nothing.
     */
    var onItemClickListener: ((DocumentItem) -> Unit)? = null

    override fun onBindViewHolder(holder: DocumentItemHolder, position: Int) =
        holder.bind(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentItemHolder =
        LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_document_item, parent, false)
            .let(::DocumentItemHolder)

    inner class DocumentItemHolder(
        val containerView: View
    ) : RecyclerView.ViewHolder(containerView) {

        private val binding = LayoutDocumentItemBinding.bind(containerView)

        fun bind(documentItem: DocumentItem) {
            // Set again on every bind so a recycled holder reports its current item, not the one
            // it showed before.
            containerView.setOnClickListener { onItemClickListener?.invoke(documentItem) }
            binding.infoTitle.text = documentItem.documentType
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<DocumentItem>() {
        override fun areItemsTheSame(oldItem: DocumentItem, newItem: DocumentItem): Boolean =
            oldItem.documentId == newItem.documentId

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: DocumentItem, newItem: DocumentItem): Boolean =
            oldItem == newItem
    }
}
