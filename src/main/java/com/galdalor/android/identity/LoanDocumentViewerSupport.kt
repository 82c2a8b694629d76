package com.galdalor.android.identity

import android.os.Build
import android.os.Handler
import android.os.ParcelFileDescriptor
import android.os.ProxyFileDescriptorCallback
import android.os.storage.StorageManager
import android.view.View
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.design.icon.IconView
import com.galdalor.android.design.state.StateView
import com.google.android.material.appbar.MaterialToolbar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import java.io.IOException

// The loan document viewer's helpers, written from LoanDocumentViewerScreen's and DocumentViewModel's calls.

/** The loan document the viewer opens: the loan it belongs to, its file name and its content type. */
@Parcelize
class LoanDocumentViewerScreenEntryArgs(
    val loanId: String,
    val fileName: String,
    val contentType: String,
) : Parcelable {
    /** The name DocumentViewModel reports with an unsupported format. */
    val documentName: String get() = fileName
}

/**
 * The viewer's states, which DocumentViewModel posts: the unsupported format is FileUploadPart (file name and
 * content type); Unavailable is a document that is held (it can be shared) but cannot be shown here.
 */
abstract class ScreenState6 {
    object Loading : ScreenState6()
    class Success(val descriptor: ParcelFileDescriptor) : ScreenState6()
    object Failure : ScreenState6()
    object Unavailable : ScreenState6()
}

/** The job DocumentViewModel.openDocument launches: documentDescriptorCoroutine for the view model. */
class DocumentDescriptorCoroutine(
    private val viewModel: DocumentViewModel,
    private val storageManager: StorageManager?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { documentDescriptorCoroutine(viewModel, storageManager) }.startCoroutineUninterceptedOrReturn(completion)
}

/** The storage manager's proxy file over a callback (API 26), as InMemoryFileIO opens its memory file. */
object ProxyFileDescriptors {
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.O)
    fun open(storageManager: StorageManager, callback: ProxyFileDescriptorCallback, handler: Handler): ParcelFileDescriptor =
        storageManager.openProxyFileDescriptor(ParcelFileDescriptor.MODE_READ_ONLY, callback, handler)
}

/**
 * The read side of a pipe whose write side gets the document's bytes on the view model's I/O dispatcher; the
 * document's file descriptor.
 */
class PipeWriter(
    private val pipe: Array<ParcelFileDescriptor>,
    private val viewModel: DocumentViewModel,
    private val readSide: ParcelFileDescriptor,
    private val bytes: ByteArray,
) : () -> ParcelFileDescriptor {
    override fun invoke(): ParcelFileDescriptor {
        CoroutineScope(viewModel.ioDispatcher.dispatcher).launch {
            try {
                ParcelFileDescriptor.AutoCloseOutputStream(pipe[1]).use { it.write(bytes) }
            } catch (e: IOException) {
                // The reader closed its side before the whole document was written.
            }
        }
        return readSide
    }
}

/** The viewer's views. */
class LoanDocumentViewerViewContainer(
    val toolbar: MaterialToolbar,
    val pdfViewer: RecyclerView,
    val fileFormatErrorImageView: IconView,
    val fileFormatErrorTextView: TextView,
    val edgeCaseView: StateView,
    val progressBar: View,
)

fun fileFormatErrorParams(
    block: FileFormatErrorUiResourceProviderParams.FileFormatErrorParamsBuilder.() -> Unit,
): FileFormatErrorUiResourceProviderParams = FileFormatErrorUiResourceProviderParams.FileFormatErrorParamsBuilder().apply(block).build()

fun applyRetryTemplate(view: StateView, configuration: AccountsAndTransactionsConfiguration, onTryAgain: View.OnClickListener) =
    StateViewHelper.applyRetryTemplate(view, configuration, onTryAgain)

/** The retry state without its action: the document cannot be loaded again from here. */
fun applyRetryHiddenActionTemplate(view: StateView, configuration: AccountsAndTransactionsConfiguration) {
    StateViewHelper.applyRetryTemplate(view, configuration) { }
    view.primaryActionView.visibility = View.GONE
}
