/*
 * Shows a popup menu anchored on a study plan card's menu icon, with one action to make the plan
 * current and one to delete it. Both actions read the adapter's listener at the moment the item is
 * chosen and cast it to ManageStudyPlanCallback; neither does anything when the listener is null.
 * Making the plan current saves it off the main thread through an RxJava chain and delivers the
 * result back on the main thread. Deleting asks for confirmation in a dialog first. The holder
 * supplies the anchor view and the context for the menu.
 */
package app.dict.browse;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.study.StudyPlan;
import com.melrizo.wordlist.ui.fragments.ManageStudyPlanFragment;

import app.wordlist.listener.DismissDialogClickListener2;
import app.wordlist.listener.ManageStudyPlanCallback;
import app.wordlist.listener.ManageStudyPlanConsumer;
import app.wordlist.listener.ManageStudyPlanErrorHandler2;
import app.wordlist.listener.StudyPlanDeleteListener;
import app.wordlist.listener.StudyPlanSaveFunction;

import java.util.Objects;

public class StudyPlanMenuClickListener implements View.OnClickListener {
    public final StudyPlanAdapter adapter;
    public final StudyPlanAdapter.StudyPlanViewHolder holder;
    public final StudyPlan plan;

    public StudyPlanMenuClickListener(StudyPlanAdapter studyPlanAdapter, StudyPlanAdapter.StudyPlanViewHolder studyPlanViewHolder, StudyPlan studyPlan) {
        this.adapter = studyPlanAdapter;
        this.holder = studyPlanViewHolder;
        this.plan = studyPlan;
    }

    @Override
    public void onClick(View view) {
        PopupMenu popupMenu = new PopupMenu(this.holder.itemView.getContext(), this.holder.binding.thirdImage);
        popupMenu.getMenuInflater().inflate(R.menu.study_plan_popup_menu, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                if (menuItem.getItemId() == R.id.set_current_study_plan) {
                    SelectionMarker actionListener = StudyPlanMenuClickListener.this.adapter.listener;
                    if (actionListener != null) {
                        StudyPlan studyPlan = StudyPlanMenuClickListener.this.plan;
                        // Any non-null listener that is not a ManageStudyPlanCallback makes this
                        // cast throw ClassCastException.
                        ManageStudyPlanCallback manageStudyPlanCallback = (ManageStudyPlanCallback) actionListener;
                        ManageStudyPlanFragment manageStudyPlanFragment = manageStudyPlanCallback.fragment;
                        int i = ManageStudyPlanFragment.PLAN_NONE;
                        Objects.requireNonNull(manageStudyPlanFragment);
                        // Observable.just rejects null, so a null plan fails here with this
                        // message before any work is scheduled.
                        Objects.requireNonNull(studyPlan, "item is null");
                        // The subscription is made on the main thread, StudyPlanSaveFunction runs
                        // on an I/O thread, and the result or any error comes back on the main
                        // thread. There it goes to ManageStudyPlanConsumer or to
                        // ManageStudyPlanErrorHandler2.
                        io.reactivex.rxjava3.core.Observable.just(studyPlan).subscribeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).observeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).map(new StudyPlanSaveFunction(manageStudyPlanCallback.fragment)).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(ManageStudyPlanConsumer.INSTANCE, ManageStudyPlanErrorHandler2.INSTANCE);
                    }
                } else if (menuItem.getItemId() == R.id.delete_study_plan) {
                    SelectionMarker actionListener2 = StudyPlanMenuClickListener.this.adapter.listener;
                    if (actionListener2 != null) {
                        StudyPlan studyPlan = StudyPlanMenuClickListener.this.plan;
                        ManageStudyPlanCallback manageStudyPlanCallback2 = (ManageStudyPlanCallback) actionListener2;
                        ManageStudyPlanFragment manageStudyPlanFragment2 = manageStudyPlanCallback2.fragment;
                        int i2 = ManageStudyPlanFragment.PLAN_NONE;
                        // The dialog takes the fragment's context through requireContext, which
                        // throws if the fragment is no longer attached.
                        com.google.android.material.dialog.MaterialAlertDialogBuilder dialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(manageStudyPlanFragment2.requireContext(), R.style.AlertDialogTheme);
                        dialogBuilder.setMessage(R.string.delete_study_plan);
                        // The plan is deleted only through StudyPlanDeleteListener, which is
                        // attached to the confirm button.
                        dialogBuilder.setPositiveButton(R.string.confirm, new StudyPlanDeleteListener(manageStudyPlanCallback2.fragment, studyPlan));
                        dialogBuilder.setNegativeButton(R.string.cancel, DismissDialogClickListener2.instance);
                        dialogBuilder.create().show();
                    }
                }
                // Returning false tells PopupMenu the click was not consumed; the chosen action
                // has already run by then.
                return false;
            }
        });
        popupMenu.show();
    }
}
