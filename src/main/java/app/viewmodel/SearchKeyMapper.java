/*
 * RxJava Function that maps a search key string to the result of findWord on the repository of the
 * SettingsViewModel2, looked up on each call.
 */
package app.viewmodel;

public final class SearchKeyMapper implements io.reactivex.rxjava3.functions.Function {
    public final SettingsViewModel2 viewModel;

    @Override
    public final Object apply(Object obj) {
        SettingsViewModel2 settingsViewModel2 = this.viewModel;
        String str = (String) obj;
        return settingsViewModel2.repository.findWord(str);
    }

    public SearchKeyMapper(SettingsViewModel2 settingsViewModel2) {
        this.viewModel = settingsViewModel2;
    }
}
