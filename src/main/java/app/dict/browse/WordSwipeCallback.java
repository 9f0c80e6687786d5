package app.dict.browse;

import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.Word;
import com.melrizo.wordlist.ui.adapters.StudyWordListAdapter;

import java.util.Objects;

/**
 * Handles swipes on the study word list. While a row is dragged sideways it paints a colored label
 * behind it. When the swipe completes it removes the word and reports the result.
 */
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
        // Every move is rejected; the movement flags already disable dragging.
        return false;
    }

    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // The decorator receives the same arguments as this call, and its fields are read back
        // below when painting.
        g.a.a.a.a.a decorator = new g.a.a.a.a.a(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        decorator.g = "不认识";
        decorator.j = "认识";
        decorator.h = ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.material_red_200);
        decorator.m = ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.material_green_200);
        try {
            // Labels are painted only in state 1, ItemTouchHelper's swipe state. Other states fall
            // through to the default drawing at the end.
            if (decorator.e == 1) {
                float offset = decorator.d;
                if (offset > 0.0f) {
                    // Clipping to the strip uncovered by a rightward drag keeps the label off the
                    // row itself. For example, a 120px drag clips to the 120 pixels from the row's
                    // left edge.
                    decorator.a.clipRect(decorator.c.itemView.getLeft(), decorator.c.itemView.getTop(), decorator.c.itemView.getLeft() + ((int) decorator.d), decorator.c.itemView.getBottom());
                    String rightText = decorator.j;
                    // The label is drawn only once the drag passes the inset in f, so a short drag
                    // shows no half-hidden text.
                    if (rightText != null && rightText.length() > 0 && decorator.d > 0 + decorator.f) {
                        TextPaint textPaint = new TextPaint();
                        textPaint.setAntiAlias(true);
                        textPaint.setTextSize(TypedValue.applyDimension(decorator.l, decorator.k, decorator.b.getContext().getResources().getDisplayMetrics()));
                        textPaint.setColor(decorator.m);
                        textPaint.setTypeface(decorator.n);
                        // The baseline is the vertical center plus half the text size. For
                        // example, a row from 100 to 200 with 40px text is drawn at 150 + 20 =
                        // 170.
                        double top = ((decorator.c.itemView.getBottom() - decorator.c.itemView.getTop()) / 2.0d) + decorator.c.itemView.getTop();
                        int margin = 0 + decorator.f;
                        double textSize = textPaint.getTextSize() / 2.0f;
                        decorator.a.drawText(decorator.j, decorator.c.itemView.getLeft() + margin + 0, (int) (top + textSize), textPaint);
                    }
                } else if (offset < 0.0f) {
                    // For a leftward drag the offset is negative. With right = 1080 and offset
                    // -200, the clip spans 880 to 1080.
                    decorator.a.clipRect(decorator.c.itemView.getRight() + ((int) decorator.d), decorator.c.itemView.getTop(), decorator.c.itemView.getRight(), decorator.c.itemView.getBottom());
                    int right = decorator.c.itemView.getRight();
                    String leftText = decorator.g;
                    if (leftText != null && leftText.length() > 0 && decorator.d < 0 - decorator.f) {
                        TextPaint textPaint2 = new TextPaint();
                        textPaint2.setAntiAlias(true);
                        textPaint2.setTextSize(TypedValue.applyDimension(2, 14.0f, decorator.b.getContext().getResources().getDisplayMetrics()));
                        textPaint2.setColor(decorator.h);
                        textPaint2.setTypeface(decorator.i);
                        float measureText = textPaint2.measureText(decorator.g);
                        double top2 = ((decorator.c.itemView.getBottom() - decorator.c.itemView.getTop()) / 2.0d) + decorator.c.itemView.getTop();
                        double textSize2 = textPaint2.getTextSize() / 2.0f;
                        // The text is right-aligned: its measured width and then the inset are
                        // subtracted from the row's right edge.
                        decorator.a.drawText(decorator.g, (right - measureText) - (right == decorator.c.itemView.getRight() ? decorator.f : decorator.f / 2), (int) (top2 + textSize2), textPaint2);
                    }
                }
            }
        } catch (Exception e) {
            Log.e(g.a.a.a.a.a.class.getName(), e.getMessage());
        }
        // This must run after the label and outside the try, so the row itself is always
        // translated with the drag.
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        DictActionListener dictActionListener = this.adapter;
        // The position is -1 (NO_POSITION) when the item is already leaving the adapter; such
        // swipes are ignored.
        int absoluteAdapterPosition = viewHolder.getAbsoluteAdapterPosition();
        // This cast ties the callback to StudyWordListAdapter; any other DictActionListener throws
        // ClassCastException.
        StudyWordListAdapter studyWordListAdapter = (StudyWordListAdapter) dictActionListener;
        Objects.requireNonNull(studyWordListAdapter);
        if (absoluteAdapterPosition >= 0) {
            // The word is fetched before removeWord, because removal shifts the following items
            // into this index.
            Word word = studyWordListAdapter.words.get(absoluteAdapterPosition);
            studyWordListAdapter.removeWord(absoluteAdapterPosition);
            TestResultListener testResultListener = studyWordListAdapter.resultListener;
            // The row is removed even when no result listener is set; only the report is skipped.
            if (word == null || testResultListener == null) {
                return;
            }
            // a swipe to the right (8) marks the word as known
            testResultListener.onTestResult(word, studyWordListAdapter.getWordCount(), direction == 8);
        }
    }
}
