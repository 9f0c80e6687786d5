package app.viewmodel;

import com.melrizo.wordlist.data.bean.condition.SearchCondition;

public class SearchConditionViewModel extends c.p.x {
    public c.p.p<SearchCondition> condition;

    /**
     * Holds a search condition seeded with a default SearchCondition.
     */
    public SearchConditionViewModel() {
        condition = new c.p.p<>(new SearchCondition());
    }

    public SearchCondition getCondition() {
        return condition.d();
    }
}
