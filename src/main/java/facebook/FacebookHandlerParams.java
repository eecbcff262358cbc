/*
 * Holds one ad-tracking flag as an immutable value; equality, hashing and the text form all depend
 * on that flag alone, so two instances with the same flag are interchangeable.
 */
package facebook;

import app.compose.util.ComposeHelpers;

public final class FacebookHandlerParams extends ComposeHelpers {
    public final boolean enableAdTracking;

    public FacebookHandlerParams(boolean enableAdTracking) {
        this.enableAdTracking = enableAdTracking;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FacebookHandlerParams)) {
            return false;
        }
        final FacebookHandlerParams other = (FacebookHandlerParams) obj;
        return (this.enableAdTracking == other.enableAdTracking);
    }

    @Override
    public final int hashCode() {
        // Maps true to 1 and false to 0, so objects that compare equal share a hash code.
        int result = (this.enableAdTracking ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "FacebookHandlerParams(enableAdTracking=" + this.enableAdTracking + ')';
    }
}
