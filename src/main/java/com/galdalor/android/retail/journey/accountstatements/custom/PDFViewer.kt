/*
 * A ConstraintLayout that inflates a layout holding a RecyclerView and shows a PDF file in it.
 * loadPdf opens the file read-only as a PdfRenderer, hands it to a new PDFViewerAdapter and
 * attaches that adapter to a vertical linear list. The current renderer is kept in a field, so a
 * later load closes the previous renderer only after the new one has been created and attached.
 */
package com.galdalor.android.retail.journey.accountstatements.custom

import android.content.Context
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.retail.accountstatements.R
import java.io.File
import java.io.IOException

internal class PDFViewer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var recyclerView: RecyclerView
    private lateinit var pdfViewerAdapter: PDFViewerAdapter
    /**
     * Stays null until the first successful load; it is held only so the next load can close it.
     */
    private var pdfRenderer: PdfRenderer? = null

    init {
        recyclerView =
            LayoutInflater.from(context)
                .inflate(R.layout.account_statements_journey_pdf_viewer_view, this)
                .findViewById(R.id.pdfViewerList)!!
    }

    @Throws(IOException::class)
    fun loadPdf(file: File) {
        // An empty file is rejected before any descriptor is opened. It raises a RuntimeException
        // rather than the declared IOException, so a caller must catch Exception to handle both.
        if (file.length() == 0L) {
            throw RuntimeException("File is empty")
        } else {
            val fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
            // If the PdfRenderer constructor throws, no renderer owns the descriptor yet, so it is
            // closed here before the exception propagates.
            val renderer = try {
                PdfRenderer(fd)
            } catch (e: Exception) {
                fd.close()
                throw e
            }
            pdfViewerAdapter = PDFViewerAdapter(renderer)
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = pdfViewerAdapter
            // The renderer owns its file descriptor and closes it as well.
            pdfRenderer?.close()
            pdfRenderer = renderer
        }
    }
}
