/*
 * Holds a rendition's URL, TrackFormat and group id in final fields; addUrlsFrom reads its url
 * when collecting playlist URLs.
 */
package media.hls.playlist;

import format.TrackFormat;

import android.net.Uri;

public final class RenditionInfo  {

    public final String groupId;

    public final Uri url;

    public final TrackFormat format;

    public RenditionInfo(Uri url, TrackFormat format, String groupId) {
        this.url = url;
        this.format = format;
        this.groupId = groupId;
    }
}
