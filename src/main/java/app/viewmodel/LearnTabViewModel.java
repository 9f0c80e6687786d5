/*
 * Remembers the selected tab of the learn screen in LiveData that is created on the first set, and
 * falls back to the learnFragment id while nothing has been stored.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melrizo.wordlist.R;

public class LearnTabViewModel extends ViewModel {
    public MutableLiveData<Integer> tabId;

    public LearnTabViewModel() {
    }

    /**
     * Returns R.id.learnFragment when tabId is still null or holds a null value, for example
     * before the first setTabId call.
     */
    public int getTabId() {
        LiveData liveTabId = tabId;
        if (liveTabId != null) {
            Integer defaultTabId = (Integer) liveTabId.getValue();
            if (defaultTabId != null) {
                return defaultTabId;
            }
        }
        return R.id.learnFragment;
    }

    /**
     * The first call creates the LiveData holding the value; later calls use setValue, which must
     * run on the main thread.
     */
    public void setTabId(int newTabId) {
        MutableLiveData<Integer> liveTabId = tabId;
        if (liveTabId != null) {
            liveTabId.setValue(newTabId);
        } else {
            tabId = new MutableLiveData<>(newTabId);
        }
    }
}
