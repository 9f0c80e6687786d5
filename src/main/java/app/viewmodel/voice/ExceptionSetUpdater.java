/*
 * A consumer that ignores its input and loads every word from the repository's word group DAO. It
 * posts them to exceptionSet as a new HashSet, so duplicates collapse, and postValue allows the
 * call from a background thread.
 */
package app.viewmodel.voice;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashSet;
import java.util.List;

public final class ExceptionSetUpdater implements Consumer {

    public final VoiceExceptionViewModel viewModel;

    public ExceptionSetUpdater(VoiceExceptionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object o) {
        VoiceExceptionViewModel vm = viewModel;
        List exceptions = vm.repository.wordGroupDao.getAllWords();
        vm.exceptionSet.postValue(new HashSet(exceptions));
    }
}
