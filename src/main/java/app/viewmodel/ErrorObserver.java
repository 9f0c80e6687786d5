/*
 * RxJava Consumer for error paths that prints the stack trace of the Throwable it receives and
 * does nothing else.
 */
package app.viewmodel;

public class ErrorObserver implements io.reactivex.rxjava3.functions.Consumer {
    public ErrorObserver(DictRepoViewModel dictRepoViewModel) {

    }

    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
        th.printStackTrace();


    }
}
