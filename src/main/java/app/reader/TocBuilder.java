/*
 * Builds per-chapter vocabulary lists for a book. buildToc turns the TOC tree into TocItemInfo
 * entries with paragraph ranges, then uses collectWords to gather the words in each range and
 * keeps those found in the given word map. Both services are looked up through ARouter paths when
 * the object is created. gotoParagraph passes its argument to bookService.removeBookmark when that
 * service exists.
 */
package app.reader;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvovel.service.BookService;
import com.melrizo.common.WordService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;

import org.geometerplus.fbreader.bookmodel.TOCTree;
import org.geometerplus.zlibrary.text.model.ZLTextModel;
import org.geometerplus.zlibrary.text.view.ZLTextParagraphCursor;

import app.dict.word.CommonWord;
import app.toc.TocItemInfo;

public class TocBuilder {
    public WordService wordService;

    public BookService bookService;

    public TocBuilder() {
        wordService = (WordService) ARouter.getInstance().build("/app/WordServiceImpl").navigation();
        bookService = (BookService) ARouter.getInstance().build("/app/BookServiceImpl").navigation();
    }

    /**
     * Returns an empty set unless start >= 0 and start <= end. Otherwise both ends are inclusive,
     * so 3..5 scans paragraphs 3, 4 and 5. Words keep their first-seen order.
     */
    public static LinkedHashSet<String> collectWords(ZLTextModel model, int start, int end) {
        if (start <= end && start >= 0) {
            LinkedHashSet<String> result = new LinkedHashSet<>();

            final ZLTextModel textModel = model;

            // start is reused as the loop counter, and a word that appears in several paragraphs
            // collapses into one set entry.
            for (; start <= end; start++) {
                result.addAll((new ZLTextParagraphCursor(textModel, start)).getWordSet());
            }

            return result;
        } else {
            return new LinkedHashSet<>();
        }
    }

    public List<TocItemInfo> buildToc(LinkedHashMap<String, CommonWord> words,
                                             ZLTextModel model,
                                             TOCTree tree,
                                             final int paragraphCount) {
        LinkedList<TocItemInfo> infos = new LinkedList<>();
        int index = 0;

        int nextIndex;
        // Only entries with a reference advance index, so skipped nodes leave no gaps in the
        // numbering passed to TocItemInfo.
        for(Iterator iterator = tree.allSubtrees(Integer.MAX_VALUE).iterator(); iterator.hasNext(); index = nextIndex) {
            TOCTree subtree = (TOCTree)iterator.next();
            if (subtree != null && subtree.getReference() != null) {
                String text = subtree.getText();
                nextIndex = index + 1;
                TocItemInfo info = new TocItemInfo(text, index);
                // For example, references at paragraphs 0, 10 and 25 with a paragraphCount of 40
                // give the ranges 0..9, 10..24 and 25..39. Two entries on the same paragraph leave
                // the earlier one with its end below its start, so collectWords finds nothing for
                // it.
                int paragraphIndex = subtree.getReference().ParagraphIndex;
                info.startParagraphIndex = paragraphIndex;
                if (infos.size() > 0) {
                    // the previous chapter ends right before this one starts
                    TocItemInfo last = infos.getLast();
                    last.endParagraphIndex = paragraphIndex - 1;
                }

                infos.add(info);
            } else {
                nextIndex = index;
            }
        }

        if (infos.size() > 0) {
            // Without this step the last entry would keep its end of -1 and collect no words.
            infos.getLast().endParagraphIndex = paragraphCount - 1;
        }

        index = 0;

        while(true) {
            int size = infos.size();
            if (index >= size) {
                return infos;
            }

            TocItemInfo info = infos.get(index);
            LinkedHashSet<String> chapterWords = collectWords(model, info.startParagraphIndex, info.endParagraphIndex);
            List<CommonWord> found = new ArrayList<>();
            Iterator<String> wordIterator = chapterWords.iterator();

            while(wordIterator.hasNext()) {
                String word = wordIterator.next();
                // A word counts only if the map holds a non-null entry for it with a positive
                // wordId, and matches keep the chapter's first-seen order.
                if (words.containsKey(word)) {
                    CommonWord entry = words.get(word);
                    if (entry != null && entry.wordId > 0) {
                        found.add(entry);
                    }
                }
            }

            info.entries = found;
            ++index;
        }
    }

    public void gotoParagraph(int current) {
        if (bookService != null) {
            bookService.removeBookmark(current);
        }
    }
}
