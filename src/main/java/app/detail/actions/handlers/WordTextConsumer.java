package app.detail.actions.handlers;

public final class WordTextConsumer implements f.a.a.d.b_2 {
    public final ReadWordDialog owner;

    public WordTextConsumer(ReadWordDialog owner) {
        this.owner = owner;
    }

    /**
     * Expects a String, which replaces the whole input text.
     */
    @Override
    public final void a(Object word) {
        owner.inputEdit.setText((String) word);
    }
}
