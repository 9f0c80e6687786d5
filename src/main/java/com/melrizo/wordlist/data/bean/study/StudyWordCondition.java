/*
 * Wraps a study group as a query condition. Equality and hashing delegate to the group's file id,
 * group id and day, and ignore its word counts.
 */
package com.melrizo.wordlist.data.bean.study;

import java.util.Objects;

public class StudyWordCondition {
    private StudyGroup studyGroup;

    public StudyWordCondition(StudyGroup studyGroup) {
        this.studyGroup = studyGroup;
    }

    public StudyGroup getStudyGroup() {
        return studyGroup;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj != null && getClass() == obj.getClass()) {
            StudyWordCondition that = (StudyWordCondition) obj;
            return studyGroup != null && studyGroup.equals(that.studyGroup);
        }
        return false;
    }
    @Override
    public int hashCode() {
        return Objects.hash(studyGroup);
    }
}
