package app.viewmodel;

public final  class ErrorIgnoringConsumer implements f.a.a.d.b_2 {

    /**
     * It holds no state, so one shared instance serves every caller.
     */
    public static final ErrorIgnoringConsumer INSTANCE = new ErrorIgnoringConsumer();

    // the error is ignored
    @Override
    public final void a(Object t) {
    }
}
