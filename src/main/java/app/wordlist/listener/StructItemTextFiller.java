/*
 * Background step that fills in the meaning text of each struct item in a list and reports whether
 * the list had any items. Items of the first struct type get the translation of the word the item
 * names. Items of the next three types get the meaning of the root-affix group looked up by the
 * item's group key and type. Any other type gets an empty string.
 */
package app.wordlist.listener;

import com.melrizo.wordlist.data.bean.dict.StructType;
import com.melrizo.wordlist.data.bean.dict.rootaffix.RootAffixGroup;
import com.melrizo.wordlist.data.bean.word.StructItem;
import com.melrizo.wordlist.ui.fragments.BuiltinWordDetailFragment;

import app.data.dict.GroupRepository;
import app.viewmodel.WordSearchViewModel;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public final class StructItemTextFiller implements Function {
    public final BuiltinWordDetailFragment fragment;

    public StructItemTextFiller(BuiltinWordDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object apply(Object o) {
        List list = (List) o;
        Boolean result;
        // An empty list returns FALSE and touches nothing; a non-empty list returns TRUE, even if
        // every entry in it is null.
        if (list.size() > 0) {
            for (StructItem item : (List<StructItem>) list) {
                // Null entries are skipped.
                if (item != null) {
                    WordSearchViewModel viewModel = fragment.viewModel;
                    StructType type = item.getType();
                    // the first struct type is looked up as a word, the next three in the group repository
                    int ordinal = type.ordinal();
                    String text;
                    if (ordinal != 0) {
                        if (ordinal == 1 || ordinal == 2 || ordinal == 3) {
                            GroupRepository groupRepository = viewModel.structureRepository;
                            String key = item.getGroup();
                            RootAffixGroup group = groupRepository.groupDao.getRootAffixGroup(key, type);
                            // A missing group and a group without a meaning both end as empty
                            // text, so setMeaning never receives null from this branch.
                            text = group == null ? null : group.getMeaning();
                            if (text == null) {
                                text = "";
                            }
                        } else {
                            text = "";
                        }
                    } else {
                        text = viewModel.wordRepository.findWord(item.getName()).getTranslation();
                        if (text == null) {
                            text = "";
                        }
                    }
                    // Every non-null item is overwritten, including those that resolve to nothing;
                    // for example, a type with ordinal 4 gets "".
                    item.setMeaning(text);
                }
            }
            result = Boolean.TRUE;
        } else {
            result = Boolean.FALSE;
        }
        return result;
    }
}
