package com.dalvavel.gif2video.download

/**
 * NOT_FOUND: the completion broadcast's id had no matching download record.
 */
enum class DownloadStatus {
    SUCCESSFUL,
    FAILED,
    NOT_FOUND,

    /**
     * Status when file with such filename already presents in the file system.
     */
    FILE_ALREADY_EXISTS,

    /**
     * Status when a download has not been enqueued due to incorrect or invalid request.
     */
    WRONG_REQUEST,
}
