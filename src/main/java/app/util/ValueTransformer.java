package app.util;

/**
 * A very simple interface that allows for transformation between two objects
 * of different classes. When creating the instance of
 * {@link ValueTransformer}, the behaviour of this transformation can be
 * injected into the instance.
 * 
 * <pre> {@code // Transforms Long to String
 * ValueTransformer<Long, String> transformer = (Long l) -> l.toString();
 * 
 * long number = 756;
 * transformer.transform(number) // -> 756L (Long) -> "756" (String)} </pre>
 * 
 * @param <I>
 *            The type to be transformed from
 * @param <O>
 *            The resulting type of this transformer
 * @see ValueSupplier
 *
 */
public interface ValueTransformer<I, O> {

	/**
	 * Transforms the {@code I} value to an {@code O} value.
	 * 
	 * @param value
	 *            The {@code I} value being transformed
	 * @return The value of type {@code O} resulting from transforming the
	 *         {@code I} value
	 */
	O transform(I value);

}
