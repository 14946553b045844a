/*
 * Shows shop users in a RecyclerView, one row per record, with a circular avatar, name, phone and
 * referral tag. A tap on a row is forwarded to the listener from setClickListener. Rows come from
 * the constructor's list, and toUpdate appends further records to it in place.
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
import com.zenderix.shop.bean.ShopBusBean;
import com.zenderix.shop.utils.GlideUtil;

import java.util.List;

/**
 * 商家用户列表
 */
public class ShopBusListAdapter extends RecyclerView.Adapter<ShopBusListAdapter.ViewHolder> {

    private Context context;
    /**
     * The caller's list is held by reference and grown in place by toUpdate.
     */
    private List<ShopBusBean> list;
    /**
     * This may be null, and the click handler checks it before each call.
     */
    private OnClickListener onClickListener; // 点击监听


    public ShopBusListAdapter(Context context, List<ShopBusBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setClickListener(OnClickListener mOnClickListener) {
        this.onClickListener = mOnClickListener;
    }

    public void toUpdate(List<ShopBusBean> mList) {
        // num is the old size and therefore the index of the first added row. With 5 rows held and
        // 3 new ones, positions 5 to 7 are announced.
        int num = list.size();
        list.addAll(mList);
        notifyItemRangeInserted(num, mList.size());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.dealer_bind_admin_adapter, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final ShopBusBean bean = list.get(position);

        // The round crop is left to GlideUtil, and the bean's image path is appended to a fixed
        // base address.
        GlideUtil.GlideCircleShow(context, "http://img.example:60001/" + bean.getHeadImg(), holder.ivIcon);

        holder.tvName.setText("姓名: " + bean.getUserName());
        holder.tvPhone.setText("手机号: " + bean.getUserPhone());
        // Unlike the dealer and staff lists, only the referral tag is shown here, not the level
        // number. Level 1 reads as direct and any other value as indirect.
        if (bean.getLevel() == 1) {
            holder.tvLevel.setText("(直推)");
        } else {
            holder.tvLevel.setText("(间推)");
        }

        // The handler is rebound on every bind so that a tap carries this position's bean after
        // the row is recycled.
        holder.rlUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null) {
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
        private final ImageView ivIcon;
        private final TextView tvName;
        private final TextView tvPhone;
        private final TextView tvLevel;
        private final RelativeLayout rlUser;

        public ViewHolder(View itemView) {
            super(itemView);
            rlUser = itemView.findViewById(R.id.rl_user);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPhone = itemView.findViewById(R.id.tv_phone);
            tvLevel = itemView.findViewById(R.id.tv_level);
        }
    }

    public interface OnClickListener {
        void onClick(ShopBusBean bean);
    }
}
