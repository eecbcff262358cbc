package media.hls.playlist;

import java.util.Collections;
import java.util.List;

/** Base class of the multivariant and media playlists. */
public abstract class HlsPlaylist {

    /**
     * The base uri.
     */
    public final String baseUri;
    /**
     * The tags of the playlist.
     */
    public final List tags;
    public final boolean hasIndependentSegmentsFlag;

    /**
     * @param baseUri                    See {@link #baseUri}.
     * @param tags                       See {@link #tags}.
     * @param hasIndependentSegmentsFlag See {@link #hasIndependentSegmentsFlag}.
     */
    public HlsPlaylist(
            String baseUri,
            List tags,
            boolean hasIndependentSegmentsFlag) {
        this.baseUri = baseUri;
        // tags is exposed as a read-only view and must not be null, or the wrapping throws.
        this.tags = Collections.unmodifiableList(tags);
        this.hasIndependentSegmentsFlag = hasIndependentSegmentsFlag;
    }

    /**
     * Returns the playlist restricted to the given stream keys.
     */
    public abstract Object copyWithStreamKeys(List streamKeys);
}
