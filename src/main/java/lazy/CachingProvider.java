package lazy;

import javax.inject.Provider;

/**
 * A provider that already caches its value, which DoubleCheck.wrap returns without wrapping it again.
 */
public interface CachingProvider<T> extends Provider<T> {
}
