/*
 * Shows a searchable list of people fetched from a SOAP service and returns the ones the user
 * ticks. init sets up the pinyin tools and a search-box watcher, then loads all people into list.
 * On success, filledData gives each person a sort letter, the models are sorted with
 * PinyinComparator, and they are handed to XuanZeRenYuanAdapter together with the intent's
 * name_list and id_list. Typing filters list by substring or by pinyin prefix. Confirm reads the
 * adapter's static selection map by position against list and returns the picked names and IDs
 * with result code 1.
 */
package com.belrivia.wyp.oa;

import Adapter.XuanZeRenYuanAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import bean.ListBean;
import bean.Path;
import bean.Response;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import org.ksoap2.serialization.SoapObject;

import sousuo.CharacterParser;
import sousuo.ClearEditText;
import sousuo.PinyinComparator;
import sousuo.SideBar;
import sousuo.SortModel;

import utils.MyProgressDialog;
import utils.WebServiceUtils;

public class XuanZeRenYuan extends AppCompatActivity {
    @InjectView(R.id.tv_Maintitle)
    TextView tvMainTitle;
    @InjectView(R.id.iv_title_back)
    Button iv_title_back;
    @InjectView(R.id.btn_add_HuaXiao)
    Button btn_add_HuaXiao;
    @InjectView(R.id.RYLB_ListView)
    ListView RYLB_ListView;
    @InjectView(R.id.clearEditText)
    ClearEditText clearEditText;
    @InjectView(R.id.sidrbar)
    SideBar sidrbar;
    /**
     * Service coordinates for the all-people call; endPoint is read once, when the activity is
     * constructed.
     */
    String nameSpace = "http://tempuri.org/";
    String methodName = "GetYYXXBAll";
    String endPoint = Path.get_oaPath();
    /**
     * Records in service order, unsorted; both the selection indices and the filter work against
     * this list.
     */
    private List<ListBean> list = new ArrayList<>();
    private CharacterParser characterParser;

    // 根据拼音来排列ListView里面的数据类
    private PinyinComparator pinyinComparator;
    XuanZeRenYuanAdapter adapter;
    private int mAlpha;
    private int mColor;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.renyuanliebiao_layout);

        mAlpha = 0;
        mColor = 0xff00a4e7;
        StatusBarUtil.setColor(this, mColor, mAlpha);
        // Injection must come before init, which sets text on the title and the button.
        ButterKnife.inject(this);
        init();
    }

    private void init() {
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();
        tvMainTitle.setText("人员列表");
        btn_add_HuaXiao.setText("确定");
        // 根据输入框输入值的改变来过滤搜索
        clearEditText.addTextChangedListener(new TextWatcher() {

            // Fires on every keystroke, possibly before the list has loaded; filterData has no
            // effect until the adapter exists.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 当输入框里面的值为空，更新为原来的列表，否则为过滤数据列表
                filterData(s.toString().toLowerCase());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Must run before getAllPerson, because filledData calls getCharPinYin, which needs the
        // format set here.
        ChangeToPinYin();
        getAllPerson();
    }

    private MyProgressDialog progressDialog;
    private void getAllPerson() {
        progressDialog = new MyProgressDialog(this, false, "");
        // No parameters are sent; the reply carries every person.
        WebServiceUtils.call(endPoint, nameSpace, methodName, null, new Response() {
            @Override
            public void onSuccess(SoapObject result) {
                // The spinner is dismissed first, so it closes even if the parsing below throws.
                CancelPD();
                // Each child of GetYYXXBAllResult is a record with ID and Name properties,
                // appended to list in service order.
                SoapObject get_groupInfo_listResult = (SoapObject) result.getProperty("GetYYXXBAllResult");
                int j = get_groupInfo_listResult.getPropertyCount();
                for (int i = 0; i < j; i++) {
                    SoapObject tmp = (SoapObject) get_groupInfo_listResult.getProperty(i);
                    Log.e("warn", tmp.toString());
                    ListBean lb = new ListBean();
                    lb.setID(tmp.getProperty("ID").toString());
                    lb.setName(tmp.getProperty("Name").toString());
                    list.add(lb);
                }
                // With zero records no adapter is created, so confirm and filtering stay no-ops.
                if (j > 0) {
                    List<SortModel> list_lb = filledData();
                    // 根据a-z进行排序源数据
                    Collections.sort(list_lb, pinyinComparator);
                    // Passed to the adapter as received; either list is null if the caller did not
                    // send it.
                    ArrayList<String> name_list = getIntent().getStringArrayListExtra("name_list");
                    ArrayList<String> id_list = getIntent().getStringArrayListExtra("id_list");
                    adapter = new XuanZeRenYuanAdapter(XuanZeRenYuan.this, list, list_lb,name_list,id_list);
                    RYLB_ListView.setAdapter(adapter);
                } else {
                    Toast.makeText(XuanZeRenYuan.this, "暂无数据", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Exception e) {
                CancelPD();
                Toast.makeText(XuanZeRenYuan.this, "暂无数据", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void CancelPD() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @OnClick({R.id.iv_title_back, R.id.btn_add_HuaXiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.btn_add_HuaXiao:
                // Before the list loads there is no adapter, so confirm does nothing.
                if(adapter!=null){
                    // The map is static on the adapter and keyed by position in list; for example,
                    // entries {0:true, 1:false, 2:true} return list items 0 and 2.
                    final Map<Integer, Boolean> map = XuanZeRenYuanAdapter.getIsSelected();
                    ArrayList<String> name = new ArrayList<>();
                    ArrayList<String> id = new ArrayList<>();
                    for(int i=0;i<map.size();i++){
                        if(map.get(i)){
                            name.add(list.get(i).getName());
                            id.add(list.get(i).getID());
                        }
                    }
                    // With nothing selected, the screen stays open with a prompt. Otherwise the
                    // names and IDs go back in matching order under "name" and "id" with result
                    // code 1.
                    if(name.size()>0&&id.size()>0){
                        Intent intent = new Intent();
                        intent.putStringArrayListExtra("name",name);
                        intent.putStringArrayListExtra("id",id);
                        setResult(1,intent);
                        finish();
                    }else {
                        Toast.makeText(this,"请选择人员",Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    private void filterData(String filterStr) {
        List<ListBean> filterDateList = new ArrayList<>();
        // Empty text restores the full list; the same list object is handed over, not a copy.
        if (TextUtils.isEmpty(filterStr)) {
            filterDateList = list;
        } else {
            filterDateList.clear();
            for (ListBean sortModel : list) {
                String name = sortModel.getName();
                Log.e("warn", name);
                // Matches when the text appears anywhere in the name, or when characterParser's
                // spelling of the name starts with it.
                if (name.indexOf(filterStr.toString()) != -1||characterParser.getSelling(name).startsWith(filterStr.toString())) {
                    filterDateList.add(sortModel);
                }
            }
        }
        // Both extra arguments are null here; if loading has not completed, the filtered list is
        // discarded.
        if(adapter!=null)
            adapter.updateListView(filterDateList,null,null);
    }
    /**
     * Builds one SortModel per record in list, copying name and ID and choosing a sort letter. A
     * Latin first letter is upper-cased, so "amy" gives "A". Otherwise the first character's
     * pinyin initial is used, so a character read "wang" gives "W". Anything without a Latin
     * initial gets "#".
     */
    private List<SortModel> filledData() {
        List<SortModel> mSortList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            SortModel sortModel = new SortModel();
            sortModel.setName(list.get(i).getName());
            sortModel.setId(list.get(i).getID());
            // 取名字的首字符
            String sortString = list.get(i).getName().substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setSortLetters(sortString.toUpperCase());
            } else {
                char[] ch = list.get(i).getName().toCharArray();
                String s = getCharPinYin(ch[0]);
                // 非汉字时没有拼音，归入"#"
                String sortStr = s == null ? "#" : s.substring(0, 1).toUpperCase();
                if (sortStr.matches("[A-Z]")) {
                    sortModel.setSortLetters(sortStr.toUpperCase());
                } else {
                    sortModel.setSortLetters("#");
                }
            }
            Log.e("warn", sortModel.getSortLetters() + list.get(i).getName());
            mSortList.add(sortModel);
        }
        return mSortList;
    }

    /**
     * Shared lookup state: ChangeToPinYin sets format, and pinyin holds the readings from the
     * latest getCharPinYin call.
     */
    private HanyuPinyinOutputFormat format = null;
    private String[] pinyin;

    public void ChangeToPinYin() {
        format = new HanyuPinyinOutputFormat();
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        pinyin = null;
    }

    // 获取单个字符的拼音
    public String getCharPinYin(char pinYinStr) {
        // Returns the character's first tone-less reading, or null when pinyin4j gives none, as
        // for non-Chinese characters. A character with several readings yields only the first one
        // listed.
        try {
            try {
                pinyin = PinyinHelper.toHanyuPinyinStringArray(pinYinStr, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return pinyin == null ? null : pinyin[0];
    }
}
