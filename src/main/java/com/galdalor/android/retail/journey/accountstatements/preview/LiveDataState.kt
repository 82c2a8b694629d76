package com.galdalor.android.retail.journey.accountstatements.preview

import java.io.File

/**
 * Closed set of states posted by the preview view model: loading, a ready file, an unsupported
 * extension, or a share or download error.
 */
internal sealed class LiveDataState {
    class FileReady(val file: File) : LiveDataState()
    object Loading : LiveDataState()
    class UnsupportedExtension(val extension: String) : LiveDataState()
    object ErrorGenericShareAction : LiveDataState()
    object ErrorGenericDownloadAction : LiveDataState()
}
