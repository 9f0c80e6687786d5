/*
 * Maps a WordCondition to LiveData of coredict words whose word_structure row belongs to the bound
 * root or affix group; it is used as the switchMap function of RootAffixViewModel.
 */
package app.viewmodel;

import app.data.dict.WordLookupRepository;
import app.util2.WordQueryBuilder;
import com.melrizo.wordlist.data.bean.condition.WordCondition;
import com.melrizo.wordlist.data.bean.dict.StructType;
import com.melrizo.wordlist.data.bean.dict.rootaffix.RootAffixGroup;
import app.text.StringHashes;

import java.util.Locale;
import java.util.Objects;

public final class RootAffixWordsQuery implements androidx.arch.core.util.Function {
    public final RootAffixViewModel viewModel;
    public final RootAffixGroup group;

    @Override
    public final Object apply(Object obj) {
        RootAffixViewModel rootAffixViewModel = this.viewModel;
        RootAffixGroup rootAffixGroup = this.group;
        WordCondition wordCondition = (WordCondition) obj;
        WordLookupRepository wordLookupRepository = rootAffixViewModel.repository;
        Objects.requireNonNull(wordLookupRepository);
        // A null condition or group gives a new androidx.lifecycle.MutableLiveData with no value.
        if (wordCondition == null || rootAffixGroup == null) {
            return new androidx.lifecycle.MutableLiveData();
        }
        String name = rootAffixGroup.getName();
        StructType type = rootAffixGroup.getStructType();
        String conditionSql = WordQueryBuilder.buildWhereClause(wordCondition);
        String sql;
        // A null clause from buildWhereClause falls back to a query that no row can satisfy, since
        // one id cannot be both 0 and 1.
        if (conditionSql == null) {
            sql = "select * from coredict where id = 0 and id = 1";
        } else {
            // Ordinal 1 filters prefix_group, 2 filters root_group and 3 filters suffix_group by
            // the group name; any other ordinal adds 1 = 2, which matches nothing. For example,
            // ordinal 2 with name "spect" adds root_group = 'spect'. The struct type must be
            // non-null.
            int ordinal = type.ordinal();
            // The base join, the group filter and the condition clause are passed in that order to
            // StringHashes.concat to form the SQL.
            sql = StringHashes.concat("SELECT coredict.id,coredict.word,coredict.translation FROM coredict INNER JOIN word_structure ON coredict.id = word_structure.id WHERE 1 = 1",
                    ordinal != 1
                    ? ordinal != 2
                    ? ordinal != 3 ? " and (1 = 2) "
                    : String.format(Locale.getDefault(), " and (word_structure.suffix_group = '%s') ", name)
                    : String.format(Locale.getDefault(), " and (word_structure.root_group = '%s') ", name)
                    : String.format(Locale.getDefault(), " and (word_structure.prefix_group = '%s') ", name), conditionSql);
        }
        return wordLookupRepository.wordDao.queryLive(new androidx.sqlite.db.SimpleSQLiteQuery(sql));
    }

    public RootAffixWordsQuery(RootAffixViewModel rootAffixViewModel, RootAffixGroup rootAffixGroup) {
        this.viewModel = rootAffixViewModel;
        this.group = rootAffixGroup;
    }
}
