/*
 * Abstract data-binding base for a study progress layout with buttons, constraint layouts, a pie
 * chart, a linear progress indicator, a material toolbar and several text views. The constructor
 * first hands the binding component, root view and local field count to ViewDataBinding. It then
 * copies the views it keeps into public final fields, each assigned exactly once, so callers read
 * them directly and never look them up again.
 */
package app.ui.binding;

import android.view.View;

public abstract class StudyProgressBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final android.widget.Button buttonAnswer;
    public final android.widget.Button buttonSuspend;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintToolbar;
    public final android.widget.ImageView ivReviewLauncher;
    /**
     * Chart view from the MPAndroidChart library; this binding only holds the reference, and
     * nothing here gives it data or styling.
     */
    public final com.github.mikephil.charting.charts.PieChart pieReviewChart;
    public final com.google.android.material.progressindicator.LinearProgressIndicator progressIndicator3;
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    public final android.widget.TextView tvReviewWord;
    public final android.widget.TextView tvReviewWordPhonetic;
    public final android.widget.TextView tvReviewWordTranslation;
    public final android.widget.TextView tvRimeProgressDation;
    public final android.widget.TextView tvRimeProgressUnits;
    public final android.widget.TextView tvRimeStateWord;

    /**
     * Of the twenty-one views passed in, seven are dropped: the barrier, the card, the three
     * guidelines, ivReviewIcon and tvReviewWtmd. The other fourteen map one-to-one onto the fields
     * of the same name, so adding a field means assigning it below as well.
     */
    public StudyProgressBinding(Object bindingComponent, View root, int localFieldCount, androidx.constraintlayout.widget.Barrier constraintBarrier,
                                   android.widget.Button buttonAnswer, android.widget.Button buttonSuspend, androidx.cardview.widget.CardView constraintCard,
                                   androidx.constraintlayout.widget.ConstraintLayout constraintLayout, androidx.constraintlayout.widget.ConstraintLayout constraintToolbar, androidx.constraintlayout.widget.Guideline guideline4,
                                   androidx.constraintlayout.widget.Guideline guideline5, androidx.constraintlayout.widget.Guideline guideline6, android.widget.ImageView ivReviewIcon,
                                   android.widget.ImageView ivReviewLauncher, com.github.mikephil.charting.charts.PieChart pieReviewChart, com.google.android.material.progressindicator.LinearProgressIndicator progressIndicator3,
                                   com.google.android.material.appbar.MaterialToolbar toolbar, android.widget.TextView tvReviewWord, android.widget.TextView tvReviewWordPhonetic,
                                   android.widget.TextView tvReviewWordTranslation, android.widget.TextView tvReviewWtmd, android.widget.TextView tvRimeProgressDation,
                                   android.widget.TextView tvRimeProgressUnits, android.widget.TextView tvRimeStateWord
    ) {
        // Java requires the superclass call first, so every view field is still unassigned while
        // ViewDataBinding sets itself up.
        super(bindingComponent, root, localFieldCount);
        this.buttonAnswer = buttonAnswer;
        this.buttonSuspend = buttonSuspend;
        this.constraintLayout = constraintLayout;
        this.constraintToolbar = constraintToolbar;
        this.ivReviewLauncher = ivReviewLauncher;
        this.pieReviewChart = pieReviewChart;
        this.progressIndicator3 = progressIndicator3;
        this.toolbar = toolbar;
        this.tvReviewWord = tvReviewWord;
        this.tvReviewWordPhonetic = tvReviewWordPhonetic;
        this.tvReviewWordTranslation = tvReviewWordTranslation;
        this.tvRimeProgressDation = tvRimeProgressDation;
        this.tvRimeProgressUnits = tvRimeProgressUnits;
        this.tvRimeStateWord = tvRimeStateWord;
    }
}
