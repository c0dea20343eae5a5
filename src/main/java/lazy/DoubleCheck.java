/*
 * Wraps a Provider so its value is computed at most once and then returned from cache on every
 * later get, using double-checked locking on volatile fields. The UNINITIALIZED sentinel marks an
 * empty cache; after the first computation the delegate is set to null, which frees it and tells
 * later lock holders the value is ready. wrap avoids layering a second cache over a provider that
 * already caches.
 */
package lazy;

import java.util.Objects;

import javax.inject.Provider;

public final class DoubleCheck<T> implements Provider<T> {
    /**
     * A private object distinct from every possible value, including null, so a delegate that
     * returns null is still cached.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider<T> delegate;
    public volatile Object instance = UNINITIALIZED;

    public DoubleCheck(Provider<T> delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns a DoubleCheck or CachingProvider unchanged; otherwise wraps it, and a null provider
     * fails both instanceof tests and makes requireNonNull throw NullPointerException.
     */
    public static <P extends Provider<T>, T> Provider<T> wrap(P provider) {
        if ((provider instanceof DoubleCheck) || (provider instanceof CachingProvider)) {
            return provider;
        }
        return new DoubleCheck<>(Objects.requireNonNull(provider));
    }

    @Override
    public T get() {
        // Reads the volatile field once into a local, so the cached path costs a single volatile
        // read and no lock.
        Object current = this.instance;
        Object result = current;
        if (current == UNINITIALIZED) {
            // One thread at a time, so the delegate runs once.
            synchronized (this) {
                Provider<T> provider = this.delegate;
                if (provider == null) {
                    // Another thread already stored the value and released the delegate.
                    result = this.instance;
                } else {
                    // If the delegate throws, instance stays UNINITIALIZED and the delegate is
                    // kept, so a later get retries.
                    current = provider.get();
                    // The volatile write publishes the value to threads that take the lock-free
                    // path above.
                    this.instance = current;
                    this.delegate = null;
                    result = current;
                }
            }
        }
        // Unchecked cast; instance holds either the sentinel-replaced value of type T or a null
        // the delegate returned.
        return (T) result;
    }
}
