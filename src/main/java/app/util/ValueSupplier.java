package app.util;

/**
 * A simple interface that allows for lazy value resolution.
 * 
 * <pre> {@code ValueSupplier<T> supplier = () -> {
 *     // (...)
 *     return t;
 * };
 *
 * // Receive value
 * supplier.provide(); // -> t} </pre>
 * 
 * @param <T>
 *            The type of the value supplied.
 *
 */
public interface ValueSupplier<T> {

	/**
	 * Produces the {@code T} value of this supplier.
	 * 
	 * @return The value associated with this supplier.
	 */
	T provide();
}
