/*
 * Serves the irregular-change words for one change type. Conditions set through setCondition flow
 * into a switchMap whose mapping function, IrregularChangeQuery, receives this view model and so
 * can reach its public repository and changeType. The constructor assigns those fields before it
 * creates the switchMap, so they are already set when the query function is built.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melrizo.wordlist.data.bean.condition.WordCondition;
import com.melrizo.wordlist.data.bean.dict.other.IrregularChangeType;
import com.melrizo.wordlist.data.bean.dict.other.IrregularChangeWord;

import app.data.dict.StudyPlanRepository;

import java.util.List;

public class IrregularChangeViewModel extends ViewModel {
    public StudyPlanRepository repository;
    public LiveData<List<IrregularChangeWord>> wordsLiveData;
    public IrregularChangeType changeType;

    public MutableLiveData<WordCondition> conditionLiveData;


    public IrregularChangeViewModel(Context context, IrregularChangeType changeType) {
        repository = new StudyPlanRepository(context);
        conditionLiveData = new MutableLiveData<>();
        this.changeType = changeType;
        // No query runs until a condition is set, because conditionLiveData starts with no value.
        wordsLiveData = androidx.lifecycle.Transformations.switchMap(conditionLiveData, new IrregularChangeQuery(this));

    }

    /**
     * When trueOrFile is true, the condition is always re-emitted and the query runs again; when
     * false, a condition equal to the current one is skipped. On the false path, condition must be
     * non-null.
     */
    public void setCondition(WordCondition condition, boolean trueOrFile) {
        if (trueOrFile) {
            conditionLiveData.setValue(condition);
        } else if (!condition.equals(conditionLiveData.getValue())) {
            conditionLiveData.setValue(condition);
        }
    }


}
