package app.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import app.data.dict.GroupRepository;
import com.melrizo.wordlist.data.bean.dict.StructType;
import com.melrizo.wordlist.data.bean.condition.SearchCondition;
import com.melrizo.wordlist.data.bean.condition.SearchType;
import com.melrizo.wordlist.data.bean.dict.rootaffix.RootAffixGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * View model for a word structure type; it keeps only a GroupRepository.
 */
public class WordStructViewModel extends androidx.lifecycle.ViewModel {
    public GroupRepository repository;

    public WordStructViewModel(Context context, StructType structType) {
        new androidx.lifecycle.MutableLiveData<>(structType);
        this.repository = new GroupRepository(context);
    }

    /**
     * Groups of the type that match the search, as for word lists: an illegal search finds
     * nothing, an empty text every group, a WORD text groups by spelling and a TRANSLATION text
     * groups by meaning.
     */
    public List<RootAffixGroup> getGroups(StructType structType, SearchCondition searchCondition) {
        if (searchCondition == null || searchCondition.getSearchType() == SearchType.ILLEGAL) {
            return new ArrayList<>();
        }
        String text = searchCondition.getSearchText();
        if (TextUtils.isEmpty(text)) {
            return repository.groupDao.getGroups(structType);
        }
        if (searchCondition.getSearchType() == SearchType.TRANSLATION) {
            return repository.groupDao.getGroupsByRootWord(structType, text);
        }
        return repository.groupDao.getGroupsByWord(structType, text);
    }


}
