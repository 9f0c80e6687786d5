/*
 * Holds the fragment for an example-sentence dialog callback; OpenBookRunnable reaches that
 * fragment through this field.
 */
package app.wordlist.listener;

import app.detail.actions.ExampleSentenceDialog;

import com.melrizo.wordlist.ui.fragments.BuiltinWordDetailFragment;

public class BuiltinWordDetailCallback implements ExampleSentenceDialog.SentenceCallback {
    public final BuiltinWordDetailFragment fragment;

    public BuiltinWordDetailCallback(BuiltinWordDetailFragment fragment) {
        this.fragment = fragment;
    }
}
