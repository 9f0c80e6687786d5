package app.learn.handlers;

import android.content.Context;
import android.view.View;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.melrizo.wordlist.R;
import com.melrizo.wordlist.data.bean.study.WordStudyState;
import com.melrizo.wordlist.ui.LearnFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a pie chart of word counts per study state. Each list item pairs a WordStudyState with its
 * Integer count.
 */
public class ProgressChartConsumer implements f.a.a.d.b_2 {
  public final LearnFragment fragment;

  public ProgressChartConsumer(LearnFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(Object o) {
    List wordStates = (List) o;
    // An empty list hides the chart instead of drawing it with no slices.
    if (wordStates.size() > 0) {
      fragment.pieChart.setVisibility(View.VISIBLE);
      PieChart chart = fragment.pieChart;
      Context context = fragment.y0();
      // Slices show raw word counts, not percentages.
      chart.setUsePercentValues(false);
      chart.getDescription().a = false;
      chart.setExtraLeftOffset(30.f);
      chart.setExtraTopOffset(30.f);
      chart.setExtraRightOffset(30.f);
      chart.setExtraBottomOffset(30.f);
      chart.setDragDecelerationFrictionCoef(0.95f);
      chart.setCenterText(context.getString(R.string.study_progress));
      chart.setCenterTextColor(c.h.c.a.b(context, R.color.primary_text_color));
      chart.setDrawCenterText(true);

      chart.setDrawHoleEnabled(true);
      chart.setHoleColor(c.h.c.a.b(context, R.color.pie_chart_hole_color));
      chart.setTransparentCircleColor(c.h.c.a.b(context, R.color.pie_chart_hole_color));
      chart.setTransparentCircleAlpha(110);

      chart.setHoleRadius(30.f);
      // Slightly larger than the hole radius of 30, which leaves a thin translucent ring around
      // the hole.
      chart.setTransparentCircleRadius(33.f);
      chart.setRotationAngle(0);

      chart.setRotationEnabled(true);
      chart.setHighlightPerTapEnabled(true);
      chart.setEntryLabelColor(c.h.c.a.b(context, R.color.pie_chart_hole_color));
      chart.setEntryLabelTextSize(12f);

      d.h.b.a.c.e_2 l = fragment.pieChart.getLegend();
      l.h = 1;
      l.g = 3;
      l.i = 2;
      l.j = false;
      l.p = 0f;
      l.d_4 = d.h.b.a.j.e_2.d(14f);
      l.e = c.h.c.a.b(fragment.y0(), R.color.primary_text_color);
      l.m = 10.f;
      l.l = 4;

      chart = fragment.pieChart;

      List<PieEntry> pieEntries = new ArrayList<>();
      // Entries keep the list's order, and that order decides which color each state receives.
      for (Object item : wordStates) {
        c.h.i.b_2 ws = (c.h.i.b_2) item;

        if (ws.a_4 != null && ws.b != null) {
          PieEntry pieEntry = new PieEntry(
              ((Integer) ws.b).intValue(),
              ((WordStudyState) ws.a_4).getDescription()
          );
          pieEntries.add(pieEntry);
        } else {
          // An incomplete entry invalidates the whole chart.
          pieEntries.clear();
          break;
        }
      }

      d.h.b.a.d.f_2 pieDataSet = new d.h.b.a.d.f_2(pieEntries, "");
      pieDataSet.k = false;
      pieDataSet.t = d.h.b.a.j.e_2.d(3f);
      pieDataSet.u = d.h.b.a.j.e_2.d(5f);

      Context context1 = chart.getContext();

      List<Integer> colors = new ArrayList<>();

      // Colors are matched by position: the first entry is studied, the second studying and the
      // third unstudied.
      colors.add(c.h.c.a.b(context1, R.color.pie_chart_studied));
      colors.add(c.h.c.a.b(context1, R.color.pie_chart_studying));
      colors.add(c.h.c.a.b(context1, R.color.pie_chart_unStudied));

      pieDataSet.a_4 = colors;

      pieDataSet.z = 80f;
      pieDataSet.A = 0.8f;
      pieDataSet.B = 0.2f;
      pieDataSet.x = c.h.c.a.b(context1, R.color.line_color);
      pieDataSet.w = 2;

      d.h.b.a.d.e_2 data = new d.h.b.a.d.e_2(pieDataSet);

      for (Object dataSet : data.i) {
        ((d.h.b.a.g.a.d_2) dataSet).j(14f);
      }

      for (Object dataSet : data.i) {
        ((d.h.b.a.g.a.d_2) dataSet).w(colors);
      }
      // Entry labels are turned off, so states are named only through the legend.
      chart.setData(data);
      chart.setDrawEntryLabels(false);
      chart.setUsePercentValues(false);
      // Needed after setData for the new slices to be drawn.
      chart.invalidate();
    } else {
      fragment.pieChart.setVisibility(View.GONE);
    }
  }
}
