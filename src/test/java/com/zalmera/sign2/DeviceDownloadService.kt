package com.zalmera.sign2

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URL

/**
 * [Stand-in] the device's download service behind DownloadManager. Robolectric's ShadowDownloadManager keeps the
 * requests the app enqueues; [completeAll] does what the service does with them: fetches each URI (here from the
 * stand-in server), writes the file to the request's destination, marks the request successful and broadcasts
 * ACTION_DOWNLOAD_COMPLETE.
 */
object DeviceDownloadService {

    /** @return the files written, one per request completed */
    fun completeAll(context: Context): List<File> {
        // The requests are read from the manager that the app enqueued them on, so only downloads
        // made through this context's service are seen.
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val ids = mutableListOf<Long>()
        manager.query(DownloadManager.Query()).use { cursor ->
            while (cursor.moveToNext()) {
                // Requests already marked successful are skipped, so a second call completes only
                // those enqueued since the first; with nothing pending the result is empty.
                if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) != DownloadManager.STATUS_SUCCESSFUL) {
                    ids.add(cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_ID)))
                }
            }
        }
        return ids.map { id ->
            val request = shadowOf(shadowOf(manager).getRequest(id))
            val bytes = URL(request.uri.toString()).readBytes()
            // The destination is a file URI whose path is where the file goes; a request without a
            // destination path fails here.
            val file = File(Uri.parse(request.destination.toString()).path!!)
            file.parentFile?.mkdirs()
            file.writeBytes(bytes)
            // Both sizes equal the bytes written, so a 2048-byte body reads back as 2048 of 2048,
            // a finished download.
            request.bytesSoFar = bytes.size.toLong()
            request.totalSize = bytes.size.toLong()
            request.status = DownloadManager.STATUS_SUCCESSFUL
            // Broadcast only after the status is set, so a receiver that queries this id sees it
            // successful.
            context.sendBroadcast(
                Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id)
            )
            file
        }
    }
}
