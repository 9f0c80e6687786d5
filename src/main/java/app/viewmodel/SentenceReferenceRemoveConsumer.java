/*
 * RxJava Consumer that casts each item to BookSentenceReference and deletes it through the host's
 * wordTagDao; a different type throws ClassCastException.
 */
package app.viewmodel;

import com.melrizo.wordlist.data.bean.read.BookSentenceReference;

public final  class SentenceReferenceRemoveConsumer implements io.reactivex.rxjava3.functions.Consumer {

    public final WordSearchViewModel host;

    public SentenceReferenceRemoveConsumer(WordSearchViewModel host) {
        this.host = host;
    }

    @Override
    public final void accept(Object t) {
        this.host.wordRepository.wordTagDao.delete((BookSentenceReference) t);
    }
}
