/*
 * Shows staff members as rows with a head image, name and phone, and passes the tapped row's bean
 * to the registered listener. The adapter works directly on the list given to its constructor.
 * toUpdate appends to that list and announces only the new range, so rows already bound stay as
 * they are. The listener can be set at any time, because each click reads the field when it
 * happens.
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
import com.zenderix.shop.bean.StaffBean;
import com.zenderix.shop.utils.GlideUtil;

import java.util.List;

public class StaffListAdapter extends RecyclerView.Adapter<StaffListAdapter.ViewHolder> {
    private Context context;

    private List<StaffBean> list;

    private OnClickListener onClickListener;

    public void setClickListener(OnClickListener mOnClickListener) {
        onClickListener = mOnClickListener;
    }

    /**
     * Appends a page of results. For example, with 20 rows and 10 new ones, positions 20 to 29 are
     * reported as inserted. The stored list is the caller's own object, so the caller's list grows
     * too.
     */
    public void toUpdate(List<StaffBean> mList){
        int size = list.size();
        list.addAll(mList);
        notifyItemRangeInserted(size,mList.size());
    }

    public interface OnClickListener{
        void onClick(StaffBean bean);
    }

    public StaffListAdapter(Context context, List<StaffBean> list){
        this.context = context;
        this.list = list;
    }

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

    @Override
    public StaffListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root, the item layout's own width and height attributes are not applied, and
        // the RecyclerView gives the row default layout params.
        return new StaffListAdapter.ViewHolder(View.inflate(context, R.layout.dealer_bind_admin_adapter, null));
    }

    @Override
    public void onBindViewHolder(StaffListAdapter.ViewHolder holder, int position) {
        StaffBean bean = list.get(position);
        GlideUtil.GlideCircleShow(context,"http://img.example:60001/"+bean.getHeadImg(),holder.ivIcon);
        holder.tvName.setText("姓名: "+bean.getUserName());
        holder.tvPhone.setText("手机号: "+bean.getUserPhone());
        // The level text is hidden for every row in this list.
        holder.tvLevel.setVisibility(View.GONE);
        // A new listener is set on each bind, so a recycled row reports its current bean, not the
        // one it showed before.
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
