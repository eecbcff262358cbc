package media.hls.playlist;

import com.google.android.exoplayer2.drm.DrmInitData;

import immutable.CollectionHelpers;
import immutable.FixedList;
import immutable.FixedMap;

import java.util.List;
import java.util.Map;

/**
 * A parsed media playlist. All fields are final and set once, in the constructor.
 */
public final class HlsMediaPlaylist extends HlsPlaylist {

    public final int playlistType;
    /** The start offset in microseconds, clamped to the playlist duration. */
    public final long startOffsetUs;
    public final long startTimeUs;
    public final boolean preciseStart;
    public final boolean hasDiscontinuitySequence;
    public final boolean hasProgramDateTime;
    public final boolean hasEndTag;
    public final int discontinuitySequence;
    public final long mediaSequence;
    public final int version;
    public final ServerControl serverControl;
    /** The total duration of the playlist in microseconds. */
    public final long durationUs;
    public final DrmInitData drmInitData;
    public final FixedList segments;
    public final FixedList trailingParts;
    public final FixedMap renditionReports;
    public final long partTargetDurationUs;
    public final long targetDurationUs;
    /** Whether {@link #startOffsetUs} was given a non-negative value. */
    public final boolean hasPositiveStartOffset;

    /**
     * Creates an instance with playlist information.
     *
     * @param playlistType See {@link #playlistType}.
     * @param baseUri See {@link #baseUri}.
     * @param tags See {@link #tags}.
     * @param startOffsetUs See {@link #startOffsetUs}.
     * @param preciseStart See {@link #preciseStart}.
     * @param startTimeUs See {@link #startTimeUs}.
     * @param hasDiscontinuitySequence See {@link #hasDiscontinuitySequence}.
     * @param discontinuitySequence See {@link #discontinuitySequence}.
     * @param mediaSequence See {@link #mediaSequence}.
     * @param version See {@link #version}.
     * @param targetDurationUs See {@link #targetDurationUs}.
     * @param partTargetDurationUs See {@link #partTargetDurationUs}.
     * @param hasIndependentSegments See {@link #hasIndependentSegmentsFlag}.
     * @param hasEndTag See {@link #hasEndTag}.
     * @param hasProgramDateTime See {@link #hasProgramDateTime}.
     * @param protectionSchemes See {@link #drmInitData}.
     * @param segments See {@link #segments}.
     * @param trailingParts See {@link #trailingParts}.
     * @param serverControl See {@link #serverControl}.
     * @param renditionReports See {@link #renditionReports}.
     */
    public HlsMediaPlaylist(
            int playlistType,
            String baseUri,
            List tags,
            long startOffsetUs,
            boolean preciseStart,
            long startTimeUs,
            boolean hasDiscontinuitySequence,
            int discontinuitySequence,
            long mediaSequence,
            int version,
            long targetDurationUs,
            long partTargetDurationUs,
            boolean hasIndependentSegments,
            boolean hasEndTag,
            boolean hasProgramDateTime,
            DrmInitData protectionSchemes,
            List segments,
            List trailingParts,
            ServerControl serverControl,
            Map renditionReports) {

        super(baseUri, tags, hasIndependentSegments);
        this.playlistType = playlistType;
        this.startTimeUs = startTimeUs;
        this.preciseStart = preciseStart;
        this.hasDiscontinuitySequence = hasDiscontinuitySequence;
        this.discontinuitySequence = discontinuitySequence;
        this.mediaSequence = mediaSequence;
        this.version = version;
        this.targetDurationUs = targetDurationUs;
        this.partTargetDurationUs = partTargetDurationUs;
        this.hasEndTag = hasEndTag;
        this.hasProgramDateTime = hasProgramDateTime;
        this.drmInitData = protectionSchemes;
        this.segments = FixedList.copyOf(segments);
        this.trailingParts = FixedList.copyOf(trailingParts);
        this.renditionReports = FixedMap.copyOf(renditionReports);
        // durationUs must be set before startOffsetUs, which is clamped against it. Trailing parts
        // take precedence over segments, and an empty playlist has zero duration. Example: a last
        // segment starting at 30_000_000 and lasting 6_000_000 gives 36_000_000.
        if (!trailingParts.isEmpty()) {
            // The last trailing part is cast to Part, so the list must hold only parts.
            SegmentBase trailingPart = (Part) CollectionHelpers.last(trailingParts);
            durationUs = trailingPart.relativeStartTimeUs + trailingPart.durationUs;
        } else if (!segments.isEmpty()) {
            SegmentBase lastSegment = (Segment) CollectionHelpers.last(segments);
            durationUs = lastSegment.relativeStartTimeUs + lastSegment.durationUs;
        } else {
            durationUs = 0;
        }
        // -9223372036854775807L marks an unset offset; a negative offset counts back from the end.
        this.startOffsetUs =
                startOffsetUs != -9223372036854775807L
                        ? (startOffsetUs >= 0
                                ? Math.min(durationUs, startOffsetUs)
                                : Math.max(0L, durationUs + startOffsetUs))
                        : -9223372036854775807L;
        // This tests the raw argument, not the clamped field. A negative offset leaves it false
        // even after being mapped into range, and so does the unset marker. Example: with
        // durationUs 36_000_000, -10_000_000 becomes 26_000_000 and 50_000_000 becomes 36_000_000.
        this.hasPositiveStartOffset = startOffsetUs >= 0;
        this.serverControl = serverControl;
    }

    /** See {@link HlsPlaylist#copyWithStreamKeys(List)}. */
    @Override
    public final Object copyWithStreamKeys(List streamKeys) {
        return this;
    }


}
