/*
 * Shows saved delivery addresses, one row each, with the address, its details, and the recipient's
 * name and phone. Each row has two tap targets. The row area goes to the click listener and the
 * update area goes to the update listener, and both receive the row's bean. toUpdate swaps in a
 * new list and redraws all rows.
 */
package com.zenderix.shop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderix.shop.R;
import com.zenderix.shop.bean.UserAddressBean;

import java.util.List;

/**
 * 收货地址adapter
 */
public class UserAddressAdapter extends RecyclerView.Adapter<UserAddressAdapter.ViewHolder> {
    private Context context;

    private List<UserAddressBean> list;

    private OnClickListener onClickListener;

    private OnUpdateClickListener onUpdateClickListener;

    public UserAddressAdapter(Context context, List<UserAddressBean> list){
        this.context = context;
        this.list = list;
    }

    /**
     * The list reference is replaced, not copied, so changes the caller later makes to mList show
     * up on the next bind. notifyDataSetChanged rebinds every visible row.
     */
    public void toUpdate(List<UserAddressBean> mList){
        list = mList;
        notifyDataSetChanged();
    }

    public void setClickListener(OnClickListener mOnClickListener) {
        onClickListener = mOnClickListener;
    }

    /**
     * Either listener may be left unset, in which case a tap on its area is ignored by the null
     * checks in the bind.
     */
    public void setUpdateClickListener(OnUpdateClickListener mOnUpdateClickListener) {
        onUpdateClickListener = mOnUpdateClickListener;
    }

    public interface OnUpdateClickListener{
        void onUpdateClick(UserAddressBean bean);
    }

    public interface OnClickListener{
        void onClick(UserAddressBean bean);
    }

    @Override
    public UserAddressAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UserAddressAdapter.ViewHolder(View.inflate(context,R.layout.user_address,null));
    }

    @Override
    public void onBindViewHolder(@NonNull UserAddressAdapter.ViewHolder holder, int position) {
        UserAddressBean bean = list.get(position);
        holder.tvAddressDetails.setText(bean.getAddressDetails());
        holder.tvAddress.setText(bean.getAddress());
        holder.tvName.setText(bean.getUserName());
        holder.tvPhone.setText(bean.getUserPhone());
        // Both listeners are set again on every bind and capture this bind's bean, so a recycled
        // row never reports the address it showed before.
        holder.rlAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener!=null){
                    onClickListener.onClick(bean);
                }
            }
        });
        // The update area reports the same bean through its own interface, so the caller can tell
        // an edit request from a plain selection.
        holder.rlUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onUpdateClickListener!=null){
                    onUpdateClickListener.onUpdateClick(bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout rlAddress;
        private final TextView tvAddress;
        private final TextView tvAddressDetails;
        private final TextView tvName;
        private final TextView tvPhone;
        private final RelativeLayout rlUpdate;

        public ViewHolder(View itemView) {
            super(itemView);
            rlAddress = itemView.findViewById(R.id.rl_address);
            tvAddress = itemView.findViewById(R.id.tv_address);
            tvAddressDetails = itemView.findViewById(R.id.tv_address_details);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPhone = itemView.findViewById(R.id.tv_phone);
            rlUpdate = itemView.findViewById(R.id.rl_update);
        }
    }
}
