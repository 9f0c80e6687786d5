/*
 * RxJava Consumer that hands each emitted list to insertWords of userDictWordDao, reached through
 * the SearchViewModel's dictRepository. The emitted value must be a List, or the cast fails.
 */
package app.viewmodel;

import app.data.dict.UserDictRepository;

import java.util.List;

public final class WordListObserver implements io.reactivex.rxjava3.functions.Consumer {
    public final SearchViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        SearchViewModel searchViewModel = this.viewModel;
        List list = (List) obj;
        UserDictRepository userDictRepository = searchViewModel.dictRepository;
        userDictRepository.userDictWordDao.insertWords(list);
    }

    public WordListObserver(SearchViewModel searchViewModel) {
        this.viewModel = searchViewModel;
    }
}
