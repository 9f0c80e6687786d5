/*
 * Rx consumer that ignores the emitted value and refreshes the review word list's subtitle by
 * passing the stored fragment to the static ReviewWordListFragment.updateSubtitle.
 */
package app.wordlist.listener;

import com.melrizo.wordlist.ui.fragments.ReviewWordListFragment;
import io.reactivex.rxjava3.functions.Consumer;

public final class ReviewRefreshConsumer implements Consumer {
    public final ReviewWordListFragment source;

    public ReviewRefreshConsumer(ReviewWordListFragment source) {
        this.source = source;
    }

    @Override
    public final void accept(Object o) {
        ReviewWordListFragment.updateSubtitle(source);
    }
}
