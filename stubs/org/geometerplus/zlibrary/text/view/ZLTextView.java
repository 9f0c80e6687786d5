// Stand-in for FBReader's ZLTextView: lays a text model out in pages (one StaticLayout per
// paragraph, split into pages of whole lines, each chapter heading starting a page), keeps the
// reader's position and selection, turns and jumps pages, draws the current page and finds the
// word under a point. The subclass gives the style (paint, line spacing, margins, background).
package org.geometerplus.zlibrary.text.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.ArrayList;

import org.geometerplus.zlibrary.text.model.ZLTextModel;

/**
 * Lays the model out with Android's StaticLayout, one per paragraph, and counts pages exactly from
 * that layout, whereas FBReader's own engine builds pages from text elements, paints through its
 * paint context and estimates page numbers from character counts.
 */
public abstract class ZLTextView {
    public static final class PagePosition {
        public final int Current;
        public final int Total;

        PagePosition(int current, int total) {
            Current = current;
            Total = total;
        }
    }

    private ZLTextModel myModel;
    // the reader's position: a paragraph and an offset in its text
    private int myParagraph;
    private int myOffset;
    // selection as (paragraph, offset) from start (inclusive) to end (exclusive); none when -1
    private int mySelStartParagraph = -1;
    private int mySelStartOffset;
    private int mySelEndParagraph;
    private int mySelEndOffset;

    private Context myContext;
    private int myViewWidth;
    private int myViewHeight;
    private StaticLayout[] myLayouts;
    // each page starts at {paragraph, line}
    private final ArrayList<int[]> myPages = new ArrayList<>();
    private int myLeft;
    private int myTop;
    private int myTextWidth;
    private int myTextHeight;
    private int myGap;
    private final Paint mySelectionPaint = new Paint();

    protected ZLTextView() {
        // The selection colour is a fixed value here, where FBReader's view takes it from its
        // subclass's selection background colour.
        mySelectionPaint.setColor(0x5533B5E5);
    }

    protected abstract void setupPaint(Context context, TextPaint paint);

    /** Line height multiplier. */
    protected abstract float getLineSpacing();

    /** Left, top, right and bottom margins in pixels. */
    protected abstract Rect getMargins(Context context);

    protected abstract void drawBackground(Context context, Canvas canvas, int width, int height);

    public synchronized void setModel(ZLTextModel model) {
        myModel = model;
        myParagraph = 0;
        myOffset = 0;
        mySelStartParagraph = -1;
        clearCaches();
    }

    public final synchronized ZLTextModel getModel() {
        return myModel;
    }

    public synchronized void clearCaches() {
        myLayouts = null;
        myPages.clear();
    }

    private int paragraphsNumber() {
        return myModel == null ? 0 : myModel.getParagraphsNumber();
    }

    private boolean ensureLayout() {
        if (myModel == null || myContext == null || myViewWidth <= 0 || myViewHeight <= 0) {
            return false;
        }
        if (myLayouts != null) {
            return true;
        }
        final Rect margins = getMargins(myContext);
        myLeft = margins.left;
        myTop = margins.top;
        myTextWidth = Math.max(1, myViewWidth - margins.left - margins.right);
        myTextHeight = Math.max(1, myViewHeight - margins.top - margins.bottom);
        final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        setupPaint(myContext, paint);
        final TextPaint headingPaint = new TextPaint(paint);
        headingPaint.setFakeBoldText(true);
        // Headings get a fixed faux-bold paint 1.25 times the base size here; FBReader styles
        // headings through its text style collection.
        headingPaint.setTextSize(paint.getTextSize() * 1.25f);
        final float spacing = getLineSpacing();
        myGap = Math.round(paint.getFontSpacing() * 0.5f);

        final int count = paragraphsNumber();
        myLayouts = new StaticLayout[count];
        for (int i = 0; i < count; i++) {
            final String text = myModel.getParagraphText(i);
            myLayouts[i] = StaticLayout.Builder
                    .obtain(text, 0, text.length(), myModel.isHeading(i) ? headingPaint : paint, myTextWidth)
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    .setLineSpacing(0, spacing)
                    .setIncludePad(false)
                    .build();
        }

        myPages.clear();
        int paragraph = 0;
        int line = 0;
        while (paragraph < count) {
            myPages.add(new int[]{paragraph, line});
            int y = 0;
            boolean empty = true;
            while (paragraph < count) {
                final StaticLayout layout = myLayouts[paragraph];
                final int height = layout.getLineTop(line + 1) - layout.getLineTop(line);
                // a heading that follows text (a new chapter) starts a new page, as in the engine
                if (!empty && (y + height > myTextHeight || line == 0 && myModel.isHeading(paragraph)
                        && !myModel.isHeading(paragraph - 1))) {
                    break;
                }
                y += height;
                empty = false;
                if (++line >= layout.getLineCount()) {
                    paragraph++;
                    line = 0;
                    y += myGap;
                }
            }
        }
        if (myPages.isEmpty()) {
            myPages.add(new int[]{0, 0});
        }
        return true;
    }

    /** The parts of a page: {paragraph, first line, end line (exclusive), y from the text top}. */
    private ArrayList<int[]> segments(int page) {
        final ArrayList<int[]> segments = new ArrayList<>();
        final int count = paragraphsNumber();
        final int[] start = myPages.get(page);
        final int[] end = page + 1 < myPages.size() ? myPages.get(page + 1) : new int[]{count, 0};
        int paragraph = start[0];
        int line = start[1];
        int y = 0;
        while (paragraph < count && (paragraph < end[0] || (paragraph == end[0] && line < end[1]))) {
            final StaticLayout layout = myLayouts[paragraph];
            final int last = paragraph == end[0] ? end[1] : layout.getLineCount();
            if (last > line) {
                segments.add(new int[]{paragraph, line, last, y});
                y += layout.getLineTop(last) - layout.getLineTop(line);
            }
            if (last >= layout.getLineCount()) {
                y += myGap;
            }
            paragraph++;
            line = 0;
        }
        return segments;
    }

    private int pageIndexOf(int paragraph, int offset) {
        int line = 0;
        if (paragraph < paragraphsNumber()) {
            final StaticLayout layout = myLayouts[paragraph];
            line = layout.getLineForOffset(Math.max(0, Math.min(offset, layout.getText().length())));
        }
        int low = 0;
        int high = myPages.size() - 1;
        while (low < high) {
            final int middle = (low + high + 1) / 2;
            final int[] start = myPages.get(middle);
            if (start[0] < paragraph || (start[0] == paragraph && start[1] <= line)) {
                low = middle;
            } else {
                high = middle - 1;
            }
        }
        return low;
    }

    private void moveToPage(int page) {
        final int[] start = myPages.get(page);
        myParagraph = start[0];
        myOffset = start[0] < paragraphsNumber() ? myLayouts[start[0]].getLineStart(start[1]) : 0;
    }

    public synchronized PagePosition pagePosition() {
        if (myModel == null) {
            return new PagePosition(0, 0);
        }
        if (!ensureLayout()) {
            return new PagePosition(1, 1);
        }
        return new PagePosition(pageIndexOf(myParagraph, myOffset) + 1, myPages.size());
    }

    public synchronized void gotoPosition(int paragraph, int element, int charIndex) {
        final int count = paragraphsNumber();
        if (count == 0) {
            return;
        }
        myParagraph = Math.max(0, Math.min(paragraph, count - 1));
        myOffset = myModel.getCharOffset(myParagraph, element, charIndex);
    }

    public final void gotoPosition(ZLTextPosition position) {
        if (position != null) {
            gotoPosition(position.getParagraphIndex(), position.getElementIndex(), position.getCharIndex());
        }
    }

    /** Goes to a page numbered from 1; nothing happens before the view has a size. */
    public synchronized void gotoPage(int page) {
        if (ensureLayout()) {
            moveToPage(Math.max(0, Math.min(page - 1, myPages.size() - 1)));
        }
    }

    /**
     * FBReader's turnPage also takes a scrolling mode and amount and returns nothing; this one
     * moves exactly one laid-out page and reports whether that page existed.
     */
    public synchronized boolean turnPage(boolean forward) {
        if (!ensureLayout()) {
            return false;
        }
        final int target = pageIndexOf(myParagraph, myOffset) + (forward ? 1 : -1);
        if (target < 0 || target >= myPages.size()) {
            return false;
        }
        moveToPage(target);
        return true;
    }

    /** Where the page on screen starts (the reader's position before the view has a size). */
    public synchronized ZLTextFixedPosition getStartPosition() {
        if (paragraphsNumber() == 0) {
            return new ZLTextFixedPosition(0, 0, 0);
        }
        if (ensureLayout()) {
            final int[] start = myPages.get(pageIndexOf(myParagraph, myOffset));
            if (start[0] < paragraphsNumber()) {
                return myModel.getPosition(start[0], myLayouts[start[0]].getLineStart(start[1]));
            }
        }
        return myModel.getPosition(myParagraph, myOffset);
    }

    /** Where the page on screen starts. */
    public ZLTextPosition getStartCursor() {
        return getStartPosition();
    }

    /** The last character on screen (the start before the view has a size). */
    public synchronized ZLTextPosition getEndCursor() {
        final int count = paragraphsNumber();
        if (count == 0 || !ensureLayout()) {
            return getStartPosition();
        }
        final int page = pageIndexOf(myParagraph, myOffset);
        if (page + 1 >= myPages.size()) {
            return myModel.getPosition(count - 1, Math.max(0, myModel.getParagraphText(count - 1).length() - 1));
        }
        final int[] next = myPages.get(page + 1);
        if (next[1] == 0) {
            final int last = Math.max(0, next[0] - 1);
            return myModel.getPosition(last, Math.max(0, myModel.getParagraphText(last).length() - 1));
        }
        return myModel.getPosition(next[0], Math.max(0, myLayouts[next[0]].getLineStart(next[1]) - 1));
    }

    /**
     * Finds the pattern in the book's text: returns how many times it occurs and moves to and
     * selects the first occurrence after the page's start (wrapping to the book's start), or the
     * last one before it when searching backward.
     */
    public synchronized int search(String pattern, boolean ignoreCase, boolean wholeText, boolean backward, boolean thisSectionOnly) {
        final int count = paragraphsNumber();
        if (pattern == null || pattern.isEmpty() || count == 0) {
            return 0;
        }
        final String needle = ignoreCase ? pattern.toLowerCase() : pattern;
        final ZLTextPosition here = getStartPosition();
        final int hereOffset = myModel.getCharOffset(here.getParagraphIndex(), here.getElementIndex(), here.getCharIndex());
        int total = 0;
        int[] first = null, last = null, firstAfter = null, lastBefore = null;
        for (int p = 0; p < count; p++) {
            final String text = ignoreCase ? myModel.getParagraphText(p).toLowerCase() : myModel.getParagraphText(p);
            for (int i = text.indexOf(needle); i >= 0; i = text.indexOf(needle, i + 1)) {
                final int[] match = {p, i};
                total++;
                first = first == null ? match : first;
                last = match;
                if (p > here.getParagraphIndex() || p == here.getParagraphIndex() && i >= hereOffset) {
                    firstAfter = firstAfter == null ? match : firstAfter;
                } else {
                    lastBefore = match;
                }
            }
        }
        final int[] found = backward ? (lastBefore != null ? lastBefore : last) : (firstAfter != null ? firstAfter : first);
        if (found != null) {
            myParagraph = found[0];
            myOffset = found[1];
            select(myModel.getPosition(found[0], found[1]), myModel.getPosition(found[0], found[1] + needle.length()));
        }
        return total;
    }

    public synchronized void select(ZLTextPosition start, ZLTextPosition end) {
        final int count = paragraphsNumber();
        if (start == null || end == null || count == 0) {
            return;
        }
        final int startParagraph = Math.max(0, Math.min(start.getParagraphIndex(), count - 1));
        final int endParagraph = Math.max(0, Math.min(end.getParagraphIndex(), count - 1));
        setSelection(startParagraph, myModel.getCharOffset(startParagraph, start.getElementIndex(), start.getCharIndex()),
                endParagraph, myModel.getCharOffset(endParagraph, end.getElementIndex(), end.getCharIndex()));
    }

    private void setSelection(int startParagraph, int startOffset, int endParagraph, int endOffset) {
        if (startParagraph > endParagraph || (startParagraph == endParagraph && startOffset > endOffset)) {
            setSelection(endParagraph, endOffset, startParagraph, startOffset);
            return;
        }
        mySelStartParagraph = startParagraph;
        mySelStartOffset = startOffset;
        mySelEndParagraph = endParagraph;
        mySelEndOffset = endOffset;
    }

    public synchronized void clearSelection() {
        mySelStartParagraph = -1;
    }

    public synchronized boolean hasSelection() {
        return mySelStartParagraph >= 0 && myModel != null
                && (mySelStartParagraph != mySelEndParagraph || mySelStartOffset != mySelEndOffset);
    }

    protected synchronized ZLTextFixedPosition getSelectionStart() {
        return hasSelection() ? myModel.getPosition(mySelStartParagraph, mySelStartOffset) : null;
    }

    protected synchronized ZLTextFixedPosition getSelectionEnd() {
        return hasSelection() ? myModel.getPosition(mySelEndParagraph, mySelEndOffset) : null;
    }

    protected synchronized String getSelectedText() {
        if (!hasSelection()) {
            return null;
        }
        final StringBuilder text = new StringBuilder();
        for (int paragraph = mySelStartParagraph; paragraph <= mySelEndParagraph; paragraph++) {
            final String paragraphText = myModel.getParagraphText(paragraph);
            final int from = paragraph == mySelStartParagraph ? Math.min(mySelStartOffset, paragraphText.length()) : 0;
            final int to = paragraph == mySelEndParagraph ? Math.min(mySelEndOffset, paragraphText.length()) : paragraphText.length();
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(paragraphText, from, Math.max(from, to));
        }
        return text.toString();
    }

    /** {paragraph, offset} under a point of the view, or null. */
    private int[] hitTest(float x, float y) {
        if (!ensureLayout()) {
            return null;
        }
        for (int[] segment : segments(pageIndexOf(myParagraph, myOffset))) {
            final StaticLayout layout = myLayouts[segment[0]];
            final int top = myTop + segment[3];
            final int bottom = top + layout.getLineTop(segment[2]) - layout.getLineTop(segment[1]);
            if (y >= top && y < bottom) {
                int line = layout.getLineForVertical((int) (y - top) + layout.getLineTop(segment[1]));
                line = Math.max(segment[1], Math.min(segment[2] - 1, line));
                return new int[]{segment[0], layout.getOffsetForHorizontal(line, x - myLeft)};
            }
        }
        return null;
    }

    private static boolean isWordChar(char ch) {
        return Character.isLetterOrDigit(ch) || ch == '\'' || ch == '\u2019' || ch == '-';
    }

    /** {paragraph, start, end} of the word under a point of the view, or null. */
    protected synchronized int[] findWord(float x, float y) {
        final int[] hit = hitTest(x, y);
        if (hit == null) {
            return null;
        }
        final String text = myModel.getParagraphText(hit[0]);
        int offset = Math.min(hit[1], text.length());
        if (offset == text.length() || !isWordChar(text.charAt(offset))) {
            offset--;
        }
        if (offset < 0 || !isWordChar(text.charAt(offset))) {
            return null;
        }
        int start = offset;
        while (start > 0 && isWordChar(text.charAt(start - 1))) {
            start--;
        }
        int end = offset + 1;
        while (end < text.length() && isWordChar(text.charAt(end))) {
            end++;
        }
        return new int[]{hit[0], start, end};
    }

    public synchronized boolean selectWord(float x, float y) {
        final int[] word = findWord(x, y);
        if (word == null) {
            return false;
        }
        setSelection(word[0], word[1], word[0], word[2]);
        return true;
    }

    public synchronized boolean selectParagraph(float x, float y) {
        final int[] hit = hitTest(x, y);
        if (hit == null) {
            return false;
        }
        setSelection(hit[0], 0, hit[0], myModel.getParagraphText(hit[0]).length());
        return true;
    }

    /** The view's size (and a context for measuring); pages are laid out again when it changes. */
    public synchronized void setViewSize(Context context, int width, int height) {
        if (myContext == null) {
            myContext = context.getApplicationContext();
        }
        if (width != myViewWidth || height != myViewHeight) {
            myViewWidth = width;
            myViewHeight = height;
            clearCaches();
        }
    }

    /**
     * FBReader's paint takes a paint context and a page index (previous, current or next page, for
     * animations); this one draws only the current page onto a Canvas.
     */
    public synchronized void paint(Context context, Canvas canvas, int width, int height) {
        setViewSize(context, width, height);
        drawBackground(context, canvas, width, height);
        if (!ensureLayout()) {
            return;
        }
        final Path path = new Path();
        for (int[] segment : segments(pageIndexOf(myParagraph, myOffset))) {
            final int paragraph = segment[0];
            final StaticLayout layout = myLayouts[paragraph];
            final int top = layout.getLineTop(segment[1]);
            canvas.save();
            canvas.translate(myLeft, myTop + segment[3] - top);
            canvas.clipRect(0, top, myTextWidth, layout.getLineTop(segment[2]));
            if (hasSelection() && paragraph >= mySelStartParagraph && paragraph <= mySelEndParagraph) {
                final int length = layout.getText().length();
                final int from = paragraph == mySelStartParagraph ? Math.min(mySelStartOffset, length) : 0;
                final int to = paragraph == mySelEndParagraph ? Math.min(mySelEndOffset, length) : length;
                path.reset();
                layout.getSelectionPath(from, to, path);
                canvas.drawPath(path, mySelectionPaint);
            }
            layout.draw(canvas);
            canvas.restore();
        }
    }
}
