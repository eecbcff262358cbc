/*
 * A checked IOException subtype with no message or fields of its own.
 */
package media.hls.playlist;

import java.io.IOException;

public final class PlaylistParseException extends IOException {}
