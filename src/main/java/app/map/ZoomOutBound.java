/*
 * A MapEvent carrying a list of points. Its equality, hash code and text form are all based on
 * that list alone.
 */
package app.map;

import java.util.ArrayList;

public final class ZoomOutBound extends MapEvent {
    public final ArrayList points;

    public ZoomOutBound(ArrayList points) {
        this.points = points;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ZoomOutBound)) return false;
        ZoomOutBound that = (ZoomOutBound) other;
        // Two events are equal when their lists hold equal elements in the same order, as
        // ArrayList.equals compares them. A null points field makes this line throw
        // NullPointerException.
        if (!this.points.equals(that.points)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the list's own hash, so equal events hash alike, as HashMap and HashSet require.
        return this.points.hashCode();
    }

    @Override
    public final String toString() {
        return "ZoomOutBound(points=" + this.points + ")";
    }
}
