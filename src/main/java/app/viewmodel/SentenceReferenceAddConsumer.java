/*
 * RxJava Consumer that casts each item to BookSentenceReference and inserts it through the host
 * view model's wordTagDao; any other type throws ClassCastException.
 */
package app.viewmodel;

import com.melrizo.wordlist.data.bean.read.BookSentenceReference;

public final  class SentenceReferenceAddConsumer implements io.reactivex.rxjava3.functions.Consumer {

    public final WordSearchViewModel host;

    public SentenceReferenceAddConsumer(WordSearchViewModel host) {
        this.host = host;
    }

    @Override
    public final void accept(Object t) {
        this.host.wordRepository.wordTagDao.insert((BookSentenceReference) t);
    }
}
