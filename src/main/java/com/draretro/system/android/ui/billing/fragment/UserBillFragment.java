/*
 * Shows the user's bills either as a pull-to-refresh list or as a statistics panel of pie, line
 * and bar charts, and the title bar's right icon switches between the two. init wires the views
 * once: it builds the adapter, attaches the refresh listener and starts the first load.
 * initListData fetches every bill through BillNetWorkRequest, parses the JSON reply into
 * PayPaidBean with Gson and pushes the list into the adapter, and each reply ends in
 * setAdapterRefresh. The field datas is both the adapter's list and what item clicks read, so a
 * reload replaces it in both places. The charts are filled from values fixed in this class rather
 * than from the loaded bills, and the bar heights come from Math.random.
 */
package com.draretro.system.android.ui.billing.fragment;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.Unbinder;

import com.coorchice.library.SuperTextView;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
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
import com.gm.views.AbTitleBar;
import com.draretro.system.android.R;
import com.draretro.system.android.base.BaseFragment;
import com.draretro.system.android.base.MainActivity;
import com.draretro.system.android.network.BillNetWorkRequest;
import com.draretro.system.android.network.RequestNetworkReturn;
import com.draretro.system.android.ui.bean.PayPaidBean;
import com.draretro.system.android.ui.billing.activity.PayMessageActivity;
import com.draretro.system.android.ui.billing.activity.UserBillMessageActivity;
import com.draretro.system.android.ui.billing.adapter.UserBillAdapter;
import com.vise.xsnow.common.GsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class UserBillFragment extends BaseFragment implements OnChartGestureListener, OnChartValueSelectedListener {

    Unbinder unbinder;
    @BindView(R.id.titleBar)
    AbTitleBar titleBar;
    @BindView(R.id.rlv_user_bill_list)
    RecyclerView rlvUserBillList;
    @BindView(R.id.piechart)
    PieChart piechart;
    @BindView(R.id.mLineChar)
    LineChart mLineChar;
    @BindView(R.id.ll_statistics)
    LinearLayout llStatistics;
    @BindView(R.id.srl_user_bill)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.tl_statistics_title)
    TabLayout tlStatisticsTitle;
    @BindView(R.id.stv_settlement_query_screen)
    SuperTextView stvSettlementQueryScreen;
    @BindView(R.id.bar_chart)
    BarChart barChart;

    private BarData mBarData;
    /**
     * True while the chart panel is showing. The title-bar toggle flips it, and onResume reads it
     * to decide whether to reload.
     */
    boolean blStatistics = false;

    UserBillAdapter userBillAdapter;
    private MainActivity activity;
    private View notDataView;
    /**
     * Starts empty so the adapter has a list before the first reply. initListData later swaps in
     * the server's list.
     */
    private List<PayPaidBean.DataBean> datas = new ArrayList<>();


    /**
     * Eight colours for the pie slices. When there are more slices than colours, the data set
     * reuses them in order.
     */
    public static final int[] PIE_COLORS = {
            Color.rgb(181, 194, 202), Color.rgb(129, 216, 200), Color.rgb(241, 214, 145),
            Color.rgb(108, 176, 223), Color.rgb(195, 221, 155), Color.rgb(251, 215, 191),
            Color.rgb(237, 189, 189), Color.rgb(172, 217, 243)
    };


    public void setActivityContext(MainActivity activityContext) {
        this.activity = activityContext;
    }

    @Override
    protected void init() {
        // The parent is passed only so the layout params resolve, and attachToRoot is false so the
        // adapter can own the view. Tapping the empty view retries the load.
        notDataView = getLayoutInflater().inflate(R.layout.rv_empty, (ViewGroup) rlvUserBillList.getParent(), false);
        notDataView.setOnClickListener((View view) -> refresh());
        titleBar.setLeftGone();
        titleBar.setTitleText("账单");
        titleBar.setTitleTextColor("#303030");
        // The list shows first, which matches blStatistics starting false.
        llStatistics.setVisibility(View.GONE);
        rlvUserBillList.setVisibility(View.VISIBLE);
        // Each switch to statistics rebuilds the pie, line and bar charts, so the bar heights are
        // drawn fresh every time.
        titleBar.setRightIcon(R.drawable.ic_icon_qiehuan).setOnClickListener(view -> {
            if (blStatistics) {
                blStatistics = false;
                llStatistics.setVisibility(View.GONE);
                rlvUserBillList.setVisibility(View.VISIBLE);
                mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            } else {
                blStatistics = true;
                llStatistics.setVisibility(View.VISIBLE);
                rlvUserBillList.setVisibility(View.GONE);
                mSwipeRefreshLayout.setVisibility(View.GONE);
                // Fixed pie shares. With percent values turned on in setPieChart they are drawn as
                // 20%, 40% and 40%.
                Map<String, Float> map = new HashMap<>();
                map.put("1", 0.2f);
                map.put("2", 0.4f);
                map.put("3", 0.4f);
                setPieChart(piechart, map, "", true);
                setLineChart();
                // initData must run before initBarChart, because initBarChart hands mBarData to
                // the chart. In the other order the first switch would pass null and later
                // switches would show the previous random bars.
                initData();
                initBarChart();
            }
        });
        // The adapter must exist before initListData, because both load callbacks call
        // userBillAdapter.
        initAdapter();
        initRefreshLayout();
        initListData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On return to the fragment, the bill list is reloaded only while the chart panel is the
        // one showing.
        if (blStatistics) {
            initListData();
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_user_bill;
    }

    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        rlvUserBillList.setLayoutManager(manager);
        userBillAdapter = new UserBillAdapter(datas);
        rlvUserBillList.setAdapter(userBillAdapter);
        userBillAdapter.openLoadAnimation(4);
        if (datas != null || datas.size() > 0) {
            userBillAdapter.setOnItemClickListener((adapter, view, position) -> {
                // billHasPaid is cast to int. A value of 0 opens PayMessageActivity, and any other
                // value opens UserBillMessageActivity, both with the tapped bean. The lambda reads
                // the field datas when clicked, so it sees the list assigned by the latest load.
                if ((int) datas.get(position).billHasPaid == 0) {
                    PayMessageActivity.Companion.launch(mContext, datas.get(position));
                } else {
                    UserBillMessageActivity.Companion.launch(mContext, datas.get(position));
                }

            });
        }
    }


    /**
     * Loads every bill. Only a response with status 200 replaces datas. A failure shows the empty
     * view. Every answer ends the refresh indicator.
     */
    private void initListData() {
        try {
            BillNetWorkRequest.loadGetBillAll(mContext, new RequestNetworkReturn<String>() {
                @Override
                public void onSuccessResult(String data) {
                    PayPaidBean payPaidBean = GsonUtil.gson().fromJson(data, PayPaidBean.class);
                    // A status other than 200 leaves datas and the adapter as they were, but the
                    // refresh indicator still stops below.
                    if (payPaidBean.status == 200) {
                        datas = payPaidBean.data;
                        // The adapter gets the new list before the size check, so an empty reply
                        // clears the old rows and then shows notDataView.
                        userBillAdapter.setNewData(datas);
                        if (datas.size() == 0) {
                            userBillAdapter.setEmptyView(notDataView);
                        } else {
                            userBillAdapter.notifyDataSetChanged();
                        }
                    }
                    // Runs after both the 200 and the non-200 branch, so a pull-to-refresh never
                    // stays spinning after a successful reply.
                    setAdapterRefresh();
                }

                @Override
                public void onFailError(int code, String message) {
                    // A failure keeps the previous list in datas and only sets the empty view.
                    userBillAdapter.setEmptyView(notDataView);
                    setAdapterRefresh();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Configures the line chart and fills it. This class is registered as the gesture and
     * selection listener, but those callbacks do nothing. Only the left Y axis is enabled, and the
     * X axis starts at 0 with a step of 1.
     */
    private void setLineChart() {
        mLineChar.setOnChartGestureListener(this);
        mLineChar.setOnChartValueSelectedListener(this);
        mLineChar.setDrawGridBackground(false);
        mLineChar.getDescription().setEnabled(false);
        mLineChar.setTouchEnabled(true);
        mLineChar.setDragEnabled(true);
        mLineChar.setScaleEnabled(true);
        mLineChar.setPinchZoom(true);

        mLineChar.getAxisRight().setEnabled(false);
        mLineChar.getAxisRight().setEnabled(false);
        mLineChar.getAxisLeft().setEnabled(true);

        XAxis xAxis = mLineChar.getXAxis();
        xAxis.setTextColor(Color.parseColor("#333333"));
        xAxis.setTextSize(11f);
        xAxis.setAxisMinimum(0f);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);

        Description description = new Description();
        description.setEnabled(false);
        mLineChar.setDescription(description);

        ArrayList<Entry> values = new ArrayList<>();

        // Nine fixed points with uneven X spacing, from 5 to 100. With the X minimum at 0, the
        // axis spans 0 to 100.
        values.add(new Entry(5, 0));
        values.add(new Entry(10, 66));
        values.add(new Entry(15, 120));
        values.add(new Entry(20, 30));
        values.add(new Entry(35, 10));
        values.add(new Entry(40, 110));
        values.add(new Entry(45, 30));
        values.add(new Entry(50, 160));
        values.add(new Entry(100, 30));


        setData(values);

        mLineChar.animateY(1000);
        mLineChar.invalidate();
        mLineChar.getLegend().setForm(Legend.LegendForm.LINE);
    }

    @Override

    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override

    public void onNothingSelected() {

    }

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
     * On the first call the chart has no data, so a styled data set is built. Each later switch to
     * statistics reuses data set 0 and only replaces its values, which keeps the styling.
     * notifyDataChanged and then notifyDataSetChanged make the chart recompute ranges for the new
     * points.
     */
    private void setData(ArrayList<Entry> values) {

        if (mLineChar.getData() != null && mLineChar.getData().getDataSetCount() > 0) {

            LineDataSet set1 = (LineDataSet) mLineChar.getData().getDataSetByIndex(0);
            set1.setValues(values);
            mLineChar.getData().notifyDataChanged();
            mLineChar.notifyDataSetChanged();

        } else {

            LineDataSet set1 = new LineDataSet(values, "Label");
            set1.enableDashedHighlightLine(10f, 5f, 0f);
            set1.setColor(mContext.getResources().getColor(R.color.color_0290FF));
            set1.setCircleColor(mContext.getResources().getColor(R.color.color_0290FF));
            set1.setLineWidth(1f);
            set1.setCircleRadius(3f);
            set1.setDrawCircleHole(false);
            set1.setValueTextSize(9f);
            set1.setDrawFilled(false);
            set1.setFormLineWidth(1f);
            set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
            set1.setFormSize(15.f);
            // A new LineDataSet starts in LINEAR mode, so this toggle sets CUBIC_BEZIER and the
            // line is drawn as a smooth curve.
            set1.setMode(set1.getMode() == LineDataSet.Mode.CUBIC_BEZIER ? LineDataSet.Mode.LINEAR : LineDataSet.Mode.CUBIC_BEZIER);
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the datasets
            mLineChar.invalidate();
            // create a data object with the datasets
            LineData data = new LineData(dataSets);
            // set data
            mLineChar.setData(data);
        }
    }


    private void initRefreshLayout() {
        mSwipeRefreshLayout.setOnRefreshListener(this::refresh);
    }

    private void refresh() {
        initListData();
    }

    private void setAdapterRefresh() {
        userBillAdapter.setEnableLoadMore(true);
        mSwipeRefreshLayout.setRefreshing(false);
    }


    /**
     * <br>
     * 功      能：设置饼图并填充数据<br>
     *
     * @param titleText  中心文字
     * @param showLegend 是否显示图例
     */
    public static void setPieChart(PieChart chart, Map<String, Float> map, String titleText, boolean showLegend) {
        // Static, so it works on any PieChart passed in. Each slice value is drawn as its share of
        // the map's total, and the PercentFormatter added in setPieChartData appends the percent
        // sign.
        chart.setUsePercentValues(true); // 设置是否显示百分比
        chart.getDescription().setEnabled(false); // 去掉饼状图描述信息
        chart.setExtraOffsets(20, 15, 20, 15); // 当前视图选项的偏移量
        chart.setCenterText(titleText);
        chart.setCenterTextSize(22);
        // The center text and its size are set, but it is not drawn, because drawing it is turned
        // off here.
        chart.setDrawCenterText(false);
        chart.setRotationAngle(120); // 表盘起始位置偏移量（以角度为单位）
        chart.setTransparentCircleRadius(5f); // 中心透明圆的半径
        chart.setHoleRadius(3f); // 中心空洞的半径

        Legend chartLegend = chart.getLegend();

        // 图例设置
        if (showLegend) {
            chartLegend.setEnabled(true); // 显示图例
            // 图例水平居中
            chartLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
            // 图例位于顶部
            chartLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
            // 图例的排列方向
            chartLegend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
            chartLegend.setDrawInside(false);

            // 图例方向
            chartLegend.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);
        } else {
            chartLegend.setEnabled(false);
        }
        // The data must be set before the animation starts, or there is nothing to animate.
        setPieChartData(chart, map);

        // 展示数据加载动画
        chart.animateX(1500, Easing.EaseInOutQuad);
    }

    /**
     * Builds one slice per map entry, valued by the entry's value and labelled by its key. A null
     * value throws NullPointerException.
     */
    private static void setPieChartData(PieChart chart, Map<String, Float> map) {
        // 指标数据Entry集合
        ArrayList<PieEntry> pieValues = new ArrayList<PieEntry>();

        // The map's iteration order sets the slice order, and with it which PIE_COLORS entry each
        // key gets. For the HashMap built in init, that order is not the insertion order.
        Set<Map.Entry<String, Float>> mapset = map.entrySet();
        Iterator<Map.Entry<String, Float>> iterator = mapset.iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Float> mapentry = iterator.next();
            pieValues.add(new PieEntry(mapentry.getValue(), mapentry.getKey()));
        }

        // The data set label is empty, so the legend shows only each slice's key.
        PieDataSet set = new PieDataSet(pieValues, "");
        set.setSliceSpace(3f); // 设置扇区之间的间隔大小
        set.setSelectionShift(5f); // 设置选中扇区偏移的大小
        // 设置饼状图颜色
        set.setColors(PIE_COLORS);

        PieData pieData = new PieData(set);
        // Pairs with setUsePercentValues(true). For example, a 0.2 share of a 1.0 total is
        // labelled 20.0 %.
        pieData.setValueFormatter(new PercentFormatter());
        pieData.setValueTextSize(11f); // 设置饼内字体大小
        pieData.setValueTextColor(Color.WHITE);
        chart.setData(pieData);

        // 不高亮任何扇区，然后刷新视图
        chart.highlightValues(null);
        chart.invalidate();
    }

    /**
     * Builds twelve bars at X 0 to 11. Each Y is drawn uniformly from [0, 12). A new BarData
     * replaces mBarData on every call.
     */
    private void initData() {
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            float y = (float) (Math.random() * 12);
            barEntries.add(new BarEntry(i, y));
        }
        BarDataSet set = new BarDataSet(barEntries, "条形图");
        mBarData = new BarData(set);
    }

    private void initBarChart() {
        // The data is set before animateY, so the one-second rise plays on the new bars.
        barChart.setData(mBarData);
        barChart.animateY(1000);
        Description description = new Description();
        description.setXOffset(50);
        description.setYOffset(0);
        barChart.setScaleEnabled(true);
        XAxis xAxis = barChart.getXAxis();
        //设置X轴的位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);//不画网格

        xAxis.setLabelRotationAngle(10);

        xAxis.setTextSize(10);
        // Requests twelve X labels, one for each bar that initData builds.
        xAxis.setLabelCount(12);

        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setEnabled(false);
        //初始化左侧的Y轴
        YAxis leftAxis = barChart.getAxisLeft();
        //画Y轴的轴线
        leftAxis.setDrawAxisLine(true);
        //不画Y轴的网格
        leftAxis.setDrawGridLines(false);
        // Asks for ten labels on the left axis. The right axis is off, so only this axis labels
        // bar heights.
        leftAxis.setLabelCount(10);
    }


}
