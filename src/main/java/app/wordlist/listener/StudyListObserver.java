/*
 * Shared LiveData observer whose onChanged does nothing with any value it receives.
 */
package app.wordlist.listener;

import androidx.lifecycle.Observer;

public final class StudyListObserver implements Observer {
    public static final StudyListObserver INSTANCE = new StudyListObserver();

    @Override
    public final void onChanged(Object obj) {
    }
}
