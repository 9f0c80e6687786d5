/*
 * Dispatches the toolbar items that jump within the open book. Each branch hides the menu and does
 * nothing more unless the fragment has an app with a loaded Model. If it does, the branch captures
 * the data it needs, shows a progress dialog, and starts an RxJava chain that runs Function steps
 * on the io scheduler and hands the result or the error to consumers given that dialog. The method
 * returns true for every click.
 */
package app.menu.listener;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.zenvovel.view.fragment.MenuFragment;

import app.dialog.ProgressDialog;
import org.geometerplus.fbreader.book.Book;
import org.geometerplus.fbreader.bookmodel.TOCTree;
import org.geometerplus.fbreader.fbreader.FBView;
import org.geometerplus.zlibrary.text.model.ZLTextModel;
import org.geometerplus.zlibrary.ui.android.R;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/** 菜单项单击侦听器. */
public class MenuItemClickListener implements Toolbar.OnMenuItemClickListener {

    /** 片段. */
    public final MenuFragment fragment;

    /**
     * 创建一个 MenuItemClickListener 实例.
     * @param menuFragment 菜单碎片
     */
    public MenuItemClickListener(MenuFragment menuFragment) {
        fragment = menuFragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // 扫描当前图书
        if (menuItem.getItemId() == R.id.scan_book) {
            // The menu is hidden before the null check, so it closes even when the rest of the
            // branch is skipped.
            fragment.setMenuVisible(false, false);
            if (fragment.app != null && fragment.app.Model != null) {
                // The book, text model, TOC tree and paragraph count are read here and passed into
                // the function constructors, so the io-thread steps work on these captured values.
                Book currentBook = fragment.app.getCurrentBook();
                ZLTextModel textModel = fragment.app.Model.getTextModel();
                TOCTree tocTree = fragment.app.Model.TOCTree;
                int i = fragment.app.Model.getTextModel().getParagraphsNumber();
                // The dialog is shown before the chain starts, so it is on screen while the io
                // work runs.
                androidx.appcompat.app.AlertDialog dialog2 = new ProgressDialog(fragment.requireContext(), R.style.ReadAlertDialogTheme, "扫描书籍中...").create();
                dialog2.show();
                // Observable.just(Boolean.TRUE) only supplies one trigger value; the work starts
                // in the first map, which observeOn places on the io scheduler. An exception in
                // either map ends the chain and goes to the second subscribe argument instead of
                // the first.
                Observable.just(Boolean.TRUE)
                    .observeOn(Schedulers.io())
                    .map(new BookCheckFunction(fragment, currentBook))
                    .observeOn(Schedulers.io())
                    .map(new TocSearchFunction(fragment, currentBook, textModel, tocTree, i))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ScanResultConsumer(fragment, dialog2), new ErrorDismissConsumer(dialog2));
            }
        // 跳转到当前页
        } else if (menuItem.getItemId() == R.id.goto_current_page_file) {
            fragment.setMenuVisible(false, false);
            if (fragment.app != null && fragment.app.Model != null) {
                Book currentBook = fragment.app.getCurrentBook();
                // The text view is captured with the book and passed to CurrentPageFunction; its
                // result then flows into BookProgressFunction.
                FBView textView = fragment.app.getTextView();
                androidx.appcompat.app.AlertDialog dialog2 = new ProgressDialog(fragment.requireContext(), R.style.ReadAlertDialogTheme, "跳转中...").create();
                dialog2.show();
                Observable.just(Boolean.TRUE)
                    .observeOn(Schedulers.io())
                    .map(new CurrentPageFunction(fragment, currentBook, textView))
                    .observeOn(Schedulers.io())
                    .map(new BookProgressFunction(fragment, currentBook))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new IntegerDismissConsumer(fragment, dialog2), new ErrorDismissConsumer(dialog2));
            }
        // 到当前章
        } else if (menuItem.getItemId() == R.id.goto_current_chapter_file) {
            fragment.setMenuVisible(false, false);
            if (fragment.app != null && fragment.app.Model != null) {
                // The current TOC element and the whole TOC tree are captured together and passed
                // to CurrentChapterFileFunction.
                TOCTree currentTOCElement = fragment.app.getCurrentTOCElement();
                TOCTree tocTree = fragment.app.Model.TOCTree;
                Book currentBook = fragment.app.getCurrentBook();
                androidx.appcompat.app.AlertDialog dialog2 = new ProgressDialog(fragment.requireContext(), R.style.ReadAlertDialogTheme, "跳转中...").create();
                dialog2.show();
                // The single result reaches DismissAndSetConsumer, which closes the dialog and
                // then goes to the emitted paragraph index; errors go to ErrorDismissConsumerAlt.
                Observable.just(Boolean.TRUE)
                    .observeOn(Schedulers.io())
                    .map(new CurrentChapterFileFunction(fragment, currentBook, tocTree, currentTOCElement))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DismissAndSetConsumer(fragment, dialog2), new ErrorDismissConsumerAlt(dialog2));
            }
        // 到生词本
        } else if (menuItem.getItemId() == R.id.goto_new_word_file) {
            fragment.setMenuVisible(false, false);
            if (fragment.app != null && fragment.app.Model != null) {
                Book currentBook = fragment.app.getCurrentBook();
                androidx.appcompat.app.AlertDialog dialog2 = new ProgressDialog(fragment.requireContext(), R.style.ReadAlertDialogTheme, "跳转中...").create();
                dialog2.show();
                Observable.just(Boolean.TRUE)
                    .observeOn(Schedulers.io())
                    .map(new NewWordFileFunction(fragment, currentBook))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new IntegerDismissConsumerB(fragment, dialog2), new ErrorDismissConsumerB(dialog2));
            }
        // 到全部生词
        } else if (menuItem.getItemId() == R.id.goto_all_words_file) {
            fragment.setMenuVisible(false, false);
            if (fragment.app != null && fragment.app.Model != null) {
                Book currentBook = fragment.app.getCurrentBook();
                androidx.appcompat.app.AlertDialog dialog2 = new ProgressDialog(fragment.requireContext(), R.style.ReadAlertDialogTheme, "跳转中...").create();
                dialog2.show();
                // BookIndexFunction emits the book's bookmark count, or -1 when there is no book
                // or bookService, to IntegerDismissConsumerAlt. On error, DismissOnErrorConsumer
                // only closes the progress dialog.
                Observable.just(Boolean.TRUE)
                    .observeOn(Schedulers.io())
                    .map(new BookIndexFunction(fragment, currentBook))
                    .subscribe(new IntegerDismissConsumerAlt(fragment, dialog2), new DismissOnErrorConsumer(dialog2));
            }
        }
        // true is returned for every item, including ids that none of the branches match.
        return true;
    }
}
