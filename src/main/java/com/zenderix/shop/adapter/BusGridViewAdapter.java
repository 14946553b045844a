/*
 * Shows one page of a product list in a GridView. The adapter keeps the whole list plus a page
 * index and a page size, and shifts every position the grid asks about by currentIndex * pageSize
 * into that list. getView reuses rows through a tag-held ViewHolder and fills in the name,
 * description and a price line. It loads the logo with Glide and opens ProductDetailsActivity when
 * the row is tapped. The page index and size are fixed at construction, so each page needs its own
 * adapter instance.
 */
package com.zenderix.shop.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.zenderix.shop.ProductDetailsActivity;
import com.zenderix.shop.R;
import com.zenderix.shop.bean.ProductBean;

import java.util.List;

/**
 * 类: BusGridViewAdapter <br>
 * 功能描述: 商家详情 商品列表Adapter <br>
 */
public class BusGridViewAdapter extends BaseAdapter {
    private List<ProductBean> list;
    private LayoutInflater layoutInflater;
    // 当前页
    private int currentIndex;
    // 每页条数
    private int pageSize;
    private Context context;

    public BusGridViewAdapter(Context context, List<ProductBean> list, int currentIndex, int pageSize) {
        this.layoutInflater = LayoutInflater.from(context);
        this.list = list;
        this.currentIndex = currentIndex;
        this.pageSize = pageSize;
        this.context = context;
    }

    //最后一页不满一页时，GridView的显示数目是剩余的条数
    @Override
    public int getCount() {
        // Full pages report pageSize and the last page reports what remains. With 23 items and
        // pageSize 8, page 0 gives 8 because 23 > 8, and page 2 gives 23 - 16 = 7 because 23 > 24
        // fails. A list that ends exactly on a page boundary falls to the second branch and still
        // yields pageSize.
        return list.size() > (currentIndex + 1) * pageSize ?
                pageSize : list.size() - currentIndex * pageSize;
    }

    @Override
    public Object getItem(int position) {
        // Position is relative to the page, so it is offset into the full list; getItemId and
        // getView use the same offset.
        return list.get(position + currentIndex * pageSize);
    }

    @Override
    public long getItemId(int position) {
        return position + currentIndex * pageSize;
    }

    private class ViewHolder {
        private RelativeLayout rlProduct;
        private ImageView ivIcon;
        private TextView tvName, tvDes, tvPrice;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Child views are inflated and looked up only for a fresh row; recycled rows take their
        // holder back from the tag set below.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.bus_gride_view_item, parent,
                    false);
            holder = new ViewHolder();
            holder.rlProduct = convertView.findViewById(R.id.rl_prodcut);
            holder.ivIcon = convertView.findViewById(R.id.iv_icon);
            holder.tvName = convertView.findViewById(R.id.tv_name);
            holder.tvDes = convertView.findViewById(R.id.tv_des);
            holder.tvPrice = convertView.findViewById(R.id.tv_price);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Index of this cell in the full list; for example, position 3 on page 2 with pageSize 8
        // reads list index 19.
        final int t = position + currentIndex * pageSize;
        final ProductBean bean = list.get(t);

        holder.tvName.setText(bean.getTitle());
        holder.tvDes.setText(bean.getDes());
        // Prices are compared as strings with "0.00". When both are non-zero the line shows
        // balance plus cash; zero cash shows the balance only; zero balance shows the cash only.
        // When both are "0.00" the second branch runs and shows the balance text.
        if (!bean.getPrice().equals("0.00") && !bean.getBalance().equals("0.00")) {
            holder.tvPrice.setText("￥" + bean.getBalance() + "奖励金+" + bean.getPrice() + "元");
        } else if (bean.getPrice().equals("0.00")) {
            holder.tvPrice.setText("￥" + bean.getBalance() + "奖励金");
        } else if (bean.getBalance().equals("0.00")) {
            holder.tvPrice.setText("￥" + bean.getPrice() + "元");
        }
        // The logo path is appended to the image server base, and the image is cropped to fill and
        // then rounded with a 15-pixel radius.
        Glide.with(context).load("http://shop.example:60001/" + bean.getLogo()).transform(new CenterCrop(), new RoundedCorners(15)).into(holder.ivIcon);
        holder.rlProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the store fields, both category ids and the product id (under
                // "productId") as extras for the details screen.
                Intent i = new Intent(context, ProductDetailsActivity.class);
                i.putExtra("busId", bean.getBusId());
                i.putExtra("busPhone", bean.getBusPhone());
                i.putExtra("busName", bean.getBusName());
                i.putExtra("busLogo", bean.getBusLogo());
                i.putExtra("typeId", bean.getTypeId());
                i.putExtra("typeTwoId", bean.getTypeTwoId());
                i.putExtra("productId", bean.getId());
                context.startActivity(i);
            }
        });

        return convertView;
    }

}
