/*
 * Holds the builtin dictionary files under one parent file as LiveData, which the study-record DAO
 * loads by that file's id as soon as the view model is built.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melrizo.wordlist.data.bean.wordfiletree.BuiltinDictFile;

import app.data.dict.StudyWordRepository;

import java.util.List;

public class BuiltinDictViewModel extends ViewModel {
    public StudyWordRepository repository;
    public LiveData<List<BuiltinDictFile>> dictsLiveData;

    public BuiltinDictViewModel(Context context, BuiltinDictFile dictFile) {
        repository = new StudyWordRepository(context);
        MutableLiveData<BuiltinDictFile> dictFileliveData = new MutableLiveData<>(dictFile);
        // dictFile must be non-null, since its id is read here without any check.
        dictsLiveData = repository.studyRecordDao.loadBuiltinDictFiles(dictFile.id);
    }


}
