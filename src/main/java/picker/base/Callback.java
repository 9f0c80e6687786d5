/*
 * Marker interface with no methods, parameterised by a type.
 */
package picker.base;

public interface Callback<T> {
}
