/*
 * Shows product reviews, one row per ProductJudgeBean. Each row has the reviewer's avatar, loaded
 * with Glide from a fixed base address plus the user's image path, along with the user name, a
 * fixed identity label, the review text, a star rating and a three-column grid of review images
 * from ProductJudgeImgAdapter. toUpdate swaps in a whole new list, and toAppend adds a page at the
 * end.
 */
package com.zenderix.shop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenderix.shop.R;
import com.zenderix.shop.bean.ProductJudgeBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ProductJudgeAdapter extends RecyclerView.Adapter<ProductJudgeAdapter.ViewHolder>{
    private List<ProductJudgeBean> list;
    /**
     * This keeps the given list object itself, so a later toAppend adds into that same object,
     * which therefore has to support addAll.
     */
    public void toUpdate( List<ProductJudgeBean> mList ) {
        list = mList;
        notifyDataSetChanged();
    }
    /**
     * The old size is taken before addAll so the inserted range starts at the old end: with 10
     * reviews and 5 appended, rows 10 to 14 are reported. An empty page reports a range of zero.
     */
    public void toAppend( List<ProductJudgeBean> mList ) {
        int size = list.size();
        list.addAll( mList );
        notifyItemRangeInserted ( size, mList.size() );
    }

    public ProductJudgeAdapter(Context context, List<ProductJudgeBean> list) {
        this.context = context;
        this.list = list;
    }
    private Context context;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view=View.inflate(context, R.layout.rec_product_judge,null);
        ViewHolder viewHolder=new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProductJudgeBean bean = list.get(position);
        Glide.with(context).load( "http://shop.example:60001/" + bean.getUser().getHeadImg()).into(holder.cvHeadImg);
        holder.tvName.setText(bean.getUser().getUserName());
        // The identity text is the same for every row and does not come from the bean.
        holder.tvIdentity.setText("魔方身份: 代理商");
        holder.tvJudge.setText(bean.getJudgeText());
        holder.rbShow.setRating(bean.getLevel());
        // A new adapter is made on each bind so the grid shows this review's own image list, three
        // per row.
        holder.recImg.setLayoutManager(new GridLayoutManager(context,3));
        ProductJudgeImgAdapter productJudgeImgAdapter=new ProductJudgeImgAdapter(context,bean.getJudgeImgList());
        holder.recImg.setAdapter(productJudgeImgAdapter);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    class ViewHolder extends RecyclerView.ViewHolder{

        private final CircleImageView cvHeadImg;
        private final TextView tvName;
        private final RatingBar rbShow;
        private final TextView tvIdentity;
        private final TextView tvJudge;
        private final RecyclerView recImg;

        public ViewHolder(View itemView){
            super(itemView);
            cvHeadImg = itemView.findViewById(R.id.cv_head_img);
            tvName = itemView.findViewById(R.id.tv_name);
            rbShow = itemView.findViewById(R.id.rb_show);
            tvIdentity = itemView.findViewById(R.id.tv_identity);
            tvJudge = itemView.findViewById(R.id.tv_judge);
            recImg = itemView.findViewById(R.id.rec_img);
        }
    }
}
