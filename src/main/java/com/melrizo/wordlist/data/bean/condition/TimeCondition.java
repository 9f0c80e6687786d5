/*
 * An optional time range. The no-arg form has no filter and both times 0; the two-argument form
 * always enables the filter without checking the order of the times. No setters follow.
 */
package com.melrizo.wordlist.data.bean.condition;

public class TimeCondition {
    private long startTime;
    private long endTime;

    private boolean hasTimeFilter;

    public TimeCondition(){
        startTime = 0;
        endTime = 0;
        hasTimeFilter = false;
    }

    public TimeCondition(long startTime, long endTime){
        this.startTime = startTime;
        this.endTime = endTime;
        this.hasTimeFilter = true;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public boolean isTimeFilter(){
        return hasTimeFilter;
    }

}
