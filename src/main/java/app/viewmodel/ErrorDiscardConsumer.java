package app.viewmodel;

public final  class ErrorDiscardConsumer implements f.a.a.d.b_2 {

    /**
     * It holds no state, so the single shared INSTANCE suffices.
     */
    public static final ErrorDiscardConsumer INSTANCE = new ErrorDiscardConsumer();

    // the error is discarded
    @Override
    public final void a(Object t) {
    }
}
