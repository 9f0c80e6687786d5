/*
 * An RxJava mapping step that ignores its Boolean input and returns the repository's
 * loadUserDictFile result for the fixed argument 30.
 */
package app.viewmodel;

public class ShowLimitFunction implements io.reactivex.rxjava3.functions.Function {
    public final UserDictAddViewModel viewModel;

    public ShowLimitFunction(UserDictAddViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object o) {
        // The input must be a Boolean or null, or the cast throws.
        Boolean b = (Boolean) o;
        return viewModel.repository.loadUserDictFile(30);
    }
}
