package app.viewmodel;

import app.audio.prefs.AppPrefs;
import app.util2.PreferenceHelper;
import com.melrizo.wordlist.MyApplication;
import com.melrizo.wordlist.data.bean.VoiceType;
import com.melrizo.wordlist.data.bean.settings.DarkThemeMode;
import com.melrizo.wordlist.data.bean.study.TestType;

/**
 * Holds the current settings: theme, voice, test type, dictionary name, auto play.
 */
public class SettingsViewModel extends c.p.x {
    public c.p.p<DarkThemeMode> darkThemeMode;
    public c.p.p<VoiceType> voiceType;
    public c.p.p<TestType> testType;
    public c.p.p<String> dictName;
    public c.p.p<Boolean> autoPlayEnabled;

    /**
     * Each setting is read once here; the dictionary name comes from AppPrefs, the rest from
     * PreferenceHelper.
     */
    public SettingsViewModel() {
        DarkThemeMode mode = PreferenceHelper.getDarkThemeMode(MyApplication.appContext);
        darkThemeMode = new c.p.p(mode);

        VoiceType vType = PreferenceHelper.getVoiceType(MyApplication.appContext);
        voiceType = new c.p.p(vType);
        String dictFileName = AppPrefs.getInstance(MyApplication.appContext).getDictName();
        dictName = new c.p.p(dictFileName);

        TestType testTypeValue = PreferenceHelper.getTestType(MyApplication.appContext);
        testType = new c.p.p(testTypeValue);

        boolean autoPlay = PreferenceHelper.isAutoPlayVoice(MyApplication.appContext);
        autoPlayEnabled = new c.p.p<>(autoPlay);
    }

}
