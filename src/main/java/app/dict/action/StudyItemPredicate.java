/*
 * A shared RxJava predicate that passes only items that are ReadWordDialog instances; a null item
 * fails the instanceof test.
 */
package app.dict.action;

import app.detail.actions.handlers.ReadWordDialog;

import io.reactivex.rxjava3.functions.Predicate;

public final class StudyItemPredicate implements Predicate {

    public static final StudyItemPredicate INSTANCE = new StudyItemPredicate();

    @Override
    public final boolean test(Object o) {
        return o instanceof ReadWordDialog;
    }
}
