/*
 * Supplies LoadParser objects: one for the initial playlist and one resolving a media playlist.
 */
package media.hls.playlist;

import loader.LoadParser;

public interface PlaylistSource {

    LoadParser loadInitialPlaylist();
    LoadParser resolveMediaPlaylist(HlsMultivariantPlaylist multivariantPlaylist, HlsMediaPlaylist mediaPlaylist);
}
