// Stand-in for RxCache (2.x) io.rx_cache2.Reply: a provider's data.
package io.rx_cache2;

public final class Reply<T> {
    private final T data;

    public Reply(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
