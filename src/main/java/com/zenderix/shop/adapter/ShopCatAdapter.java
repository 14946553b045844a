/*
 * Drives the shopping cart list. A row with a product shows a selection mark, quantity, title,
 * description, price, origin tag and logo, while a row without a product has its body hidden. Taps
 * on the row, the add and remove buttons and the delete overlay go to separate listeners along
 * with the row's bean, and the adapter changes nothing itself for them. The selection mark is the
 * exception: the adapter flips the bean's state, keeps its own list of selected beans and reports
 * that list after each toggle. tpUpdate and toAllDel change the data shown and redraw every row.
 */
package com.zenderix.shop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.zenderix.shop.R;
import com.zenderix.shop.bean.ProductCatBean;
import com.zenderix.shop.utils.GetProductPrice;

import java.util.ArrayList;
import java.util.List;

public class ShopCatAdapter extends RecyclerView.Adapter<ShopCatAdapter.ViewHolder> {

    private Context context;
    private List<ProductCatBean> list;
    /**
     * This list is built only by taps on the selection mark. It starts empty, tpUpdate and
     * toAllDel do not rebuild it, and OnSelectClickListener receives this very object rather than
     * a copy.
     */
    private List<ProductCatBean> selectList; // 已选择产品
    private OnClickListener onClickListener;
    private OnAddClickListener onAddClickListener;
    private OnDelClickListener onDelClickListener;
    private OnSelectClickListener onSelectClickListener;
    /**
     * Any listener may stay null, because each click handler checks its own listener before
     * calling it.
     */
    private OnAllDelClickListener onAllDelClickListener;

    public ShopCatAdapter(Context context, List<ProductCatBean> list) {
        this.context = context;
        this.list = list;

        selectList = new ArrayList<>();
    }

    public void tpUpdate(List<ProductCatBean> mList) {
        // This swaps in a new list reference and redraws every row; unlike the list adapters'
        // toUpdate, nothing is appended.
        this.list = mList;
        notifyDataSetChanged();
    }

    /**
     * 全选删除
     */
    public void toAllDel(boolean isDel) {
        // Both branches set every bean's allDel flag to isDel. The redraw then shows or hides each
        // row's delete overlay from that flag in onBindViewHolder.
        if (isDel) {
            for (ProductCatBean bean : list) {
                bean.setAllDel(true);
            }
        } else {
            for (ProductCatBean bean : list) {
                bean.setAllDel(false);
            }
        }
        notifyDataSetChanged();
    }

    public void setClickListener(OnClickListener mOnClickListener) {
        this.onClickListener = mOnClickListener;
    }

    public void setAddClickListener(OnAddClickListener mOnAddClickListener) {
        this.onAddClickListener = mOnAddClickListener;
    }

    public void setDelClickListener(OnDelClickListener mOnDelClickListener) {
        this.onDelClickListener = mOnDelClickListener;
    }

    public void setSelectClickListener(OnSelectClickListener mOnSelectClickListener) {
        this.onSelectClickListener = mOnSelectClickListener;
    }

    public void setAllDelClickListener(OnAllDelClickListener mOnAllDelClickListener) {
        this.onAllDelClickListener = mOnAllDelClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without a parent, and RecyclerView attaches it to the list.
        View view = View.inflate(context, R.layout.shop_cat_adapter, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final ProductCatBean bean = list.get(position);

        // A bean without a product has no title, price or logo to draw, so its body is hidden
        // instead, and none of its click handlers are set.
        if (bean.getProduct() != null) {
            holder.llCat.setVisibility(View.VISIBLE);
            // 是否已选择
            if (bean.isState()) {
                holder.ivState.setImageResource(R.mipmap.yes_select);
            } else {
                holder.ivState.setImageResource(R.mipmap.no_select);
            }

            // 是否全选删除
            if (bean.isAllDel()) {
                holder.rlAllDel.setVisibility(View.VISIBLE);
            } else {
                holder.rlAllDel.setVisibility(View.GONE);
            }

            // The quantity is shown exactly as the bean holds it. Add and remove taps do not
            // change it here, so the number only moves once the data is changed and the row is
            // bound again.
            holder.tvNum.setText("" + bean.getNum());
            holder.tvTitle.setText(bean.getProduct().getTitle());
            holder.tvDes.setText(bean.getProduct().getDes());

            // 显示价格
            String price = GetProductPrice.getProductPrice(bean.getProduct().getPrice(), bean.getProduct().getBalance());
            // A null price clears the text, so a recycled row does not keep the price of the
            // product it showed before.
            if (price != null) {
                holder.tvPrice.setText(price);
            } else {
                holder.tvPrice.setText("");
            }

            // The tag is made visible first because an earlier bind may have hidden it. Type 1 and
            // type 2 each get their own tag, and any other type hides it again.
            holder.tvFlag.setVisibility(View.VISIBLE);
            if (bean.getType() == 1) {
                holder.tvFlag.setText("魔方产品");
            } else if (bean.getType() == 2) {
                holder.tvFlag.setText("商家产品");
            } else {
                holder.tvFlag.setVisibility(View.GONE);
            }

            // The product logo path is appended to the same fixed image base address, then cropped
            // to fill with a 15-pixel corner radius.
            Glide.with(context)
                    .load("http://img.example:60001/" + bean.getProduct().getLogo())
                    .transform(new CenterCrop(), new RoundedCorners(15))
                    .into(holder.ivIcon);

            // Every handler is set again on each bind so that it captures the bean for this
            // position, not the one a recycled row last showed.
            holder.llCat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null) {
                        onClickListener.onClick(bean);
                    }
                }
            });

            holder.rlCatAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onAddClickListener != null) {
                        onAddClickListener.onClick(bean);
                    }
                }
            });

            holder.rlCatDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onDelClickListener != null) {
                        onDelClickListener.onClick(bean);
                    }
                }
            });

            holder.rlState.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The toggle updates the bean and the icon directly, without notifying the
                    // adapter, so only this row changes on screen.
                    if (bean.isState()) {
                        bean.setState(false);
                        holder.ivState.setImageResource(R.mipmap.no_select);

                        // 从已选列表中移除
                        if (selectList.size() > 0) {
                            // Removal matches by id rather than by object and stops at the first
                            // match. For example, with selected ids 3, 7 and 9 and id 7 tapped,
                            // index 1 is removed and 9 moves to index 1.
                            for (int i = 0; i < selectList.size(); i++) {
                                if (bean.getId().equals(selectList.get(i).getId())) {
                                    selectList.remove(i);
                                    break;
                                }
                            }
                        }
                    } else {
                        // The bean object itself is stored in the selection, so later changes to
                        // it, such as its num, are visible through the selected list.
                        bean.setState(true);
                        holder.ivState.setImageResource(R.mipmap.yes_select);

                        // 加入已选列表
                        selectList.add(bean);
                    }

                    // This fires after both selecting and deselecting, with the whole current
                    // selection, which may now be empty.
                    if (onSelectClickListener != null) {
                        onSelectClickListener.onClick(selectList);
                    }
                }
            });

            // The overlay is shown only for beans whose allDel flag is set, for example after
            // toAllDel(true).
            holder.rlAllDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onAllDelClickListener != null) {
                        onAllDelClickListener.onClick(bean);
                    }
                }
            });

        } else {
            // Only the body is hidden; the row still occupies a position counted by getItemCount.
            holder.llCat.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The holder looks up each child view once when the row is created, so a bind does not search
     * the layout again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout rlState;
        private final ImageView ivState;
        private final ImageView ivIcon;
        private final TextView tvTitle;
        private final TextView tvDes;
        private final TextView tvNum;
        private final TextView tvPrice;
        private final TextView tvBalance;
        private final RelativeLayout rlCatAdd;
        private final RelativeLayout rlCatDel;
        private final LinearLayout llCat;
        private final RelativeLayout rlAllDel;
        private final TextView tvFlag;

        public ViewHolder(View itemView) {
            super(itemView);
            tvFlag = itemView.findViewById(R.id.tv_flag);
            rlState = itemView.findViewById(R.id.rl_state);
            ivState = itemView.findViewById(R.id.iv_state);
            tvTitle = itemView.findViewById(R.id.tv_title);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvDes = itemView.findViewById(R.id.tv_des);
            tvNum = itemView.findViewById(R.id.tv_num);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvBalance = itemView.findViewById(R.id.tv_balance);
            rlCatAdd = itemView.findViewById(R.id.rl_cat_add);
            rlCatDel = itemView.findViewById(R.id.rl_cat_del);
            llCat = itemView.findViewById(R.id.ll_cat);
            rlAllDel = itemView.findViewById(R.id.rl_all_del);
        }
    }

    public interface OnClickListener {
        void onClick(ProductCatBean bean);
    }

    public interface OnAddClickListener {
        void onClick(ProductCatBean bean);
    }

    public interface OnDelClickListener {
        void onClick(ProductCatBean bean);
    }

    /**
     * Receives the adapter's own selected list after each toggle of a selection mark.
     */
    public interface OnSelectClickListener {
        void onClick(List<ProductCatBean> cartList);
    }

    public interface OnAllDelClickListener {
        void onClick(ProductCatBean bean);
    }
}
