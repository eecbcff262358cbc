/*
 * Holds a parsed HLS multivariant playlist as read-only views of its variant and rendition lists,
 * caption formats, playlist map and session keys, plus a derived urls list. The constructor fills
 * urls by scanning the variants, then each rendition list through addUrlsFrom, skipping URIs
 * already present. copyWithStreamKeys narrows the playlist with selectByTrack, which keeps the
 * items whose group and position match a stream key. It passes the results back through the
 * constructor, so urls is rebuilt.
 */
package media.hls.playlist;

import format.TrackFormat;

import android.net.Uri;

import com.google.android.exoplayer2.offline.StreamKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Representation of a HLS multivariant playlist. */
public class HlsMultivariantPlaylist extends HlsPlaylist {

    /**
     * Has a blank base URI, no muxed caption format and empty lists and map, so its urls list is
     * empty too.
     */
    public static final HlsMultivariantPlaylist EMPTY =
            new HlsMultivariantPlaylist(
                    /* baseUri= */ "",
                    /* tags= */ Collections.emptyList(),
                    /* variants= */ Collections.emptyList(),
                    /* audios= */ Collections.emptyList(),
                    /* subtitles= */ Collections.emptyList(),
                    /* closedCaptions= */ Collections.emptyList(),
                    /* muxedAudios= */ Collections.emptyList(),
                    /* muxedCaptionFormat= */ null,
                    /* muxedCaptionFormats= */ Collections.emptyList(),
                    /* hasIndependentSegmentsFlag= */ false,
                    /* mediaPlaylistMap= */ Collections.emptyMap(),
                    /* sessionKeyList= */ Collections.emptyList());

    /**
     * Distinct URIs in first-seen order, variant URIs before rendition ones; fixed once built.
     */
    public final List urls;
    public final List variants;
    public final List audios;
    public final List subtitles;
    public final List closedCaptions;
    public final List muxedAudios;

    public final TrackFormat muxedCaptionFormat;
    /**
     * May be null: the constructor wraps it only when it is non-null, unlike the other lists.
     */
    public final List muxedCaptionFormats;

    public final Map mediaPlaylistMap;
    public final List sessionKeyList;

    /**
     * Creates a new instance.
     *
     * @param baseUri See {@link #baseUri}.
     * @param tags See {@link #tags}.
     * @param variants See {@link #variants}.
     * @param audios See {@link #audios}.
     * @param subtitles See {@link #subtitles}.
     * @param closedCaptions See {@link #closedCaptions}.
     * @param muxedAudios See {@link #muxedAudios}.
     * @param muxedCaptionFormat See {@link #muxedCaptionFormat}.
     * @param muxedCaptionFormats See {@link #muxedCaptionFormats}.
     * @param hasIndependentSegmentsFlag See {@link #hasIndependentSegmentsFlag}.
     * @param mediaPlaylistMap See {@link #mediaPlaylistMap}.
     * @param sessionKeyList See {@link #sessionKeyList}.
     */
    public HlsMultivariantPlaylist(
            String baseUri,
            List tags,
            List variants,
            List audios,
            List subtitles,
            List closedCaptions,
            List muxedAudios,
            TrackFormat muxedCaptionFormat,
            List muxedCaptionFormats,
            boolean hasIndependentSegmentsFlag,
            Map mediaPlaylistMap,
            List sessionKeyList) {
        super(baseUri, tags, hasIndependentSegmentsFlag);

        // Distinct URLs, variants first, then the rendition lists.
        ArrayList urlList = new ArrayList();
        // contains compares with Uri.equals and scans the whole list, so each check is linear;
        // e.g. variants at a, b, a and an audio rendition at b yield urls [a, b].
        for (int i = 0; i < variants.size(); i++) {
            Variant variant = (Variant) variants.get(i);
            Uri uri = variant.url;

            if (!urlList.contains(uri)) {
                urlList.add(uri);
            }
        }
        // The order of these calls fixes what follows the variant URIs: audio, then subtitle, then
        // closed-caption, then muxed-audio renditions.
        addUrlsFrom(audios, urlList);
        addUrlsFrom(subtitles, urlList);
        addUrlsFrom(closedCaptions, urlList);
        addUrlsFrom(muxedAudios, urlList);

        this.urls = Collections.unmodifiableList(urlList);
        // These wrap the caller's lists without copying, so later changes to those lists show
        // through; urlList is local and cannot change.
        this.variants = Collections.unmodifiableList(variants);
        this.audios = Collections.unmodifiableList(audios);
        this.subtitles = Collections.unmodifiableList(subtitles);
        this.closedCaptions = Collections.unmodifiableList(closedCaptions);
        this.muxedAudios = Collections.unmodifiableList(muxedAudios);
        this.muxedCaptionFormat = muxedCaptionFormat;
        this.muxedCaptionFormats =
                muxedCaptionFormats != null ? Collections.unmodifiableList(muxedCaptionFormats) : null;
        this.mediaPlaylistMap = Collections.unmodifiableMap(mediaPlaylistMap);
        this.sessionKeyList = Collections.unmodifiableList(sessionKeyList);
    }

    /**
     * Appends each rendition's url if it is not yet present; elements must be RenditionInfo or the
     * cast throws ClassCastException.
     */
    public static void addUrlsFrom(List information, ArrayList urlList) {
        for (int i = 0; i < information.size(); i++) {
            RenditionInfo renditionInfo = (RenditionInfo) information.get(i);
            Uri uri = renditionInfo.url;

            if (!urlList.contains(uri)) {
                urlList.add(uri);
            }
        }
    }

    /**
     * Keeps, in their original order, the items at each index p for which some key has groupIndex
     * equal to trackType and streamIndex equal to p; the inner break adds an item only once, even
     * with duplicate keys. E.g. trackType 1 with keys (1,2), (0,0), (1,0) over three items keeps
     * items 0 and 2.
     */
    public static ArrayList selectByTrack(int trackType, List items, List keys) {
        ArrayList arrayList = new ArrayList(keys.size());

        for (int p = 0; p < items.size(); p++) {
            Object item = items.get(p);

            for (int q = 0; q < keys.size(); q++) {
                StreamKey streamKey = (StreamKey) keys.get(q);
                if (streamKey.groupIndex == trackType && streamKey.streamIndex == p) {
                    arrayList.add(item);
                    break;
                }
            }
        }

        return arrayList;
    }

    @Override
    public final Object copyWithStreamKeys(List streamKeys) {

        // Group 0 selects variants, group 1 subtitles and group 2 closed captions; the audio and
        // muxed-audio lists become empty whatever the keys, while tags, caption formats, the flag,
        // the map and session keys carry over.
        ArrayList variants = selectByTrack(0, this.variants, streamKeys);
        List audios = Collections.emptyList();
        ArrayList subtitles = selectByTrack(1, this.subtitles, streamKeys);
        ArrayList closedCaptions = selectByTrack(2, this.closedCaptions, streamKeys);
        List muxedAudios = Collections.emptyList();
        Map mediaPlaylistMap = this.mediaPlaylistMap;
        return new HlsMultivariantPlaylist(
                baseUri,
                tags,
                variants,
                audios,
                subtitles,
                closedCaptions,
                muxedAudios,
                muxedCaptionFormat,
                muxedCaptionFormats,
                hasIndependentSegmentsFlag,
                mediaPlaylistMap,
                sessionKeyList);
    }


}
