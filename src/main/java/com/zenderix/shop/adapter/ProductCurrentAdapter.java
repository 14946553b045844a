/*
 * Binds a list of home sections into rows, where each section has a title, a description and its
 * own product list, and each row holds a nested two-column grid driven by
 * ProductCurrentItemAdapter. Title and background styling depends on the row position. The
 * ViewHolder records the layout's default title style and background when it is created, so each
 * bind can restore them first. Taps on a product in any nested grid are passed, as the
 * ProductBean, to the single listener set with setClickListener.
 */
package com.zenderix.shop.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderix.shop.R;
import com.zenderix.shop.bean.HomeCurrentDataBean;
import com.zenderix.shop.bean.ProductBean;

import java.util.List;

public class ProductCurrentAdapter extends RecyclerView.Adapter<ProductCurrentAdapter.ViewHolder>{

    private List<HomeCurrentDataBean> list;
    /**
     * This may stay null, in which case taps in the nested grids are dropped. It is read at tap
     * time, so setting it after rows are bound still takes effect.
     */
    private OnClickListener onClickListener;

    public ProductCurrentAdapter(Context context, List<HomeCurrentDataBean> list) {
        this.context = context;
        this.list = list;
    }
    private Context context;

    public void setClickListener(OnClickListener mOnClickListener) {
        this.onClickListener = mOnClickListener;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The view is inflated with no parent, so the root layout params declared in the item
        // layout are not applied here.
        View view=View.inflate(context, R.layout.product_current_adapter,null);
        ViewHolder viewHolder=new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        HomeCurrentDataBean bean = list.get(i);
        // Styling follows the position, not the data. Positions 0 and 4 share one background, and
        // 1 and 5 share another. Positions 2 and 3 also switch the title to a bundled asset font,
        // black text and a larger size. Other positions use the layout's own title style and background.
        viewHolder.tvTitle.setTypeface(viewHolder.defaultTitleTypeface);
        // Together with the typeface line above, these resets restore what the ViewHolder captured
        // at creation, so a recycled holder that last showed position 2 or 3 does not keep that
        // font, black colour, larger size or background. getTextSize gave pixels, so
        // COMPLEX_UNIT_PX puts back the same size without scaling it again.
        viewHolder.tvTitle.setTextColor(viewHolder.defaultTitleColors);
        viewHolder.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX , viewHolder.defaultTitleSize);
        viewHolder.rlDes.setBackground(viewHolder.defaultDesBackground);
        if (i==0){
            viewHolder.rlDes.setBackgroundResource(R.drawable.flag_one_style);
        }else if (i==1){
            viewHolder.rlDes.setBackgroundResource(R.drawable.flag_two_style);
        }else if (i==2){
            Typeface typeface = Typeface.createFromAsset(context.getAssets() , "font/hwphb.ttf");
            viewHolder.tvTitle.setTextColor(context.getResources().getColor(R.color.black));
            viewHolder.tvTitle.setTypeface(typeface);
            // getDimension returns the dimension already converted to pixels, which is why the
            // unit here is COMPLEX_UNIT_PX rather than sp.
            viewHolder.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX , context.getResources().getDimension(R.dimen.sp_19));
            viewHolder.rlDes.setBackgroundResource(R.drawable.flag_three_style);
        }else if (i==3){
            Typeface typeface = Typeface.createFromAsset(context.getAssets() , "font/fxhh.ttf");
            viewHolder.tvTitle.setTextColor(context.getResources().getColor(R.color.black));
            viewHolder.tvTitle.setTypeface(typeface);
            viewHolder.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX , context.getResources().getDimension(R.dimen.sp_21));
            viewHolder.rlDes.setBackgroundResource(R.drawable.flag_four_style);
        }else if (i==4){
            viewHolder.rlDes.setBackgroundResource(R.drawable.flag_one_style);
        }else if (i==5){
            viewHolder.rlDes.setBackgroundResource(R.drawable.flag_two_style);
        }
        viewHolder.tvTitle.setText(bean.getTitle());
        viewHolder.tvDes.setText(bean.getDes());
        // A fresh layout manager and adapter are made on every bind, so the nested grid always
        // shows the current section's product list in two columns.
        viewHolder.recItem.setLayoutManager(new GridLayoutManager(context,2));
        ProductCurrentItemAdapter productCurrentItemAdapter=new ProductCurrentItemAdapter(context,bean.getProductList());
        viewHolder.recItem.setAdapter(productCurrentItemAdapter);
        // This bridges the nested adapter's callback to this adapter's listener, and the null
        // check happens only when a product is tapped.
        productCurrentItemAdapter.setClickListener(new ProductCurrentItemAdapter.OnClickListener() {
            @Override
            public void onClick(ProductBean bean) {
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
    /**
     * The row's views are looked up once. The defaults are read right after inflation, before any
     * bind has changed them, which is what makes them usable for resetting.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        private final RelativeLayout rlDes;
        private final TextView tvTitle;
        private final RelativeLayout reDes;
        private final TextView tvDes;
        private final RecyclerView recItem;
        private final Typeface defaultTitleTypeface;
        private final ColorStateList defaultTitleColors;
        private final float defaultTitleSize;
        private final Drawable defaultDesBackground;

        public ViewHolder(View itemView){
            super(itemView);
            rlDes = itemView.findViewById(R.id.rl_title_des);
            tvTitle = itemView.findViewById(R.id.tv_title);
            reDes = itemView.findViewById(R.id.rl_title_des);
            tvDes = itemView.findViewById(R.id.tv_title_des);
            recItem = itemView.findViewById(R.id.rec_item);
            defaultTitleTypeface = tvTitle.getTypeface();
            defaultTitleColors = tvTitle.getTextColors();
            defaultTitleSize = tvTitle.getTextSize();
            defaultDesBackground = rlDes.getBackground();
        }
    }
    public interface OnClickListener{
        void onClick(ProductBean bean);
    }
}
