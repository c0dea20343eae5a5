package app.work.constraints;

import j.l0_2;
import j.q0_2;

/**
 * A callback for receiving a single value.
 */
public interface ValueCallback<T> {
    /**
     * Values received from the callback.
     *
     * @param value The value provided
     */
    @l0_2
    void onResult(@q0_2 T value);
}
