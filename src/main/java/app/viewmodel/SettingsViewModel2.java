/*
 * Holds the state of a settings screen, built on the application context. The selected index
 * starts at 0, and the voice type is read from PreferenceHelper once at construction, so
 * preference changes made later are not reflected in this field.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import com.melrizo.wordlist.MyApplication;
import com.melrizo.wordlist.data.bean.VoiceType;

import app.data.dict.WordLookupRepository;
import app.util2.PreferenceHelper;

public class SettingsViewModel2 extends ViewModel {
    public WordLookupRepository repository;
    public int selectedIndex;
    public VoiceType voiceType;

    public SettingsViewModel2() {
        selectedIndex = 0;
        repository = new WordLookupRepository(MyApplication.appContext);
        voiceType = PreferenceHelper.getVoiceType(MyApplication.appContext);
    }
}
