/*
 * Callbacks for a playlist load error, answered with a boolean, and for playlist changes.
 */
package media.hls.playlist;

import android.net.Uri;

import loaderror.LoadErrorDetails;

public interface PlaylistListener {
    boolean onPlaylistError(final Uri uri, final LoadErrorDetails loadErrorInfo, final boolean flag);
    void onPlaylistsChanged();
}
