package jd;

/**
 * A key and its value, as Kotlin's Pair under the name the remote-config defaults use; kd.ChatViewModel.mapOf
 * turns a list of them into a map.
 */
public final class DeepLinkSpec {
    public final Object first;
    public final Object second;

    public DeepLinkSpec(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
