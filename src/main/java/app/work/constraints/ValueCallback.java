package app.work.constraints;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

/**
 * A callback for receiving a single value.
 */
public interface ValueCallback<T> {
    /**
     * Values received from the callback.
     *
     * @param value The value provided
     */
    @MainThread
    void onResult(@Nullable T value);
}
