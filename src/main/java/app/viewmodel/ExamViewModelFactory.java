/*
 * Lets a ViewModelProvider build an ExamViewModel, which needs a context and an exam dictionary
 * that the default no-argument factory cannot supply.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.melrizo.wordlist.data.bean.dict.ExamDict;

public class ExamViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public ExamDict exam;
    public Context context;

    public ExamViewModelFactory(Context context, ExamDict examDict) {
        exam = examDict;
        this.context = context;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Builds an ExamViewModel whatever modelClass is requested, so asking for any other type
        // fails with a cast error where the result is used.
        return (T) new ExamViewModel(context, exam);
    }
}
