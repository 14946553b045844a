/*
 * Runs a one-to-one chat between the user and a service account, both named by phone numbers from
 * the intent. When type is 2 or 3, the chat is also tied to a product. After the checks in
 * viewInit, it starts a timer that keeps the shared socket connection open, loads stored messages
 * page by page over HTTP and marks them read. New messages arrive as JSON strings through an
 * EventBus subscriber and are appended only if they belong to this pair of phones, and to this
 * product where one is set. Sending writes a JSON message to the same socket. chatRecordList holds
 * everything handed to the adapter, and the scroll targets are drawn from it.
 */
package com.zenderix.shop;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.zenderix.shop.adapter.PlateProductChatAdapter;
import com.zenderix.shop.base.BaseActivity;
import com.zenderix.shop.bean.PageBean;
import com.zenderix.shop.bean.RegisterBean;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.databinding.ActivityChatBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.room.entity.ChatRecordBean;
import com.zenderix.shop.socket.SocketConstant;
import com.zenderix.shop.socket.SocketUtil;
import com.zenderix.shop.utils.ChatKeyUtil;
import com.zenderix.shop.utils.ChatUtil;
import com.zenderix.shop.utils.Constant;
import com.zenderix.shop.utils.ToastUtil;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 聊天 - 客服
 */
public class ChatActivity extends BaseActivity<ActivityChatBinding> {


    /**
     * Chat kind from the intent. Types 2 and 3 require a productId, and the type also decides how
     * incoming messages are matched.
     */
    private int type;
    private String serverPhone, serverName, serverLogo;
    private Timer timer;
    /**
     * Stays an empty string for other types. It is sent as it stands in history requests and in
     * outgoing messages.
     */
    private String productId = "";
    private ChatKeyUtil chatKeyUtil;
    private Gson gson;
    private PlateProductChatAdapter chatAdapter;
    /**
     * Every record shown so far, loaded or received. An empty list marks the first history load,
     * and its size gives the scroll target for a new message.
     */
    private List<ChatRecordBean> chatRecordList = new ArrayList<>();

    @Override
    protected void viewInit() {
        super.viewInit();
        ImmersionBar.with(this)
                .statusBarColor("#EDEDED")
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        if (type == 2 || type == 3) {
            productId = intent.getStringExtra("productId");
            if (TextUtils.isEmpty(productId)) {
                ToastUtil.show(context, "产品异常");
                finish();
                return;
            }
        }
        serverPhone = getIntent().getStringExtra("serverPhone");
        serverName = getIntent().getStringExtra("serverName");
        serverLogo = getIntent().getStringExtra("serverLogo");
        // The service phone, name and logo and the user's phone are all used later, and most of
        // them are trimmed, so the screen closes here if any is null or empty.
        if (TextUtils.isEmpty(serverPhone) || TextUtils.isEmpty(serverName)
                || TextUtils.isEmpty(userPhone) || TextUtils.isEmpty(serverLogo)) {
            ToastUtil.show(context, "聊天异常");
            finish();
            return;
        }
        // If the logo fails to load, Glide shows the app's own logo image in its place.
        Glide.with(context).load("http://shop.example:60001/" + serverLogo).error(R.mipmap.gjk_logo).into(binding.cvHead);
        binding.tvChatTitle.setText(serverName);
        chatKeyUtil = new ChatKeyUtil(this, binding.etChatSend, binding.chatRoot, binding.panelShow);
        gson = new Gson();
        // This thread only schedules the reconnect timer. The timer's task then runs on the
        // Timer's own thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                webSocketConnect();
            }
        }).start();
        adapterInit();
        getChatRecord();
        // 更新消息已读状态
        updateMsgState();
        // Only the pull-down gesture is used, and it fetches the next history page. Load-more at
        // the bottom is switched off.
        binding.srShow.setEnableLoadMore(false);
    }

    /**
     * Tells the server that messages between the user's phone and the service phone are read. The
     * reply and any error are ignored.
     */
    private void updateMsgState() {
        RetrofitManager.getInstance().apiService()
                .updateChatState(userPhone, serverPhone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<RegisterBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<RegisterBean> bean) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void adapterInit() {
        binding.recChat.setLayoutManager(new LinearLayoutManager(context));
        chatAdapter = new PlateProductChatAdapter(db, context, new ArrayList<>(),userPhone);
        binding.recChat.setAdapter(chatAdapter);
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 滚动到底部
            if (msg.arg1 == 0) {
                binding.recChat.scrollToPosition(chatAdapter.getItemCount() - 1);
            }
        }
    };

    /**
     * Every 5000 ms, starting at once, reconnects the shared socket when a client exists but is
     * closed. A null client is left alone, so this timer does not make the first connection. The
     * timer is reused if it already exists and is cancelled in onDestroy.
     */
    public void webSocketConnect() {
        if (timer == null) {
            timer = new Timer();
        }
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (SocketConstant.client != null) {
                    if (!SocketConstant.client.isOpen()) {
                        SocketUtil.ConnectSocket(context);
                    }
                }
            }
        }, 0, 5000);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Constant.isChat is true only between this screen's onStart and onStop.
        Constant.isChat = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        Constant.isChat = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Loads one page of history for this pair of phones and product. Each pull-down raises page by
     * one before calling this.
     */
    private void getChatRecord() {
        RetrofitManager.getInstance().apiService()
                .chatRecord(page, size, type, productId, userPhone, serverPhone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<PageBean<ChatRecordBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<PageBean<ChatRecordBean>> bean) {
                        binding.srShow.finishRefresh();
                        if (bean.getCode() == Api.successCode) {
                            if (bean.getData() != null && bean.getData().getList().size() > 0) {
                                List<ChatRecordBean> list = bean.getData().getList();
                                // The page is reversed before it is shown, so the last record the
                                // server sent appears first. On the first load the list then
                                // scrolls to its end.
                                Collections.reverse(list);
                                // Taken before addAll, because the list can no longer be empty
                                // after it.
                                boolean firstLoad = chatRecordList.isEmpty();
                                chatRecordList.addAll(list);
                                chatAdapter.updateList(1, list);
                                if (firstLoad) {
                                    binding.recChat.scrollToPosition(chatAdapter.getItemCount() - 1);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Lowers page by one on any failure, which undoes the raise from a
                        // pull-down so the same page is requested again.
                        page--;
                        binding.srShow.finishRefresh();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * EventBus delivers every posted String here on the main thread. Text that is not JSON, that
     * lacks one of the keys read below, or that has another chatType is dropped, and a
     * JSONException is only printed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getChatMsg(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            try {
                JSONObject jsonObject = new JSONObject(msg);
                int chatType = jsonObject.getInt("chatType");
                if (chatType != ChatUtil.TYPE_CHAT) {
                    return;
                }
                String sendPhone = jsonObject.getString("sendPhone");
                String receivePhone = jsonObject.getString("receivePhone");
                String chatText = jsonObject.getString("chatText");
                String productId = "";
                // productId is read only for product chats, so a type 1 message without that key
                // is not an error.
                if (type == 2 || type == 3) {
                    productId = jsonObject.getString("productId");
                }
                String createTime = jsonObject.getString("createTime");
                // A type 1 message is kept when it passes between the two phones in either
                // direction, compared after trimming. Product chats also require the same product
                // id.
                if (type == 1) {
                    if ((sendPhone.trim().equals(userPhone.trim())
                            && receivePhone.trim().equals(serverPhone.trim()))
                            || (sendPhone.trim().equals(serverPhone.trim())
                            && receivePhone.trim().equals(userPhone.trim()))) {
                        // Scrolls to the index the new message is about to take in chatRecordList,
                        // then adds it to both the list and the adapter.
                        binding.recChat.scrollToPosition(chatRecordList.size());
                        // 当前聊天人
                        List<ChatRecordBean> chatList = new ArrayList<>();
                        ChatRecordBean chatBean;
                        chatBean = new ChatRecordBean();
                        chatBean.setSendPhone(sendPhone);
                        chatBean.setReceivePhone(receivePhone);
                        chatBean.setChatText(chatText);
                        chatBean.setCreateTime(createTime);
                        chatList.add(chatBean);
                        chatRecordList.add(chatBean);
                        chatAdapter.updateList(2, chatList);
                    }
                } else {
                    // An empty product id in a product chat shows a warning. Such a message can
                    // still match only if this screen's own productId is empty, which viewInit
                    // rejects for types 2 and 3.
                    if (TextUtils.isEmpty(productId)) {
                        ToastUtil.show(context, "聊天异常");
                    }
                    if ((sendPhone.trim().equals(userPhone.trim())
                            && receivePhone.trim().equals(serverPhone.trim())
                            && productId.trim().equals(this.productId.trim()))
                            || (sendPhone.trim().equals(serverPhone.trim())
                            && receivePhone.trim().equals(userPhone.trim())
                            && productId.trim().equals(this.productId.trim()))) {
                        binding.recChat.scrollToPosition(chatRecordList.size());
                        // 当前聊天人
                        List<ChatRecordBean> chatList = new ArrayList<>();
                        ChatRecordBean chatBean;
                        chatBean = new ChatRecordBean();
                        chatBean.setSendPhone(sendPhone);
                        chatBean.setReceivePhone(receivePhone);
                        chatBean.setChatText(chatText);
                        chatBean.setCreateTime(createTime);
                        chatList.add(chatBean);
                        chatRecordList.add(chatBean);
                        chatAdapter.updateList(2, chatList);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void clickInit() {
        super.clickInit();
        binding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // 文字输入
        binding.layoutEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handler.sendEmptyMessageDelayed(0,100);
                chatKeyUtil.showKey();
                chatKeyUtil.hidePanel();
            }
        });
        // 显示发送图片面板
        binding.rlSendImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handler.sendEmptyMessageDelayed(0,100);
                chatKeyUtil.showPanel(885);
                chatKeyUtil.hideKey();
            }
        });
        binding.srShow.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Each pull-down asks for the next page. A failed request lowers page again inside
                // getChatRecord.
                page++;
                getChatRecord();
            }
        });
        binding.btnChatSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blank or space-only input is refused before the socket is touched.
                if (TextUtils.isEmpty(binding.etChatSend.getText().toString().trim())) {
                    ToastUtil.show(context, "发送内容不能为空");
                    return;
                }
                // With no client at all, nothing is sent and no message is shown. A closed client
                // gets a warning, and the typed text stays in the field.
                if (SocketConstant.client != null) {
                    if (SocketConstant.client.isOpen()) {
                        // ChatUtil builds the message from the trimmed fields, and Gson turns it
                        // into JSON text. The input is cleared only on this branch, after send is
                        // called.
                        SocketConstant.client.send(gson.toJson(ChatUtil
                                .toChat(type, userPhone.trim(),
                                        serverPhone.trim(), serverName.trim()
                                        , serverLogo.trim(),
                                        binding.etChatSend.getText().toString().trim()
                                        , productId)));
                        binding.etChatSend.setText("");
                    } else {
                        ToastUtil.show(context, "服务中断,网络异常");
                    }
                }
            }
        });
    }
}
