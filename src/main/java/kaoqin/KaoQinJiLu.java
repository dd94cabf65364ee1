/*
 * Builds the day list once in onCreate from the dateS and dateE extras. A missing end date becomes
 * today and a missing start date becomes the first of this month. The loop walks backwards from
 * the end date, so the newest day comes first. list_date keeps the raw dates that clicks pass on,
 * while the shown rows add the weekday text. Search opens KaoQinSouSuo with startActivity, so this
 * list is not rebuilt from its result.
 */
package kaoqin;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import bean.ListBean;

import com.belrivia.wyp.oa.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 考勤记录：列出 dateS 至 dateE 的每一天（默认本月1日至今天，最近的在前），点击某天进入当天的签到详情
 * (KaoQinJiLuItem_XQ)；右上角搜索 (KaoQinSouSuo) 另选时间段。
 */
public class KaoQinJiLu extends AppCompatActivity {
    private ListBean person;
    /**
     * Raw yyyy-MM-dd strings in display order; the row at position i is list_date.get(i).
     */
    private final List<String> list_date = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.kaoqinjilu_layout);
        person = (ListBean) getIntent().getSerializableExtra("person");
        ((TextView) findViewById(R.id.tv_Maintitle)).setText("考勤记录");
        Button back = (Button) findViewById(R.id.iv_title_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Button search = (Button) findViewById(R.id.btn_add_HuaXiao);
        search.setText("搜索");
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(KaoQinJiLu.this, KaoQinSouSuo.class);
                intent.putExtra("person", person);
                startActivity(intent);
            }
        });
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar today = Calendar.getInstance();
        String dateE = getIntent().getStringExtra("dateE");
        String dateS = getIntent().getStringExtra("dateS");
        if (dateE == null || dateE.equals("")) {
            // dateE must be formatted before the line below moves today to day 1, or the end date
            // would also become the 1st.
            dateE = format.format(today.getTime());
        }
        if (dateS == null || dateS.equals("")) {
            // Mutating today is fine here because the end date has already been taken from it; on
            // day 17 the range runs from day 17 back to day 1, giving 17 rows.
            today.set(Calendar.DAY_OF_MONTH, 1);
            dateS = format.format(today.getTime());
        }
        ((TextView) findViewById(R.id.KQJL_Date)).setText(dateS + " 至 " + dateE);
        try {
            Date start = format.parse(dateS);
            Calendar day = Calendar.getInstance();
            day.setTime(format.parse(dateE));
            // Both ends are inclusive: equal dates give one row, and a start after the end gives
            // none.
            while (!day.getTime().before(start)) {
                list_date.add(format.format(day.getTime()));
                day.add(Calendar.DAY_OF_MONTH, -1);
            }
        } catch (ParseException e) {
            // Both dates are parsed before the loop, so a bad date leaves list_date empty while
            // the range text above still shows.
            e.printStackTrace();
        }
        List<String> rows = new ArrayList<>();
        for (String d : list_date) {
            // The weekday text comes from DaKaActivity.getWeek and is only for display.
            rows.add(d + " " + DaKaActivity.getWeek(d));
        }
        ListView listView = (ListView) findViewById(R.id.KQJL_mListView);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(KaoQinJiLu.this, KaoQinJiLuItem_XQ.class);
                intent.putExtra("person", person);
                // The raw date from list_date is passed on, not the row text with the weekday.
                intent.putExtra("DaKa_Date", list_date.get(position));
                startActivity(intent);
            }
        });
    }
}
