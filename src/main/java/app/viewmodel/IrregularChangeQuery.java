/*
 * Turns a WordCondition into LiveData of irregular-change rows for use in a switchMap, filtered by
 * the view model's current change type and by the condition's WHERE clause.
 */
package app.viewmodel;

import app.data.dict.StudyPlanRepository;
import app.util2.WordQueryBuilder;
import com.melrizo.wordlist.data.bean.condition.WordCondition;
import app.text.StringHashes;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

public final class IrregularChangeQuery implements
        androidx.arch.core.util.Function {
    public final IrregularChangeViewModel viewModel;

    @Override
    public final Object apply(Object obj) {
        StudyPlanRepository repository = this.viewModel.repository;
        // The change type is read on every call, so a new type takes effect from the next
        // condition emitted; changeType must be non-null here.
        String name = this.viewModel.changeType.name();
        Objects.requireNonNull(repository);
        // A null condition gives LiveData holding an empty list instead of running a query.
        if (obj == null || name == null) {
            return new androidx.lifecycle.MutableLiveData(new ArrayList());
        }
        String conditionSql = WordQueryBuilder.buildWhereClause((WordCondition) obj);
        // A null clause from buildWhereClause falls back to WHERE 1=2, which yields no rows;
        // otherwise the join, the change-type filter and the clause go in that order to
        // StringHashes.concat.
        String sql = conditionSql != null
                ? StringHashes.concat("SELECT irregular_change.id,irregular_change.lemma,irregular_change.wordId,irregular_change.change_1,irregular_change.change_2,irregular_change.change_type FROM irregular_change INNER JOIN coredict ON coredict.id = irregular_change.wordId WHERE 1 = 1",
                String.format(Locale.getDefault(), " and (irregular_change.change_type = '%s') ", name), conditionSql)
                : "SELECT * FROM irregular_change WHERE 1=2";
        return repository.planDao.findByQuery(new androidx.sqlite.db.SimpleSQLiteQuery(sql));
    }

    public IrregularChangeQuery(IrregularChangeViewModel irregularChangeViewModel) {
        this.viewModel = irregularChangeViewModel;
    }
}
