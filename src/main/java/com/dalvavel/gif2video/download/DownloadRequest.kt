/*
 * Describes one download by source URL and destination file; equality compares both.
 */
package com.dalvavel.gif2video.download

import java.io.File

data class DownloadRequest(
    val url: String,
    val outputFile: File
)
