/*
 * Acts as an RxJava mapping step that ignores its input. It reads the paragraph range between the
 * view's start and end cursors and gathers the words of those paragraphs. It runs them through the
 * word service's map and gives that map's values, with the book, to the book service, whose
 * boolean it returns.
 */
package app.menu.listener;

import com.zenvovel.view.fragment.MenuFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import app.reader.TocBuilder;
import io.reactivex.rxjava3.functions.Function;
import org.geometerplus.fbreader.book.Book;
import org.geometerplus.fbreader.fbreader.FBView;
import org.geometerplus.zlibrary.text.model.ZLTextModel;
import org.geometerplus.zlibrary.text.view.ZLTextParagraphCursor;

/**
 * Puts the words of the page on screen into the book's current-page word file. Emits whether the
 * file was filled.
 */
public final class CurrentPageFunction implements Function<Boolean, Boolean> {

    public final MenuFragment fragment;
    public final Book book;
    public final FBView textView;

    public CurrentPageFunction(MenuFragment fragment, Book book, FBView textView) {
        this.fragment = fragment;
        this.book = book;
        this.textView = textView;
    }

    @Override
    public final Boolean apply(Boolean applied) {
        final TocBuilder optionsHelper = fragment.optionsHelper;
        final ZLTextModel model = textView != null ? textView.getModel() : null;
        // Without a book, a text model or the services nothing is written.
        if (book == null || model == null || optionsHelper.wordService == null || optionsHelper.bookService == null) {
            return false;
        }
        // Both ends are inclusive, so paragraphs only partly on screen add all their words.
        final int start = textView.getStartCursor().getParagraphIndex();
        final int end = textView.getEndCursor().getParagraphIndex();
        // The linked set keeps first-seen order and drops words repeated across paragraphs.
        LinkedHashSet<String> words = new LinkedHashSet<>();
        for (int i = start; i <= end; i++) {
            words.addAll(new ZLTextParagraphCursor(model, i).getWordSet());
        }
        LinkedHashMap uniqueWords = optionsHelper.wordService.getWordMap(words);
        // Only the map's values are passed on; its keys are dropped.
        return optionsHelper.bookService.hasStyles(book, new ArrayList<>(uniqueWords.values()));
    }
}
