/*
 * Shows one attachment row: it inflates the attachment layout into this ConstraintLayout, keeps
 * its image, filename, retry, delete and progress views, and sets the image from the icon that the
 * configuration maps to a file format. Set configuration before calling setFileFormatIcon, or that
 * call does nothing.
 */
package com.galdalor.engagementchannels.messages.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.galdalor.android.design.icon.IconView
import com.galdalor.engagementchannels.messages.MessagesConfiguration
import com.galdalor.engagementchannels.messages.R
import com.galdalor.engagementchannels.messages.conversation.FileFormat
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

internal class AttachmentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
) {
    val fileFormatShapeableImageView: ShapeableImageView
    val filenameTextView: MaterialTextView
    val retryIconView: IconView
    val deleteIconView: IconView
    val progressBar: ProgressBar
    /**
     * Starts as null, but the setter throws IllegalArgumentException on null, so once set it can
     * be replaced but never cleared.
     */
    var configuration: MessagesConfiguration? = null
        set(value) {
            value.let {
                if (it != null) {
                    field = it
                } else {
                    throw IllegalArgumentException("config can't be null")
                }
            }
        }

    init {
        // With attachToRoot true, the returned view is this layout. Each !! lookup below throws
        // NullPointerException if the layout lacks that id.
        val view = LayoutInflater.from(context).inflate(R.layout.list_item_attachment, this, true)
        fileFormatShapeableImageView = view.findViewById(R.id.attachment_image_view)!!
        filenameTextView = view.findViewById(R.id.attachment_text_view)!!
        retryIconView = view.findViewById(R.id.retry_upload_attachment_icon_view)!!
        deleteIconView = view.findViewById(R.id.delete_attachment_icon_view)!!
        progressBar = view.findViewById(R.id.progress_bar)!!
    }

    fun setFileFormatIcon(fileFormat: FileFormat) {
        // If no configuration has been set yet, the current image is kept unchanged.
        configuration?.let { it ->
            val iconResId = when (fileFormat) {
                FileFormat.CSV -> {
                    it.csvFileFormatIcon
                }

                FileFormat.DOC -> {
                    it.docFileFormatIcon
                }

                FileFormat.IMG -> {
                    it.imgFileFormatIcon
                }

                FileFormat.PDF -> {
                    it.pdfFileFormatIcon
                }

                FileFormat.XLS -> {
                    it.xlsFileFormatIcon
                }

                FileFormat.UNKNOWN -> {
                    it.unknownFileFormatIcon
                }
            }
            // The view's own context is used to turn the configured icon into a drawable.
            val drawable = iconResId.loadDrawable(this@AttachmentView.context)
            fileFormatShapeableImageView.setImageDrawable(drawable)
        }
    }
}
