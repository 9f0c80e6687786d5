/*
 * Runs a processing step over the opening part of a book. It collects words from the text model up
 * to the given page, looks them up in the word service, builds TOC item data from those words, and
 * applies both lists to the book through the book service. The Boolean result says whether that
 * final step succeeded.
 */
package app.menu.listener;

import com.zenvovel.view.fragment.MenuFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import org.geometerplus.fbreader.book.Book;
import org.geometerplus.fbreader.bookmodel.TOCTree;
import org.geometerplus.zlibrary.text.model.ZLTextModel;

import app.reader.TocBuilder;
import app.toc.TocItemInfo;
import io.reactivex.rxjava3.functions.Function;

public final class TocSearchFunction implements Function<Boolean, Boolean> {
    public final MenuFragment fragment;
    public final Book book;
    public final ZLTextModel model;
    public final TOCTree toc;
    public final int pageIndex;

    public TocSearchFunction(MenuFragment fragment, Book book, ZLTextModel model, TOCTree toc, int pageIndex) {
        this.fragment = fragment;
        this.book = book;
        this.model = model;
        this.toc = toc;
        this.pageIndex = pageIndex;
    }

    @Override
    public final Boolean apply(Boolean applied) {
        final MenuFragment fragment = this.fragment;
        final Book book = this.book;
        final ZLTextModel model = this.model;
        final TOCTree toc = this.toc;
        final int pageIndex = this.pageIndex;

        final Boolean previouslyBuiltIndex = applied;
        boolean success;
        // Work is done only when the incoming value is false. A true input returns false without
        // touching the book.
        if (!previouslyBuiltIndex) {
            TocBuilder optionsHelper = fragment.optionsHelper;

            success = false;
            // A missing book, model or TOC also leaves the result false.
            if (book != null && model != null && toc != null) {
                try {
                    // Words are collected for the range 0 to pageIndex - 1, for example 0 to 9
                    // when pageIndex is 10, into an ordered set that holds no duplicates.
                    LinkedHashSet<String> words = TocBuilder.collectWords(model, 0, pageIndex - 1);
                    // Without a word service an empty map is used, so the TOC building and styling
                    // steps still run with no word data.
                    LinkedHashMap uniqueWords = optionsHelper.wordService != null ? optionsHelper.wordService.getWordMap(words) : new LinkedHashMap<>();
                    List wordInfoList = new ArrayList<>(uniqueWords.values());
                    List<TocItemInfo> tocItems = optionsHelper.buildToc(uniqueWords, model, toc, pageIndex);
                    success = optionsHelper.bookService.applyStyles(book, wordInfoList, tocItems);
                } catch (final Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            success = false;
        }
        return success;
    }
}
