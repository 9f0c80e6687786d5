/*
 * Single-method contract for anything that can be told to refresh.
 */
package reader.task;

public interface Refreshable {

    void refresh();
}
