package app.core.wordlist.actions;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.reactivex.rxjava3.functions.Function;

/**
 * Last step of WordServiceImpl.fetchWordDetails: hands the built dialog on unchanged, and the
 * subscriber shows it.
 */
public final class DialogResultHandler implements Function<BottomSheetDialog, BottomSheetDialog> {
    public static final DialogResultHandler INSTANCE = new DialogResultHandler();

    @Override
    public final BottomSheetDialog apply(BottomSheetDialog dialog) {
        return dialog;
    }
}
