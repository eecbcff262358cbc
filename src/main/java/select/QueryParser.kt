package select

/** jsoup's CSS selector parser under the name SoundCloudClient uses. */
typealias QueryParser = org.jsoup.select.QueryParser
