package app.viewmodel;

import com.melrizo.wordlist.data.bean.read.BookSentenceReference;

public final  class SentenceReferenceAddConsumer implements f.a.a.d.b_2 {

    public final ReferenceHost host;

    public SentenceReferenceAddConsumer(ReferenceHost host) {
        this.host = host;
    }

    @Override
    public final void a(Object t) {
        // Any value other than a BookSentenceReference fails here with ClassCastException.
        this.host.viewModel.referenceRepository.add((BookSentenceReference) t);
    }
}
