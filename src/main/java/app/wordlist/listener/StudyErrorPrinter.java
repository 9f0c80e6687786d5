package app.wordlist.listener;

public final class StudyErrorPrinter implements f.a.a.d.b_2 {
    public static final StudyErrorPrinter INSTANCE = new StudyErrorPrinter();

    @Override
    public final void a(Object error) {
        Throwable throwable = (Throwable) error;
        throwable.printStackTrace();
    }
}
