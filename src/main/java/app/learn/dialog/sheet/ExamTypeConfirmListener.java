/*
 * Sends the exam type at the spinner's selected position to the dialog's examTypeListener when the
 * confirm button is tapped. A position outside examTypes is ignored, such as -1 when nothing is
 * selected.
 */
package app.learn.dialog.sheet;

import android.view.View;

import com.melrizo.wordlist.data.bean.condition.ExamDictType;

public class ExamTypeConfirmListener implements View.OnClickListener {

    public final ExamStudyPlanDialog dialog;

    public ExamTypeConfirmListener(ExamStudyPlanDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        int i = dialog.binding.spinner2.getSelectedItemPosition();
        if (i >= 0 && i < dialog.examTypes.size()) {
            ExamDictType type = dialog.examTypes.get(i);
            dialog.examTypeListener.onExamTypeSelected(type);
        }
    }

}
