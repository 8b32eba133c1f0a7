/*
 * Renders a scoring form in a ListView, one row per map in listData, choosing among four row
 * layouts by the map's "xiangmu_leixing" value. Scale rows list "code = text" options or show the
 * chosen one, spscale rows offer one radio button per code, formula rows show the jielun string,
 * and datetime rows show a field that cannot be typed into. A choice is written back into the row
 * map under "edit_text_value" and then reported through DianjiListener.jisuanzongfen, so the
 * caller reads results from the same maps it passed in. Settings made through setNextBackgroud,
 * setJielun, setFirstNihssScore and enableList take effect when rows are next bound.
 */
package com.dormera.emr.lstd_public.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.bean.DataZhuanhuan;
import com.dormera.emr.lstd_public.view.MyEditText;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PingfenAdapter extends BaseAdapter {
    /**
     * View type ids 1 to 4; getItemViewType returns these directly, so each must stay below the 5
     * returned by getViewTypeCount.
     */
    private final int TYPE_SCALE = 1;      //文本类型
    private final int TYPE_SPSCALE = 2;    //文本类型
    private final int TYPE_FORMULA = 3;    //公式类型
    private final int TYPE_DATETIME = 4;   //时间类型
    private DianjiListener dianjiListener;
    private Activity activity;
    private LayoutInflater inflater;
    /**
     * Row maps belong to the caller; the adapter reads keys such as "num", "xiangmu_name",
     * "xiangmu_value" and "text_value_content", and writes the selected code into
     * "edit_text_value" of these same maps.
     */
    private List<Map<String, Object>> listData;
    /**
     * Used up by the first scale or spscale bind of that position, which clears the row's stored
     * value and resets this back to -1.
     */
    private int nextPosition = -1;//是否要置空下一个选项,-1则不置空
    /**
     * For the form named "gcs" it holds two parts split at the first "|"; for any other form it is
     * shown whole.
     */
    private String jielun = "";  //评分结果
    private String biaodanName;
    /**
     * One-way switch: enableList sets it to false and nothing sets it back to true.
     */
    private boolean isEnable = true;
    /**
     * -1 means no score is set, which turns off automatic selection in scale rows.
     */
    private int nihssScore=-1;//Nihss第一条总分

    /**
     * Keeps the caller's list itself, not a copy, so later changes to it show on the next bind;
     * the activity is also used to inflate rows and, in spscale rows, to find the checked radio
     * button.
     */
    public PingfenAdapter(Activity activitys, List<Map<String, Object>>
            listDatas, String biaodanname) {
        activity = activitys;
        listData = listDatas;
        biaodanName = biaodanname;
        inflater = (LayoutInflater) activitys.getSystemService(Context.LAYOUT_INFLATER_SERVICE);  //得到系统布局管理服务
    }
    //设置第一条NIHSS总分
    public void setFirstNihssScore(int zongfen){
        nihssScore=zongfen;
    }
    @Override
    public int getCount() {
        return listData.size();
    }

    @Override
    public Object getItem(int position) {
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Android expects view types from 0 to count minus 1; the types used are 1 to 4, so a
        // count of 5 covers them and leaves 0 unused.
        return 5;
    }

    @Override
    public int getItemViewType(int position) {
        if (listData.get(position).get("xiangmu_leixing").toString().equals("scale")) {
            return TYPE_SCALE;
        } else if (listData.get(position).get("xiangmu_leixing").toString().equals("spscale")) {
            return TYPE_SPSCALE;
        } else if (listData.get(position).get("xiangmu_leixing").toString().equals("datetime")) {
            return TYPE_DATETIME;
        } else {
            return TYPE_FORMULA;
        }
    }

    @Override
    public View getView(final int spscalpos, View convertView, ViewGroup parent) {
        int type = getItemViewType(spscalpos);
        ViewHolderScale spscale = null;
        ViewHolderSPScale spspscale = null;
        ViewHolderFun viewHolderFun = null;
        ViewHolderDateTime viewHolderDateTime = null;
        // ListView only hands back a convertView from a row of the same view type, so its tag can
        // be cast to that type's holder.
        if (convertView == null) {
            switch (type) {
                case TYPE_SCALE:
                    spscale = new ViewHolderScale();
                    // Inflated with no parent, so the layout parameters of the layout's root are
                    // not applied.
                    convertView = inflater.inflate(R.layout.activity_scaleitem, null);
                    spscale.tv_scaleSerialNum=convertView.findViewById(R.id.tv_scaleSerialNum);
                    spscale.tv1 = convertView.findViewById(R.id.scale_cound);
                    spscale.tv = convertView.findViewById(R.id.scale_name);
                    spscale.border= convertView.findViewById(R.id.hulijilu_border);
                    spscale.scalelv = convertView.findViewById(R.id.scale_listview);
                    //用来点击时获取tv的数据
                    spscale.youbian = convertView.findViewById(R.id.hulijilu_youbianTv);
                    convertView.setTag(spscale);
                    break;
                case TYPE_SPSCALE:
                    spspscale = new ViewHolderSPScale();
                    convertView = inflater.inflate(R.layout.activity_spscaleitem, null);
                    spspscale.tv_spscaleSerialNum = convertView.findViewById(R.id.tv_spscaleSerialNum);
                    spspscale.spscale_name = convertView.findViewById(R.id.spscale_name);
                    spspscale.spscale_listview = convertView.findViewById(R.id.spscale_listview);
                    spspscale.radioGroup =convertView.findViewById(R.id.radioGroup);
                    convertView.setTag(spspscale);
                    break;
                case TYPE_FORMULA:
                    viewHolderFun = new ViewHolderFun();
                    convertView = inflater.inflate(R.layout.activity_formulaitem, null);
                    viewHolderFun.tv = convertView.findViewById(R.id.fun_name);
                    viewHolderFun.ex = convertView.findViewById(R.id.hulijilu_fun);
                    convertView.setTag(viewHolderFun);
                    break;
                case TYPE_DATETIME:
                    viewHolderDateTime = new ViewHolderDateTime();
                    convertView = inflater.inflate(R.layout.activity_datetimeitem, null);
                    viewHolderDateTime.tv = convertView.findViewById(R.id.hulijilu_shijian_txt);
                    viewHolderDateTime.tv_dataTimeSerialNum= convertView.findViewById(R.id.tv_dataTimeSerialNum);
                    viewHolderDateTime.ex = convertView.findViewById(R.id.hulijilu_shijian);
                    viewHolderDateTime.hujiao = convertView.findViewById(R.id.hulijilu_shijian_hujiao);
                    convertView.setTag(viewHolderDateTime);
                    break;
            }
        } else {
            switch (type) {
                case TYPE_SCALE:
                    spscale = (ViewHolderScale) convertView.getTag();
                    break;
                case TYPE_SPSCALE:
                    spspscale = (ViewHolderSPScale) convertView.getTag();
                    break;
                case TYPE_FORMULA:
                    viewHolderFun = (ViewHolderFun) convertView.getTag();
                    break;
                case TYPE_DATETIME:
                    viewHolderDateTime = (ViewHolderDateTime) convertView.getTag();
                    break;
                default:
                    break;
            }
        }

        // This is the same map as listData.get(spscalpos), so writing to either one updates the
        // caller's data.
        final Map<String, Object> tValueMap = listData.get(spscalpos);
        final List<Map<String, String>> flist;
        String xmvalue;
        switch (type) {
            case TYPE_SCALE:
                spscale.tv_scaleSerialNum.setText(tValueMap.get("num").toString());
                spscale.tv.setText(tValueMap.get("xiangmu_name").toString());
                //点击显示提示内容
                spscale.tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The hint is read when the tap happens, so later changes to the map are
                        // seen, and an empty hint shows nothing.
                        if(!"".equals(listData.get(spscalpos).get("text_value_content").toString())) {
                            dianjiListener.setToastShow(listData.get(spscalpos).get("text_value_content").toString());
                        }
                    }
                });
                // A missing "xiangmu_value" becomes an empty string before it is turned into
                // option maps with "code" and "text" keys.
                xmvalue = (tValueMap.get("xiangmu_value") != null) ? tValueMap.get("xiangmu_value").toString() : "";
                // The leading empty entry is dropped again once the rows are built, which leaves
                // one displayed row per option, so a tap position equals that option's index in
                // flist. For example, options 0/none and 1/mild give ["", "0 = none", "1 = mild"],
                // then the rows "0 = none" and "1 = mild", and tapping row 1 picks the second
                // entry of flist.
                final List<String> list = new ArrayList<String>();
                list.add("");
                flist = new DataZhuanhuan().getList(xmvalue);
                if (flist != null) {
                    for (int i = 0; i < flist.size(); i++) {
                        Map<String, String> m = flist.get(i);
                        // A null code or text shows as empty text on its side of " = ".
                        String item0 = (m.get("code") != null) ? m.get("code").toString() : "";
                        String item1 = (m.get("text") != null) ? m.get("text").toString() : "";
                        list.add(item0 + " = " + item1);
                    }
                }

                final List<Map<String, String>> itemLists = new ArrayList<Map<String, String>>();

                for (int i = 0; i < list.size(); i++) {
                    Map<String, String> itemList = new HashMap<String, String>();
                    itemList.put("item", list.get(i));
                    itemLists.add(itemList);
                }

                itemLists.remove(0);
                // Each row shows the map's "item" string in the platform's single-line text
                // layout.
                android.widget.SimpleAdapter adapter = new android.widget.SimpleAdapter(
                        activity, itemLists, android.R.layout.simple_list_item_1,
                        new String[]{"item"}, new int[]{android.R.id.text1});
                spscale.scalelv.setAdapter(adapter);
                if (!isEnable) {//设置是否点击
                    spscale.scalelv.setEnabled(false);
                    spscale.youbian.setEnabled(false);
                }

                // Colors are set again on every bind because convertView may have come from
                // another row.
                spscale.border.setBackgroundColor(Color.parseColor("#FAFAFA"));
                convertView.setBackgroundColor(Color.parseColor("#a8ffffff"));//透明度--a8
                //必须置空选项
                if (nextPosition != -1) {
                    if (spscalpos == nextPosition) {
                        listData.get(spscalpos).put("edit_text_value", "");
                        nextPosition = -1;
                    }
                }
                // tv1 is reset first because a recycled view may still show the code of another
                // row.
                spscale.tv1.setText("");
                // A stored code hides the option list and shows youbian in its place, with tv1
                // holding the raw code. youbian gets the "code = text" of the matching option, and
                // stays empty if no option code matches. Every row map needs an "edit_text_value",
                // or toString throws.
                if (!listData.get(spscalpos).get("edit_text_value").toString().equals("") && listData.get(spscalpos).get("edit_text_value").toString() != null) {
                    spscale.scalelv.setVisibility(View.GONE);
                    spscale.youbian.setVisibility(View.VISIBLE);
                    spscale.tv1.setText(listData.get(spscalpos).get("edit_text_value").toString());
                    for (int i = 0; i < flist.size(); i++) {
                        final Map<String, String> map = flist.get(i);
                        if (i == 0) {
                            spscale.youbian.setText(("").toString());
                        }
                        final String allText = (map.get("code") + " = " + map.get("text")).toString();
                        if (listData.get(spscalpos).get("edit_text_value").toString().equals(map.get("code").toString())) {
                            spscale.youbian.setText((map.get("code").toString()));
                            tValueMap.put("edit_text_value", map.get("code").toString());
                            spscale.youbian.setText(allText);
                        }
                    }
                } else {
                    spscale.scalelv.setVisibility(View.VISIBLE);
                    spscale.youbian.setVisibility(View.GONE);
                    //第三行 是否采用该条数据
                    //第四行 最小值
                    //第五行 最大值
                    //生NIHSS评分直接显示总分对应的nihss分数
                    if(nihssScore!=-1) {
                        for (int i = 0; i < flist.size(); i++) {
                            Map<String, String> map = flist.get(i);
                            String beizhu = (map.get("text3") != null) ? map.get("text3").toString() : "";//第三行
                            String minValueStr = (map.get("text4") != null) ? map.get("text4").toString() : "0";//最小值
                            String maxValueStr = (map.get("text5") != null) ? map.get("text5").toString() : "0";//最大值
                            if ("y".equals(beizhu)) {//判断是否采用
                                int minVaule = Integer.parseInt(minValueStr);
                                int maxVaule = Integer.parseInt(maxValueStr);
                                if (nihssScore >= minVaule && nihssScore <= maxVaule) {//判断NIHSS总分
                                    spscale.scalelv.setVisibility(View.GONE);
                                    spscale.youbian.setVisibility(View.VISIBLE);
                                    final String allText = (map.get("code") + " = " + map.get("text")).toString();
                                    spscale.youbian.setText((map.get("code").toString()));
                                    tValueMap.put("edit_text_value", map.get("code").toString());
                                    spscale.youbian.setText(allText);
                                }
                            }
                        }
                    }
                }

                // These are copied into final locals so the listeners below reach this bind's
                // views.
                final TextView tv1 = spscale.tv1;
                final TextView youbian = spscale.youbian;
                // Stores the tapped option's code, fills tv1 and youbian with it, then asks the
                // listener to recompute with this row's position. Visibility is not changed here;
                // the list gives way to youbian the next time the row is bound with a stored code.
                spscale.scalelv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                        int j = 0;
                        for (int i = 0; i < flist.size(); i++) {
                            final Map<String, String> map = flist.get(i);
                            if (i == 0) {
                                tv1.setText(("").toString());
                            }
                            final String allText = (map.get("code") + " = " + map.get("text")).toString();
                            if (allText.equals((flist.get(arg2).get("code").toString() + " = " + flist.get(arg2).get("text").toString()).toString())) {
                                tv1.setText((map.get("code").toString()));
                                tValueMap.put("edit_text_value", map.get("code").toString());
                                youbian.setText(allText);
                                j = 1;
                            }
                        }
                        if (itemLists.get(arg2).equals("") && j == 0) {
                            tValueMap.put("edit_text_value", "");
                        }
                        dianjiListener.jisuanzongfen(spscalpos);
                    }

                });

                // Tapping the shown choice calls xuanze while the old code is still stored, then
                // clears the code and calls jisuanzongfen with the position one less than this
                // row's.
                spscale.youbian.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        dianjiListener.xuanze(spscalpos);
                        tValueMap.put("edit_text_value", "");
                        dianjiListener.jisuanzongfen(spscalpos - 1);
                    }
                });
                break;
            case TYPE_SPSCALE:
                spspscale.tv_spscaleSerialNum.setText(tValueMap.get("num").toString());
                spspscale.spscale_name.setText(tValueMap.get("xiangmu_name").toString());
                //点击显示提示内容
                spspscale.spscale_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(!"".equals(listData.get(spscalpos).get("text_value_content").toString())) {
                            dianjiListener.setToastShow(listData.get(spscalpos).get("text_value_content").toString());
                        }
                    }
                });
                xmvalue = (tValueMap.get("xiangmu_value") != null) ? tValueMap.get("xiangmu_value").toString() : "";
                final List<String> lists = new ArrayList<String>();

                flist = new DataZhuanhuan().getList(xmvalue);

                //当删除重新创建页面时，单选中也需要删除
                if(spspscale.radioGroup.getChildCount()>0){
                    spspscale.radioGroup.removeAllViews();
                }
                if (flist != null) {
                    for (int i = 0; i < flist.size(); i++) {
                        final Map<String, String> m = flist.get(i);
                        String item0 = m.get("code") != null ? m.get("code").toString() : "";
                        lists.add(item0);
                        // One button per option code: 80 by 80 pixels with 12-pixel margins, no
                        // radio circle and centered text. Its look comes from the
                        // radiobtn_text_style colors and the radiobtn_selector_style drawable.
                        RadioButton radioButton =new RadioButton(activity);
                        RadioGroup.LayoutParams  params=new RadioGroup.LayoutParams(80,80);
                        params.setMargins(12,12,12,12);
                        radioButton.setLayoutParams(params);
                        radioButton.setText(item0);
                        radioButton.setTextSize(18);
                        radioButton.setButtonDrawable(null);
                        radioButton.setGravity(Gravity.CENTER);
                        Resources resources=activity.getResources();
                        ColorStateList colors=resources.getColorStateList(R.color.radiobtn_text_style);
                        radioButton.setTextColor(colors);
                        Drawable drawable=resources.getDrawable(R.drawable.radiobtn_selector_style);
                        radioButton.setBackground(drawable);
                        // When a button without an id is added, RadioGroup gives it a generated
                        // id, and the check listener below finds the button through that id.
                        spspscale.radioGroup.addView(radioButton);
                    }
                }

                final List<Map<String, String>> itemLists2 = new ArrayList<Map<String, String>>();

                for (int i = 0; i < lists.size(); i++) {
                    Map<String, String> itemList = new HashMap<String, String>();
                    itemList.put("item", lists.get(i));
                    itemLists2.add(itemList);
                }

                convertView.setBackgroundColor(Color.parseColor("#a8ffffff"));//透明度--a8
                // This is the same one-shot clearing as in scale rows, done before the stored code
                // is restored below.
                if (nextPosition != -1) {
                    if (spscalpos == nextPosition) {
                        listData.get(spscalpos).put("edit_text_value", "");
                        nextPosition = -1;
                    }
                }


                // Checks the button whose text equals the stored code; if none matches, no button
                // is checked.
                if (!listData.get(spscalpos).get("edit_text_value").toString().equals("") && listData.get(spscalpos).get("edit_text_value").toString() != null) {
                    for(int index=0;index<spspscale.radioGroup.getChildCount();index++){
                        RadioButton radioButton=(RadioButton)spspscale.radioGroup.getChildAt(index);
                        if(radioButton.getText().equals(listData.get(spscalpos).get("edit_text_value").toString())){
                            radioButton.setChecked(true);
                        }
                    }

                    for (int i = 0; i < flist.size(); i++) {
                        final Map<String, String> map = flist.get(i);
                        String allText = (map.get("code") + " = " + map.get("text")).toString();
                        if (listData.get(spscalpos).get("edit_text_value").toString().equals(map.get("code").toString())) {
                            tValueMap.put("edit_text_value", map.get("code").toString());
                        }
                    }
                }

                // On a change, the checked button is looked up in the activity's view tree by its
                // id. When nothing is checked, the id is -1, the lookup gives null, and nothing is
                // stored or reported. Otherwise the option whose code equals the button text is
                // stored, a button with empty text and no matching code clears the value, and
                // jisuanzongfen gets this row's position.
                spspscale.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        RadioButton radioButton=(RadioButton) activity.findViewById(group.getCheckedRadioButtonId());
                        int index=0;
                        if(radioButton!=null) {
                            for (int i = 0; i < flist.size(); i++) {
                                final Map<String, String> map = flist.get(i);
                                String code=map.get("code");
                                if(code.equals(radioButton.getText())){
                                    tValueMap.put("edit_text_value", map.get("code").toString());
                                    index=1;
                                }
                            }


                            if (radioButton.getText().equals("") && index == 0) {
                                tValueMap.put("edit_text_value", "");
                            }
                            dianjiListener.jisuanzongfen(spscalpos);
                        }
                    }


                });
                break;
            case TYPE_FORMULA:
                // For "gcs", jielun is split at its first "|": the row named 评分结果 shows the part
                // before it and every other formula row shows the part after it, so "A|B" gives
                // "A" and "B". For gcs, a non-empty jielun must contain "|": without it
                // substring(0, -1) throws in the 评分结果 row, while the other rows show the whole
                // string. Every other form shows the whole string in every formula row.
                viewHolderFun.tv.setText(listData.get(spscalpos).get("xiangmu_name").toString());
                if(biaodanName.equals("gcs")){
                    if (listData.get(spscalpos).get("xiangmu_name").toString().equals("评分结果") && jielun.length() > 0) {
                        viewHolderFun.ex.setText(("" + jielun.substring(0, jielun.indexOf("|"))).toString());
                    } else if (jielun.length() > 0) {
                        viewHolderFun.ex.setText(("" + jielun.substring(jielun.indexOf("|") + 1)).toString());
                    }
                }else {
                    viewHolderFun.ex.setText(("" + jielun).toString());
                }
                break;
            case TYPE_DATETIME:
                viewHolderDateTime.tv.setText(listData.get(spscalpos).get("xiangmu_name").toString());
                //内容不可后期输入
                viewHolderDateTime.ex.setInputType(InputType.TYPE_NULL);
                String sf = tValueMap.get("xiangmu_value").toString();
                final String sf2 = (sf.replace("-mm-", "-MM-"));
                viewHolderDateTime.ex.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String shijian = "";
                        String shi = "";
                        if (tValueMap.get("edit_text_value") != null) {
                            shi = tValueMap.get("edit_text_value").toString();
                        } else {
                            shi = "";
                        }
                        shijian = shi.trim();
                        if (!"".equals(shijian)) {

                        } else {//编辑框中无数据时取当前时间
                            shijian = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                        }
                    }
                });

                break;
            default:
                break;
        }
        return convertView;
    }

    /**
     * This affects only scale rows, and only those bound after the call: their option list and
     * youbian are disabled.
     */
    public void enableList() {
        isEnable = false;
    }

    /**
     * Only one pending position is kept; a second call before that row binds replaces the first.
     */
    public void setNextBackgroud(int nextScalePosition) {
        this.nextPosition = nextScalePosition;
    }

    /**
     * Only formula rows read this, so the shown result changes once those rows are bound again.
     */
    public void setJielun(String msg) {
        this.jielun = msg;
    }

    /**
     * The tap handlers use it without a null check, so it must be set before any row is tapped.
     */
    public void setDianjiListener(DianjiListener dianjiListeners) {
        dianjiListener = dianjiListeners;
    }

    //按钮操作监听器
    public interface DianjiListener {
        /**
         * Called after each selection change with the row position, or with the position minus one
         * when youbian is tapped.
         */
        void jisuanzongfen(int position);//计算方法

        //点击量表名称，给出提示
        void setToastShow(String text);

        /**
         * Called when the shown choice of a scale row is tapped, before its stored code is
         * cleared.
         */
        void xuanze(int position);//选择方法

    }

    /**
     * scale显示样式
     */
    class ViewHolderScale {
        /**
         * tv1 holds the raw stored code, youbian the chosen "code = text" and scalelv the option
         * list; only one of scalelv and youbian is visible after a bind.
         */
        TextView tv1, tv_scaleSerialNum;//数字，量表序号
        TextView tv;//tv=题目
        TextView youbian;
        View border;
        ListView scalelv;
    }

    class ViewHolderSPScale {
        TextView tv_spscaleSerialNum;
        TextView spscale_name;
        RecyclerView spscale_listview;
        /**
         * Emptied and refilled with buttons on every bind.
         */
        RadioGroup radioGroup;

    }

    /**
     * formula显示样式
     */
    class ViewHolderFun {
        TextView tv_formulaSerialNum; //覆盖时无关,公式序号
        TextView tv;
        /**
         * Shows jielun or one of its "|"-separated parts.
         */
        MyEditText ex;
    }

    /**
     * datetime显示样式
     */
    class ViewHolderDateTime {
        TextView tv_dataTimeSerialNum;  //覆盖时无关,时间序号
        TextView hujiao;
        MyEditText ex;
        TextView tv;
    }
}
