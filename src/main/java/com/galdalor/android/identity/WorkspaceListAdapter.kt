/*
 * Shows pages of workspaces as list rows. The adapter inflates one row layout per holder and binds
 * each loaded workspace. A bound row shows an image icon for the master workspace and initials for
 * the rest, plus a shared subtitle, the name, and a click that hands the workspace to the
 * listener. Diffing matches rows by id and redraws a row when its workspaces differ by equals.
 */
package com.galdalor.android.identity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.business.journey.workspaces.R
import com.galdalor.deferredresources.DeferredText
import com.google.android.material.textview.MaterialTextView

class WorkspaceListAdapter(
    val listItemClickListener: OnWorkspaceClickListener,
    val listItemTitle: DeferredText = DeferredText.Resource(R.string.bb_workspace_item_subtitle),
) : PagingDataAdapter<Workspace, WorkspaceListAdapter.WorkspaceViewHolder>(workspaceDiffCallback) {

    inner class WorkspaceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Each getter looks the view up again on every access, and requireNotNull throws if the
         * row layout lacks the id.
         */
        private val continueWithView: TextView
            get() = requireNotNull(itemView.findViewById<TextView>(R.id.continueWith))

        private val iconImageView: AppCompatImageView
            get() = requireNotNull(itemView.findViewById<AppCompatImageView>(R.id.icon_image))

        private val iconInitialsView: MaterialTextView
            get() = requireNotNull(itemView.findViewById<MaterialTextView>(R.id.icon_initials))

        private val workspaceNameView: TextView
            get() = requireNotNull(itemView.findViewById<TextView>(R.id.workspaceName))

        fun bind(workspace: Workspace) {
            if (workspace.isMaster) {
                iconImageView.visibility = View.VISIBLE
            } else {
                iconInitialsView.visibility = View.VISIBLE
                iconInitialsView.text = workspace.name.initialsOf()
            }

            // Set texts
            continueWithView.text = listItemTitle.resolve(continueWithView.context)
            workspaceNameView.text = workspace.name

            // Set listeners
            itemView.setClickListener { listItemClickListener.onWorkspaceClick(workspace) }
        }
    }

    /**
     * A fun interface, so callers can pass a lambda.
     */
    fun interface OnWorkspaceClickListener {
        fun onWorkspaceClick(workspace: Workspace)
    }

    companion object {
        private val workspaceDiffCallback = object : DiffUtil.ItemCallback<Workspace>() {

            // The same id means the same row, so a renamed workspace is updated in place rather
            // than removed and inserted.
            override fun areItemsTheSame(oldItem: Workspace, newItem: Workspace) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Workspace, newItem: Workspace) =
                oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: WorkspaceViewHolder, position: Int) {
        // getItem returns null for a placeholder that is not yet loaded, and such a row is left
        // unbound.
        getItem(position)?.let(holder::bind)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkspaceViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_workspace_item, parent, false)
        return WorkspaceViewHolder(view)
    }
}
