/*
 * A ViewModel exposing the selected TestResult as LiveData, which starts at TestResult.ALL.
 */
package app.viewmodel.voice;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melrizo.wordlist.data.bean.study.TestResult;

public class TestResultViewModel extends ViewModel {
       public MutableLiveData<TestResult> testResult = new MutableLiveData<>(TestResult.ALL);

    public TestResultViewModel() {
        super();
    }
}
