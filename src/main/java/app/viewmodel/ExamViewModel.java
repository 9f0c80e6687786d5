/*
 * Serves the word list for an exam screen. Callers push a WordCondition through setCondition, and
 * a switchMap turns each condition into a live raw query against the coredict table, using a where
 * clause from WordQueryBuilder. When a new condition arrives, the previous query's LiveData is
 * dropped, so observers of wordsLiveData only see results for the latest condition. A random seed
 * is drawn once at construction and kept in its own LiveData next to the word list.
 */
package app.viewmodel;

import android.content.Context;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.data.bean.condition.OrderType;
import com.melrizo.wordlist.data.bean.condition.WordCondition;
import com.melrizo.wordlist.data.bean.dict.ExamDict;

import app.data.dict.UserDictRepository;
import app.data.dict.WordLookupRepository;
import app.db.dao.WordDao;
import app.util2.WordQueryBuilder;

import java.time.Instant;

import java.util.List;
import java.util.Random;

public class ExamViewModel extends ViewModel {

    public WordLookupRepository wordRepository = null;
    public UserDictRepository coreRepository = null;

    public MutableLiveData<WordCondition> conditionLiveData;
    public LiveData<List<Word>> wordsLiveData;
    public MutableLiveData<Integer> randomSeed;

    public ExamViewModel(Context context, ExamDict examDict) {
        wordRepository = new WordLookupRepository(context);
        coreRepository = new UserDictRepository(context);
        MutableLiveData<ExamDict> dictLiveData = new MutableLiveData<>(examDict);
        conditionLiveData = new MutableLiveData<>();
        // The seed comes from the current epoch second, so two view models built within the same
        // second get the same seed.
        final Random random = new Random(Instant.now().getEpochSecond());
        int newRandomSeed = random.nextInt();
        randomSeed = new MutableLiveData<>(newRandomSeed);

        wordsLiveData = androidx.lifecycle.Transformations.switchMap(conditionLiveData, new Function() {
            @Override
            public Object apply(Object input) {
                WordCondition condition = (WordCondition) input;
                LiveData<List<Word>> someData;
                if (condition != null) {
                    WordDao wordDao = wordRepository.wordDao;
                    // A DEFAULT order is rewritten to ALPHABET on the caller's own condition
                    // object before the clause is built, so anyone else holding that condition
                    // sees the change.
                    if (condition.getOrderCondition().getOrderType() == OrderType.DEFAULT) {
                        condition.getOrderCondition().setOrderType(OrderType.ALPHABET);
                    }
                    // Any non-null clause is appended directly after "WHERE 1 = 1" with no space
                    // or connective added.
                    String whereClause = WordQueryBuilder.buildWhereClause(condition);
                    // without a where clause the query matches no rows
                    String sql = whereClause == null ? "select * from coredict where id = 0 and id = 1"
                            : "SELECT coredict.id,coredict.word,coredict.translation FROM coredict WHERE 1 = 1"
                            + whereClause;
                    // The SQL is passed as raw text through SimpleSQLiteQuery; in the filtered
                    // case only the id, word and translation columns are selected.
                    someData = wordDao.queryLive(new androidx.sqlite.db.SimpleSQLiteQuery(sql));
                } else {
                    // A null condition yields a LiveData with no value that never emits, so
                    // observers get no list rather than a stale one.
                    someData = new MutableLiveData<>();
                }
                return someData;
            }
        });

    }


    /**
     * When flag is true, the condition is always re-emitted, even if it equals the current one,
     * which makes the switchMap run the query again; when false, an equal condition is ignored.
     * flag must be non-null because it is unboxed, and on the false path condition must be
     * non-null because equals is called on it.
     */
    public void setCondition(WordCondition condition, Boolean flag) {
        if (flag) {
            conditionLiveData.setValue(condition);
        } else if (!condition.equals(conditionLiveData.getValue())) {
            conditionLiveData.setValue(condition);
        }

    }
}
