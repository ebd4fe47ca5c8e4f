/*
 * Shows exactly one course row, for a single course and price, using the same my_order_item layout
 * as OrderItemAdapter. setDataList replaces the course and the price and redraws the row. There is
 * no list and no language check, so the row always shows the course name and introduction fields.
 */
package com.jalneza.chineseapp.adapter.myorder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.svideo.common.utils.image.ImageLoaderImpl;
import com.aliyun.svideo.common.utils.image.ImageLoaderOptions;
import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.entity.courseContent.CourseDetailsEntity;

public class OrderItemAdapter2 extends RecyclerView.Adapter<OrderItemAdapter2.OrderViewHolder> {
    private Context context;
    /**
     * Starts as a new entity, so a bind before setDataList still has an object to read from.
     */
    private CourseDetailsEntity orderEntities =new CourseDetailsEntity();
    /**
     * Stays null until setDataList is called; Java string concatenation then renders the price
     * text as ¥null.
     */
    private String price;

    public OrderItemAdapter2(Context context) {
        this.context = context;
    }

    public void  setDataList(CourseDetailsEntity orderEntities, String price){
        this.orderEntities = orderEntities;
        this.price = price;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.my_order_item, null);
        OrderViewHolder viewHolder = new OrderViewHolder (view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull OrderViewHolder orderViewHolder, int i) {
        orderViewHolder.tv_title.setText(orderEntities.getCourseName());
        orderViewHolder.tv_introduce.setText(orderEntities.getIntroduce());
        orderViewHolder.tv_price.setText("¥"+price);
        // Requests cross-fade, center crop and rounded corners, with 30f as the final argument
        // here against 5f in OrderItemAdapter.
        new ImageLoaderImpl().loadImage(context, orderEntities.getPicturePathView(),
                new ImageLoaderOptions.Builder().crossFade().centerCrop().roundCorner().build(), 30f).into(orderViewHolder.iv_img);
    }

    @Override
    public int getItemCount() {
        // Always 1, whatever setDataList received, so the RecyclerView shows one row.
        return 1;
    }

    /**
     * Holds the picture, title, introduction and price views of the single course row.
     */
    public class OrderViewHolder extends RecyclerView.ViewHolder{
        private ImageView iv_img;
        private TextView tv_title;
        private TextView tv_introduce;
        private TextView tv_price;

        public OrderViewHolder(@NonNull View itemView) {
            super(itemView);

            iv_img = itemView.findViewById(R.id.iv_img);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_introduce = itemView.findViewById(R.id.tv_introduce);
            tv_price = itemView.findViewById(R.id.tv_price);
        }
    }
}
