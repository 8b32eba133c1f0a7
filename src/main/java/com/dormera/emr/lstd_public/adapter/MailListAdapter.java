/*
 * Binds one flat, expandable list that mixes three kinds of group rows with member rows. convert
 * picks a binder by the item's class: convertGroup draws a group header and moves its children in
 * and out of the adapter's data, and convertMember draws a person row. The Checked field of each
 * KeYuanBean is the shared state: row taps flip it and the row background shows it, so whoever
 * reads the data afterwards sees the current selection. Group and member rows both reach the phone
 * dialer through dial.
 */
package com.dormera.emr.lstd_public.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.bean.KeYuanBean;
import com.dormera.emr.lstd_public.bean.KeshiBean;
import com.dormera.emr.lstd_public.bean.KeshiNewBean;
import com.dormera.emr.lstd_public.bean.TXLListBean;

import java.util.List;

/**
 * 通讯录列表：分组行（医生团队 KeshiNewBean、科室电话 TXLListBean、科室 KeshiBean）点击展开/收起，
 * 科室电话点击拨号；人员行（KeYuanBean）点击电话拨号，点击整行选中/取消选中作为一键呼叫的接收人（Checked 为 "1"）
 */
public class MailListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_GROUP = 0;
    public static final int TYPE_PHONE_GROUP = 1;
    public static final int TYPE_MEMBER = 3;

    private static final int CHECKED_COLOR = Color.parseColor("#331BA65C");

    private final Activity activity;

    public MailListAdapter(List<MultiItemEntity> data, Activity activity) {
        super(data);
        this.activity = activity;
        // Both group kinds share the header layout, so convertGroup serves either one; members get
        // the second-level layout.
        addItemType(TYPE_GROUP, R.layout.item_maillist);
        addItemType(TYPE_PHONE_GROUP, R.layout.item_maillist);
        addItemType(TYPE_MEMBER, R.layout.item_maillist_lv2);
    }

    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {
        // Dispatch goes by the item's class, not by its view type. KeYuanBean is tested first, and
        // an item of any other class is left unbound.
        if (item instanceof KeYuanBean) {
            convertMember(helper, (KeYuanBean) item);
        } else if (item instanceof KeshiNewBean) {
            KeshiNewBean group = (KeshiNewBean) item;
            convertGroup(helper, group, group.getKeShiName(), group.getPhone());
        } else if (item instanceof TXLListBean) {
            TXLListBean group = (TXLListBean) item;
            convertGroup(helper, group, group.getKeShiName(), group.getPhone());
        } else if (item instanceof KeshiBean) {
            KeshiBean keshi = (KeshiBean) item;
            convertGroup(helper, keshi, keshi.getKeShiName(), keshi.getPhone());
        }
    }

    private void convertGroup(final BaseViewHolder helper, final IExpandable group, String name, final String phone) {
        helper.setText(R.id.keshi_name, name);
        // The tag view is always hidden on group rows. setGone shows a view when the flag is true
        // and removes it from the layout when the flag is false.
        helper.setGone(R.id.tv_tag, false);
        boolean hasPhone = !TextUtils.isEmpty(phone);
        helper.setGone(R.id.tv_keshiphone, hasPhone);
        if (hasPhone) {
            helper.setText(R.id.tv_keshiphone, phone);
            // The listener is attached only when a phone exists, and it dials this row's own
            // number. A recycled row without a phone keeps its old listener, but that view is then
            // gone and cannot be tapped.
            helper.setOnClickListener(R.id.tv_keshiphone, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dial(phone);
                }
            });
        }
        // A null or empty child list hides the arrow; otherwise the icon follows isExpanded at
        // bind time.
        boolean hasChildren = group.getSubItems() != null && !group.getSubItems().isEmpty();
        helper.setGone(R.id.iv_open, hasChildren);
        if (hasChildren) {
            helper.setImageResource(R.id.iv_open, group.isExpanded() ? R.mipmap.jiantou_open : R.mipmap.jiantou);
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time, because expanding or collapsing rows above
                // this header shifts it after it was bound.
                int pos = helper.getAdapterPosition();
                if (group.isExpanded()) {
                    collapse(pos);
                } else {
                    expand(pos);
                }
            }
        });
    }

    private void convertMember(final BaseViewHolder helper, final KeYuanBean member) {
        helper.setText(R.id.tv_name, member.getUName());
        helper.setText(R.id.tv_phone, member.getUPhone());
        helper.setText(R.id.tv_zhiwei, member.getUKeShiZhiWei());
        // Only the exact string "1" in UStr5 counts as signed in. Null or any other value shows
        // 未签到 in black.
        boolean signed = "1".equals(member.getUStr5());
        helper.setText(R.id.tv_sign, signed ? "已签到" : "未签到");
        helper.setTextColor(R.id.tv_sign, activity.getResources().getColor(signed ? R.color.main_color : R.color.black));
        // The highlight is set from Checked on every bind, so recycled rows never keep a stale
        // background.
        helper.itemView.setBackgroundColor("1".equals(member.getChecked()) ? CHECKED_COLOR : Color.TRANSPARENT);
        helper.setOnClickListener(R.id.tv_phone, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dial(member.getUPhone());
            }
        });
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggle: "1" becomes "0", and anything else, including null, becomes "1".
                // notifyItemChanged then rebinds the row, which repaints its background from the
                // new value.
                member.setChecked("1".equals(member.getChecked()) ? "0" : "1");
                notifyItemChanged(helper.getAdapterPosition());
            }
        });
    }

    private void dial(String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in, and the user still places
        // the call. A null phone becomes the text "tel:null".
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        activity.startActivity(intent);
    }
}
