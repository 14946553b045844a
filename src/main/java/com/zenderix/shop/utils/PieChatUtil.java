/*
 * Configures an MPAndroidChart PieChart as a donut with a fixed center label, fills it with five
 * hard-coded labeled values, and animates it in. pieChatInit first stores the chart in the static
 * mPieChart field, and setData reads that field, so setData only works after pieChatInit has
 * assigned it. Values are shown as percentages of their total and drawn outside the slices with
 * leader lines. The legend sits centered below the chart.
 */
package com.zenderix.shop.utils;

import android.graphics.Color;
import android.text.SpannableString;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;

public class PieChatUtil {
    /**
     * Both methods use this field. It holds only the most recently initialized chart, so
     * initializing a second chart redirects later setData calls to that one.
     */
    private static PieChart mPieChart;

    public static void pieChatInit(PieChart pieChart) {
        mPieChart = pieChart;
        // Percent mode makes each slice show its share of the sum rather than its raw value. With
        // the sample data the sum is 300, so the entry of 100 is shown as 33.3 %.
        pieChart.setUsePercentValues(true);
        mPieChart.getDescription().setEnabled(false);

        mPieChart.setDragDecelerationFrictionCoef(0.95f);
        mPieChart.setDrawCenterText(true);

        SpannableString s = new SpannableString("数据分析");
        mPieChart.setCenterText(s);
        // The left and right padding leave room for the labels drawn outside the slices.
        mPieChart.setExtraOffsets(20.f, 0.f, 20.f, 0.f);

        // 是否绘制饼状图中间的圆
        mPieChart.setDrawHoleEnabled(true);
        mPieChart.setHoleColor(Color.WHITE);

        mPieChart.setTransparentCircleColor(Color.WHITE);
        mPieChart.setTransparentCircleAlpha(110);
        // Both radii are percentages of the pie radius. This leaves a 5-percent band between 55
        // and 60 where the white ring shows at alpha 110 of 255.
        mPieChart.setHoleRadius(55f);
        mPieChart.setTransparentCircleRadius(60f);

        mPieChart.setRotationAngle(0);
        mPieChart.setRotationEnabled(false);
        // 触摸点击一次是否有效
        mPieChart.setHighlightPerTapEnabled(true);

        // The entries are fixed here, so every chart initialized through this class shows the same
        // data.
        ArrayList<PieEntry> values = new ArrayList<>();
        values.add(new PieEntry(80f, "商户"));
        values.add(new PieEntry(100f, "分销商"));
        values.add(new PieEntry(50f, "店员"));
        values.add(new PieEntry(50f, "代理商"));
        values.add(new PieEntry(20f, "员工"));
        setData(values);

        mPieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);

        Legend l = mPieChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setDrawInside(false);
        l.setEnabled(true);
        mPieChart.setEntryLabelColor(Color.BLUE);
        mPieChart.setEntryLabelTextSize(13f);
    }

    /**
     * 設置 piechart 的數據
     */
    private static void setData(ArrayList<PieEntry> arrayList) {

        PieDataSet dataSet = new PieDataSet(arrayList, "");
        dataSet.setSliceSpace(0f);

        // add a lot of colors

        ArrayList<Integer> colors = new ArrayList<Integer>();

        // The palettes are appended in this order, and the data set picks colors by entry index,
        // wrapping around. With five entries, only the first five colors of the combined list are
        // used.
        for (int c : ColorTemplate.VORDIPLOM_COLORS) {
            colors.add(c);
        }
        for (int c : ColorTemplate.JOYFUL_COLORS) {
            colors.add(c);
        }
        for (int c : ColorTemplate.COLORFUL_COLORS) {
            colors.add(c);
        }
        for (int c : ColorTemplate.LIBERTY_COLORS) {
            colors.add(c);
        }
        for (int c : ColorTemplate.PASTEL_COLORS) {
            colors.add(c);
        }
        colors.add(ColorTemplate.getHoloBlue());

        dataSet.setColors(colors);
        dataSet.setValueLinePart1OffsetPercentage(80.f);
        dataSet.setValueLinePart1Length(0.3f);
        dataSet.setValueLinePart2Length(0.3f);
        // Both the label and the value are drawn outside the slice, and the line lengths and
        // offset set above shape the connector from slice to text.
        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());

        data.setValueTextSize(10f);
        data.setValueTextColor(Color.BLACK);

        mPieChart.setData(data);

        // undo all highlights
        mPieChart.highlightValues(null);

        // Clearing highlights just before this keeps a slice from staying selected from earlier
        // data. This call then redraws the chart with the new data.
        mPieChart.invalidate();

    }

}
