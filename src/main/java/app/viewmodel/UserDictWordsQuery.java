/*
 * Maps a WordCondition to LiveData of coredict words that belong to one user dictionary file; it
 * is used as a switchMap function bound to a view model and a file.
 */
package app.viewmodel;

import app.data.dict.WordLookupRepository;
import app.util2.WordQueryBuilder;
import com.melrizo.wordlist.data.bean.condition.WordCondition;
import com.melrizo.wordlist.data.bean.wordfiletree.UserDictFile;
import app.text.StringHashes;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

public final class UserDictWordsQuery implements androidx.arch.core.util.Function {
    public final UserDictWordsViewModel viewModel;
    public final UserDictFile file;

    @Override
    public final Object apply(Object obj) {
        UserDictWordsViewModel userDictWordsViewModel = this.viewModel;
        UserDictFile userDictFile = this.file;
        WordCondition wordCondition = (WordCondition) obj;
        WordLookupRepository wordLookupRepository = userDictWordsViewModel.dictRepository;
        // The file must be non-null, since its id is read before the condition is checked.
        int fileId = userDictFile.id;
        Objects.requireNonNull(wordLookupRepository);
        if (wordCondition != null) {
            String conditionSql = WordQueryBuilder.buildWhereClause(wordCondition);
            // A null clause falls back to a query no row can match. Otherwise the join, a file_id
            // filter formatted with Locale.ROOT and the clause go in order to StringHashes.concat;
            // file id 7, for example, adds user_dict_word.file_id = 7.
            String sql = conditionSql == null ? "select * from coredict where id = 0 and id = 1"
                    : StringHashes.concat("SELECT coredict.id,coredict.word,coredict.translation FROM coredict INNER JOIN user_dict_word ON coredict.id = user_dict_word.word_id WHERE 1 = 1",
                    String.format(Locale.ROOT, " and (user_dict_word.file_id = %d) ", Integer.valueOf(fileId)), conditionSql);
            return wordLookupRepository.wordDao.queryLive(new androidx.sqlite.db.SimpleSQLiteQuery(sql));
        }
        // A null condition gives LiveData with an empty list.
        return new androidx.lifecycle.MutableLiveData(new ArrayList());
    }

    public UserDictWordsQuery(UserDictWordsViewModel userDictWordsViewModel, UserDictFile userDictFile) {
        this.viewModel = userDictWordsViewModel;
        this.file = userDictFile;
    }
}
