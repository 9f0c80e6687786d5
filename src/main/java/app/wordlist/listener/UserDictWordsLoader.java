package app.wordlist.listener;

import com.melrizo.wordlist.data.bean.wordfiletree.UserDictFile;
import com.melrizo.wordlist.ui.fragments.UserDictionaryFragment;

import io.reactivex.rxjava3.functions.Function;

public final class UserDictWordsLoader implements Function {
    public final UserDictionaryFragment fragment;

    @Override
    public final Object apply(Object obj) {
        UserDictionaryFragment userDictionaryFragment = this.fragment;
        UserDictFile userDictFile = (UserDictFile) obj;
        // Looks up how deep the file sits under the root (1 for a top-level file): UserDictNavigator
        // picks the navigation action by it. A null input throws NullPointerException first.
        return userDictionaryFragment.viewModel.dictRepository.userDictItemDao.getDistanceFromRoot(userDictFile.id);
    }

    public UserDictWordsLoader(UserDictionaryFragment userDictionaryFragment) {
        this.fragment = userDictionaryFragment;
    }
}
