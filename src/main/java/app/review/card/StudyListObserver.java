/*
 * LiveData observer that casts each update to List and takes no further action on it.
 */
package app.review.card;

import com.melrizo.wordlist.ui.Learn.StudyCardStackFragment;

import java.util.List;

public final class StudyListObserver implements androidx.lifecycle.Observer {

    public static final StudyListObserver INSTANCE = new StudyListObserver();

    @Override
    public final void onChanged(Object value) {
        List list = (List) value;
        int defaultValue = StudyCardStackFragment.DEFAULT_VALUE;
    }
}
