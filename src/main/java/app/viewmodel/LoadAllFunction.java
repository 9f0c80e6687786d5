package app.viewmodel;

public class LoadAllFunction implements f.a.a.d.c_2 {
    public final UserDictAddViewModel viewModel;

    public LoadAllFunction(UserDictAddViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object o) {
        Boolean b = (Boolean) o;
        return viewModel.repository.listUserDictFiles();
    }
}
