package key.connect.car.remote.core.data.response;

public final class OptionalPayload {
    public final Object payload;
    public final String label;
    public final Integer count;

    // Each set bit in mask replaces the matching argument with null
    public OptionalPayload(Object payload, String label, Integer count, int mask) {
        payload = (mask & 1) != 0 ? null : payload;
        label = (mask & 2) != 0 ? null : label;
        count = (mask & 4) != 0 ? null : count;
        this.payload = payload;
        this.label = label;
        this.count = count;
    }

    public OptionalPayload(Object payload) {
        // Mask 6 sets bits 2 and 4, so label and count become null and only payload is kept.
        this(payload, null, null, 6);
    }
}
