/*
 * Rx consumer that, for each emitted value, removes the adapter row at the position captured at
 * construction, then reloads the study words and updates the title, in that order.
 */
package app.wordlist.listener;

import io.reactivex.rxjava3.functions.Consumer;

public final class ItemSelectionRefresher implements Consumer {
    public final StudyWordListListener fragmentState;

    /**
     * Fixed when the consumer is built, so it must still point at the intended row when the value
     * arrives.
     */
    public final int position;

    public ItemSelectionRefresher(StudyWordListListener fragmentState, int position) {
        this.fragmentState = fragmentState;
        this.position = position;
    }

    @Override
    public final void accept(Object obj) {
        StudyWordListListener state = this.fragmentState;
        int itemPosition = this.position;
        Boolean refresh = (Boolean)obj;
        state.fragment.adapter.removeItem(itemPosition);
        state.fragment.loadStudyWords();
        state.fragment.updateTitle();
    }

}
