/*
 * A LiveData observer that replaces the builtin dictionary adapter's file list with each received
 * list. It then redraws every row, because notifyDataSetChanged carries no finer change details.
 */
package app.learn.handlers;

import androidx.lifecycle.Observer;

import app.dict.browse.BuiltinDictAdapter;

import com.melrizo.wordlist.ui.BuiltinDictionaryFragment;

import java.util.List;

public final class WordListObserver implements Observer {

    public final BuiltinDictionaryFragment fragment;

    public WordListObserver(BuiltinDictionaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        BuiltinDictionaryFragment fragment = this.fragment;
        BuiltinDictAdapter adapter = fragment.adapter;
        adapter.files = (List) o;
        adapter.notifyDataSetChanged();
    }
}
