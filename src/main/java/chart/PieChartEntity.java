package chart;

import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

/**
 * 饼状图: fills a PieChartFixCover with the entries and their colours, value text size and colour,
 * value position and centre text, and passes a tapped slice (label, value, centre text) to the
 * viewControl. The hole is left as the chart has it until setHoleEnabled.
 */
public class PieChartEntity {
    private PieChartFixCover mChart;
    private List<PieEntry> mEntries;
    private String[] labels;
    private int[] mPieColors;
    private int mValueColor;
    private float mTextSize;
    private PieDataSet.ValuePosition mValuePosition;
    private String centerText;
    private viewControl dialogControl;

    public PieChartEntity(PieChartFixCover chart, List<PieEntry> entries, String[] labels,
                          int[] chartColor, float textSize, int valueColor,
                          PieDataSet.ValuePosition valuePosition, int centerTextColor,
                          String centerText, viewControl dialogControl) {
        this.mChart = chart;
        this.mEntries = entries;
        this.labels = labels;
        this.mPieColors = chartColor;
        this.mTextSize = textSize;
        this.mValueColor = valueColor;
        this.mValuePosition = valuePosition;
        this.centerText = centerText;
        this.dialogControl = dialogControl;
        mChart.setCenterText(centerText);
        mChart.setCenterTextColor(centerTextColor);
        initPieChart();
    }

    private void initPieChart() {
        // labels[0] names the data set; the legend shows each slice's own label.
        PieDataSet dataSet = new PieDataSet(mEntries, labels != null && labels.length > 0 ? labels[0] : "");
        if (mPieColors != null && mPieColors.length > 0) {
            dataSet.setColors(mPieColors);
        }
        dataSet.setValueTextSize(mTextSize);
        dataSet.setValueTextColor(mValueColor);
        dataSet.setYValuePosition(mValuePosition);
        mChart.setData(dataSet);
        mChart.setOnSliceClickListener(new PieChartFixCover.OnSliceClickListener() {
            @Override
            public void onSliceClick(PieEntry entry, int index) {
                if (dialogControl != null) {
                    dialogControl.getPosition(entry.getLabel(), entry.getValue(), centerText);
                }
            }

            @Override
            public void onNothingClick() {
                if (dialogControl != null) {
                    dialogControl.onShowDialog();
                }
            }
        });
    }

    /**
     * 中间的空洞: its colour and radius, and the ring around it (colour, radius), radii in percent
     * of the pie.
     */
    public void setHoleEnabled(int holeColor, float holeRadius, int transColor, float transRadius) {
        mChart.setDrawHoleEnabled(true);
        mChart.setHoleColor(holeColor);
        mChart.setHoleRadius(holeRadius);
        mChart.setTransparentCircleColor(transColor);
        mChart.setTransparentCircleRadius(transRadius);
    }

    public void setLegendEnabled(boolean enable) {
        mChart.setDrawLegend(enable);
    }

    /** true: 显示百分比 instead of the values. */
    public void setPercentValues(boolean showPercent) {
        mChart.setUsePercentValues(showPercent);
    }

    /**
     * Told about taps on the chart: getPosition with the slice's label and value and the chart's
     * centre text; onShowDialog for a tap beside the slices.
     */
    public interface viewControl {
        void onShowDialog();

        void getPosition(String payTypeName, float value, String zcType);
    }
}
