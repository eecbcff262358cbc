package key.connect.car.remote.core.data.response;

public final class OptionalPayload<T> {
    public final T payload;
    public final String label;
    public final Integer count;

    // Each set bit in mask replaces the matching argument with null
    public OptionalPayload(T payload, String label, Integer count, int mask) {
        payload = (mask & 1) != 0 ? null : payload;
        label = (mask & 2) != 0 ? null : label;
        count = (mask & 4) != 0 ? null : count;
        this.payload = payload;
        this.label = label;
        this.count = count;
    }

    public OptionalPayload(T payload) {
        // Mask 6 sets bits 2 and 4, so label and count become null and only payload is kept.
        this(payload, null, null, 6);
    }

    // The names the assistant's Kotlin calls read (data, error, errorCode)
    public T getData() {
        return payload;
    }

    public String getError() {
        return label;
    }

    public Integer getErrorCode() {
        return count;
    }
}
