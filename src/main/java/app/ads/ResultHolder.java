package app.ads;

/** Simple holder for a single AdRequestRecord reference. */
public final class ResultHolder {
    /**
     * reload and the periodic task overwrite this with the placement's current record.
     */
    public AdRequestRecord result;
}
