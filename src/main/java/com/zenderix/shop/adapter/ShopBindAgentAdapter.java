/*
 * Lists ShopBindAgentBean entries. Each row shows the nested user's rounded avatar, name and
 * phone, plus a referral-level line from the bean's level. Taps on rl_user go to the single
 * registered listener with that row's bean. toUpdate adds a page of beans to the end of the list
 * passed in at construction and notifies just the new range, leaving rows already shown untouched.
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
import com.zenderix.shop.bean.ShopBindAgentBean;

import java.util.List;

public class ShopBindAgentAdapter extends RecyclerView.Adapter<ShopBindAgentAdapter.ViewHolder> {


    private Context context;

    /**
     * toUpdate calls addAll on this list, so the caller must pass a modifiable, non-null list that
     * it shares with this adapter.
     */
    private List<ShopBindAgentBean> list;

    public ShopBindAgentAdapter(@NonNull Context mContext, List<ShopBindAgentBean> list) {

        this.context = mContext;

        this.list = list;

    }

    public interface OnClickListener {

        void onClick(ShopBindAgentBean bean);

    }

    private OnClickListener onClickListener;

    public void setClickListener(OnClickListener mOnClickListener) {
        this.onClickListener = mOnClickListener;
    }

    public void toUpdate(List<ShopBindAgentBean> mList) {

        // The first new row sits at the old size. For example, 5 beans already shown plus 3
        // appended gives notifyItemRangeInserted(5, 3), which covers rows 5 to 7.
        int p = list.size();

        list.addAll(mList);

        notifyItemRangeInserted(p, mList.size());

    }

    @NonNull
    @Override
    public ShopBindAgentAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated with no parent, so the layout params on the row root in the XML are dropped.
        View view = View.inflate(context, R.layout.shop_bind_agent_adapter, null);

        return new ShopBindAgentAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ShopBindAgentAdapter.ViewHolder holder, int position) {

        ShopBindAgentBean bean = list.get(position);

        //图片圆角显示
        MultiTransformation multi = new MultiTransformation(new CenterCrop(), new RoundedCorners(15));

        // The user object is read three times per bind, so each bean needs a non-null user. The
        // image path is appended to a fixed server prefix.
        Glide.with(context).load("http://shop.example:60001/" + bean.getUser().getHeadImg())
                .transform(multi)
                .into(holder.ivIcon);

        holder.tvName.setText("姓名: " + bean.getUser().getUserName());

        holder.tvPhone.setText("手机号: " + bean.getUser().getUserPhone());

        // Unboxing in the comparison below requires a non-null level.
        Integer level = bean.getLevel();

        // A level of 1 selects the first suffix. Any other number, such as 2, 3 or 0, falls
        // through to the second.
        if (level == 1) {
            holder.tvLevel.setText("推荐级别" + level + "(直推)");
        } else {
            holder.tvLevel.setText("推荐级别" + level + "(间推)");
        }

        // Rebinding replaces this listener, so a recycled row reports its own bean. The adapter's
        // listener field is checked at tap time.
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
