package app.wordlist.listener;

/**
 * Passes the stored position to the adapter, then reloads the study words and the title. The
 * received Boolean is not checked.
 */
public final class ItemSelectionRefresher implements f.a.a.d.b_2 {
    public final StudyWordListListener fragmentState;

    public final int position;

    public ItemSelectionRefresher(StudyWordListListener fragmentState, int position) {
        this.fragmentState = fragmentState;
        this.position = position;
    }

    @Override
    public final void a(Object obj) {
        StudyWordListListener state = this.fragmentState;
        int itemPosition = this.position;
        Boolean refresh = (Boolean)obj;
        state.fragment.adapter.e(itemPosition);
        state.fragment.loadStudyWords();
        state.fragment.updateTitle();
    }

}
