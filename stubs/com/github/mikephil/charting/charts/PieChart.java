// Stand-in for MPAndroidChart's PieChart: draws the data set's entries as slices proportional to their values,
// in the set's colours, with an optional hole, centre text, values, entry labels and legend. A drag turns the
// pie and a tap lifts a slice out.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.Locale;

public class PieChart extends View {
    /**
     * The description is handed out for callers to configure but is never drawn here.
     * MPAndroidChart draws an enabled description's text in a corner of the chart.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PieData data;
    private boolean usePercentValues;
    private float extraLeft, extraTop, extraRight, extraBottom;
    private float dragDecelerationFrictionCoef = 0.9f;
    private CharSequence centerText = "";
    private int centerTextColor = 0xFF000000;
    private boolean drawCenterText = true;
    private boolean drawHole = true;
    private int holeColor = 0xFFFFFFFF;
    private int transparentCircleColor = 0xFFFFFFFF;
    private int transparentCircleAlpha = 100;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    private boolean highlightPerTap = true;
    private boolean drawEntryLabels = true;
    private int entryLabelColor = 0xFFFFFFFF;
    private float entryLabelTextSize = Utils.convertDpToPixel(13f);
    private int highlighted = -1;
    // where the pie was last drawn, for touches
    private float centerX, centerY, radius, innerRadius;
    private float downX, downY, downAngle;
    private boolean turning;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(PieData data) {
        this.data = data;
        highlighted = -1;
        invalidate();
    }

    public PieData getData() {
        return data;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setExtraLeftOffset(float offset) {
        extraLeft = Utils.convertDpToPixel(offset);
    }

    public void setExtraTopOffset(float offset) {
        extraTop = Utils.convertDpToPixel(offset);
    }

    public void setExtraRightOffset(float offset) {
        extraRight = Utils.convertDpToPixel(offset);
    }

    public void setExtraBottomOffset(float offset) {
        extraBottom = Utils.convertDpToPixel(offset);
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        // The coefficient is only stored: a released drag stops the pie at once here. In
        // MPAndroidChart, when drag deceleration is on, the pie keeps turning after release and
        // slows by this coefficient.
        dragDecelerationFrictionCoef = coef;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
    }

    public void setCenterTextColor(int color) {
        centerTextColor = color;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    /** Sets the hole radius in percent of the pie radius. */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    /** Sets the translucent circle's radius in percent of the pie radius. */
    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    /** Sets the angle, in degrees clockwise from 3 o'clock, at which the first slice starts. */
    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    /** Sets the entry label text size in dp. */
    public void setEntryLabelTextSize(float size) {
        entryLabelTextSize = Utils.convertDpToPixel(size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        IPieDataSet set = data == null ? null : data.getDataSet();
        float total = 0f;
        for (int i = 0; set != null && i < set.getEntryCount(); i++) {
            total += set.getEntryForIndex(i).getValue();
        }
        if (set == null || total <= 0f) {
            textPaint.setTextSize(Utils.convertDpToPixel(12f));
            textPaint.setColor(0xFF888888);
            textPaint.setTextAlign(Paint.Align.CENTER);
            // The no-data text is fixed here, while MPAndroidChart draws the text set through
            // setNoDataText.
            canvas.drawText("暂无数据", getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        RectF area = new RectF(extraLeft + getPaddingLeft(), extraTop + getPaddingTop(),
                getWidth() - extraRight - getPaddingRight(), getHeight() - extraBottom - getPaddingBottom());
        if (legend.isEnabled()) {
            drawLegend(canvas, set, area);
        }
        centerX = area.centerX();
        centerY = area.centerY();
        radius = Math.max(0f, Math.min(area.width(), area.height()) / 2f - set.getSelectionShift());
        // values outside the slices get a ring of room around the pie for their lines
        boolean outside = set.isDrawValuesEnabled() && set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        float room = outside ? radius * 0.3f : 0f;
        radius -= room;
        innerRadius = drawHole ? radius * holeRadius / 100f : 0f;

        // slices
        float angle = rotationAngle;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = set.getEntryForIndex(i).getValue() / total * 360f;
            float r = i == highlighted ? radius + set.getSelectionShift() : radius;
            float gap = sweep < 360f ? (float) Math.toDegrees(set.getSliceSpace() / Math.max(r, 1f)) : 0f;
            if (sweep > gap) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor(i));
                canvas.drawPath(slice(r, innerRadius, angle + gap / 2f, sweep - gap), paint);
            }
            angle += sweep;
        }

        // translucent ring around the hole, then the hole
        if (drawHole) {
            float ringRadius = radius * transparentCircleRadius / 100f;
            if (ringRadius > innerRadius) {
                paint.setColor(transparentCircleColor);
                paint.setAlpha(transparentCircleAlpha);
                canvas.drawPath(slice(ringRadius, innerRadius, 0f, 360f), paint);
            }
            paint.setColor(holeColor);
            canvas.drawCircle(centerX, centerY, innerRadius, paint);
        }

        // values and entry labels
        angle = rotationAngle;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float value = set.getEntryForIndex(i).getValue();
            float sweep = value / total * 360f;
            double mid = Math.toRadians(angle + sweep / 2f);
            angle += sweep;
            if (value <= 0f) {
                continue;
            }
            float cos = (float) Math.cos(mid);
            float sin = (float) Math.sin(mid);
            float inside = innerRadius > 0f ? (innerRadius + radius) / 2f : radius * 0.6f;
            if (set.isDrawValuesEnabled()) {
                textPaint.setTextSize(set.getValueTextSize());
                textPaint.setColor(set.getValueTextColor(i));
                String text = usePercentValues ? String.format(Locale.getDefault(), "%.1f %%", value / total * 100f)
                        : value == (int) value ? String.valueOf((int) value) : String.format(Locale.getDefault(), "%.1f", value);
                if (outside) {
                    float r1 = radius * set.getValueLinePart1OffsetPercentage() / 100f;
                    float r2 = radius + room * set.getValueLinePart1Length();
                    float x2 = centerX + r2 * cos;
                    float y2 = centerY + r2 * sin;
                    float x3 = x2 + (cos >= 0 ? 1 : -1) * room * set.getValueLinePart2Length();
                    paint.setColor(set.getValueLineColor());
                    paint.setStrokeWidth(Utils.convertDpToPixel(1f));
                    canvas.drawLine(centerX + r1 * cos, centerY + r1 * sin, x2, y2, paint);
                    canvas.drawLine(x2, y2, x3, y2, paint);
                    float pad = Utils.convertDpToPixel(4f);
                    textPaint.setTextAlign(cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
                    canvas.drawText(text, x3 + (cos >= 0 ? pad : -pad), y2 - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint);
                } else {
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(text, centerX + inside * cos, centerY + inside * sin, textPaint);
                }
            }
            String label = set.getEntryForIndex(i).getLabel();
            if (drawEntryLabels && label != null) {
                textPaint.setTextSize(entryLabelTextSize);
                textPaint.setColor(entryLabelColor);
                textPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(label, centerX + inside * cos, centerY + inside * sin - textPaint.ascent(), textPaint);
            }
        }

        // centre text, line by line
        if (drawCenterText && centerText.length() > 0) {
            textPaint.setTextSize(Utils.convertDpToPixel(12f));
            textPaint.setColor(centerTextColor);
            textPaint.setTextAlign(Paint.Align.CENTER);
            String[] lines = centerText.toString().split("\n");
            float lineHeight = textPaint.getFontSpacing();
            float y = centerY - lineHeight * (lines.length - 1) / 2f - (textPaint.ascent() + textPaint.descent()) / 2f;
            for (String line : lines) {
                canvas.drawText(line, centerX, y, textPaint);
                y += lineHeight;
            }
        }
    }

    // a ring sector between the two radii (a pie sector when inner is 0)
    private Path slice(float outer, float inner, float start, float sweep) {
        Path path = new Path();
        if (sweep >= 360f) {
            path.addCircle(centerX, centerY, outer, Path.Direction.CW);
            if (inner > 0f) {
                path.addCircle(centerX, centerY, inner, Path.Direction.CCW);
            }
            return path;
        }
        path.arcTo(new RectF(centerX - outer, centerY - outer, centerX + outer, centerY + outer), start, sweep, true);
        if (inner > 0f) {
            path.arcTo(new RectF(centerX - inner, centerY - inner, centerX + inner, centerY + inner), start + sweep, -sweep);
        } else {
            path.lineTo(centerX, centerY);
        }
        path.close();
        return path;
    }

    // draws one form and label per entry, and takes the legend's room out of the area unless it is drawn inside
    private void drawLegend(Canvas canvas, IPieDataSet set, RectF area) {
        textPaint.setTextSize(legend.getTextSize());
        textPaint.setColor(legend.getTextColor());
        textPaint.setTextAlign(Paint.Align.LEFT);
        float form = legend.getFormSize();
        float gap = form / 2f;
        float lineHeight = Math.max(form, textPaint.getFontSpacing());
        boolean vertical = legend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        int count = set.getEntryCount();
        float widest = 0f;
        float rowWidth = 0f;
        for (int i = 0; i < count; i++) {
            float w = form + gap + textPaint.measureText(label(set, i));
            widest = Math.max(widest, w);
            rowWidth += w + (i > 0 ? legend.getXEntrySpace() : 0f);
        }
        float width = vertical ? widest : rowWidth;
        float height = vertical ? count * lineHeight : lineHeight;
        Legend.LegendHorizontalAlignment h = legend.getHorizontalAlignment();
        Legend.LegendVerticalAlignment v = legend.getVerticalAlignment();
        float x = h == Legend.LegendHorizontalAlignment.LEFT ? area.left
                : h == Legend.LegendHorizontalAlignment.RIGHT ? area.right - width : area.centerX() - width / 2f;
        float y = v == Legend.LegendVerticalAlignment.TOP ? area.top
                : v == Legend.LegendVerticalAlignment.BOTTOM ? area.bottom - height : area.centerY() - height / 2f;
        for (int i = 0; i < count; i++) {
            float formTop = y + (lineHeight - form) / 2f;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getColor(i));
            switch (legend.getForm()) {
                case CIRCLE:
                    canvas.drawCircle(x + form / 2f, formTop + form / 2f, form / 2f, paint);
                    break;
                case LINE:
                    paint.setStrokeWidth(Utils.convertDpToPixel(3f));
                    canvas.drawLine(x, formTop + form / 2f, x + form, formTop + form / 2f, paint);
                    break;
                case NONE:
                case EMPTY:
                    break;
                default:
                    canvas.drawRect(x, formTop, x + form, formTop + form, paint);
            }
            String text = label(set, i);
            canvas.drawText(text, x + form + gap, y + (lineHeight - textPaint.ascent() - textPaint.descent()) / 2f, textPaint);
            if (vertical) {
                y += lineHeight;
            } else {
                x += form + gap + textPaint.measureText(text) + legend.getXEntrySpace();
            }
        }
        if (!legend.isDrawInsideEnabled()) {
            if (vertical && h == Legend.LegendHorizontalAlignment.LEFT) {
                area.left += width + gap;
            } else if (vertical && h == Legend.LegendHorizontalAlignment.RIGHT) {
                area.right -= width + gap;
            } else if (v == Legend.LegendVerticalAlignment.TOP) {
                area.top += height + gap;
            } else if (v == Legend.LegendVerticalAlignment.BOTTOM) {
                area.bottom -= height + gap;
            }
        }
    }

    private static String label(IPieDataSet set, int index) {
        String label = set.getEntryForIndex(index).getLabel();
        return label == null ? "" : label;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null || radius <= 0f) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        float angle = (float) Math.toDegrees(Math.atan2(y - centerY, x - centerX));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                downAngle = angle - rotationAngle;
                turning = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (rotationEnabled && (turning || Math.hypot(x - downX, y - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop())) {
                    turning = true;
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    rotationAngle = angle - downAngle;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!turning && highlightPerTap) {
                    int index = sliceAt(x, y);
                    highlighted = index == highlighted ? -1 : index;
                    invalidate();
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    private int sliceAt(float x, float y) {
        IPieDataSet set = data.getDataSet();
        double distance = Math.hypot(x - centerX, y - centerY);
        if (distance < innerRadius || distance > radius + set.getSelectionShift()) {
            return -1;
        }
        float total = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            total += set.getEntryForIndex(i).getValue();
        }
        float angle = (((float) Math.toDegrees(Math.atan2(y - centerY, x - centerX)) - rotationAngle) % 360f + 360f) % 360f;
        float end = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            end += set.getEntryForIndex(i).getValue() / total * 360f;
            if (angle < end) {
                return i;
            }
        }
        return -1;
    }
}
