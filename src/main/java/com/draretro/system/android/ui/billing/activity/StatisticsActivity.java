/*
 * Statistics screen: init builds five report-period tabs and then fills a line chart and a pie
 * chart with hard-coded sample data. Tab changes only show a toast, so the charts never reload.
 * The line chart sends gesture and value-selection events to this activity, and every handler is
 * empty. setPieChart and setPieChartData are static and take the chart as an argument, so they
 * depend on no activity state except the shared PIE_COLORS.
 */
package com.draretro.system.android.ui.billing.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.support.design.widget.TabLayout;
import android.view.MotionEvent;
import android.widget.Toast;

import butterknife.BindView;

import com.coorchice.library.SuperTextView;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.gm.utils.ActivityUtil;
import com.draretro.system.android.R;
import com.draretro.system.android.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * @package: com.draretro.system.android.ui.billing.activity
 * @description: 统计
 */
public class StatisticsActivity extends BaseActivity implements OnChartGestureListener,
        OnChartValueSelectedListener {

    /**
     * These fields are filled by StatisticsActivity_ViewBinding, so they cannot be private and are
     * null until binding runs.
     */
    @BindView(R.id.tl_statistics_title)
    TabLayout tlStatisticsTitle;
    @BindView(R.id.mLineChar)
    LineChart mLineChar;
    @BindView(R.id.stv_settlement_query_screen)
    SuperTextView stvSettlementQueryScreen;
    @BindView(R.id.piechart)
    PieChart piechart;
    /**
     * The pie data set cycles through these eight colors, so slice n gets PIE_COLORS[n % 8]; a
     * ninth slice reuses the first color.
     */
    public static final int[] PIE_COLORS = {
            Color.rgb(181, 194, 202), Color.rgb(129, 216, 200), Color.rgb(241, 214, 145),
            Color.rgb(108, 176, 223), Color.rgb(195, 221, 155), Color.rgb(251, 215, 191),
            Color.rgb(237, 189, 189), Color.rgb(172, 217, 243)
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_statistics;
    }

    /**
     * Starts this screen through ActivityUtil; no extras are passed.
     */
    public static void launch(Context context) {
        ActivityUtil.startActivity(context, StatisticsActivity.class);
    }


    /**
     * Fills the tabs first, then the line chart, then the pie chart. The charts must already be
     * bound here, because each step dereferences them.
     */
    @Override
    public void init() {


        // The first tab is selected here, before the listener below is set, so no toast fires for
        // the initial selection.
        tlStatisticsTitle.addTab(tlStatisticsTitle.newTab().setText("日报"), true);
        tlStatisticsTitle.addTab(tlStatisticsTitle.newTab().setText("周报"));
        tlStatisticsTitle.addTab(tlStatisticsTitle.newTab().setText("月报"));
        tlStatisticsTitle.addTab(tlStatisticsTitle.newTab().setText("季报"));
        tlStatisticsTitle.addTab(tlStatisticsTitle.newTab().setText("年报"));

        // Every callback only shows a toast with the tab text, so changing the period does not
        // redraw either chart.
        tlStatisticsTitle.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Toast.makeText(StatisticsActivity.this, "select tab = " + tab.getText(),
                        Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                Toast.makeText(StatisticsActivity.this, "unselected = " + tab.getText(),
                        Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                Toast.makeText(StatisticsActivity.this, "reselected = " + tab.getText(),
                        Toast.LENGTH_SHORT).show();
            }
        });


      setLineChart();

        // HashMap iteration order is not defined, so the order of the slices, and the colors they
        // get from PIE_COLORS, need not follow keys "1", "2", "3". The values add up to 1.0.
        Map<String, Float> map = new HashMap<>();
        map.put("1", 0.2f);
        map.put("2", 0.4f);
        map.put("3", 0.4f);
        // Passes an empty center text and turns the legend on; the legend lists the map keys as
        // slice labels.
        setPieChart(piechart, map, "", true);

    }

    /**
     * 折线图
     */
    private void setLineChart() {
        // This activity receives the chart's gestures and value selections, but its handlers do
        // nothing.
        mLineChar.setOnChartGestureListener(this);

        mLineChar.setOnChartValueSelectedListener(this);

        mLineChar.setDrawGridBackground(false);

        mLineChar.getDescription().setEnabled(false);

        mLineChar.setTouchEnabled(true);

        mLineChar.setDragEnabled(true);
        mLineChar.setScaleEnabled(true);

        // if disabled, scaling can be done on x- and y-axis separately
        mLineChar.setPinchZoom(true);

        YAxis rightAxis = mLineChar.getAxisRight();
        rightAxis.setEnabled(false);
        mLineChar.getAxisRight().setEnabled(false);
        mLineChar.getAxisLeft().setEnabled(true);

        XAxis xAxis = mLineChar.getXAxis();
        xAxis.setTextColor(Color.parseColor("#333333"));
        xAxis.setTextSize(11);
        // Pins the X axis to start at 0. Granularity 1 keeps zoomed-in labels from showing
        // fractional steps.
        xAxis.setAxisMinimum(0);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);

        // Swaps in a disabled Description, which matches disabling the default description
        // earlier, so no description text is drawn.
        Description description = new Description();
        description.setEnabled(false);
        mLineChar.setDescription(description);

        // Each Entry is (x, y). Here x runs unevenly from 5 to 100 and y from 0 to 160, so the
        // line's points are spaced by their x value, not by position in the list.
        ArrayList<Entry> values = new ArrayList<Entry>();

        values.add(new Entry(5, 0));
        values.add(new Entry(10, 66));
        values.add(new Entry(15, 120));
        values.add(new Entry(20, 30));
        values.add(new Entry(35, 10));
        values.add(new Entry(40, 110));
        values.add(new Entry(45, 30));
        values.add(new Entry(50, 160));
        values.add(new Entry(100, 30));
        // On this first call the chart has no data, so setData takes its create branch.
        setData(values);


        // draw points over time
        mLineChar.animateY(1000);
        mLineChar.invalidate();

        // get the legend (only possible after setting data)
        Legend l = mLineChar.getLegend();
        l.setForm(Legend.LegendForm.LINE);
    }

    /**
     * Reuses the chart's first data set when one exists: it replaces that set's values and tells
     * both the data and the chart they changed. Otherwise it builds a new styled set. In both
     * cases drawing waits for the caller's animateY and invalidate.
     */
    private void setData(ArrayList<Entry> values) {
        if (mLineChar.getData() != null &&
                mLineChar.getData().getDataSetCount() > 0) {
            LineDataSet set = (LineDataSet) mLineChar.getData().getDataSetByIndex(0);
            set.setValues(values);
            mLineChar.getData().notifyDataChanged();
            mLineChar.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            LineDataSet set = new LineDataSet(values, "Label");
            //添加点击后显示线
            set.enableDashedHighlightLine(10f,5f,0f);
            set.setColor(mContext.getResources().getColor(R.color.color_0290FF));
            set.setCircleColor(mContext.getResources().getColor(R.color.color_0290FF));
            set.setLineWidth(1f);
            set.setCircleRadius(3f);
            set.setDrawCircleHole(false);
            set.setValueTextSize(9f);
            set.setDrawFilled(false);
            set.setFormLineWidth(1f);
            set.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
            set.setFormSize(15.f);

            // A new LineDataSet starts in LINEAR mode, so this toggle always gives CUBIC_BEZIER
            // the first time; running the same toggle again on an existing set would flip it back
            // to LINEAR.
            set.setMode(set.getMode() == LineDataSet.Mode.CUBIC_BEZIER
                    ? LineDataSet.Mode.LINEAR
                    : LineDataSet.Mode.CUBIC_BEZIER);

            ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
            dataSets.add(set); // add the datasets

            // Runs before setData, so the redraw that shows the new data comes from the caller's
            // later invalidate.
            mLineChar.invalidate();
            // create a data object with the datasets
            LineData data = new LineData(dataSets);
            // set data
            mLineChar.setData(data);

        }
    }


    /**
     * Styles any PieChart and fills it from the map. With percent values on, each slice shows its
     * share of the total: 0.2 out of 1.0 shows as 20.0 %. centerText is stored but never drawn,
     * because drawing the center text is turned off.
     */
    public static void setPieChart(PieChart chart, Map<String, Float> map, String centerText, boolean havelegend) {
        chart.setUsePercentValues(true);
        chart.getDescription().setEnabled(false);
        chart.setExtraOffsets(20.f, 15.f, 20.f, 15.f);
        chart.setCenterText(centerText);
        chart.setCenterTextSize(22f);
        chart.setDrawCenterText(false);
        // Rotation starts 120 degrees from the default start angle, and the hole and
        // transparent-circle radii are percentages of the pie radius, so the center gap stays
        // small.
        chart.setRotationAngle(120f);
        chart.setTransparentCircleRadius(5f);
        chart.setHoleRadius(3f);
        //设置图例
        Legend l = chart.getLegend();
        if (havelegend) {
            l.setEnabled(true);
            l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
            l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
            l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
            l.setDrawInside(false);
            l.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);
        } else {
            l.setEnabled(false);
        }
        // The data is set before animateX, so the animation plays over the new slices.
        setPieChartData(chart, map);//设置数据
        chart.animateX(1500, Easing.EaseInOutQuad);
    }

    /**
     * Turns each map entry into one slice: the value sets the slice size and the key sets its
     * label.
     */
    private static void setPieChartData(PieChart chart, Map<String, Float> map) {
        ArrayList<PieEntry> entries = new ArrayList<>();
        for (Map.Entry<String, Float> entry : map.entrySet()) {
            // A null value in the map throws. Keys become the slice labels shown in the legend.
            entries.add(new PieEntry(entry.getValue(), entry.getKey()));
        }
        PieDataSet dataSet = new PieDataSet(entries, "");
        //设置圈圈间是距
        dataSet.setSliceSpace(3f);
        // A highlighted slice moves outward by this many dp.
        dataSet.setSelectionShift(5f);
        //设置圈圈颜色
        dataSet.setColors(PIE_COLORS);
        PieData data = new PieData(dataSet);
        // PercentFormatter only formats the number with a percent sign; the conversion to percent
        // comes from setUsePercentValues in setPieChart.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        chart.setData(data);
        // Clears any leftover highlight, so no slice appears selected after the data is replaced.
        chart.highlightValues(null);
        chart.invalidate();
    }

    /**
     * OnChartGestureListener requires these handlers; each is empty, so touches only trigger the
     * chart's own drag, scale and zoom.
     */
    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

    }

    @Override
    public void onChartLongPressed(MotionEvent me) {

    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {

    }

    @Override
    public void onChartSingleTapped(MotionEvent me) {

    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {

    }

    /**
     * Tapping a point highlights it on the chart, and nothing else happens.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }
}
