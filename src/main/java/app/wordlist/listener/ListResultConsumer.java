/*
 * Receives a list emitted by a reactive chain and passes it, with the fragment's context and a
 * sentence callback, to the fragment's phrase view for display as examples.
 */
package app.wordlist.listener;

import app.detail.actions.ExampleSentenceDialog;

import com.melrizo.wordlist.ui.fragments.BuiltinWordDetailFragment;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

public class ListResultConsumer implements Consumer {
    public final BuiltinWordDetailFragment fragment;
    public final ExampleSentenceDialog.SentenceCallback listener;

    public ListResultConsumer(BuiltinWordDetailFragment fragment, ExampleSentenceDialog.SentenceCallback listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public void accept(Object o) {
        List list = (List) o;
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the list arrives.
        BuiltinWordDetailFragment fragment = this.fragment;
        fragment.phraseView.showExamples(fragment.requireContext(), list, this.listener);
    }
}
