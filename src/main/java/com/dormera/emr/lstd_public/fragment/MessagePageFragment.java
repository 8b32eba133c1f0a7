/*
 * Shows one page of the message list, either all messages or only those unread by the signed-in
 * user, fetched page by page through MessageController. Requests go out from load, which records
 * currentPage. The reply comes back to MyHandler on the main thread, and showPage filters it, then
 * replaces or appends to the adapter depending on currentPage. Taps mark a message read both
 * locally and through the controller, and may open a follow-up activity. Long presses ask before
 * deleting, and the success reply removes the row. The refresh broadcast receiver lives from
 * onCreateView to onDestroyView.
 */
package com.dormera.emr.lstd_public.fragment;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dormera.emr.lstd_public.CzjjMap_Application;
import com.dormera.emr.lstd_public.R;
import com.dormera.emr.lstd_public.activity.JiZhenTiXingActivity;
import com.dormera.emr.lstd_public.activity.JieZhenTongZhiActivity;
import com.dormera.emr.lstd_public.adapter.MsgPullToRefreshAdapter;
import com.dormera.emr.lstd_public.bean.LoginBean;
import com.dormera.emr.lstd_public.bean.XiaoXi;
import com.dormera.emr.lstd_public.config.HandlerCode;
import com.dormera.emr.lstd_public.controller.MessageController;
import com.dormera.emr.lstd_public.utils.SpUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 消息页的一个标签：全部消息或未读消息（发给本人或 "*"、不是本人发的、本人尚未确认的）。
 * 下拉刷新、上拉加载下一页；点击标记已读，转运/转院类消息打开对应的提醒或通知页；长按删除。
 * 收到 REFRESH_MESSAGE 广播时重新加载第一页
 */
public class MessagePageFragment extends Fragment {

    /**
     * Argument key holding PAGE_ALL or PAGE_UNREAD; any other value behaves like PAGE_ALL, because
     * load, showPage and open only test for PAGE_UNREAD.
     */
    public static final String ARGS_PAGE = "args_page";
    public static final int PAGE_ALL = 0;
    public static final int PAGE_UNREAD = 1;
    /** 服务器每页返回的条数，少于它说明没有下一页 */
    private static final int PAGE_SIZE = 20;

    private int mPage;
    /**
     * Page of the request sent last; starts at 1 and is overwritten by every load call, so
     * showPage treats each reply as belonging to the most recent request.
     */
    private int currentPage = 1;
    private SwipeRefreshLayout swipeLayout;
    private MsgPullToRefreshAdapter adapter;
    private MessageController messageController;
    /**
     * Passed to the controller in onCreate so replies are delivered here; it holds the fragment
     * only through a weak reference.
     */
    private final MyHandler myHandler = new MyHandler(this);
    private BroadcastReceiver refreshReceiver;

    public static MessagePageFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARGS_PAGE, page);
        MessagePageFragment fragment = new MessagePageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments fall back to the all-messages list.
        mPage = getArguments() != null ? getArguments().getInt(ARGS_PAGE, PAGE_ALL) : PAGE_ALL;
        messageController = new MessageController(myHandler, getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_messsage_page, container, false);
        RecyclerView messageLv = view.findViewById(R.id.message_lv);
        swipeLayout = view.findViewById(R.id.swipeLayout);
        swipeLayout.setColorSchemeResources(R.color.main_color);
        messageLv.setLayoutManager(new LinearLayoutManager(getActivity()));
        messageLv.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        adapter = new MsgPullToRefreshAdapter();
        adapter.bindToRecyclerView(messageLv);
        messageLv.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Asks for the page after the last one requested; after pages 1 and 2 this asks
                // for 3.
                load(currentPage + 1);
            }
        }, messageLv);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View v, int position) {
                open(position);
            }
        });
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter a, View v, int position) {
                // confirmDelete ignores a null item.
                confirmDelete(adapter.getItem(position));
                return true;
            }
        });
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh always restarts from page 1, which makes showPage replace the
                // list instead of appending.
                load(1);
            }
        });

        refreshReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                load(1);
            }
        };
        // Registered as not exported, so only broadcasts from inside this app reach it; it is
        // unregistered in onDestroyView.
        ContextCompat.registerReceiver(requireContext(), refreshReceiver, new IntentFilter("REFRESH_MESSAGE"), ContextCompat.RECEIVER_NOT_EXPORTED);

        // Shows the spinner for the first load; showPage turns it off when the reply arrives.
        swipeLayout.setRefreshing(true);
        load(1);
        return view;
    }

    private void load(int page) {
        currentPage = page;
        // The second argument is 1 for the unread tab and 0 otherwise.
        messageController.GetMessage(page, mPage == PAGE_UNREAD ? 1 : 0);
    }

    /**
     * 发给本人（接收人含 "*" 或本人用户名）、不是本人发送、确认人里还没有本人
     */
    static boolean isUnreadForMe(XiaoXi xx, String nickName) {
        // Null fields are treated as empty strings, so the checks below run on every message.
        String jieShou = xx.getJieShouRen() != null ? xx.getJieShouRen() : "";
        String queRen = xx.getQueRenRen() != null ? xx.getQueRenRen() : "";
        String faSong = xx.getFaSongRen() != null ? xx.getFaSongRen() : "";
        // The checks are substring matches on the whole field. For example, with nickName "b",
        // jieShou "a;b" and queRen "a", the message is unread; once open appends ";b" to queRen,
        // it no longer is.
        return !faSong.equals(nickName)
                && (jieShou.contains("*") || jieShou.contains(nickName))
                && !queRen.contains(nickName);
    }

    private void showPage(List<XiaoXi> received) {
        swipeLayout.setRefreshing(false);
        String nickName = SpUtil.getUserInfo().getUNickName();
        List<XiaoXi> shown = new ArrayList<>();
        for (XiaoXi xx : received) {
            // Messages of type "指令" are never shown on either tab.
            if ("指令".equals(xx.getLeiXing())) {
                continue;
            }
            // On the unread tab, rows sent by this user or already confirmed by them are dropped
            // from whatever the reply holds.
            if (mPage == PAGE_UNREAD && !isUnreadForMe(xx, nickName)) {
                continue;
            }
            shown.add(xx);
        }
        // Page 1 replaces the list after a refresh, a broadcast or the first load; later pages are
        // appended.
        if (currentPage == 1) {
            adapter.setNewData(shown);
        } else {
            adapter.addData(shown);
        }
        // The end test uses the size before filtering, because filtering can shrink a full page.
        // If 20 arrive and 5 are dropped, more may still follow; if 19 arrive, loading more ends.
        if (received.size() < PAGE_SIZE) {
            adapter.loadMoreEnd(currentPage == 1);
        } else {
            adapter.loadMoreComplete();
        }
    }

    /**
     * 点击消息：本人未读的先标记已读（未读数减一，减到 0 时广播 unread_messageCount），
     * 转运通知、转院通知分诊打开急诊提醒页；转运同意/拒绝、转院通知跟车、转院拒绝打开接诊通知页
     */
    private void open(int position) {
        XiaoXi xx = adapter.getItem(position);
        if (xx == null) {
            return;
        }
        LoginBean.UserBean userBean = SpUtil.getUserInfo();
        // Only a message that is still unread for this user changes state; any other message just
        // opens its page.
        if (isUnreadForMe(xx, userBean.getUNickName())) {
            String queRen = xx.getQueRenRen() != null ? xx.getQueRenRen() : "";
            // Appending the name locally makes isUnreadForMe false for this row at once, so a
            // second tap does not lower the count again.
            xx.setQueRenRen(queRen + ";" + userBean.getUNickName());
            messageController.SetMessageRead(xx.getXXID());
            countRead();
            if (mPage == PAGE_UNREAD) {
                // On the unread tab the row no longer qualifies and is removed. On the all tab it
                // is redrawn in place, with its position offset by any header rows.
                adapter.getData().remove(position);
                adapter.notifyDataSetChanged();
            } else {
                adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
            }
        }
        String leiXing = xx.getLeiXing();
        Class<?> target = null;
        if ("转运通知".equals(leiXing) || "转院通知分诊".equals(leiXing)) {
            target = JiZhenTiXingActivity.class;
        } else if ("转运同意".equals(leiXing) || "转运拒绝".equals(leiXing)
                || "转院通知跟车".equals(leiXing) || "转院拒绝".equals(leiXing)) {
            target = JieZhenTongZhiActivity.class;
        }
        if (target != null) {
            Intent intent = new Intent(getActivity(), target);
            // The target activity receives the whole message as JSON under "xiaoxi"; types not
            // listed above open nothing.
            intent.putExtra("xiaoxi", JSON.toJSONString(xx));
            startActivity(intent);
        }
    }

    private void countRead() {
        // This counter is shared on the application class. The broadcast goes out only once the
        // count reaches zero or below, not on every decrement.
        CzjjMap_Application.unReadCount--;
        if (CzjjMap_Application.unReadCount <= 0) {
            Intent intent = new Intent();
            intent.setAction("unread_messageCount");
            // The broadcast is limited to this app's package.
            intent.setPackage(requireContext().getPackageName());
            requireContext().sendBroadcast(intent);
        }
    }

    private void confirmDelete(final XiaoXi xx) {
        if (xx == null) {
            return;
        }
        new AlertDialog.Builder(getActivity())
                .setTitle("删除消息")
                .setMessage("确定删除这条消息？")
                .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The row stays in the list until the controller's success reply reaches
                        // removeDeleted.
                        messageController.deleteMessage(xx);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private void removeDeleted(XiaoXi xx) {
        // A message deleted while still unread for this user lowers the unread count, just as
        // reading it would.
        if (isUnreadForMe(xx, SpUtil.getUserInfo().getUNickName())) {
            countRead();
        }
        // List.remove(Object) matches with equals; if nothing matches, the list is left unchanged.
        adapter.getData().remove(xx);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (refreshReceiver != null) {
            // Paired with the registration in onCreateView; clearing the field keeps a later call
            // from unregistering the receiver again.
            requireContext().unregisterReceiver(refreshReceiver);
            refreshReceiver = null;
        }
        // Drops pending replies so none of them reach a destroyed view.
        myHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 54：一页消息；58：删除成功（obj 为删除的那条）
     */
    private static class MyHandler extends Handler {
        private final WeakReference<MessagePageFragment> wkFragment;

        MyHandler(MessagePageFragment fragment) {
            // Bound to the main looper, so adapter updates run on the UI thread whatever thread
            // posts the reply.
            super(Looper.getMainLooper());
            wkFragment = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            MessagePageFragment fragment = wkFragment.get();
            // Replies that arrive once the fragment is gone, before the adapter exists, or without
            // a view are ignored.
            if (fragment == null || fragment.adapter == null || fragment.getView() == null) {
                return;
            }
            switch (msg.what) {
                case HandlerCode.GET_MESSAGESUCCESS:
                    // A null page leaves the spinner running and the list unchanged.
                    if (msg.obj != null) {
                        fragment.showPage((List<XiaoXi>) msg.obj);
                    }
                    break;
                case HandlerCode.DELETE_MESSAGE_SUCCESS:
                    fragment.removeDeleted((XiaoXi) msg.obj);
                    break;
            }
        }
    }
}
