/*
 * Lists users bound under a dealer as agents, using the dealer_bind_agent_adapter layout. The user
 * nested in each DealerBindAgentBean supplies the avatar, name and phone, and the bean's referral
 * level selects a direct or indirect label. A tap on the row passes the bean to the registered
 * listener. The list passed to the constructor grows in place through toUpdate.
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
import com.zenderix.shop.bean.DealerBindAgentBean;

import java.util.List;

public class DealerBindAgentAdapter extends RecyclerView.Adapter<DealerBindAgentAdapter.ViewHolder> {

    private Context context;
    private List<DealerBindAgentBean> list;
    private OnClickListener onClickListener;

    public DealerBindAgentAdapter(Context context, List<DealerBindAgentBean> list) {
        this.context = context;
        this.list = list;
    }

    public interface OnClickListener {
        void onClick(DealerBindAgentBean bean);
    }

    public void setClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Appends mList to the rows already held (a loaded next page follows the earlier ones) and
     * notifies the inserted range.
     */
    public void toUpdate(List<DealerBindAgentBean> mList) {
        // The old size is read first, so 6 held rows plus 3 new ones notify positions 6 to 8. An
        // empty mList notifies a range of zero items.
        int start = list.size();
        list.addAll(mList);
        notifyItemRangeInserted(start, mList.size());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.dealer_bind_agent_adapter, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DealerBindAgentBean bean = list.get(position);
        // The nested user must not be null, since it is read here and for the name and phone. The
        // avatar URL is the server base path plus headImg. The image is cropped, rounded with
        // radius 15, and replaced by gjk_logo if the load fails.
        Glide.with(context).load("http://shop-server.example:60001/" + bean.getUser().getHeadImg()).transform(new CenterCrop(), new RoundedCorners(15)).error(R.mipmap.gjk_logo).into(holder.ivIcon);

        holder.tvName.setText("姓名: " + bean.getUser().getUserName());
        holder.tvPhone.setText("手机号: " + bean.getUser().getUserPhone());

        // Unboxing means a null level throws. Level 1 gives "推荐级别1(直推)", and any other value, for
        // example 3, gives "推荐级别3(间推)".
        Integer level = bean.getLevel();
        if (level == 1) {
            holder.tvLevel.setText("推荐级别" + level + "(直推)");
        } else {
            holder.tvLevel.setText("推荐级别" + level + "(间推)");
        }


        // A fresh handler captures this row's bean on each bind. With no listener registered, a
        // tap does nothing.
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
     * Looks up the five child views once per inflated row, so onBindViewHolder only fills them.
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
