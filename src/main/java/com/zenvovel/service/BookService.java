/*
 * Declares a service contract, found through ARouter as an IProvider, for per-book work: counting
 * bookmarks and highlights, reading the position and paragraph index, saving or removing
 * bookmarks, refreshing a book, and applying or checking styles from word lists and a table of
 * contents.
 */
package com.zenvovel.service;

import com.alibaba.android.arouter.facade.template.IProvider;

import app.dict.word.CommonWord;
import app.toc.TocItemInfo;

import java.util.List;

import org.geometerplus.fbreader.book.Book;

public interface BookService extends IProvider {

    int countBookmarks(Book book);

    int countHighlights(Book book);

    boolean isBookOpen(Book book);

    void removeBookmark(int id);

    int getBookPosition(Book book);

    int getParagraphIndex(Book book);

    boolean applyStyles(Book book,
                        List<CommonWord> commonWords,
                        List<TocItemInfo> toc);

    void refreshBook(Book book);

    boolean hasStyles(Book book, List<CommonWord> commonWordList);

    int saveBookmark(Book book, int position, String selectText);
}
