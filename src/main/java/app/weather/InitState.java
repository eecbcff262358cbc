/*
 * Immutable value holding a single needAqi flag. Equality, hash and text all depend on that flag
 * alone, so two instances with the same flag are interchangeable.
 */
package app.weather;

public final class InitState {
    public final boolean needAqi;
    public InitState(boolean needAqi) {
        this.needAqi = needAqi;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof InitState)) return false;
        InitState other = (InitState) obj;
        return needAqi == other.needAqi;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(needAqi);
    }

    @Override
    public String toString() {
        return "Init(needAQI=" + needAqi + ")";
    }
}
