/*
 * An RxJava mapping step that ignores its Boolean input and returns the result of
 * listUserDictFiles from the view model's repository.
 */
package app.viewmodel;

public class LoadAllFunction implements io.reactivex.rxjava3.functions.Function {
    public final UserDictAddViewModel viewModel;

    public LoadAllFunction(UserDictAddViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object o) {
        // The input must be a Boolean or null, or the cast throws; its value is not used
        // otherwise.
        Boolean b = (Boolean) o;
        return viewModel.repository.listUserDictFiles();
    }
}
