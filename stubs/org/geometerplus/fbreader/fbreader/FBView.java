// Stand-in for FBReader's FBView: the book's text view, drawn with the reader's view options
// (font size, family and colour, line spacing, margins, wallpaper); gives the selected text and
// turns a tap on a word into the word dialog action with the word's sentence.
package org.geometerplus.fbreader.fbreader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.TypedValue;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;
import java.util.regex.Pattern;

import app.dict.word.TextLine;
import app.dict.word.TextPosition;

import org.geometerplus.fbreader.book.Book;
import org.geometerplus.fbreader.fbreader.options.ViewOptions;
import org.geometerplus.fbreader.util.TextSnippet;
import org.geometerplus.zlibrary.core.view.ZLViewWidget;
import org.geometerplus.zlibrary.text.model.ZLTextModel;
import org.geometerplus.zlibrary.text.view.ZLTextPosition;
import org.geometerplus.zlibrary.text.view.ZLTextView;
import org.geometerplus.zlibrary.text.view.style.ZLTextBaseStyle;
import org.geometerplus.zlibrary.ui.android.util.ZLAndroidColorUtil;
import org.geometerplus.zlibrary.ui.android.view.AndroidFontUtil;

public final class FBView extends ZLTextView {
    private static final Pattern SENTENCE_END = Pattern.compile(".*[.!?\u3002\uFF01\uFF1F][\"'\u201D\u2019)\\]]*");

    private final FBReaderApp myReader;
    private final Paint myBitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private String myWallpaperPath;
    private Bitmap myWallpaper;

    FBView(FBReaderApp reader) {
        myReader = reader;
    }

    private ViewOptions options() {
        return myReader.ViewOptions;
    }

    private ZLTextBaseStyle baseStyle() {
        return options().getTextStyleCollection().getBaseStyle();
    }

    @Override
    protected void setupPaint(Context context, TextPaint paint) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                baseStyle().FontSizeOption.getValue(), context.getResources().getDisplayMetrics()));
        paint.setTypeface(AndroidFontUtil.typeface(baseStyle().FontFamilyOption.getValue()));
        paint.setColor(ZLAndroidColorUtil.rgb(options().getColorProfile().RegularTextOption.getValue()));
    }

    @Override
    protected float getLineSpacing() {
        return baseStyle().LineSpaceOption.getValue() / 10f;
    }

    @Override
    protected Rect getMargins(Context context) {
        final float density = context.getResources().getDisplayMetrics().density;
        // Margins are taken as dp and scaled by screen density here; FBReader's margin options
        // hold pixels.
        return new Rect(
                Math.round(options().LeftMargin.getValue() * density),
                Math.round(options().TopMargin.getValue() * density),
                Math.round(options().RightMargin.getValue() * density),
                Math.round(options().BottomMargin.getValue() * density)
        );
    }

    @Override
    protected void drawBackground(Context context, Canvas canvas, int width, int height) {
        // The page is always white under the wallpaper, whereas FBReader fills it with the colour
        // profile's background colour.
        canvas.drawColor(Color.WHITE);
        final Bitmap wallpaper = wallpaper(context);
        if (wallpaper != null) {
            // The wallpaper is stretched over the whole page; FBReader lays it out by a fill mode
            // option, such as tiling.
            canvas.drawBitmap(wallpaper, null, new Rect(0, 0, width, height), myBitmapPaint);
        }
    }

    /** The wallpaper: an asset path ("wallpapers/a.jpg") or an absolute file path; none if empty. */
    private Bitmap wallpaper(Context context) {
        final String path = options().getColorProfile().WallpaperOption.getValue();
        if (!Objects.equals(path, myWallpaperPath)) {
            myWallpaperPath = path;
            myWallpaper = null;
            if (path != null && !path.isEmpty()) {
                try (InputStream stream = path.startsWith("/") ? new FileInputStream(path) : context.getAssets().open(path)) {
                    myWallpaper = BitmapFactory.decodeStream(stream);
                } catch (IOException e) {
                    myWallpaper = null;
                }
            }
        }
        return myWallpaper;
    }

    private void repaint() {
        final ZLViewWidget widget = myReader.getViewWidget();
        if (widget != null) {
            widget.repaint();
        }
    }

    public TextSnippet getSelectedSnippet() {
        final String text = getSelectedText();
        if (text == null) {
            return null;
        }
        final ZLTextPosition start = getSelectionStart();
        final ZLTextPosition end = getSelectionEnd();
        return new TextSnippet() {
            @Override
            public ZLTextPosition getStart() {
                return start;
            }

            @Override
            public ZLTextPosition getEnd() {
                return end;
            }

            @Override
            public String getText() {
                return text;
            }
        };
    }

    @Override
    public void clearSelection() {
        super.clearSelection();
        repaint();
    }

    /**
     * Runs the word dialog action ("showWordDialog") for the word under a point, with its sentence
     * as a TextLine (words, the word's index, start and end positions, book id and title); false
     * when no word is there.
     */
    public boolean onWordTap(float x, float y) {
        final int[] word = findWord(x, y);
        final ZLTextModel model = getModel();
        if (word == null || model == null) {
            return false;
        }
        final int paragraph = word[0];
        final String text = model.getParagraphText(paragraph);
        final int[] starts = model.getElementStarts(paragraph);
        final int element = model.getElementIndex(paragraph, word[1]);
        int first = element;
        while (first > 0 && !SENTENCE_END.matcher(elementText(model, paragraph, starts[first - 1])).matches()) {
            first--;
        }
        int last = element;
        while (last + 1 < starts.length && !SENTENCE_END.matcher(elementText(model, paragraph, starts[last])).matches()) {
            last++;
        }
        final TextLine line = new TextLine();
        final Book book = myReader.getCurrentBook();
        line.sentenceId = book != null ? book.getId() : -1;
        line.text = book != null ? book.getTitle() : "";
        for (int i = first; i <= last; i++) {
            line.words.add(elementText(model, paragraph, starts[i]));
        }
        line.wordIndex = element - first;
        line.start = new TextPosition(paragraph, first, 0);
        line.end = new TextPosition(paragraph, last, line.words.get(line.words.size() - 1).length());
        myReader.runAction("showWordDialog", text.substring(word[1], word[2]), line);
        return true;
    }

    private static String elementText(ZLTextModel model, int paragraph, int start) {
        return model.getParagraphText(paragraph).substring(start, model.getElementEnd(paragraph, start));
    }
}
