/*
 * Shows the pages of a PDF file in a vertical RecyclerView inside this FrameLayout. loadPdf opens
 * the file read-only, wraps it in a PdfRenderer and hands that renderer to a new PDFViewerAdapter.
 * It then closes the renderer from any earlier call, so one renderer stays open per viewer.
 */
package com.zaldedor.mobile.common.ui.view.pdf

import android.content.Context
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.retail.app.common.R
import java.io.File

public class PDFViewer
    @JvmOverloads
    public constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var pdfViewerAdapter: PDFViewerAdapter
    private var pdfRenderer: PdfRenderer? = null
    private val recyclerView: RecyclerView = LayoutInflater.from(context).inflate(R.layout.pdf_viewer_view, this)
        .findViewById(R.id.pdfViewerList)!!


        public fun loadPdf(file: File) {

            if (file.length() == 0L){
                throw RuntimeException("File is empty")
            }

        val fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        val renderer = try {
            PdfRenderer(fileDescriptor)
        } catch (e: Exception) {
            // PdfRenderer takes ownership of the descriptor only once it is built, so on failure
            // the descriptor is closed here before rethrowing.
            fileDescriptor.close()
            throw e
        }
        pdfViewerAdapter = PDFViewerAdapter(renderer)

        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = pdfViewerAdapter
        // The old renderer is closed only after the list has switched to the new adapter.
        pdfRenderer?.close()
        pdfRenderer = renderer
    }
}
