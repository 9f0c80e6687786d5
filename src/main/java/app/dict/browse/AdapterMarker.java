/*
 * Empty interface with no members; implementing it adds no behaviour or methods.
 */
package app.dict.browse;

public interface AdapterMarker {
}
