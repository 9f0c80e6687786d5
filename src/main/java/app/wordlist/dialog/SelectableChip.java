package app.wordlist.dialog;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.melrizo.wordlist.R;

/**
 * an implementation of chip.
 * it can not be checked, but user can click on it to mark it as selected
 */
public class SelectableChip extends androidx.appcompat.widget.AppCompatTextView {

    /**
     * name of the chip, also as the label on the chip's view
     */
    public String name;

    /**
     * flag, is picked
     * @see  com.google.android.material.chip.Chip#isChecked()
     */
    public Boolean picked = false;

    /**
     * color of text if it is picked
     */
    public int pickedColor;

    /**
     * listener notified after being picked or unpicked
     */
    public PickListener listener;

    /**
     * picked_ must not be null, since it is unboxed for the if below.
     */
    public SelectableChip(Context context, String name_, Boolean picked_) {
        super(context,null);

        name = name_;
        // Fields are assigned after the TextView constructor, which already calls setText while
        // picked is still null.
        picked = picked_;

        //text color
        pickedColor = ContextCompat.getColor(context,R.color.colorPrimary);
        setText(name_);

        // Set first, and the setOnClickListener override ignores later listeners, so this click
        // handler stays.
        setOnClickListener(new ChipClickListener(this));
        if(picked_){
            applyPickedStyle();
        }
    }

    /**
     * apply style after picking this chip
     */
    public final void applyPickedStyle(){
        // Spans the whole current text; the same span is also applied in setText whenever picked
        // is true.
        SpannableString spanString = new SpannableString(this.getText());

        //set picked color
        spanString.setSpan(new ForegroundColorSpan(pickedColor),
                0, spanString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(spanString);
    }

    public String getName() {
        return name;
    }

    public Boolean getPicked() {
        return picked;
    }

    public void setListener(PickListener listener) {
        this.listener = listener;
    }

    /**
     * sets the click listener only if none is set yet.
     * @see com.google.android.material.chip.Chip#setOnClickListener(OnClickListener)
     * @param listener click listener
     */
    @Override
    public void setOnClickListener(@Nullable OnClickListener listener) {
        // Only the first listener is kept; later calls, including ones passing null, are ignored.
        if(!hasOnClickListeners()){
            super.setOnClickListener(listener);
        }
    }

    /**
     * set the picked status of the chip
     * @see com.google.android.material.chip.Chip#setChecked(boolean)
     */
    public void setPicked(Boolean picked) {
        // Stored before the listener and setText run, so both see the new state.
        this.picked = picked;
        // listener must be set before any pick change, including clicks, or this throws.
        listener.onItemPicked(name, picked);
        if(this.picked) {
            applyPickedStyle();
        }else{
            // toString drops the color span, and with picked false setText passes the plain text
            // through.
            setText(getText().toString());
        }
    }

    /**
     * set the color of text when chip is picked
     * @param pickedColor_ new color
     */
    public void setPickedColor(int pickedColor_) {
        this.pickedColor = pickedColor_;
        // Recolors at once only when picked; unpicked text picks up the color on its next pick.
        if(picked){
            applyPickedStyle();
        }
    }

    /**
     * set text, colored with the picked color if the chip is picked
     * @param text char sequence
     * @param type text view type
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        // picked is null during the TextView constructor's own setText call, hence the null check.
        if(picked!=null && picked){
            SpannableString spanString = new SpannableString(text);

            //set color
            spanString.setSpan(new ForegroundColorSpan(pickedColor),
                    0, spanString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            super.setText(spanString,type);
        }else{
            super.setText(text, type);
        }
    }
}
