/*
 * Puts the received String into the dialog's input field; a non-String value throws
 * ClassCastException.
 */
package app.detail.actions.handlers;

public final class WordTextConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final ReadWordDialog owner;

    public WordTextConsumer(ReadWordDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object word) {
        owner.inputEdit.setText((String) word);
    }
}
