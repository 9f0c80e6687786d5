// Stand-in for FBReader's reading activity FBReader: opens a book of the library (openBook), shows
// it page by page in a ZLAndroidWidget (handing the opened book to the app's BookConsumer), hosts
// the project's MenuFragment and TOCFragment over it, registers the reader actions (the project's
// *Action classes and its own) and shows the selection panel, the word dialog, translation, the
// "more" menu and the bookmark editor. Its views are built in code.
package org.geometerplus.android.fbreader;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melrizo.common.WordService;
import com.zenvovel.view.fragment.EditBookmarkFragment;
import com.zenvovel.view.fragment.MenuFragment;
import com.zenvovel.view.fragment.TOCFragment;

import java.util.ArrayList;
import java.util.List;

import app.dict.word.TextLine;
import app.reader.BookConsumer;
import app.reader.TocBuilder;

import org.geometerplus.android.fbreader.api.FBReaderIntents;
import org.geometerplus.android.fbreader.libraryService.BookCollectionShadow;
import org.geometerplus.fbreader.book.Book;
import org.geometerplus.fbreader.book.Bookmark;
import org.geometerplus.fbreader.book.SerializerUtil;
import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.fbreader.fbreader.PageTurnStartAction;
import org.geometerplus.fbreader.util.TextSnippet;
import org.geometerplus.zlibrary.text.view.ZLTextFixedPosition;
import org.geometerplus.zlibrary.text.view.ZLTextPosition;
import org.geometerplus.zlibrary.ui.android.view.ZLAndroidWidget;

public class FBReader extends AppCompatActivity {
    private static final String BOOK_ID_KEY = "fbreader.book.id";
    private static final String BOOKMARK_KEY = "fbreader.bookmark";
    private static final String START_KEY = "fbreader.position.start";
    private static final String END_KEY = "fbreader.position.end";
    private static final String MENU_TAG = "MenuFragment";
    private static final String TOC_TAG = "TOCFragment";
    // fixed so that restored fragments find their containers again
    private static final int MENU_CONTAINER_ID = 0x00FB0001;
    private static final int TOC_CONTAINER_ID = 0x00FB0002;
    private static final long HIDE_DELAY = 400;

    private FBReaderApp myFBReaderApp;
    private ZLAndroidWidget myWidget;
    private LinearLayout mySelectionPanel;
    private FrameLayout myMenuContainer;
    private FrameLayout myTocContainer;
    private boolean myMenuShown;
    private boolean myTocShown;

    public static void openBook(Activity activity, Book book, Bookmark bookmark) {
        openBook(activity, book, bookmark, null, null);
    }

    /** Opens the book at the bookmark, else at start with start..end selected, else where it was left. */
    public static void openBook(Activity activity, Book book, Bookmark bookmark, ZLTextPosition start, ZLTextPosition end) {
        final Intent intent = new Intent().setClassName(FBReaderIntents.DEFAULT_PACKAGE, FBReader.class.getName());
        intent.putExtra(BOOK_ID_KEY, book.getId());
        if (bookmark != null) {
            intent.putExtra(BOOKMARK_KEY, SerializerUtil.serialize(bookmark));
        }
        if (start != null) {
            intent.putExtra(START_KEY, new int[]{start.getParagraphIndex(), start.getElementIndex(), start.getCharIndex()});
        }
        if (end != null) {
            intent.putExtra(END_KEY, new int[]{end.getParagraphIndex(), end.getElementIndex(), end.getCharIndex()});
        }
        activity.startActivity(intent);
    }

    private static ZLTextPosition position(int[] values) {
        return values != null && values.length == 3 ? new ZLTextFixedPosition(values[0], values[1], values[2]) : null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        myFBReaderApp = (FBReaderApp) FBReaderApp.Instance();

        final FrameLayout root = new FrameLayout(this);
        myWidget = new ZLAndroidWidget(this, myFBReaderApp);
        root.addView(myWidget, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mySelectionPanel = createSelectionPanel();
        final FrameLayout.LayoutParams panelParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        root.addView(mySelectionPanel, panelParams);
        myMenuContainer = new FrameLayout(this);
        myMenuContainer.setId(MENU_CONTAINER_ID);
        myMenuContainer.setVisibility(View.GONE);
        root.addView(myMenuContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        myTocContainer = new FrameLayout(this);
        myTocContainer.setId(TOC_CONTAINER_ID);
        myTocContainer.setVisibility(View.GONE);
        root.addView(myTocContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(root);

        registerActions();
        myFBReaderApp.setViewWidget(myWidget);

        final Intent intent = getIntent();
        ((BookCollectionShadow) myFBReaderApp.Collection).bindToService(this, new Runnable() {
            @Override
            public void run() {
                final Book book = myFBReaderApp.Collection.getBookById(intent.getLongExtra(BOOK_ID_KEY, -1));
                final Bookmark bookmark = SerializerUtil.deserializeBookmark(intent.getStringExtra(BOOKMARK_KEY));
                if (book == null || !myFBReaderApp.openBook(book, bookmark,
                        position(intent.getIntArrayExtra(START_KEY)), position(intent.getIntArrayExtra(END_KEY)))) {
                    Toast.makeText(FBReader.this, "无法打开这本书", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    // the app keeps a word-list folder per opened book (new words, pages, all words)
                    new BookConsumer(new TocBuilder()).accept(book);
                }
            }
        });

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(MENU_CONTAINER_ID, new MenuFragment(), MENU_TAG)
                    .add(TOC_CONTAINER_ID, new TOCFragment(), TOC_TAG)
                    .commit();
        }
    }

    private void registerActions() {
        final FBReaderApp app = myFBReaderApp;
        app.addAction("HIDE_MENU", new HideMenuAction(this, app));
        app.addAction("HIDE_TOC", new HideTOCAction(this, app));
        app.addAction("SHOW_MENU", new FBAndroidAction(this, app) {
            @Override
            protected void run(Object... params) {
                BaseActivity.showMenu();
            }
        });
        app.addAction("SHOW_TOC", new FBAndroidAction(this, app) {
            @Override
            protected void run(Object... params) {
                BaseActivity.showTOC();
            }
        });
        app.addAction("selectionShowPanel", new FBAndroidAction(this, app) {
            @Override
            public boolean isEnabled() {
                return Reader.getTextView().getSelectedSnippet() != null;
            }

            @Override
            protected void run(Object... params) {
                BaseActivity.mySelectionPanel.setVisibility(View.VISIBLE);
            }
        });
        app.addAction("selectionHidePanel", new FBAndroidAction(this, app) {
            @Override
            protected void run(Object... params) {
                BaseActivity.mySelectionPanel.setVisibility(View.GONE);
            }
        });
        app.addAction("selectionBrowser", new SelectionBrowserAction(this, app));
        app.addAction("selectionShowMoreMenu", new SelectionShowMoreMenuAction(this, app));
        app.addAction("showTextTranslation", new ShowTextTranslationAction(this, app));
        app.addAction("showWordDialog", new ShowWordDialogAction(this, app));
        app.addAction("pageTurnStart", new PageTurnStartAction(app));
    }

    private LinearLayout createSelectionPanel() {
        final LinearLayout panel = new LinearLayout(this);
        panel.setOrientation(LinearLayout.HORIZONTAL);
        panel.setBackgroundColor(0xEE333333);
        panel.setVisibility(View.GONE);
        addPanelButton(panel, "查词", new Runnable() {
            @Override
            public void run() {
                myFBReaderApp.runAction("showWordDialog");
            }
        });
        addPanelButton(panel, "翻译", new Runnable() {
            @Override
            public void run() {
                final TextSnippet snippet = myFBReaderApp.getTextView().getSelectedSnippet();
                if (snippet != null) {
                    myFBReaderApp.runAction("showTextTranslation", snippet.getText());
                }
            }
        });
        addPanelButton(panel, "搜索", new Runnable() {
            @Override
            public void run() {
                myFBReaderApp.runAction("selectionBrowser");
            }
        });
        addPanelButton(panel, "书签", new Runnable() {
            @Override
            public void run() {
                showBookmarkEditor(myFBReaderApp.addSelectionBookmark());
            }
        });
        addPanelButton(panel, "更多", new Runnable() {
            @Override
            public void run() {
                myFBReaderApp.runAction("selectionShowMoreMenu");
            }
        });
        return panel;
    }

    private void addPanelButton(LinearLayout panel, String label, final Runnable action) {
        final TextView button = new TextView(this);
        final int padding = Math.round(12 * getResources().getDisplayMetrics().density);
        button.setText(label);
        button.setTextColor(Color.WHITE);
        button.setGravity(Gravity.CENTER);
        button.setPadding(padding, padding, padding, padding);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                action.run();
                myFBReaderApp.runAction("selectionClear");
                myFBReaderApp.runAction("selectionHidePanel");
            }
        });
        panel.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    }

    private void showBookmarkEditor(Bookmark bookmark) {
        if (bookmark == null) {
            return;
        }
        final EditBookmarkFragment editor = new EditBookmarkFragment();
        final Bundle arguments = new Bundle();
        arguments.putString(BOOKMARK_KEY, SerializerUtil.serialize(bookmark));
        editor.setArguments(arguments);
        editor.show(getSupportFragmentManager(), "EditBookmark");
    }

    private Fragment fragment(String tag) {
        return getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Hides a container once its fragment's slide-out is over, unless it was shown again. */
    private void hideContainerLater(final View container) {
        container.postDelayed(new Runnable() {
            @Override
            public void run() {
                if ((container == myMenuContainer && !myMenuShown) || (container == myTocContainer && !myTocShown)) {
                    container.setVisibility(View.GONE);
                }
            }
        }, HIDE_DELAY);
    }

    public void showMenu() {
        final MenuFragment menu = (MenuFragment) fragment(MENU_TAG);
        if (menu != null && menu.binding != null) {
            myMenuShown = true;
            myMenuContainer.setVisibility(View.VISIBLE);
            menu.setMenuVisible(true, true);
        }
    }

    public void hideMenu() {
        final MenuFragment menu = (MenuFragment) fragment(MENU_TAG);
        myMenuShown = false;
        if (menu != null && menu.binding != null) {
            menu.setMenuVisible(false, true);
        }
        hideContainerLater(myMenuContainer);
    }

    public void showTOC() {
        final TOCFragment toc = (TOCFragment) fragment(TOC_TAG);
        if (toc != null && toc.binding != null) {
            myTocShown = true;
            myTocContainer.setVisibility(View.VISIBLE);
            toc.setContentVisible(true);
        }
    }

    public void hideTOC() {
        final TOCFragment toc = (TOCFragment) fragment(TOC_TAG);
        myTocShown = false;
        if (toc != null && toc.binding != null) {
            toc.setContentVisible(false);
        }
        hideContainerLater(myTocContainer);
    }

    /** Lists what can be done with the selected text: copy, share, and the apps that process text. */
    public void showSelectionMoreMenu(final String text) {
        final PackageManager packageManager = getPackageManager();
        final List<ResolveInfo> apps = packageManager.queryIntentActivities(
                new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain"), 0);
        final ArrayList<String> labels = new ArrayList<>();
        labels.add("复制");
        labels.add("分享");
        for (ResolveInfo app : apps) {
            labels.add(String.valueOf(app.loadLabel(packageManager)));
        }
        new AlertDialog.Builder(this)
                .setItems(labels.toArray(new String[0]), (dialog, which) -> {
                    if (which == 0) {
                        final ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
                        Toast.makeText(this, "已复制", Toast.LENGTH_SHORT).show();
                    } else if (which == 1) {
                        startActivity(Intent.createChooser(
                                new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null));
                    } else {
                        final ResolveInfo app = apps.get(which - 2);
                        startActivity(new Intent(Intent.ACTION_PROCESS_TEXT)
                                .setType("text/plain")
                                .setClassName(app.activityInfo.packageName, app.activityInfo.name)
                                .putExtra(Intent.EXTRA_PROCESS_TEXT, text)
                                .putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, true));
                    }
                })
                .show();
    }

    /** Hands the text to the translating app chosen in the reading settings ("text_process_package"). */
    public void showTextTranslation(String text) {
        final Intent intent = new Intent(Intent.ACTION_PROCESS_TEXT)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_PROCESS_TEXT, text)
                .putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, true);
        final String appPackage = PreferenceManager.getDefaultSharedPreferences(this).getString("text_process_package", null);
        if (appPackage != null && !"null".equals(appPackage)) {
            intent.setPackage(appPackage);
        }
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            Toast.makeText(this, "没有可用的翻译应用", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the project's word dialog for the word, with its sentence when known; fromSelection
     * also looks the word's base form up.
     */
    public void showWordItemDialog(String word, TextLine line, boolean fromSelection) {
        final WordService service = (WordService) ARouter.getInstance().build("/app/WordServiceImpl").navigation();
        if (service == null) {
            return;
        }
        final Book book = myFBReaderApp.getCurrentBook();
        service.fetchWordDetails(this, book != null ? book.getId() : -1, word, line, fromSelection, false, false)
                .subscribe(dialog -> dialog.show(), Throwable::printStackTrace);
    }

    @Override
    public void onBackPressed() {
        if (mySelectionPanel.getVisibility() == View.VISIBLE) {
            myFBReaderApp.runAction("selectionClear");
            myFBReaderApp.runAction("selectionHidePanel");
        } else if (myMenuShown) {
            hideMenu();
        } else if (myTocShown) {
            hideTOC();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        myFBReaderApp.storePosition();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (myFBReaderApp.getViewWidget() == myWidget) {
            myFBReaderApp.setViewWidget(null);
        }
        super.onDestroy();
    }
}
