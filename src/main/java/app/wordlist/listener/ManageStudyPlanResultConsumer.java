/*
 * Receives the Boolean outcome of a study-plan operation, closes the dialog it was given, and
 * shows a short success or failure toast in the fragment's context.
 */
package app.wordlist.listener;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import androidx.appcompat.app.AlertDialog;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.ui.fragments.ManageStudyPlanFragment;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Objects;
import androidx.appcompat.app.AppCompatDialog;

public final class ManageStudyPlanResultConsumer implements Consumer {
    public final ManageStudyPlanFragment fragment;
    public final AlertDialog dialog;

    public ManageStudyPlanResultConsumer(ManageStudyPlanFragment manageStudyPlanFragment, AlertDialog dialog) {
        this.fragment = manageStudyPlanFragment;
        this.dialog = dialog;
    }

    @Override
    public final void accept(Object obj) {
        Fragment fragment = this.fragment;
        AppCompatDialog dialogBase = this.dialog;
        // A null result throws on unboxing before the dialog is dismissed.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Objects.requireNonNull(fragment);
        // Dismissal comes before the toast so the dialog closes on both outcomes; a duration of 0
        // is Toast.LENGTH_SHORT.
        dialogBase.dismiss();
        if (booleanValue) {
            Toast.makeText(fragment.requireContext(), (int) R.string.success_message, 0).show();
        } else {
            Toast.makeText(fragment.requireContext(), (int) R.string.failure_message, 0).show();
        }
    }
}
