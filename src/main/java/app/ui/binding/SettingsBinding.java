/*
 * Holds typed references to the settings screen's views, so screen code can reach each row and
 * write the current values into the text views. A concrete subclass looks up the views and passes
 * them in one fixed parameter order. The constructor copies only the views that have fields and
 * lets the rest go once the call ends. All fields are final, so the references stay fixed for the
 * life of the binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the settings screen. It keeps the clickable rows, the preview image, the switch, the
 * toolbar and the four value texts. Labels, icons and the scroll view are accepted but dropped.
 */
abstract public class SettingsBinding extends ViewDataBinding {

    /**
     * Row containers, one per setting or link. The concrete binding fills these from the layout's
     * cl_ views; for example, cl_set_list_background becomes listBackgroundLayout.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout autoPlayVoiceLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout clearCacheLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout feedbackLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout helpLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout privacyLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout darkThemeLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout listBackgroundLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout testTypeLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout voiceTypeLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout sponsorLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout userContractLayout;

    /**
     * Image in the list background row, taken from the iv_preview_background view.
     */
    public final android.widget.ImageView previewBackground;

    /**
     * The switch in the auto-play voice row, and the only toggle this binding exposes.
     */
    public final androidx.appcompat.widget.SwitchCompat autoPlaySwitch;

    /**
     * Toolbar, which the concrete binding takes from slot 1 of its mapping.
     */
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Value texts that show the cache size, dark theme mode, test type and voice type beside their
     * rows.
     */
    public final android.widget.TextView cacheSizeText;
    public final android.widget.TextView darkThemeText;
    public final android.widget.TextView testTypeText;
    public final android.widget.TextView voiceTypeText;

    /**
     * Parameters arrive in a fixed order: eleven row layouts, seven images, the scroll view, the
     * switch, ten label texts, the toolbar and four value texts. That makes thirty-five views, and
     * the root fills one more slot. Because many parameters share a type, swapping two arguments
     * still compiles but binds the wrong view, so callers must keep this order.
     */
    public SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
                                                       , androidx.constraintlayout.widget.ConstraintLayout autoPlayVoiceLayout
                                                       , androidx.constraintlayout.widget.ConstraintLayout clearCacheLayout
                                                       , androidx.constraintlayout.widget.ConstraintLayout feedbackLayout
                                                       , androidx.constraintlayout.widget.ConstraintLayout helpLayout
                                                       , androidx.constraintlayout.widget.ConstraintLayout privacyLayout
                                                       , androidx.constraintlayout.widget.ConstraintLayout darkThemeLayout
                                                       , androidx.constraintlayout.widget.ConstraintLayout listBackgroundLayout
                                                       , androidx.constraintlayout.widget.ConstraintLayout testTypeLayout
                                                       , androidx.constraintlayout.widget.ConstraintLayout voiceTypeLayout
                                                       , androidx.constraintlayout.widget.ConstraintLayout sponsorLayout
                                                       , androidx.constraintlayout.widget.ConstraintLayout userContractLayout
                                                       , android.widget.ImageView imageView10
                                                       , android.widget.ImageView imageView11
                                                       , android.widget.ImageView imageView12
                                                       , android.widget.ImageView imageView3
                                                       , android.widget.ImageView imageView4
                                                       , android.widget.ImageView imageView6
                                   , android.widget.ImageView previewBackground
                                                       , android.widget.ScrollView scrollView2
                                   , androidx.appcompat.widget.SwitchCompat autoPlaySwitch
                               , android.widget.TextView textView10
                               , android.widget.TextView textView11
                               , android.widget.TextView textView12
                                   , android.widget.TextView textView16
                                   , android.widget.TextView textView17
                                   , android.widget.TextView textView18
                                       , android.widget.TextView textView22
                               , android.widget.TextView textView3
                               , android.widget.TextView textView4
                               , android.widget.TextView textView6
                                       , androidx.appcompat.widget.Toolbar toolbar
                                   , android.widget.TextView cacheSizeText
                                   , android.widget.TextView darkThemeText
                                   , android.widget.TextView testTypeText
                                   , android.widget.TextView voiceTypeText
    ) {
        // Only the view references are stored here; the binding component, root and local field
        // count go to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        // Each stored field takes the parameter of the same name. Renaming a field means renaming
        // its parameter and keeping the subclass's argument at that position.
        this.autoPlayVoiceLayout = autoPlayVoiceLayout;
        this.clearCacheLayout = clearCacheLayout;
        this.feedbackLayout = feedbackLayout;
        this.helpLayout = helpLayout;
        this.privacyLayout = privacyLayout;
        this.darkThemeLayout = darkThemeLayout;
        this.listBackgroundLayout = listBackgroundLayout;
        this.testTypeLayout = testTypeLayout;
        this.voiceTypeLayout = voiceTypeLayout;
        this.sponsorLayout = sponsorLayout;
        this.userContractLayout = userContractLayout;
        // This is the seventh image argument, after the six icon images, so its position among the
        // ImageView parameters must not shift.
        this.previewBackground = previewBackground;
        this.autoPlaySwitch = autoPlaySwitch;
        this.toolbar = toolbar;
        // These four texts are the last four parameters, after the toolbar; the subclass passes
        // slots 20, 9, 17 and 12 for them.
        this.cacheSizeText = cacheSizeText;
        this.darkThemeText = darkThemeText;
        this.testTypeText = testTypeText;
        this.voiceTypeText = voiceTypeText;
    }
}
