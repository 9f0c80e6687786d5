// Stand-in for FBReader's ZLTextParagraphCursor: one paragraph of a text model; getWordSet gives
// its English words (letters only, lower case) in order of first appearance.
package org.geometerplus.zlibrary.text.view;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.geometerplus.zlibrary.text.model.ZLTextModel;

public final class ZLTextParagraphCursor {
    private static final Pattern WORD = Pattern.compile("[A-Za-z]+");

    public final ZLTextModel Model;
    public final int Index;

    public ZLTextParagraphCursor(ZLTextModel model, int index) {
        Model = model;
        Index = index;
    }

    public LinkedHashSet<String> getWordSet() {
        final LinkedHashSet<String> words = new LinkedHashSet<>();
        if (Index < 0 || Index >= Model.getParagraphsNumber()) {
            return words;
        }
        final Matcher matcher = WORD.matcher(Model.getParagraphText(Index));
        while (matcher.find()) {
            words.add(matcher.group().toLowerCase(Locale.ROOT));
        }
        return words;
    }
}
