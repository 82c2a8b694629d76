/*
 * Serves the one loan document held in LoanDocumentHolder through a read-only content provider
 * that share intents can point at. Both query overloads build a single-row cursor holding the
 * requested display-name and size columns. getType answers only for names ending in .pdf, and
 * openFile returns the holder's descriptor whatever URI is requested. Insert, update and delete
 * always throw UnsupportedOperationException, and createUri builds the URI that
 * LoanDocumentViewerScreen passes to the chooser.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.loan_document_viewer

import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.identity.LoanDocumentHolder
import com.galdalor.android.identity.logTag

/**
 * Provides the currently loaded loan document to the share intent.
 */
internal class SingleLoanDocumentContentProvider : ContentProvider() {

    /**
     * Nothing is initialised here, because every call reads the holder at request time.
     */
    override fun onCreate(): Boolean {
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor? {
        return buildCursor(projection)
    }

    override fun getType(uri: Uri): String? {
        val lastPathSegment = uri.lastPathSegment
        // The match ignores case, so report.PDF also maps to application/pdf. Any other name, or a
        // URI with no path segment, logs an error and returns null.
        return if (lastPathSegment != null && lastPathSegment.endsWith(".pdf", true)) {
            "application/pdf"
        } else {
            BBLogger.error(
                logTag(this),
                "Trying to obtain file " + lastPathSegment +
                        " with unsupported type. Only .pdf files provided."
            )
            null
        }
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        throw UnsupportedOperationException("This file provider does not allow the insertion of files from other apps")
    }

    /**
     * Ignores uri and mode and returns whatever descriptor the holder has at the moment of the
     * call.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor? {
        return LoanDocumentHolder.instance.descriptor
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String>?
    ): Int {
        throw UnsupportedOperationException("This file provider does not allow updating files")
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        throw UnsupportedOperationException("This file provider does not allow deleting files")
    }

    /**
     * Returns the first newLength entries of original. newLength is the count of filled slots, so
     * it never exceeds original's size.
     */
    private fun padStrings(original: Array<String?>, newLength: Int): Array<String?> {
        val padded = arrayOfNulls<String>(newLength)
        for (i in 0 until newLength) padded[i] = ""
        System.arraycopy(original, 0, padded, 0, newLength)
        return padded
    }

    private fun padObjects(original: Array<Any?>, newLength: Int): Array<Any?> {
        val padded = arrayOfNulls<Any>(newLength)
        for (i in 0 until newLength) padded[i] = Unit
        System.arraycopy(original, 0, padded, 0, newLength)
        return padded
    }

    override fun query(
        uri: Uri, projection: Array<String>?, queryArgs: Bundle?, cancellationSignal: CancellationSignal?
    ): Cursor? {
        return buildCursor(projection)
    }

    private val defaultProjection = arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)

    private fun buildCursor(projection: Array<String>?): Cursor? {
        // When no document is loaded, the query returns a null cursor instead of an empty one.
        val document = LoanDocumentHolder.instance.loanDocument ?: return null
        val usedProjection = projection ?: defaultProjection
        var requestedColumns = 0
        val columns = Array<String?>(usedProjection.size) { "" }
        val row = Array<Any?>(usedProjection.size) { Unit }
        // Unrecognised columns are skipped and recognised ones are packed to the front, with each
        // occurrence adding one column. For example, the projection [_display_name, _data, _size]
        // fills [_display_name, _size, ""], and requestedColumns ends at 2.
        for (field in usedProjection) {
            when (field) {
                OpenableColumns.DISPLAY_NAME -> {
                    columns[requestedColumns] = OpenableColumns.DISPLAY_NAME
                    row[requestedColumns++] = document.name
                }
                OpenableColumns.SIZE -> {
                    columns[requestedColumns] = OpenableColumns.SIZE
                    row[requestedColumns++] = document.size
                }
            }
        }
        // Trimming to requestedColumns drops the placeholder slots, so the column count matches
        // the filled values.
        val paddedColumns = padStrings(columns, requestedColumns)
        val paddedRow = padObjects(row, requestedColumns)
        return MatrixCursor(paddedColumns, 1).apply {
            addRow(paddedRow)
        }
    }

    companion object {

        fun createUri(context: Context, fileName: String): Uri {
            return Uri.Builder()
                .scheme(ContentResolver.SCHEME_CONTENT)
                .authority(context.packageName + ".singleLoanDocumentContentProvider")
                .appendPath("docs")
                .appendPath(fileName)
                .build()
        }
    }
}
