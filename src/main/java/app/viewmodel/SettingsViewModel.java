/*
 * Exposes five settings as LiveData. Dark theme mode, voice type, test type and auto play come
 * from PreferenceHelper, and the dictionary name comes from AppPrefs, all read through the
 * application context. Each value is read once, in the constructor. Nothing here writes a changed
 * value back to preferences; that falls to whoever sets these LiveData values.
 */
package app.viewmodel;

import app.audio.AppPrefs;
import app.util2.PreferenceHelper;
import com.melrizo.wordlist.MyApplication;
import com.melrizo.wordlist.data.bean.VoiceType;
import com.melrizo.wordlist.data.bean.settings.DarkThemeMode;
import com.melrizo.wordlist.data.bean.study.TestType;

public class SettingsViewModel extends androidx.lifecycle.ViewModel {
    public androidx.lifecycle.MutableLiveData<DarkThemeMode> darkThemeMode;
    public androidx.lifecycle.MutableLiveData<VoiceType> voiceType;
    public androidx.lifecycle.MutableLiveData<TestType> testType;
    public androidx.lifecycle.MutableLiveData<String> dictName;
    public androidx.lifecycle.MutableLiveData<Boolean> autoPlayEnabled;

    public SettingsViewModel() {
        DarkThemeMode mode = PreferenceHelper.getDarkThemeMode(MyApplication.appContext);
        darkThemeMode = new androidx.lifecycle.MutableLiveData(mode);

        VoiceType vType = PreferenceHelper.getVoiceType(MyApplication.appContext);
        voiceType = new androidx.lifecycle.MutableLiveData(vType);
        String dictFileName = AppPrefs.getInstance(MyApplication.appContext).getDictName();
        dictName = new androidx.lifecycle.MutableLiveData(dictFileName);

        TestType testTypeValue = PreferenceHelper.getTestType(MyApplication.appContext);
        testType = new androidx.lifecycle.MutableLiveData(testTypeValue);

        boolean autoPlay = PreferenceHelper.isAutoPlayVoice(MyApplication.appContext);
        autoPlayEnabled = new androidx.lifecycle.MutableLiveData<>(autoPlay);
    }

}
