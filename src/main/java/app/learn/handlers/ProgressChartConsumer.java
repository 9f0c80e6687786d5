/*
 * Turns a list of (WordStudyState, count) pairs, delivered on the main thread, into the learn
 * fragment's pie chart. An empty list hides the chart. Otherwise it styles the chart and legend
 * and builds one slice per pair. Slices take three fixed colors by position, with value labels
 * drawn outside the slices on leader lines.
 */
package app.learn.handlers;

import android.content.Context;
import android.view.View;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.study.WordStudyState;
import com.melrizo.wordlist.ui.LearnFragment;

import java.util.ArrayList;
import java.util.List;

public class ProgressChartConsumer implements io.reactivex.rxjava3.functions.Consumer {
  public final LearnFragment fragment;

  public ProgressChartConsumer(LearnFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(Object o) {
    List wordStates = (List) o;
    // No pairs means the chart is removed from layout with GONE rather than drawn empty.
    if (wordStates.size() > 0) {
      fragment.pieChart.setVisibility(View.VISIBLE);
      PieChart chart = fragment.pieChart;
      Context context = fragment.requireContext();
      // Slices show raw word counts, not percentages; this is set again after the data is
      // attached.
      chart.setUsePercentValues(false);
      chart.getDescription().setEnabled(false);
      // The 30-unit margin on every side leaves room for the value labels and leader lines drawn
      // outside the slices.
      chart.setExtraLeftOffset(30.f);
      chart.setExtraTopOffset(30.f);
      chart.setExtraRightOffset(30.f);
      chart.setExtraBottomOffset(30.f);
      chart.setDragDecelerationFrictionCoef(0.95f);
      chart.setCenterText(context.getString(R.string.study_progress));
      chart.setCenterTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.primary_text_color));
      chart.setDrawCenterText(true);

      chart.setDrawHoleEnabled(true);
      chart.setHoleColor(androidx.core.content.ContextCompat.getColor(context, R.color.pie_chart_hole_color));
      chart.setTransparentCircleColor(androidx.core.content.ContextCompat.getColor(context, R.color.pie_chart_hole_color));
      // Alpha 110 of 255, together with a ring radius of 33 just outside the hole radius of 30
      // (both percentages of the chart radius), draws a thin translucent band around the hole.
      chart.setTransparentCircleAlpha(110);

      chart.setHoleRadius(30.f);
      chart.setTransparentCircleRadius(33.f);
      chart.setRotationAngle(0);

      chart.setRotationEnabled(true);
      chart.setHighlightPerTapEnabled(true);
      // Entry label styling has no visible effect once entry labels are turned off further down;
      // the legend carries the state names instead.
      chart.setEntryLabelColor(androidx.core.content.ContextCompat.getColor(context, R.color.pie_chart_hole_color));
      chart.setEntryLabelTextSize(12f);

      Legend l = fragment.pieChart.getLegend();
      l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
      l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
      l.setOrientation(Legend.LegendOrientation.VERTICAL);
      l.setDrawInside(false);
      l.setXEntrySpace(0f);
      l.setTextSize(14f);
      l.setTextColor(androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.primary_text_color));
      l.setFormSize(10.f);
      l.setForm(Legend.LegendForm.SQUARE);

      chart = fragment.pieChart;

      List<PieEntry> pieEntries = new ArrayList<>();
      // Each slice's value is the pair's Integer count, and its label is the state's description.
      for (Object item : wordStates) {
        androidx.core.util.Pair ws = (androidx.core.util.Pair) item;

        if (ws.first != null && ws.second != null) {
          PieEntry pieEntry = new PieEntry(
              ((Integer) ws.second).intValue(),
              ((WordStudyState) ws.first).getDescription()
          );
          pieEntries.add(pieEntry);
        } else {
          // An incomplete entry invalidates the whole chart.
          pieEntries.clear();
          break;
        }
      }

      // If the loop cleared the entries, the data set is empty, so the chart stays visible but
      // draws no slices.
      PieDataSet pieDataSet = new PieDataSet(pieEntries, "");
      pieDataSet.setDrawIcons(false);
      pieDataSet.setSliceSpace(3f);
      pieDataSet.setSelectionShift(5f);

      Context context1 = chart.getContext();

      // MPAndroidChart picks colors by index modulo the list size, so the first three slices get
      // studied, studying and unstudied in that order, and any further slices repeat the cycle.
      List<Integer> colors = new ArrayList<>();

      colors.add(androidx.core.content.ContextCompat.getColor(context1, R.color.pie_chart_studied));
      colors.add(androidx.core.content.ContextCompat.getColor(context1, R.color.pie_chart_studying));
      colors.add(androidx.core.content.ContextCompat.getColor(context1, R.color.pie_chart_unStudied));

      pieDataSet.setColors(colors);

      // Each leader line starts at 80% of the slice radius; its first segment is 0.8 and its
      // second 0.2 of the library's line-length unit.
      pieDataSet.setValueLinePart1OffsetPercentage(80f);
      pieDataSet.setValueLinePart1Length(0.8f);
      pieDataSet.setValueLinePart2Length(0.2f);
      pieDataSet.setValueLineColor(androidx.core.content.ContextCompat.getColor(context1, R.color.line_color));
      pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

      PieData data = new PieData(pieDataSet);

      data.setValueTextSize(14f);

      // Value text uses the same color list, so each outside label matches its slice.
      data.setValueTextColors(colors);
      chart.setData(data);
      chart.setDrawEntryLabels(false);
      chart.setUsePercentValues(false);
      // Forces a redraw with the new data and settings.
      chart.invalidate();
    } else {
      fragment.pieChart.setVisibility(View.GONE);
    }
  }
}
