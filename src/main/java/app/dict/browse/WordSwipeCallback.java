/*
 * Lets the study word list be swiped left or right but not dragged, and paints a red label for one
 * direction and a green label for the other behind the row. When a swipe completes, it removes the
 * word from the adapter and reports it to the adapter's presenter callback. A right swipe counts
 * as known and a left swipe as not known. The adapter is held as a DictActionListener and must be
 * a StudyWordListAdapter when a swipe completes.
 */
package app.dict.browse;

import android.graphics.Canvas;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.ui.adapters.StudyWordListAdapter;

import it.xabaras.android.recyclerview.swipedecorator.RecyclerViewSwipeDecorator;

import java.util.Objects;

public class WordSwipeCallback extends ItemTouchHelper.Callback {
    public DictActionListener adapter;

    public WordSwipeCallback(DictActionListener dictActionListener) {
        this.adapter = dictActionListener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // no dragging, swipe left (4) or right (8)
        return ItemTouchHelper.Callback.makeMovementFlags(0, 12);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Returning false refuses every move, and dragging is already turned off in the movement
        // flags.
        return false;
    }

    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // The decorator receives the same arguments as this call and paints the labels behind the
        // row while it is swiped (ItemTouchHelper's swipe state only).
        RecyclerViewSwipeDecorator decorator = new RecyclerViewSwipeDecorator.Builder(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
                .addSwipeLeftLabel("不认识")
                .addSwipeRightLabel("认识")
                .setSwipeLeftLabelColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.material_red_200))
                .setSwipeRightLabelColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.material_green_200))
                .create();
        // A new decorator is built on each draw call because its builder takes the canvas and the
        // current offsets.
        decorator.decorate();
        // This must run after the label, so the row itself is always translated with the drag.
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        DictActionListener dictActionListener = this.adapter;
        int absoluteAdapterPosition = viewHolder.getAbsoluteAdapterPosition();
        // Any other DictActionListener makes this cast fail, and a null one fails requireNonNull.
        StudyWordListAdapter studyWordListAdapter = (StudyWordListAdapter) dictActionListener;
        Objects.requireNonNull(studyWordListAdapter);
        // A negative position means the holder no longer has an adapter position, so the swipe is
        // ignored.
        if (absoluteAdapterPosition >= 0) {
            // The word is read before removeItem, while the position still points at it.
            Word word = studyWordListAdapter.words.get(absoluteAdapterPosition);
            studyWordListAdapter.removeItem(absoluteAdapterPosition);
            TestResultListener testResultListener = studyWordListAdapter.presenterCallback;
            // With no word or no callback the row is still removed, but no result is sent.
            if (word == null || testResultListener == null) {
                return;
            }
            // a swipe to the right (8) marks the word as known
            testResultListener.onTestResult(word, studyWordListAdapter.getTestType(), direction == 8);
        }
    }
}
