package app.wordlist.listener;

import com.melrizo.wordlist.ui.fragments.ReviewWordListFragment;

public final class ReviewRefreshConsumer implements f.a.a.d.b_2 {
    public final ReviewWordListFragment.WordListCallback source;

    public ReviewRefreshConsumer(ReviewWordListFragment.WordListCallback source) {
        this.source = source;
    }

    /**
     * The received value is ignored; any emission just refreshes the subtitle of the callback's
     * fragment.
     */
    @Override
    public final void a(Object o) {
        ReviewWordListFragment.updateSubtitle(source.fragment);
    }
}
