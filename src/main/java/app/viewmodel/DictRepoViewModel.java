/*
 * Exposes a user-dictionary repository built on the application-wide context, so the repository is
 * not tied to any single activity or fragment.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import com.melrizo.wordlist.MyApplication;

import app.data.dict.UserDictRepository;

public class DictRepoViewModel extends ViewModel {
    public UserDictRepository repository;

    public DictRepoViewModel() {
        repository = new UserDictRepository(MyApplication.appContext);
    }

}
