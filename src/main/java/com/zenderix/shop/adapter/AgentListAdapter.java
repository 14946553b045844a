/*
 * Binds a list of agent users to rows that show a round avatar, a name line and a phone line, with
 * the level view always hidden. The avatar is loaded from a fixed server base address joined with
 * the user's image path. New pages are appended through toUpdate, and row taps go to the listener
 * set through setClickListener.
 */
package com.zenderix.shop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenderix.shop.R;
import com.zenderix.shop.bean.AgentBean;
import com.zenderix.shop.utils.GlideUtil;

import java.util.List;

public class AgentListAdapter extends RecyclerView.Adapter<AgentListAdapter.ViewHolder> {
    private Context context;
    private List<AgentBean> list;

    public AgentListAdapter(Context context, List<AgentBean> list) {
        this.context = context;
        this.list = list;
    }

    private OnClickListener onClickListener;

    public interface OnClickListener {
        void onClick(AgentBean bean);
    }

    public void setClickListener(OnClickListener mOnClickListener) {
        this.onClickListener = mOnClickListener;
    }

    /**
     * Adds to the list given to the constructor, so the caller's list object grows too. With 4
     * rows and 2 added, positions 4 and 5 are inserted.
     */
    public void toUpdate(List<AgentBean> mList) {
        int start = list.size();
        list.addAll(mList);
        notifyItemRangeInserted(start, mList.size());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.dealer_bind_admin_adapter, null));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AgentBean bean = list.get(position);
        GlideUtil.GlideCircleShow(context, "http://shop-api.example:60001/" + bean.getHeadImg(), holder.ivIcon);
        holder.tvName.setText("姓名: " + bean.getUserName());
        holder.tvPhone.setText("手机号: " + bean.getUserPhone());
        // This layout's level view is hidden on every bind, so it never appears in this list.
        holder.tvLevel.setVisibility(View.GONE);

        holder.rlUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read when the row is tapped, so a null listener makes taps
                // do nothing.
                if(onClickListener != null){
                    onClickListener.onClick(bean);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final RelativeLayout rlUser;
        private final ImageView ivIcon;
        private final TextView tvName, tvPhone, tvLevel;

        public ViewHolder(View itemView) {
            super(itemView);
            rlUser = itemView.findViewById(R.id.rl_user);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPhone = itemView.findViewById(R.id.tv_phone);
            tvLevel = itemView.findViewById(R.id.tv_level);
        }
    }
}
