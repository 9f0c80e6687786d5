package app.viewmodel;

/**
 * Looks up the received string key through SettingsViewModel2's repository.
 */
public final class SearchKeyMapper implements f.a.a.d.c_2 {
    public final SettingsViewModel2 viewModel;

    @Override
    public final Object apply(Object obj) {
        SettingsViewModel2 settingsViewModel2 = this.viewModel;
        String str = (String) obj;
        return settingsViewModel2.repository.findByKey(str);
    }

    public SearchKeyMapper(SettingsViewModel2 settingsViewModel2) {
        this.viewModel = settingsViewModel2;
    }
}
