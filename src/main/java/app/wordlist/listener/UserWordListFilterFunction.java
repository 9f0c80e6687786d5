/*
 * Map step that converts the emitted list with WordListConverter.toUserDictWords, tagging each
 * entry with the id of the fragment's userDict as read when the step runs.
 */
package app.wordlist.listener;

import app.util2.WordListConverter;

import com.melrizo.wordlist.ui.fragments.UserWordListFragment;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public final class UserWordListFilterFunction implements Function {
    public final UserWordListFragment fragment;

    public UserWordListFilterFunction(UserWordListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object apply(Object object) {
        return WordListConverter.toUserDictWords((List) object, fragment.userDict.id);
    }
}
