/*
 * Shows pending UserFriendsBean entries with the nested user's avatar and name, plus two buttons
 * per row. Each button reports the row's bean to one optional listener together with an action
 * code, and the caller decides what to do with it. The list is the caller's own object, and this
 * adapter has no method to change it, so after the caller adds or removes entries it must notify
 * the adapter itself.
 */
package com.zenderix.shop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.zenderix.shop.R;
import com.zenderix.shop.bean.UserFriendsBean;

import java.util.List;

/**
 * 我的好友申请适配器
 */
public class FriendsApplyAdapter extends RecyclerView.Adapter<FriendsApplyAdapter.ViewHolder> {

    private Context context;
    private List<UserFriendsBean> list;

    public FriendsApplyAdapter(Context context, List<UserFriendsBean> list) {
        this.context = context;
        this.list = list;
    }

    public interface OnClickListener {
        /**
         * action is 1 when the btnAgree button is tapped and 2 when btnRefuse is tapped; bean is
         * the row the button belongs to.
         */
        void onClick(int action, UserFriendsBean bean);
    }

    /**
     * Read on every tap, so it may be set after binding; while it is null, both buttons do
     * nothing.
     */
    private OnClickListener onClickListener;

    public void setClickListener(OnClickListener mOnClickListener) {
        this.onClickListener = mOnClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.friends_apply_adapter, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final UserFriendsBean bean = list.get(position);
        holder.tvName.setText(bean.getUser().getUserName());
        // The avatar path is appended to a fixed server prefix, center-cropped and rounded by 15
        // px.
        Glide.with(context).load("http://shop.example:60001/" + bean.getUser().getHeadImg())
                .transform(new CenterCrop(), new RoundedCorners(15))
                .into(holder.ivIcon);

        // Both buttons capture the same final bean for this position and are re-set on each bind,
        // because holders move between positions when recycled.
        holder.btnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null) {
                    onClickListener.onClick(1, bean);
                }
            }
        });
        holder.btnRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null) {
                    onClickListener.onClick(2, bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView ivIcon;
        private final TextView tvName;
        private final Button btnAgree;
        private final Button btnRefuse;

        public ViewHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_friends_icon);
            tvName = itemView.findViewById(R.id.tv_apply_name);
            btnAgree = itemView.findViewById(R.id.btn_apply_agree);
            btnRefuse = itemView.findViewById(R.id.btn_apply_refuse);
        }
    }
}
