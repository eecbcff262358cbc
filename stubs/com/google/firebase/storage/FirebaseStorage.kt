// Stand-in for Cloud Storage for Firebase's client (com.google.firebase:firebase-storage), which no
// registry serves: an upload sends the file to the Storage REST endpoint (POST /v0/b/<bucket>/o?name=
// <path>) through the shared HTTP client, which the carremote.server setting points at the local
// servers; a download URL is the object's media URL once the server has the object.
package com.google.firebase.storage

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import java.io.IOException
import java.util.concurrent.Executors
import network.HttpClientHolder
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class FirebaseStorage private constructor(internal val app: FirebaseApp, internal val bucket: String) {
    val reference: StorageReference
        get() = StorageReference(this, "")

    // The radio lists' downloads
    fun getReference(location: String) = StorageReference(this, location)

    companion object {
        internal val executor = Executors.newCachedThreadPool { r -> Thread(r).apply { isDaemon = true } }

        @JvmStatic
        fun getInstance(): FirebaseStorage = getInstance(FirebaseApp.getInstance())

        @JvmStatic
        fun getInstance(app: FirebaseApp): FirebaseStorage =
            FirebaseStorage(app, app.applicationContext.packageName.replace('.', '-') + ".appspot.com")
    }
}

class StorageReference internal constructor(private val storage: FirebaseStorage, val path: String) {
    fun child(pathString: String) = StorageReference(storage, if (path.isEmpty()) pathString else "$path/$pathString")

    private val objectUrl: String
        get() = "https://firebasestorage.googleapis.com/v0/b/${storage.bucket}/o/${Uri.encode(path)}"

    /** Uploads the file at uri (read through the app's content resolver) to this path. */
    fun putFile(uri: Uri): Task<UploadTask.TaskSnapshot> = Tasks.call(FirebaseStorage.executor) {
        val bytes = storage.app.applicationContext.contentResolver.openInputStream(uri)?.use { it.readBytes() }
            ?: throw StorageException("Cannot read $uri")
        val request = Request.Builder()
            .url("https://firebasestorage.googleapis.com/v0/b/${storage.bucket}/o?uploadType=media&name=${Uri.encode(path)}")
            .post(bytes.toRequestBody("application/octet-stream".toMediaType()))
            .build()
        HttpClientHolder.client.newCall(request).execute().use {
            if (!it.isSuccessful) throw StorageException("Upload of $path failed: HTTP ${it.code}")
        }
        UploadTask.TaskSnapshot(this)
    }

    /** Downloads this object into file (the radio lists); fails when the server does not have it. */
    fun getFile(file: java.io.File): Task<FileDownloadTask.TaskSnapshot> = Tasks.call(FirebaseStorage.executor) {
        HttpClientHolder.client.newCall(Request.Builder().url("$objectUrl?alt=media").build()).execute().use { response ->
            if (!response.isSuccessful) throw StorageException("Object $path does not exist")
            file.outputStream().use { out -> response.body!!.byteStream().copyTo(out) }
            FileDownloadTask.TaskSnapshot(response.body!!.contentLength())
        }
    }

    /** The object's media URL; fails when the server does not have the object. */
    val downloadUrl: Task<Uri>
        get() = Tasks.call(FirebaseStorage.executor) {
            val url = "$objectUrl?alt=media"
            HttpClientHolder.client.newCall(Request.Builder().url(url).head().build()).execute().use {
                if (!it.isSuccessful) throw StorageException("Object $path does not exist")
            }
            Uri.parse(url)
        }
}

class UploadTask private constructor() {
    class TaskSnapshot internal constructor(val storage: StorageReference)
}

class FileDownloadTask private constructor() {
    class TaskSnapshot internal constructor(val totalByteCount: Long)
}

class StorageException(message: String) : IOException(message)
