package app.util;

/**
 * Similar to {@link ValueSupplier} but with a failure type
 * <code>E extends Throwable</code> attached to it.
 *
 * @param <T>
 *            The type of value supplied.
 * @param <E>
 *            The type of {@link Throwable} associated with the provider.
 */
public interface ThrowingSupplier<T, E extends Throwable> {

	/**
	 * Produces the {@code T} value of this supplier.
	 * 
	 * @return The value associated with this supplier.
	 * @throws E When the value can't be produced.
	 */
	T provide() throws E;
}
