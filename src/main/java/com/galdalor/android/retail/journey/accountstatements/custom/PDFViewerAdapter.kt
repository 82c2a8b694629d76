package com.galdalor.android.retail.journey.accountstatements.custom

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.graphics.pdf.PdfRenderer.Page
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.retail.accountstatements.R

/**
 * Shows one list item per PDF page and renders each page into a fresh bitmap when it is bound.
 */
internal class PDFViewerAdapter(
    private val pdfRenderer: PdfRenderer,
) : RecyclerView.Adapter<PDFViewerAdapter.PDFPageViewHolder>() {

    /**
     * PdfRenderer allows only one open page at a time, so the page is kept here while it renders and
     * closed once it has been drawn.
     */
    private var currentPage: Page? = null

    override fun onBindViewHolder(holder: PDFPageViewHolder, position: Int) {
        // Close the current page before opening another one.
        currentPage?.close()
        // Use `openPage` to open a specific page in PDF.
        currentPage = pdfRenderer.openPage(position)

        // Create a white bitmap of the page size, render the page into it
        // and show it in the image view.
        val bitmap = Bitmap.createBitmap(
            currentPage?.width ?: 0, currentPage?.height ?: 0, Bitmap.Config.ARGB_8888
        )
        // Fills the bitmap with white first, because render draws on top of what is there and
        // transparent page areas would otherwise stay see-through.
        Canvas(bitmap).drawColor(Color.WHITE)

        // Null clip and transform render the whole page scaled to the bitmap. Page size is in
        // points, so an A4 page gives 595x842 pixels, about 2 MB at 4 bytes each.
        currentPage?.render(bitmap, null, null, Page.RENDER_MODE_FOR_DISPLAY)
        currentPage?.close()
        currentPage = null
        holder.showBitmap(bitmap)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PDFPageViewHolder {
        // Inflate the layout for PDF page view holder.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.account_statements_journey_pdf_page_view, parent, false)
        return PDFPageViewHolder(view)
    }

    override fun getItemCount(): Int {
        // Here we need to return the number of
        // pages and it is stored in pageCount.
        return pdfRenderer.pageCount
    }

    inner class PDFPageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val imageView: ImageView = itemView.findViewById(R.id.pdfImageView)!!

        fun showBitmap(bitmap: Bitmap) {
            imageView.setImageBitmap(bitmap)
        }
    }
}
