/*
 * Background lookup step that fills three holders owned by the caller: similar-shape words and
 * homophones of the input word, and a different-spelling record for the fragment's current word.
 * It returns TRUE, and the looked-up data travels through the holders rather than through the
 * return value.
 */
package app.wordlist.listener;

import com.melrizo.wordlist.data.bean.word.DifferentSpellingWord;
import com.melrizo.wordlist.ui.fragments.BuiltinWordDetailFragment;

import app.viewmodel.WordSearchViewModel;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

public final class SpellingLookupFunction implements Function {
    public final BuiltinWordDetailFragment fragment;
    public final List similarWords;
    public final List homoPhoneticWords;
    public final DifferentSpellingWord dsWord;

    public SpellingLookupFunction(BuiltinWordDetailFragment fragment, List similarWords, List homoPhoneticWords, DifferentSpellingWord dsWord) {
        this.fragment = fragment;
        this.similarWords = similarWords;
        this.homoPhoneticWords = homoPhoneticWords;
        this.dsWord = dsWord;
    }

    @Override
    public final Object apply(Object o) {
        String s = (String) o;
        List<String> similar = fragment.viewModel.wordRepository.wordExtraDao.getSimilarShapeWords(s);
        // A null query result is treated as empty, so addAll never receives null; entries are
        // appended, so a holder that already has entries keeps them.
        similarWords.addAll(similar == null ? new ArrayList() : similar);
        List<String> homophones = fragment.viewModel.wordRepository.wordExtraDao.getHomophones(s);
        homoPhoneticWords.addAll(homophones == null ? new ArrayList() : homophones);
        WordSearchViewModel viewModel = fragment.viewModel;
        String word = fragment.wordKey;
        // This lookup uses the fragment's wordKey, not the input string s used by the two lookups
        // above.
        DifferentSpellingWord spelling = viewModel.wordRepository.wordExtraDao.getDifferentSpelling(word);
        // The final holder is filled in place through copyFrom rather than replaced; when no
        // record is found, a new default instance is copied in instead.
        dsWord.copyFrom(spelling == null ? new DifferentSpellingWord() : spelling);
        return Boolean.TRUE;
    }
}
