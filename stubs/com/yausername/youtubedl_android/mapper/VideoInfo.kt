// Stands in for youtubedl-android's VideoInfo (see see ../YoutubeDL.kt): the page asked for
// and the stream's address.
package com.yausername.youtubedl_android.mapper

class VideoInfo(val webpageUrl: String, val url: String)
