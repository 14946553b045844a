/*
 * Lists users bound under a dealer as admins. Each DealerBindAdminBean wraps a user, whose avatar,
 * name and phone are shown, and a referral level, which is labelled direct for level 1 and
 * indirect otherwise. A tap on the row passes the bean to the registered listener. The
 * constructor's list is read for binding and extended in place by toUpdate.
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
import com.zenderix.shop.bean.DealerBindAdminBean;

import java.util.List;

public class DealerBindAdminAdapter extends RecyclerView.Adapter<DealerBindAdminAdapter.ViewHolder> {

    private Context context;
    private List<DealerBindAdminBean> list;
    private OnClickListener onClickListener;

    public DealerBindAdminAdapter(Context context, List<DealerBindAdminBean> list) {
        this.context = context;
        this.list = list;
    }

    public interface OnClickListener {
        void onClick(DealerBindAdminBean bean);
    }

    public void setClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Appends mList to the rows already held (a loaded next page follows the earlier ones) and
     * notifies the inserted range.
     */
    public void toUpdate(List<DealerBindAdminBean> mList) {
        // start is taken before addAll, so 10 rows plus 10 new ones notify positions 10 to 19.
        int start = list.size();
        list.addAll(mList);
        notifyItemRangeInserted(start, mList.size());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.dealer_bind_admin_adapter, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DealerBindAdminBean bean = list.get(position);
        // getUser() must be non-null here and in the two lines below. The avatar is center-cropped
        // and then rounded with radius 15, and if the load fails the gjk_logo mipmap is shown
        // instead.
        Glide.with(context).load("http://shop-server.example:60001/" + bean.getUser().getHeadImg()).transform(new CenterCrop(), new RoundedCorners(15)).error(R.mipmap.gjk_logo).into(holder.ivIcon);

        holder.tvName.setText("姓名: " + bean.getUser().getUserName());
        holder.tvPhone.setText("手机号: " + bean.getUser().getUserPhone());

        // level is unboxed for the comparison, so a null level throws. Level 1 is labelled "直推"
        // (direct), and every other value is labelled "间推" (indirect); for example, level 2 shows
        // "推荐级别2(间推)".
        Integer level = bean.getLevel();
        if (level == 1) {
            holder.tvLevel.setText("推荐级别" + level + "(直推)");
        } else {
            holder.tvLevel.setText("推荐级别" + level + "(间推)");
        }


        // The handler is re-attached on each bind so that a recycled row reports its current bean.
        // The listener is read when the tap happens.
        holder.rlUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

    /**
     * Holds the row's five child views, found once when the row is inflated from either the admin
     * or the agent layout id set.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private final RelativeLayout rlUser;
        private final ImageView ivIcon;
        private final TextView tvName;
        private final TextView tvPhone;
        private final TextView tvLevel;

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
