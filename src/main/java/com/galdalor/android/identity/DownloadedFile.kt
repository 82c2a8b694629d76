package com.galdalor.android.identity

import java.io.File

/** A download that was written to file (non-empty). */
internal class DownloadedFile(val file: File) : DocumentSaver.DownloadResult()
