/*
 * Empty marker interface for item listeners, with no methods.
 */
package widget.adapter.listener;

public interface ItemListener {
}
