/*
 * Hands out one line at a time, taking queued lines first and then the BufferedReader; reader
 * lines are trimmed and blank ones skipped, while queued lines come back as stored. peekedLine
 * holds one line of look-ahead, so hasNextLine can be called again without consuming input.
 */
package media.hls.playlist;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.NoSuchElementException;

/** Reads non-blank trimmed lines, taking queued lines before the reader. */
public final class LineReader {



    public final BufferedReader reader;

    public String peekedLine;

    public final ArrayDeque queuedLines;
    public final int mode;
    public LineReader(final ArrayDeque arrayDeque, final BufferedReader reader, final int mode) {
        this.mode = mode;
        this.queuedLines = arrayDeque;
        this.reader = reader;
    }

    /**
     * Returns false only at the end of the reader, leaving peekedLine null so the next call reads
     * again.
     */
    public final boolean hasNextLine() throws IOException {
        if (peekedLine != null) {
            return true;
        }
        if (queuedLines.isEmpty()) {
            while ((this.peekedLine = reader.readLine()) != null) {
                this.peekedLine = this.peekedLine.trim();
                if (this.peekedLine.isEmpty()) {
                    continue;
                }
                return true;
            }
            return false;
        }
        this.peekedLine = (String) queuedLines.poll();
        if (peekedLine == null) {
            throw null;
        }
        return true;
    }

    /**
     * Clears peekedLine so the following call fetches a new line.
     */
    public final String nextLine() throws IOException {
        if (hasNextLine()) {
            final String peekedLine = this.peekedLine;
            this.peekedLine = null;
            return peekedLine;
        }
        throw new NoSuchElementException();
    }
}
