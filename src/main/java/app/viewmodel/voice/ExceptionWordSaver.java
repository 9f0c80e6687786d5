/*
 * A consumer that ignores its input and inserts the exception list given at construction through
 * the repository's word group DAO, on whatever thread the stream delivers to.
 */
package app.viewmodel.voice;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

public final class ExceptionWordSaver implements Consumer {

    public final VoiceExceptionViewModel viewModel;
    public final List exceptions;

    public ExceptionWordSaver(VoiceExceptionViewModel viewModel, List exceptions) {
        this.viewModel = viewModel;
        this.exceptions = exceptions;
    }

    @Override
    public final void accept(Object o) {
        VoiceExceptionViewModel vm = viewModel;
        List exceptions = this.exceptions;
        vm.repository.wordGroupDao.insertExceptions(exceptions);
    }
}
