/*
 * Lists the dealer records bound to the shop in a RecyclerView. Each row shows the bound user's
 * avatar, name, phone and recommendation level. A tap on the row hands that record to the listener
 * set through setClickListener. The adapter keeps the list it was given, grows it page by page
 * through toUpdate, and reads that same list in getItemCount and onBindViewHolder.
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
import com.zenderix.shop.bean.ShopBindDealerBean;

import java.util.List;

/**
 * 绑定经销商
 */
public class ShopBindDealerAdapter extends RecyclerView.Adapter<ShopBindDealerAdapter.ViewHolder> {

    private Context context;
    /**
     * This is the same list object the caller passed in, and toUpdate adds to it in place, so the
     * caller's list also gains the appended rows.
     */
    private List<ShopBindDealerBean> list;
    /**
     * This may stay null, because the row click handler checks it before calling; taps do nothing
     * until a listener is set.
     */
    private OnClickListener onClickListener; // 点击监听

    public ShopBindDealerAdapter(Context context, List<ShopBindDealerBean> list) {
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
    public void toUpdate(List<ShopBindDealerBean> mList) {
        // The old size is the index of the first new row. With 20 rows held and 10 arriving,
        // positions 20 to 29 are announced as inserted, and the first 20 rows are not rebound.
        int start = list.size();
        list.addAll(mList);
        notifyItemRangeInserted(start, mList.size());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without a parent, and RecyclerView attaches it to the list itself.
        View view = View.inflate(context, R.layout.shop_bind_dealer_adapter, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final ShopBindDealerBean bean = list.get(position);

        // The avatar path from the record's user is appended to a fixed image base address, then
        // center-cropped and drawn with a 15-pixel corner radius.
        Glide.with(context)
                .load("http://img.example:60001/" + bean.getUser().getHeadImg())
                .transform(new CenterCrop(), new RoundedCorners(15))
                .into(holder.ivIcon);

        holder.tvName.setText("姓名: " + bean.getUser().getUserName());
        holder.tvPhone.setText("手机号: " + bean.getUser().getUserPhone());

        // Level 1 gets the direct-referral suffix, and every other value, such as 2 or 3, gets the
        // indirect one; the number itself is printed before either suffix.
        Integer level = bean.getLevel();
        if (level == 1) {
            holder.tvLevel.setText("推荐级别" + level + "(直推)");
        } else {
            holder.tvLevel.setText("推荐级别" + level + "(间推)");
        }

        // A new handler is set on every bind, so a recycled row reports the record now bound to it
        // rather than the one it showed before.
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
        void onClick(ShopBindDealerBean bean);
    }
}
