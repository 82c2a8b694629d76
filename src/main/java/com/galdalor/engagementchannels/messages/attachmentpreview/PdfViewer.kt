/*
 * Shows every page of a PDF file in a vertical RecyclerView, backed by a PdfPagesAdapter built on
 * a PdfRenderer. The constructor inflates the layout and finds the list. loadFile then opens the
 * file read-only, builds a renderer, attaches a new adapter, and only then closes any renderer
 * kept from an earlier call.
 */
package com.galdalor.engagementchannels.messages.attachmentpreview

import android.content.Context
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.identity.PdfPagesAdapter
import com.galdalor.engagementchannels.messages.R
import java.io.File
import java.io.IOException

class PdfViewer(context: Context, attrs: AttributeSet?, defStyle: Int):
    ConstraintLayout(context, attrs, defStyle) {

    private var recyclerView: RecyclerView
    private lateinit var pdfViewerAdapter: PdfPagesAdapter
    private var pdfRenderer: PdfRenderer? = null

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null
    ) : this(context, attrs, 0)

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.pdf_viewer_view, this)
        recyclerView = view.findViewById(R.id.pdfViewerRecyclerView)!!
    }

    @Throws(IOException::class)
    fun loadFile(file: File) {
        // A zero length, which File.length also returns for a missing file, is rejected before any
        // descriptor is opened.
        if (file.length() <= 0) {
            throw RuntimeException("File is empty")
        }

        val fileDescriptor = ParcelFileDescriptor.open(
            file, ParcelFileDescriptor.MODE_READ_ONLY
        )

        // If PdfRenderer rejects the file, the descriptor is closed before rethrowing, so a failed
        // load leaves no open descriptor.
        val renderer = try {
            PdfRenderer(fileDescriptor)
        } catch (e: Exception) {
            fileDescriptor.close()
            throw e
        }

        // Initialize the adapter with a pdf renderer
        pdfViewerAdapter = PdfPagesAdapter(renderer)

        // Initialize and attach the adapter to the RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = pdfViewerAdapter
        // The previous renderer is closed only after the new adapter is attached, so the list
        // never holds a closed renderer.
        pdfRenderer?.close()
        pdfRenderer = renderer
    }
}
