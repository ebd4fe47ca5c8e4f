/*
 * Shows the courses of one order as rows, each with a title, an introduction, a picture and one
 * price string shared by every row. MyOrderAdapter calls setDataList with an order's course list
 * and the order amount. Binding then picks English or default text from the stored language
 * setting and loads each picture through the image loader.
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
import com.jalneza.chineseapp.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderItemAdapter extends RecyclerView.Adapter<OrderItemAdapter.OrderViewHolder> {
    private Context context;
    private List<CourseDetailsEntity> orderEntities =new ArrayList<>();
    /**
     * A single price for the whole list; every row shows it with a ¥ prefix.
     */
    private String price;

    public OrderItemAdapter(Context context) {
        this.context = context;
    }

    /**
     * The list is the order entity's own course list; claer drops the reference and leaves that order's data intact.
     */
    public void  setDataList(List<CourseDetailsEntity> orderEntities,String price){
        this.orderEntities = orderEntities;
        this.price = price;
        notifyDataSetChanged();
    }

    /**
     * Replaces the shared list with an empty one and notifies the view.
     */
    public void  claer(){
        orderEntities = new ArrayList<>();
        notifyDataSetChanged();

    }




    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Because the parent is null, the layout_ attributes on the root of my_order_item are not
        // applied to the inflated view.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.my_order_item, null);
        OrderViewHolder viewHolder = new OrderViewHolder (view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull OrderViewHolder orderViewHolder, int i) {
        // Only the exact code en selects the English name and introduction; any other stored
        // language shows the default fields.
        if (SharedPreferencesUtils.getU_Language().equals("en")){
            orderViewHolder.tv_title.setText(orderEntities.get(i).getCourseEnglishName());
            orderViewHolder.tv_introduce.setText(orderEntities.get(i).getEnglishIntroduce());
        }else {
            orderViewHolder.tv_title.setText(orderEntities.get(i).getCourseName());
            orderViewHolder.tv_introduce.setText(orderEntities.get(i).getIntroduce());
        }
        orderViewHolder.tv_price.setText("¥"+price);
        // A new loader is created on each bind, and it requests cross-fade, center crop and
        // rounded corners for the course picture.
        new ImageLoaderImpl().loadImage(context, orderEntities.get(i).getPicturePathView(),
                new ImageLoaderOptions.Builder().crossFade().centerCrop().roundCorner().build(), 5f).into(orderViewHolder.iv_img);
    }

    @Override
    public int getItemCount() {
        return orderEntities.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it moves whenever rows are added or removed.
        return position;
    }

    /**
     * Holds the picture, title, introduction and price views of my_order_item.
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
