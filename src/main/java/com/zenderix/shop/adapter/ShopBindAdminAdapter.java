/*
 * Lists ShopBindAdminBean entries. Each row shows the nested user's rounded avatar, name and
 * phone, plus a referral-level line built from the bean's level. A tap on rl_user reports the
 * row's bean to the single registered listener. toUpdate appends a page of beans to the current
 * list and notifies only the inserted range, so rows already on screen keep their bindings.
 */
package com.zenderix.shop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.zenderix.shop.R;
import com.zenderix.shop.bean.ShopBindAdminBean;

import java.util.List;

public class ShopBindAdminAdapter extends RecyclerView.Adapter<ShopBindAdminAdapter.ViewHolder> {


    private Context context;

    /**
     * Shared with the caller and written by toUpdate, so it must be a modifiable, non-null list.
     */
    private List<ShopBindAdminBean> list;

    public ShopBindAdminAdapter(@NonNull Context mContext, List<ShopBindAdminBean> list) {

        this.context = mContext;

        this.list = list;

    }

    public interface OnClickListener {

        void onClick(ShopBindAdminBean bean);

    }

    private OnClickListener onClickListener;

    public void setClickListener(OnClickListener mOnClickListener) {
        this.onClickListener = mOnClickListener;
    }

    public void toUpdate(List<ShopBindAdminBean> mList) {

        // The old size is where the new rows start. For example, 20 existing beans plus 10 new
        // ones gives notifyItemRangeInserted(20, 10). An empty page inserts nothing.
        int p = list.size();

        list.addAll(mList);

        notifyItemRangeInserted(p, mList.size());

    }

    @NonNull
    @Override
    public ShopBindAdminAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated with no parent, so the RecyclerView does not apply the root layout params from
        // the XML.
        View view = View.inflate(context, R.layout.shop_bind_admin_adapter, null);

        return new ShopBindAdminAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ShopBindAdminAdapter.ViewHolder holder, int position) {

        ShopBindAdminBean bean = list.get(position);

        //图片圆角显示
        MultiTransformation multi = new MultiTransformation(new CenterCrop(), new RoundedCorners(15));

        // getUser() is read for the avatar, name and phone, so every bean must carry a non-null
        // user. A null field inside it shows as the text null in the two labels.
        Glide.with(context).load("http://shop.example:60001/" + bean.getUser().getHeadImg())
                .transform(multi)
                .into(holder.ivIcon);

        holder.tvName.setText("姓名: " + bean.getUser().getUserName());

        holder.tvPhone.setText("手机号: " + bean.getUser().getUserPhone());

        // This Integer is unboxed by the comparison below, so it must be non-null.
        Integer level = bean.getLevel();

        // Only a level of exactly 1 gets the first suffix. Every other value, including 0 or
        // negatives, gets the second; for example, 2 or 3.
        if (level == 1) {
            holder.tvLevel.setText("推荐级别" + level + "(直推)");
        } else {
            holder.tvLevel.setText("推荐级别" + level + "(间推)");
        }

        // A listener is attached per bind so a recycled row reports its current bean. A null
        // listener makes the tap do nothing.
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

        private final RelativeLayout rlUser;
        private final ImageView ivIcon;
        private final TextView tvName;
        private final TextView tvPhone;
        private final TextView tvLevel;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            rlUser = itemView.findViewById(R.id.rl_user);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPhone = itemView.findViewById(R.id.tv_phone);
            tvLevel = itemView.findViewById(R.id.tv_level);

        }
    }

}
