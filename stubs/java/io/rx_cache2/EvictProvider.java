// Stand-in for RxCache (2.x) io.rx_cache2.EvictProvider: asks for a fresh fetch instead of the cached reply.
package io.rx_cache2;

public class EvictProvider {
    private final boolean evict;

    public EvictProvider(boolean evict) {
        this.evict = evict;
    }

    public boolean evict() {
        return evict;
    }
}
