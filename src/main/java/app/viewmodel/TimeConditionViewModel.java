package app.viewmodel;

import com.melrizo.wordlist.data.bean.condition.TimeCondition;

public class TimeConditionViewModel extends c.p.x {
    public c.p.p<TimeCondition> timeCondition;

    /**
     * Starts with a default TimeCondition rather than no value.
     */
    public TimeConditionViewModel() {
        timeCondition = new c.p.p<>(new TimeCondition());
    }


}
