// Stand-in for FBReader's ZLTextModel: a book's text as numbered paragraphs (headings marked),
// each split into elements (its whitespace-separated words) for positions.
package org.geometerplus.zlibrary.text.model;

import java.util.ArrayList;
import java.util.BitSet;

import org.geometerplus.zlibrary.text.view.ZLTextFixedPosition;

public final class ZLTextModel {
    private final ArrayList<String> myParagraphs = new ArrayList<>();
    private final BitSet myHeadings = new BitSet();
    private final ArrayList<int[]> myElementStarts = new ArrayList<>();

    public void addParagraph(String text, boolean heading) {
        if (heading) {
            myHeadings.set(myParagraphs.size());
        }
        myParagraphs.add(text);
        myElementStarts.add(null);
    }

    public int getParagraphsNumber() {
        return myParagraphs.size();
    }

    public String getParagraphText(int index) {
        return myParagraphs.get(index);
    }

    public boolean isHeading(int index) {
        return myHeadings.get(index);
    }

    /** Start offsets of the paragraph's elements (words between whitespace). */
    public synchronized int[] getElementStarts(int index) {
        int[] starts = myElementStarts.get(index);
        if (starts == null) {
            final String text = myParagraphs.get(index);
            final int[] buffer = new int[text.length() + 1];
            int count = 0;
            for (int i = 0; i < text.length(); i++) {
                if (!Character.isWhitespace(text.charAt(i)) && (i == 0 || Character.isWhitespace(text.charAt(i - 1)))) {
                    buffer[count++] = i;
                }
            }
            starts = new int[count];
            System.arraycopy(buffer, 0, starts, 0, count);
            myElementStarts.set(index, starts);
        }
        return starts;
    }

    /** End offset (exclusive) of the element that starts at start. */
    public int getElementEnd(int paragraph, int start) {
        final String text = myParagraphs.get(paragraph);
        int end = start;
        while (end < text.length() && !Character.isWhitespace(text.charAt(end))) {
            end++;
        }
        return end;
    }

    /** Offset in the paragraph's text of (element, char); out of range values are clamped. */
    public int getCharOffset(int paragraph, int element, int charIndex) {
        final int[] starts = getElementStarts(paragraph);
        final int length = myParagraphs.get(paragraph).length();
        if (starts.length == 0) {
            return 0;
        }
        final int start = starts[Math.max(0, Math.min(element, starts.length - 1))];
        return Math.max(0, Math.min(length, start + Math.max(0, charIndex)));
    }

    /** Element index holding the offset (0 before the first element). */
    public int getElementIndex(int paragraph, int offset) {
        final int[] starts = getElementStarts(paragraph);
        int element = 0;
        while (element + 1 < starts.length && starts[element + 1] <= offset) {
            element++;
        }
        return element;
    }

    public ZLTextFixedPosition getPosition(int paragraph, int offset) {
        final int[] starts = getElementStarts(paragraph);
        if (starts.length == 0) {
            return new ZLTextFixedPosition(paragraph, 0, 0);
        }
        final int element = getElementIndex(paragraph, offset);
        return new ZLTextFixedPosition(paragraph, element, Math.max(0, offset - starts[element]));
    }
}
