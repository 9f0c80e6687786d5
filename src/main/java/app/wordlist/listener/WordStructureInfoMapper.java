/*
 * Turns a looked-up word structure into its display items, and as a side effect stores a new
 * WordStructureInfo, built from the fragment's wordKey, on the fragment.
 */
package app.wordlist.listener;

import com.melrizo.wordlist.data.bean.dict.WordStructure;
import com.melrizo.wordlist.data.bean.word.WordStructureInfo;
import com.melrizo.wordlist.ui.fragments.BuiltinWordDetailFragment;

import io.reactivex.rxjava3.functions.Function;

public final class WordStructureInfoMapper implements Function<WordStructure, Object> {
    public final BuiltinWordDetailFragment fragment;

    public WordStructureInfoMapper(BuiltinWordDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object apply(WordStructure wordStructure) {
        // The field is written on whichever thread the stream runs this mapper on.
        return (fragment.wordStructureInfo = new WordStructureInfo(fragment.wordKey, wordStructure)).getStructItems();
    }
}
