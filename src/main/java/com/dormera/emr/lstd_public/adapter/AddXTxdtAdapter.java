/*
 * Binds a list of TigeBeen records to rows, each holding a value text field, a date-time field and
 * a nested horizontal gallery of that record's attachments. Edits in the two text fields are
 * written back to the bound record by per-holder watchers, which are pointed at a new position on
 * each bind. Tapping the gallery's add cell stores the row index in correntInt and shows a shared
 * bottom dialog. The dialog's choices call the activity's selectImage or opencamera with that
 * row's record and attachment list, tagged "TZ". Row taps and long presses are forwarded to an
 * optional listener, using the index stored in the view tag.
 */
package com.dormera.emr.lstd_public.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.activity.XTXDTActivity;
import com.dormera.emr.lstd_public.bean.FuJian;
import com.dormera.emr.lstd_public.bean.TigeBeen;
import com.dormera.emr.lstd_public.utils.DateTimePickDialogUtil;
import com.dormera.emr.lstd_public.view.BottomDialog;

import java.util.ArrayList;
import java.util.List;

public class AddXTxdtAdapter extends RecyclerView.Adapter<AddXTxdtAdapter.ViewHolder> implements View.OnClickListener, View.OnLongClickListener {
    private List<TigeBeen> mDatas;
    private LayoutInflater mInflater;
    private int mMaxPosition;
    /**
     * Static so the static ViewHolder class can use it for the date picker. Each constructor call
     * overwrites it, so every instance shares the activity passed in last.
     */
    private  static XTXDTActivity context;
    public AddXTxdtAdapter(XTXDTActivity context, List<TigeBeen> datats){
        mInflater = LayoutInflater.from(context);
        this.mDatas = datats;
        AddXTxdtAdapter.context=context;
        // One dialog serves every row; correntInt tells its listener which row opened it.
        bottomDialog=new BottomDialog(context);
        bottomDialog.setDialogListener(dialogListener);
    }

    /**
     * Only swaps the list reference. Nothing here notifies the RecyclerView, so the caller has to
     * trigger a rebind.
     */
    public void setFuJians(List<TigeBeen> list){
        mDatas=list;
    }
    public OnRecyclerViewItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setmOnItemClickListener(OnRecyclerViewItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    private OnRecyclerViewItemClickListener mOnItemClickListener = null;


    /**
     * Both watchers are attached once, when the holder is created. Each bind then retargets them
     * with updatePosition, so a recycled view never stacks extra watchers.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{
        RecyclerView recyclerView;
        LinearLayout item_xdt_layout;
        RelativeLayout rl_add;
        TextView xindiantu_tv;
        CustomTextWatcher customTextWatcher;
        TextView xdt_shijian;
        CustomTextWatcher1 customTextWatcher1;
        public ViewHolder(View view,CustomTextWatcher customTextWatcher,CustomTextWatcher1 customTextWatcher1){
            super(view);
            recyclerView = (RecyclerView) view.findViewById(R.id.item_xtxdt_recycleview);
            item_xdt_layout=(LinearLayout) view.findViewById(R.id.item_xdt_layout);
            rl_add=(RelativeLayout) view.findViewById(R.id.rl_add);
            xindiantu_tv=(TextView) view.findViewById(R.id.xindiantu_tv);
            this.customTextWatcher=customTextWatcher;
            xindiantu_tv.addTextChangedListener(this.customTextWatcher);
            xdt_shijian=(TextView) view.findViewById(R.id.xdt_shijian);
            this.customTextWatcher1=customTextWatcher1;
            xdt_shijian.addTextChangedListener(this.customTextWatcher1);
            xdt_shijian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The picker is seeded with the field's current text in "yyyy-MM-dd HH:mm"
                    // format. The confirm callback below is empty, so any value stored in the
                    // record comes from customTextWatcher1 when the field's text changes.
                    DateTimePickDialogUtil dateTimePicKDialog = new DateTimePickDialogUtil(context, xdt_shijian.getText().toString(), "yyyy-MM-dd HH:mm");
                    dateTimePicKDialog.dateTimePicKDialogListener(xdt_shijian, new DateTimePickDialogUtil.ConfirmListerer() {
                        @Override
                        public void timeConfirmListener(String time) {

                        }
                    });
                }
            });
        }
    }


    @Override
    public void onClick(View v) {
        // The index comes from the tag set in onBindViewHolder; a view without an Integer tag
        // would fail this cast.
        if(mOnItemClickListener != null){
            mOnItemClickListener.onItemClick(v , (Integer) v.getTag());
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if(mOnItemClickListener != null){
            mOnItemClickListener.onItemLongClick(v , (Integer) v.getTag());
        }
        // Returning true consumes the long press, so Android does not also deliver a click for it.
        return true;
    }
    @Override
    public int getItemCount() {
        return mDatas.size();
    }


    public int getMaxPosition(){
        return mMaxPosition;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mInflater.inflate(R.layout.item_xtxdt,parent,false);
        v.setOnClickListener(this);
        v.setOnLongClickListener(this);
        // Each holder gets its own watcher pair, so two visible rows never share a position field.
        return new ViewHolder(v,new CustomTextWatcher(),new CustomTextWatcher1());
    }
    private int correntInt;
    /**
     * Every action uses the row saved in correntInt and then dismisses the dialog.
     */
    private BottomDialog.BottomDialogListener dialogListener = new BottomDialog.BottomDialogListener() {
        @Override
        public void chooseImg() {
            context.selectImage(mDatas.get(correntInt),"TZ",mDatas.get(correntInt).getFuJianList());
            bottomDialog.dismiss();
        }
        @Override
        public void openCamera() {
            context.opencamera(mDatas.get(correntInt),"TZ",mDatas.get(correntInt).getFuJianList());
            bottomDialog.dismiss();
        }
        @Override
        public void cancel() {
            bottomDialog.dismiss();
        }
    };
    public BottomDialog bottomDialog;
    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        viewHolder.itemView.setTag(i);
        if (mDatas!=null&& mDatas.size()>0) {

            viewHolder.xindiantu_tv.setTag(i);
            // The position must be updated before setText, because setText fires afterTextChanged.
            // Doing it first means the echo writes the same value into the record being bound, not
            // into the holder's previous row.
            viewHolder.customTextWatcher.updatePosition(i);
            viewHolder.xindiantu_tv.setText(mDatas.get(i).getTZZhi());
            viewHolder.xdt_shijian.setTag(i);
            viewHolder.customTextWatcher1.updatePosition(i);
            viewHolder.xdt_shijian.setText(mDatas.get(i).getTZZStr1());
            // Ensures a non-null list. The same list object is then handed to the gallery adapter
            // and to the activity calls below.
            if (mDatas.get(i).getFuJianList() == null)
                mDatas.get(i).setFuJianList(new ArrayList<>());
            // A fresh gallery adapter and a horizontal layout manager are created on every bind.
            final AddGalleryAdapter addGalleryAdapter = new AddGalleryAdapter(context, mDatas.get(i).getFuJianList());
            viewHolder.recyclerView.setAdapter(addGalleryAdapter);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
            mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            viewHolder.recyclerView.setLayoutManager(mLayoutManager);


            addGalleryAdapter.setmOnItemClickListener(new AddGalleryAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The cell at getMaxPosition() - 1 counts as the add cell only while the
                    // record has fewer than 9 attachments. For example, if getMaxPosition()
                    // returns 4 and the list holds 3 items, position 3 opens the dialog and
                    // positions 0 to 2 open the preview. Once the list holds 9 items, every tap
                    // previews.
                    if (position == addGalleryAdapter.getMaxPosition() - 1 && mDatas.get(i).getFuJianList().size() < 9) {
                        correntInt = i;
                        bottomDialog.show();
                    } else {
                        context.previewImages(mDatas.get(i).getFuJianList(),position,"心电图");
                    }
                }

                @Override
                public void onItemLongClick(View view, int position) {
                    // A long press on the add cell is ignored. Any other position indexes straight
                    // into the attachment list, and the activity performs the deletion.
                    if (position == addGalleryAdapter.getMaxPosition() - 1 && mDatas.get(i).getFuJianList().size() < 9) {
                        return;
                    } else {
                        FuJian fuJian=mDatas.get(i).getFuJianList().get(position);
                        context.deleteFujian(mDatas.get(i),fuJian);
                    }
                }
            });
        }
    }
    /**
     * Copies the value field's final text into the record's TZZhi at the position last set by
     * onBindViewHolder.
     */
    private class CustomTextWatcher implements TextWatcher{

        private int position;

        public void updatePosition(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            mDatas.get(position).setTZZhi(s.toString());

        }
    }
    /**
     * Same pattern as CustomTextWatcher, but for the date-time field, which is stored through
     * setTZZStr1.
     */
    private class CustomTextWatcher1 implements TextWatcher {

    private int position;

    public void updatePosition(int position) {
        this.position = position;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        mDatas.get(position).setTZZStr1(s.toString());

    }
}
    /**
     * Both callbacks receive the bound index taken from the row view's tag.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
        void onItemLongClick(View view , int position);
    }
}
