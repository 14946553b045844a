/*
 * Lists chat contacts with a rounded head image and a "name(phone)" label, and tapping a row opens
 * ChatActivity for that contact. This adapter takes no click listener. The stored context starts
 * the activity itself and passes the contact's phone, name and head image path as extras. toUpdate
 * replaces the whole list and redraws.
 */
package com.zenderix.shop.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.zenderix.shop.ChatActivity;
import com.zenderix.shop.R;
import com.zenderix.shop.bean.UserBean;

import java.util.List;

/**
 * 客服adapter
 */
public class UserFriendsAdapter extends RecyclerView.Adapter<UserFriendsAdapter.ViewHolder> {
    private Context context;

    private List<UserBean> list;

    private String local = "";

    public UserFriendsAdapter(Context context, List<UserBean> list){
        this.context = context;
        this.list = list;
    }

    public void toUpdate(List<UserBean> mList){
        // Resets local, replaces the list reference, and rebinds every row through
        // notifyDataSetChanged.
        local = "";
        list = mList;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout rlFriends;
        private final RelativeLayout rlLocal;
        private final TextView tvLocal;
        private final ImageView ivIcon;
        private final TextView tvName;
        private final RelativeLayout rlMsgNum;
        private final TextView tvMsgNum;

        public ViewHolder(View itemView) {
            super(itemView);
            rlFriends = itemView.findViewById(R.id.rl_friends);
            rlLocal = itemView.findViewById(R.id.rl_friends_local);
            tvLocal = itemView.findViewById(R.id.tv_friends_local);
            ivIcon = itemView.findViewById(R.id.iv_friends_icon);
            tvName = itemView.findViewById(R.id.tv_friends_name);
            rlMsgNum = itemView.findViewById(R.id.rl_msg_num);
            tvMsgNum = itemView.findViewById(R.id.tv_msg_num);
        }
    }

    @Override
    public UserFriendsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UserFriendsAdapter.ViewHolder(View.inflate(context, R.layout.user_friends_adapter, null));
    }

    @Override
    public void onBindViewHolder(UserFriendsAdapter.ViewHolder holder, int position) {
        UserBean bean = list.get(position);
        // The local header area is hidden on every row, so its text view is never filled here.
        holder.rlLocal.setVisibility(View.GONE);
        Glide.with(context).load("http://img.example:60001/" + bean.getHeadImg()).transform(new CenterCrop(),new RoundedCorners(15)).into(holder.ivIcon);
        // For example, the name Ann and phone 123 give "Ann(123)". A null field is printed as
        // "null".
        holder.tvName.setText(bean.getUserName()+"("+bean.getUserPhone()+")");
        // The listener captures this bind's bean, so a recycled row opens the chat for the contact
        // it now shows.
        holder.rlFriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ChatActivity.class);
                // type is fixed at 1 here. serverLogo carries the raw head image path, without the
                // host prefix used for display.
                intent.putExtra("type",1);
                intent.putExtra("serverPhone",bean.getUserPhone());
                intent.putExtra("serverName",bean.getUserName());
                intent.putExtra("serverLogo",bean.getHeadImg());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
