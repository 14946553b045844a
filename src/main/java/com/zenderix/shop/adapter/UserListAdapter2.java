/*
 * Shows users as rows with a rounded head image, a labelled name and a labelled phone, and passes
 * the tapped row's bean to an optional listener. toUpdate appends pages to the list given at
 * construction and reports only the inserted range, so rows already on screen are not rebound.
 */
package com.zenderix.shop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.zenderix.shop.R;
import com.zenderix.shop.bean.UserBean;

import java.util.List;

/**
 * 用户adapter2
 */
public class UserListAdapter2 extends RecyclerView.Adapter<UserListAdapter2.ViewHolder> {
    private Context context;

    private List<UserBean> list;

    private OnClickListener onClickListener;

    public void setClickListener(OnClickListener mOnClickListener) {
        onClickListener = mOnClickListener;
    }

    /**
     * For example, 40 rows plus 20 new ones are announced as insertions at positions 40 to 59. An
     * empty page adds no rows.
     */
    public void toUpdate(List<UserBean> mList){
        int size = list.size();
        list.addAll(mList);
        notifyItemRangeInserted(size,mList.size());
    }

    public interface OnClickListener{
        void onClick(UserBean bean);
    }

    public UserListAdapter2(Context context, List<UserBean> list){
        this.context = context;
        this.list = list;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout rlUser;
        private final ImageView ivIcon;
        private final TextView tvName;
        private final TextView tvPhone;

        public ViewHolder(View itemView) {
            super(itemView);
            rlUser = itemView.findViewById(R.id.rl_user);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPhone = itemView.findViewById(R.id.tv_phone);
        }
    }

    @Override
    public UserListAdapter2.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UserListAdapter2.ViewHolder(View.inflate(context, R.layout.user_list_adapter, null));
    }

    @Override
    public void onBindViewHolder(UserListAdapter2.ViewHolder holder, int position) {
        UserBean bean = list.get(position);
        // The head image is center-cropped and then given corners of radius 15 px.
        Glide.with(context).load("http://img.example:60001/" + bean.getHeadImg()).transform(new CenterCrop(),new RoundedCorners(15)).into(holder.ivIcon);
        holder.tvName.setText("姓名: "+bean.getUserName());
        holder.tvPhone.setText("手机号: "+bean.getUserPhone());
        // The listener is created again for each bind around the current bean and checks for null
        // at tap time. Setting it after the list is shown therefore still works.
        holder.rlUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener!=null){
                    onClickListener.onClick(bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


}
