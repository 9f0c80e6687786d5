package app.viewmodel;

import app.data.dict.UserDictRepository;

import java.util.List;

/**
 * Inserts each received word list into the user dictionary through dictRepository.
 */
public final class WordListObserver implements f.a.a.d.b_2 {
    public final SearchViewModel viewModel;

    @Override
    public final void a(Object obj) {
        SearchViewModel searchViewModel = this.viewModel;
        List list = (List) obj;
        UserDictRepository userDictRepository = searchViewModel.dictRepository;
        userDictRepository.userDictWordDao.insertWords(list);
    }

    public WordListObserver(SearchViewModel searchViewModel) {
        this.viewModel = searchViewModel;
    }
}
