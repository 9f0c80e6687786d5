/*
 * Slider with a title, a SeekBar, a value label and plus and minus buttons, for values between min
 * and max. The SeekBar itself runs from 0 to max − min, and the value is min plus the bar
 * position. The constructor reads the title, max (default 100) and min (default 0) from XML
 * attributes. onProgressChanged updates progress and the label on every move. The
 * ValueChangeListener is called only from onStopTrackingTouch, so setProgress never notifies it.
 */
package com.zenvovel.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import app.reader.ui.widget.DecreaseClickListener;
import app.reader.ui.widget.IncreaseClickListener;

import androidx.databinding.DataBindingUtil;

import org.geometerplus.zlibrary.ui.android.R;
import org.geometerplus.zlibrary.ui.android.databinding.CustomSeekBarBinding;

public class CustomSeekBar extends FrameLayout implements SeekBar.OnSeekBarChangeListener {
    /**
     * 最大值
     */
    public int max;
    /**
     * 最小值
     */
    public int min;
    /**
     * 当前值
     */
    public int progress;
    /**
     * 值变化时触发的监听器
     */
    public ValueChangeListener valueChangeListener;
    /**
     * 组件binding
     */
    public CustomSeekBarBinding binding;

    /**
     * 值变化监听器接口
     */
    public interface ValueChangeListener {
        /**
         * 值变化回调
         * @param value 变更后的值
         */
        void onValueChanged(int value);
    }

    /**
     * Only the two-argument constructor exists, which is the one used when the view is inflated
     * from XML.
     */
    public CustomSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        //初始化binding
        binding = (CustomSeekBarBinding) DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.custom_seek_bar, this, true);
        //seekBar监听器配置
        binding.seekBar.setOnSeekBarChangeListener(this);
        //点击增加按钮
        binding.ivIncrease.setOnClickListener(new IncreaseClickListener(this));
        //点击减少按钮
        binding.ivDecrease.setOnClickListener(new DecreaseClickListener(this));
        //属性
        TypedArray attributeArray = context.obtainStyledAttributes(attrs, R.styleable.CustomSeekBar);
        try {
            String title = attributeArray.getString(R.styleable.CustomSeekBar_title);
            int max = attributeArray.getInt(R.styleable.CustomSeekBar_max, 100);
            int min = attributeArray.getInt(R.styleable.CustomSeekBar_min, 0);

            // setMax runs before setMin while min is still 0. For max 30 and min 10, setMax gives
            // max 30 and a bar range of 30, then setMin gives min 10 and a bar range of 20.
            setMax(max);
            setMin(min);
            binding.tvTitle.setText(title);
        } finally {
            // The TypedArray is recycled in finally, so it is released even if reading an
            // attribute throws.
            attributeArray.recycle();
        }
    }

    /**
     * IML: 自定义滑动条值变化回调
     * @param seekBar 触发回调的滑动条
     * @param progress 当前滑动条位置距离开始端的偏移量
     * @param fromUser 当前回调是否为用户操作触发
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The bar position is an offset from min. With min 10 and position 5, the value is 15, and
        // the stored progress is clamped into min to max.
        int realValue = this.min + progress;
        realValue = Math.max(this.min, realValue);
        this.progress = Math.min(realValue, max);
        binding.tvRealValue.setText(String.valueOf(realValue));
    }

    /**
     * IML: 滑动条开始触摸回调
     * @param seekBar 触发回调的滑动条
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    /**
     * IML: 滑动条停止触摸回调
     * @param seekBar 触发回调的滑动条
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The reported value is computed again from the bar position when the touch ends. With min
        // 10 and position 5, the listener receives 15.
        int value = this.min + seekBar.getProgress();
        if (valueChangeListener != null) {
            valueChangeListener.onValueChanged(value);
        }
    }

    /**
     * 设置滑动条的最大值
     * @param max 值
     */
    public void setMax(int max) {
        // The stored max is kept no lower than min, and the bar range is set to the given max
        // minus min.
        this.max = Math.max(max, this.min);
        binding.seekBar.setMax(max - this.min);
    }

    /**
     * 设置滑动条的最小值
     * @param min 值
     */
    public void setMin(int min) {
        // The stored min is kept no higher than max. With max 30 and setMin(10), the bar range
        // becomes 20.
        this.min = Math.min(this.max, min);
        //seekBar的范围为最大值与最小值之差
        binding.seekBar.setMax(this.max - min);
    }

    /**
     * 获取滑动条最大值
     * @return 最大值
     */
    public int getMax() {
        return this.max;
    }

    /**
     * 获取滑动条的最小值
     * @return 最小值
     */
    public int getMin() {
        return this.min;
    }

    /**
     * 获取滑块当前值
     * @return 滑块值
     */
    public int getProgress() {
        return this.progress;
    }

    /**
     * 设置当前滑块值
     * @param progress 滑块值
     */
    public void setProgress(int progress) {
        progress = Math.max(progress, min);
        this.progress = Math.min(progress, max);
        // For min 10, max 30 and setProgress(40), progress becomes 30 and the bar moves to 20.
        // This fires onProgressChanged, which updates the label but not the ValueChangeListener.
        binding.seekBar.setProgress(this.progress - this.min);
    }

    /**
     * 设置标题
     * @param title 标题
     */
    public void setTitle(String title) {
        binding.tvTitle.setText(title);
    }

    /**
     * 设置值变化监听回调
     * @param listener 监听器
     */
    public void setValueChangeListener(ValueChangeListener listener) {
        this.valueChangeListener = listener;
    }
}
