/*
 * Collapsible "英文释义" section that shows an English definition as one tappable TextView and reports
 * the word under the finger. A touch listener records where the press started, and the click
 * listener later maps that point to a character offset, widens it to the run of letters around it
 * and sends it to the StructItemClickListener as a WORD item. An empty or null definition hides
 * the whole section instead.
 */
package app.detail.actions;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.text.Layout;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.dict.StructType;
import com.melrizo.wordlist.data.bean.word.StructItem;
import com.melrizo.wordlist.data.bean.word.StructItemClickListener;

public class DefinitionDialog extends WordDetailItem2 {
    /**
     * Shared between the touch and click listeners: the press position in the TextView's
     * coordinates, updated on each ACTION_DOWN; (0, 0) means nothing has been pressed yet.
     */
    public Point lastTouchPoint = new Point(0, 0);

    public DefinitionDialog(Context context) {
        super(context);
    }

    /**
     * Must be called after construction; it sets the title, replaces the content view and sets
     * visibility, so calling it again rebuilds the section.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void showDefinition(Context context, String definition,
                               StructItemClickListener clickListener) {
        setTitle("英文释义");

        if (!TextUtils.isEmpty(definition)) {
            TextView tv = new TextView(context);
            tv.setLayoutParams(
                    new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            tv.setText(definition);
            TextViewCompat.setTextAppearance(tv, R.style.word_detail_primary_text_style);
            tv.setClickable(true);
            // remember where the text was pressed so the click can find the word under it
            tv.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (v instanceof TextView) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            int touchX = (int) event.getX();
                            int touchY = (int) event.getY();
                            lastTouchPoint.set(touchX, touchY);
                        }
                    }
                    // Returning false leaves the event unconsumed, so the view's normal click
                    // handling still runs and fires the click listener below.
                    return false;
                }
            });
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v instanceof TextView && clickListener != null) {
                        Point point = lastTouchPoint;
                        if (point != null) {
                            int touchX = point.x;
                            int touchY = point.y;
                            // A point with a zero coordinate is treated as "no press recorded", so
                            // taps exactly on the left or top edge are ignored as well.
                            if (touchX > 0 && touchY > 0) {
                                TextView textView = (TextView) v;
                                String content = "";
                                int index = -1;
                                Layout layout = textView.getLayout();
                                if (layout != null) {
                                    // The layout is null until the TextView has been measured; in
                                    // that case index stays -1 and an empty word is sent.
                                    int line = layout.getLineForVertical(touchY);
                                    int offset = layout.getOffsetForHorizontal(line, touchX);
                                    float leftX = layout.getPrimaryHorizontal(offset);
                                    // getOffsetForHorizontal picks the nearest character boundary;
                                    // if that boundary lies right of the touch, the finger was on
                                    // the previous character, so step one to the left.
                                    if ((int) leftX > touchX) {
                                        offset = layout.getOffsetToLeftOf(offset);
                                    }
                                    index = offset;
                                }

                                CharSequence text = textView.getText();
                                // The index must point inside the text, because charAt below reads
                                // it before the loops move it.
                                if (!TextUtils.isEmpty(text) && index >= 0 && index < text.length()) {
                                    String textStr = text.toString();
                                    int startIndex = index;
                                    int endIndex = index;

                                    // widen the range to the letters around the touched offset
                                    while (startIndex >= 0 &&
                                            Character.isLetter(textStr.charAt(startIndex))) {
                                        // Both loops stop one position past the letters, so
                                        // startIndex ends just before the word and endIndex just
                                        // after it. For "a big cat" touched at offset 3,
                                        // startIndex stops at 1 and endIndex at 5.
                                        startIndex--;
                                    }

                                    while (endIndex < textStr.length() &&
                                            Character.isLetter(textStr.charAt(endIndex))) {
                                        endIndex++;
                                    }

                                    // Holds only when at least one letter was found. In the "a big
                                    // cat" example, 1 < 4 gives substring(2, 5), which is "big". A
                                    // touch on the space at offset 1 leaves both indexes at 1, so
                                    // content stays empty.
                                    if (startIndex < endIndex - 1 &&
                                            startIndex < textStr.length() - 1 &&
                                            endIndex <= textStr.length()) {
                                        content = textStr.substring(startIndex + 1, endIndex);
                                    }
                                }

                                // The item is sent even when content is empty, so the listener
                                // must cope with a blank word.
                                StructItem item = new StructItem(content,
                                        "", "", StructType.WORD);
                                clickListener.onItemClick(item);
                            }
                        }
                    }
                }
            });

            setContentView(tv);
            setWordDetailItemVisibility(View.VISIBLE);
        } else {
            setWordDetailItemVisibility(View.GONE);
        }
    }
}
