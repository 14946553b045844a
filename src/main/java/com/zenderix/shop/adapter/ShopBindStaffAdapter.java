/*
 * Lists the staff records bound to the shop, one row per record, with the bound user's avatar,
 * name, phone and recommendation level. A tap on the row passes that record to the listener from
 * setClickListener. Rows come from the constructor's list, and toUpdate appends later pages to
 * that same list, announcing only the new positions.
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
import com.zenderix.shop.bean.ShopBindStaffBean;

import java.util.List;

/**
 * 绑定员工
 */
public class ShopBindStaffAdapter extends RecyclerView.Adapter<ShopBindStaffAdapter.ViewHolder> {

    private Context context;
    /**
     * The constructor's list is held by reference, so appends in toUpdate change the caller's list
     * as well.
     */
    private List<ShopBindStaffBean> list;
    /**
     * This stays null until setClickListener is called, and until then row taps are ignored.
     */
    private OnClickListener onClickListener; // 点击监听


    public ShopBindStaffAdapter(Context context, List<ShopBindStaffBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setClickListener(OnClickListener mOnClickListener) {
        this.onClickListener = mOnClickListener;
    }

    /**
     * Appends mList to the rows already held (a loaded next page follows the earlier ones) and
     * notifies the inserted range.
     */
    public void toUpdate(List<ShopBindStaffBean> mList) {
        // Announcing only the added range keeps existing rows in place. For example, 15 rows held
        // plus 5 new ones announces positions 15 to 19.
        int start = list.size();
        list.addAll(mList);
        notifyItemRangeInserted(start, mList.size());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is created with no parent view, and RecyclerView attaches it.
        View view = View.inflate(context, R.layout.shop_bind_staff_adapter, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final ShopBindStaffBean bean = list.get(position);

        // The head image path is joined to a fixed base address, then cropped to fill the view
        // with corners rounded by 15 pixels.
        Glide.with(context)
                .load("http://img.example:60001/" + bean.getUser().getHeadImg())
                .transform(new CenterCrop(), new RoundedCorners(15))
                .into(holder.ivIcon);

        holder.tvName.setText("姓名: " + bean.getUser().getUserName());
        holder.tvPhone.setText("手机号: " + bean.getUser().getUserPhone());

        // Only level 1 is shown as a direct referral; any other level falls to the indirect label,
        // with the level number shown in both cases.
        Integer level = bean.getLevel();
        if (level == 1) {
            holder.tvLevel.setText("推荐级别" + level + "(直推)");
        } else {
            holder.tvLevel.setText("推荐级别" + level + "(间推)");
        }

        // The listener is replaced on each bind so that the tap carries the bean for this position
        // after the row is recycled.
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
        void onClick(ShopBindStaffBean bean);
    }
}
