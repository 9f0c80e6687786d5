/*
 * Shows each study plan as a card with its name, word count, group word count, repeat count and
 * folder icon, plus a marker on the current plan. The plans come from the public plans field,
 * which may be null for an empty list. Each card's menu icon opens StudyPlanMenuClickListener,
 * which reads the listener field on click to make a plan current or delete it.
 */
package app.dict.browse;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melrizo.wordlist.MyApplication;
import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.study.StudyPlan;
import com.melrizo.wordlist.data.bean.wordfiletree.NodeType;

import app.text.StringHashes;
import app.ui.binding.CardBaseBinding;
import app.util2.FileIconHelper;

import java.util.List;
import java.util.Objects;

public class StudyPlanAdapter extends RecyclerView.Adapter {
    public SelectionMarker listener;
    public List<StudyPlan> plans;

    public static class StudyPlanViewHolder extends RecyclerView.ViewHolder {
        public CardBaseBinding binding;

        public StudyPlanViewHolder(CardBaseBinding cardBaseBinding) {
            super(cardBaseBinding.getRoot());
            this.binding = cardBaseBinding;
        }
    }

    @Override
    public int getItemCount() {
        List<StudyPlan> list = this.plans;
        return list == null ? 0 : list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        StudyPlanViewHolder studyPlanViewHolder = (StudyPlanViewHolder) viewHolder;
        StudyPlan studyPlan = this.plans.get(i);
        Objects.requireNonNull(studyPlanViewHolder);
        if (studyPlan != null) {
            studyPlanViewHolder.binding.subtitleText.setText(studyPlan.getName());
            // Each count fills its own string resource with the number boxed as the format
            // argument; a word count of 120 fills the study_plan_word_count template with 120.
            studyPlanViewHolder.binding.titleText.setText(studyPlanViewHolder.itemView.getContext().getString(R.string.study_plan_word_count, Integer.valueOf(studyPlan.getWordCount())));
            studyPlanViewHolder.binding.extraText.setText(studyPlanViewHolder.itemView.getContext().getString(R.string.study_plan_group_word_count, Integer.valueOf(studyPlan.getGroupWordCount())));
            studyPlanViewHolder.binding.detailText.setText(studyPlanViewHolder.itemView.getContext().getString(R.string.study_plan_repeat_count, Integer.valueOf(studyPlan.getRepeatCount())));
            // The icon is loaded as a study-folder node keyed by the plan's folder id, using the
            // plan's cover JSON string.
            studyPlanViewHolder.binding.firstImage.setImageDrawable(FileIconHelper.loadNodeDrawable(MyApplication.appContext, studyPlan.getCoverImgJsonStr(), NodeType.STUDY_FOLDER, studyPlan.getFolderId()));
            // The marker is set either way on every bind, because a recycled card could still be
            // showing it from a plan that was current.
            if (studyPlan.isCurrent()) {
                studyPlanViewHolder.binding.secondImage.setVisibility(0);
            } else {
                studyPlanViewHolder.binding.secondImage.setVisibility(8);
            }
        }
        // This is attached even when the plan is null, and the menu listener then carries a null
        // plan.
        studyPlanViewHolder.binding.thirdImage.setOnClickListener(new StudyPlanMenuClickListener(this, studyPlanViewHolder, studyPlan));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new StudyPlanViewHolder((CardBaseBinding) StringHashes.inflateBinding(viewGroup, R.layout.list_item_study_plan, viewGroup, false));
    }
}
