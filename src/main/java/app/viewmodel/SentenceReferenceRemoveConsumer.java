package app.viewmodel;

import com.melrizo.wordlist.data.bean.read.BookSentenceReference;

public final  class SentenceReferenceRemoveConsumer implements f.a.a.d.b_2 {

    public final ReferenceHost host;

    public SentenceReferenceRemoveConsumer(ReferenceHost host) {
        this.host = host;
    }

    @Override
    public final void a(Object t) {
        // A value that is not a BookSentenceReference throws ClassCastException before the
        // repository is reached.
        this.host.viewModel.referenceRepository.remove((BookSentenceReference) t);
    }
}
