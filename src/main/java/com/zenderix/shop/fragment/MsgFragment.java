/*
 * Runs the message screen for the user in userPhone: a badge with the count of pending friend
 * requests and a list of chat sessions. Both are fetched again on every resume. Between onStart
 * and onStop it also takes sticky String events from EventBus, read as JSON. An add-friend event
 * sent to this user raises the badge by one, and a chat event this user sends or receives fetches
 * the session list again. The buttons open friend search, friend requests (clearing the badge
 * first), the friend list, or a chat for a tapped session.
 */
package com.zenderix.shop.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenderix.shop.ChatActivity;
import com.zenderix.shop.FriendsApplyActivity;
import com.zenderix.shop.SearchFriendActivity;
import com.zenderix.shop.UserFriendsActivity;
import com.zenderix.shop.adapter.SessionListAdapter;
import com.zenderix.shop.base.BaseLazyFragment;
import com.zenderix.shop.bean.ResultBean;
import com.zenderix.shop.bean.SessionListBean;
import com.zenderix.shop.bean.UserFriendsActionBean;
import com.zenderix.shop.databinding.MsgFragmentLayoutBinding;
import com.zenderix.shop.net.Api;
import com.zenderix.shop.net.RetrofitManager;
import com.zenderix.shop.utils.ChatUtil;
import com.zenderix.shop.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MsgFragment extends BaseLazyFragment<MsgFragmentLayoutBinding> {

    private SessionListAdapter adapter;

    @Override
    public MsgFragmentLayoutBinding initView(LayoutInflater inflater, ViewGroup container) {

        return MsgFragmentLayoutBinding.inflate(inflater, container, false);
    }

    @Override
    protected void init() {
        // Every request here is keyed by userPhone, so with no phone the host activity is closed.
        if(TextUtils.isEmpty(userPhone)){
            ToastUtil.show(context,"身份异常");
            getActivity().finish();
        }
        // The badge starts hidden at "0"; getMsg depends on tvMsgNum always holding an integer,
        // because it parses the text to add one.
        binding.rlMsgNum.setVisibility(View.GONE);
        binding.tvMsgNum.setText("0");
        // The adapter is built once here and is reused by every later getSessionList.
        adapterInit();
    }

    @Override
    public void lazyLoad() {
        // Only logs; all loading happens in onResume.
        Log.e("=====","===msg=====");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The two requests are independent and may finish in either order.
        getFriendsAction();
        getSessionList();
    }

    /**
     *  是否有好友申请
     */
    private void getFriendsAction(){
        RetrofitManager.getInstance().apiService().friendsAction(userPhone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<UserFriendsActionBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<UserFriendsActionBean> bean) {
                        // A count above 0 shows the badge with that number; a count of 0 or less
                        // hides it and resets it to "0". A failure code, null data or an error
                        // leaves the badge as it is.
                        if(bean.getCode()==Api.successCode&&bean.getData()!=null){
                            if(bean.getData().getNum()>0){
                                binding.rlMsgNum.setVisibility(View.VISIBLE);
                                binding.tvMsgNum.setText(""+bean.getData().getNum());
                            }else{
                                binding.rlMsgNum.setVisibility(View.GONE);
                                binding.tvMsgNum.setText("0");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void adapterInit(){
        binding.recMsg.setLayoutManager(new LinearLayoutManager(context));
        adapter=new SessionListAdapter(context,new ArrayList<>());
        binding.recMsg.setAdapter(adapter);
        adapter.setClickListener(new SessionListAdapter.OnClickListener() {
            @Override
            public void onClick(SessionListBean bean) {
                Intent intent=new Intent(context, ChatActivity.class);
                // The receive side of the session is passed to the chat screen under the "server"
                // keys.
                intent.putExtra("type", bean.getType());
                intent.putExtra("productId",bean.getProductId());
                intent.putExtra("serverPhone", bean.getReceivePhone());
                intent.putExtra("serverName", bean.getReceiveName());
                intent.putExtra("serverLogo",bean.getReceiveIcon());
                startActivity(intent);
            }
        });
    }
    /**
     *  消息列表
     */
    private void getSessionList(){
        RetrofitManager.getInstance().apiService().getSessionList(userPhone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<List<SessionListBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean<List<SessionListBean>> bean) {
                        // The whole returned list goes to toUpdate; a failure code or null data
                        // leaves the list unchanged, and errors are ignored.
                        if(bean.getCode()==Api.successCode&&bean.getData()!=null){
                            adapter.toUpdate(bean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started, so events reach this fragment only between onStart and
        // onStop. Because getMsg is sticky, registering also delivers the latest sticky String at
        // once.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any chatType other than add-friend or chat is ignored. Bad JSON or a missing chatType,
     * sendPhone or receivePhone key throws JSONException, which is printed and dropped.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void getMsg(String str){
        if(!TextUtils.isEmpty(str)){
            try {
                JSONObject jsonObject=new JSONObject(str);
                int chatType=jsonObject.getInt("chatType");
                if(chatType==ChatUtil.TYPE_ADD_FRIEND||chatType==ChatUtil.TYPE_CHAT){
                    String sendPhone=jsonObject.getString("sendPhone");
                    String receivePhone=jsonObject.getString("receivePhone");
                    // For an add-friend event sent to this user, the badge is shown and raised by
                    // one from the number on screen; "2" becomes "3".
                    if(chatType==ChatUtil.TYPE_ADD_FRIEND&&userPhone.trim().equals(receivePhone)){
                        binding.rlMsgNum.setVisibility(View.VISIBLE);
                        int num=Integer.parseInt(binding.tvMsgNum.getText().toString())+1;
                        binding.tvMsgNum.setText(""+num);
                    }
                    // For a chat event where this user is the sender or the receiver, the whole
                    // list is fetched again rather than changed in place.
                    if(chatType==ChatUtil.TYPE_CHAT&&(userPhone.trim().equals(receivePhone)||userPhone.trim().equals(sendPhone))){
                        getSessionList();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
    @Override
    public void clickInit() {
        binding.rlAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, SearchFriendActivity.class));
            }
        });
        binding.rlFriendsApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The badge is cleared locally before opening the request screen; the next
                // onResume fetches the real count from the server.
                binding.rlMsgNum.setVisibility(View.GONE);
                binding.tvMsgNum.setText("0");
                startActivity(new Intent(context, FriendsApplyActivity.class));
            }
        });
        binding.rlFriendsList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, UserFriendsActivity.class));
            }
        });
    }
}
