package app.viewmodel;

public class ErrorObserver implements f.a.a.d.b_2 {
    public ErrorObserver(DictRepoViewModel dictRepoViewModel) {

    }

    @Override
    public void a(Object obj) {
        // Any value that is not a Throwable fails this cast.
        Throwable th = (Throwable) obj;


    }
}
