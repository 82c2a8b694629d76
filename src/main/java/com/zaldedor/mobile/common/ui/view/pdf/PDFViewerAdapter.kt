/*
 * Renders each PDF page into a white ARGB bitmap when a RecyclerView row is bound, then shows it
 * in that row's image view. The page is opened and closed within the same bind call, so the shared
 * renderer holds at most one open page at a time.
 */
package com.zaldedor.mobile.common.ui.view.pdf

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.galdalor.android.retail.app.common.R

class PDFViewerAdapter(private val renderer: PdfRenderer) :
    RecyclerView.Adapter<PDFViewerAdapter.PDFPageViewHolder>() {

    private var currentPage: PdfRenderer.Page? = null

    override fun onBindViewHolder(holder: PDFPageViewHolder, position: Int) {
        // PdfRenderer allows only one open page, so any page still held is closed before the next
        // one opens.
        currentPage?.close()
        currentPage = renderer.openPage(position)
        // The bitmap matches the page's own width and height. It is filled white first so that
        // areas the page leaves undrawn don't show through as transparent.
        val bitmap = Bitmap.createBitmap(currentPage?.width ?: 0, currentPage?.height ?: 0, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).drawColor(Color.WHITE)
        currentPage?.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
        currentPage?.close()
        currentPage = null
        holder.showBitmap(bitmap)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PDFPageViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.pdf_page_view, parent, false)
        return PDFPageViewHolder(view)
    }

    /**
     * One row per page of the document.
     */
    override fun getItemCount(): Int = renderer.pageCount

    inner class PDFPageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val imageView: ImageView = itemView.findViewById(R.id.pdfImageView)!!
        fun showBitmap(bitmap: Bitmap) {
            imageView.setImageBitmap(bitmap)
        }
    }
}
