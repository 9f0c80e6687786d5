// Stand-in for FBReader's ZLAndroidWidget: the plain View that shows the book's text view page by
// page. A tap on the left or right quarter (or a fling) turns the page, a tap on a word opens the
// word dialog, elsewhere the menu; a long press selects a word, a double tap a paragraph, and the
// selection panel is shown for them. It also sets the window's brightness.
package org.geometerplus.zlibrary.ui.android.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.provider.Settings;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.fbreader.fbreader.FBView;
import org.geometerplus.zlibrary.core.view.ZLViewWidget;

public class ZLAndroidWidget extends View implements ZLViewWidget {
    private final FBReaderApp myReader;
    private final GestureDetector myGestureDetector;

    public ZLAndroidWidget(Context context, FBReaderApp reader) {
        super(context);
        myReader = reader;
        myGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent event) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent event) {
                onTap(event.getX(), event.getY());
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent event) {
                if (myReader.BookTextView.selectParagraph(event.getX(), event.getY())) {
                    repaint();
                    myReader.runAction("selectionShowPanel");
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent event) {
                if (myReader.BookTextView.selectWord(event.getX(), event.getY())) {
                    repaint();
                    myReader.runAction("selectionShowPanel");
                }
            }

            @Override
            public boolean onFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY) {
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    turnPage(velocityX < 0);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * The tap zones are fixed here, with the left and right quarters turning the page, unlike
     * FBReader, where the view maps a tap to an action through a tap zone map the reader can
     * configure.
     */
    private void onTap(float x, float y) {
        final FBView view = myReader.BookTextView;
        if (view.getSelectedSnippet() != null) {
            myReader.runAction("selectionClear");
            myReader.runAction("selectionHidePanel");
        } else if (x < getWidth() / 4f) {
            turnPage(false);
        } else if (x > getWidth() * 3 / 4f) {
            turnPage(true);
        } else if (!view.onWordTap(x, y)) {
            myReader.runAction("SHOW_MENU");
        }
    }

    /**
     * The page changes at once, with no animation, unlike FBReader's widget, which animates the
     * turn with the page turning animation the reader has chosen.
     */
    private void turnPage(boolean forward) {
        myReader.runAction("pageTurnStart");
        if (myReader.BookTextView.turnPage(forward)) {
            repaint();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return myGestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        myReader.BookTextView.setViewSize(getContext(), width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        myReader.BookTextView.paint(getContext(), canvas, getWidth(), getHeight());
    }

    @Override
    public void repaint() {
        postInvalidate();
    }

    private Window window() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return ((Activity) context).getWindow();
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    public int getScreenBrightness() {
        final Window window = window();
        final float value = window != null ? window.getAttributes().screenBrightness : -1;
        if (value >= 0) {
            return Math.round(value * 100);
        }
        try {
            return Settings.System.getInt(getContext().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS) * 100 / 255;
        } catch (Settings.SettingNotFoundException e) {
            return 50;
        }
    }

    @Override
    public void setScreenBrightness(int percent) {
        final Window window = window();
        if (window != null) {
            final WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.screenBrightness = Math.max(1, Math.min(100, percent)) / 100f;
            window.setAttributes(attributes);
        }
    }
}
