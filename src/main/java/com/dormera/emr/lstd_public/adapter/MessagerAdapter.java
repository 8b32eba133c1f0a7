package com.dormera.emr.lstd_public.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.base.BaseActivity;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.XiaoXi;
import com.dormera.emr.lstd_public.utils.SpUtil;
import com.dormera.emr.lstd_public.utils.TimeFormatUtils;
import com.dormera.emr.lstd_public.utils.Utilss;

import java.util.List;

/**
 * List adapter for messages. For messages the current user did not send, it shows read or unread
 * status for that user.
 */
public class MessagerAdapter extends BaseAdapter {

    private Context mContext ;
    private List<XiaoXi> xiaoxis;
    private int stateShhouFa;
    public MessagerAdapter(Context mContext, List<XiaoXi> xiaoxis,int stateShhouFa){
        this.mContext = mContext;
        this.xiaoxis = xiaoxis;
        this.stateShhouFa = stateShhouFa;
        
    }
    @Override
    public int getCount() {
        // A null list gives zero rows. getItem has no such check.
        int count = 0;
        if(xiaoxis != null){
            count = xiaoxis.size();
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        return xiaoxis.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView( int position, View convertView,  ViewGroup parent) {
        ViewHolder holder;
        View view;
        // New rows inflate item_fg_120messager and keep their holder in the view tag. Recycled
        // rows reuse that holder.
        if(convertView == null){
            holder = new ViewHolder();
            view = Utilss.getView(mContext,R.layout.item_fg_120messager);
            holder.tv_message_content =view.findViewById(R.id.tv_message_content);
            holder.tv_message_time =view.findViewById(R.id.tv_message_time);
            view.setTag(holder);

        }else{
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        holder.tv_message_time.setText(TimeFormatUtils.dateToStrLong(xiaoxis.get(position).getFaSongShiJian(), "HH:mm yyyy-MM-dd"));
        // Content gets a leading space indent. Null content shows as the indent only.
        holder.tv_message_content.setText("         " + (xiaoxis.get(position).getNeiRong()!=null ?xiaoxis.get(position).getNeiRong():""));
        String name;
        if (xiaoxis.get(position).getXXStr3() != null) {
            name = xiaoxis.get(position).getXXStr3();
        } else {
            name = "";
        }
        if (holder.tv_message_person != null) {
            holder.tv_message_person.setText(name);
        }
        // Receiver, confirmer and sender are turned into strings, with null becoming "", so the
        // equals and indexOf checks below never get null.
        String jieshouren;
        if(xiaoxis.get(position).getJieShouRen() != null){
            jieshouren = xiaoxis.get(position).getJieShouRen().toString();
        }else {
            jieshouren = "";
        }
        String querenren;
        if (xiaoxis.get(position).getQueRenRen() != null) {
            querenren = xiaoxis.get(position).getQueRenRen().toString();
        } else {
            querenren = "";
        }
        String fasongren;
        if (xiaoxis.get(position).getFaSongRen() != null) {
            fasongren = xiaoxis.get(position).getFaSongRen().toString();
        } else {
            fasongren = "";
        }
        // The read label is made visible on every bind, because a recycled row may have hidden it
        // for a message sent by the user.
        holder.tv_message_read.setVisibility(View.VISIBLE);
        LoginBean.UserBean userInfo = SpUtil.getUserInfo();

        // Sender and receivers are matched against the logged-in user's nickname. Status shows
        // only when the receivers contain "*" or the nickname, and the message counts as read when
        // the confirmer string contains the nickname.
        if(!fasongren.equals(userInfo.getUNickName())){
            // 自己不是发送人则需要判断是否已查收，阅读状态

            if(jieshouren.indexOf("*")>-1||jieshouren.indexOf(userInfo.getUNickName())>-1){
                // 判断是否已经查收
                if(querenren.indexOf(userInfo.getUNickName())>-1){
                    holder.tv_message_read.setText("(已读)");
                    holder.tv_message_read.setTextColor(mContext.getResources().getColor(R.color.main_color));
                }else {
                    holder.tv_message_read.setText("(未读)");
                    holder.tv_message_read.setTextColor(mContext.getResources().getColor(R.color.red));
                }
            }
        }else {

            holder.tv_message_read.setText("");
            holder.tv_message_read.setVisibility(View.GONE);
        }
        return view;
    }



    /**
     *  Getter and Setter
     */
    public Context getmContext() {
        return mContext;
    }

    public void setmContext(BaseActivity mContext) {
        this.mContext = mContext;
    }

    public List<XiaoXi> getXiaoxis() {
        return xiaoxis;
    }

    public void setXiaoxis(List<XiaoXi> xiaoxis) {
        this.xiaoxis = xiaoxis;
    }

    class ViewHolder{

        TextView tv_message_time;
        TextView tv_message_person;
        TextView tv_message_content;
        TextView tv_message_read;
    }


    private XiaoXiReadLisrener xiaoXiReadLisrener;
    public interface XiaoXiReadLisrener{
        void NoReadXiaoXi(XiaoXi xx);
    }

    public XiaoXiReadLisrener getXiaoXiReadLisrener() {
        return xiaoXiReadLisrener;
    }

    public void setXiaoXiReadLisrener(XiaoXiReadLisrener xiaoXiReadLisrener) {
        this.xiaoXiReadLisrener = xiaoXiReadLisrener;
    }

}
