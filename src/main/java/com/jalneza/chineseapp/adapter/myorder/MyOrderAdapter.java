/*
 * Lists the user's orders in a RecyclerView and picks one of two row layouts for each order from
 * its payment status. setDataList supplies the orders. Each bind creates a new OrderItemAdapter
 * for that order's course list and passes it the order amount, which then appears as the price on
 * every course row. Tapping a paid row opens OrderDetailsActivity. On an unpaid row, the pay
 * button opens ConfirmOrderActivity, and taps on the delete icon go to the ViewOnclick callback
 * supplied by the host.
 */
package com.jalneza.chineseapp.adapter.myorder;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.activity.order.ConfirmOrderActivity;
import com.jalneza.chineseapp.activity.order.OrderDetailsActivity;
import com.jalneza.chineseapp.entity.myOrder.OrderListEntity;

import java.util.ArrayList;
import java.util.List;

public class MyOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * These are final fields with constant initializers, so they count as compile-time constants,
     * and that is what lets onCreateViewHolder use them as switch case labels.
     */
    public final int ITEMONE = 1;
    public final int ITEMTWO = 0;
    private Context context;
    private ViewOnclick viewOnclick;
    /**
     * Starts as an empty list, so getItemCount returns 0 until setDataList is called.
     */
    private List<OrderListEntity> orderListEntities = new ArrayList<>();
    /**
     * Only the inner adapter created by the most recent bind of each layout is held here, because
     * onBindViewHolder replaces these fields on every bind.
     */
    private OrderItemAdapter orderItemAdapter1;
    private OrderItemAdapter orderItemAdapter2;

    public MyOrderAdapter(Context context, ViewOnclick viewOnclick) {
        this.context = context;
        this.viewOnclick = viewOnclick;
    }

    /**
     * Keeps the caller's list object rather than a copy, so later changes to that list show up
     * here; notifyDataSetChanged then redraws every row.
     */
    public void  setDataList(List<OrderListEntity> orderListEntities){
        this.orderListEntities = orderListEntities;
        notifyDataSetChanged();
    }

    /**
     * Empties the held list in place without notifying. Because it is the same list given to
     * setDataList, the caller's list is emptied too, and the rows refresh only at the next notify
     * or setDataList call.
     */
    public void  claer(){
        orderListEntities.clear();

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder viewHolder = null;
        // i is the value returned by getItemViewType, which is the order's payment status. Any
        // value other than ITEMONE or ITEMTWO matches no case, so null is returned.
        switch (i){
            case ITEMONE:
                View view1 = LayoutInflater.from(context).inflate(R.layout.item_order_paid,viewGroup,false);
                viewHolder =  new OneViewHolder(view1);
                break;
            case ITEMTWO:
                View view2 = LayoutInflater.from(context).inflate(R.layout.item_order_nopay,viewGroup,false);
                viewHolder =  new TwoViewHolder(view2);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof OneViewHolder){
            // A new inner adapter is created on every bind, so a recycled holder never keeps the
            // course list of the order it showed before.
            orderItemAdapter1 = new OrderItemAdapter(context);
            ((OneViewHolder) viewHolder).tv1_order_id.setText(context.getResources().getString(R.string.my_order_tv1)+orderListEntities.get(position).getOrderNo());
            // Only the course count is wrapped in the font colour tag, so for an order with 3
            // courses the text is a coloured "3" followed by the plain my_order_tv2 string.
            String result = "<font color=\"#FC6726\">" + orderListEntities.get(position).getMallCommodityOrderVoList().size()+ "</font>"+context.getResources().getString(R.string.my_order_tv2);
            ((OneViewHolder) viewHolder).tv1_all_num.setText(Html.fromHtml(result));
            ((OneViewHolder) viewHolder).tv1_all_price.setText("¥"+orderListEntities.get(position).getAmount());
            ((OneViewHolder) viewHolder).rv1_order.setLayoutManager(new LinearLayoutManager(context));
            ((OneViewHolder) viewHolder).rv1_order.setAdapter(orderItemAdapter1);
            // The order amount is passed in as the price, so an order with two courses and amount
            // 99 shows ¥99 on both course rows.
            orderItemAdapter1.setDataList(orderListEntities.get(position).getMallCommodityOrderVoList(),orderListEntities.get(position).getAmount());
            ((OneViewHolder) viewHolder).rl_item1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value captured when this row was bound; if the list changes
                    // without a rebind, it can refer to a different order.
                    Intent intent = new Intent(context, OrderDetailsActivity.class);
                    // OrderDetailsActivity receives the id under the key orderid, while the unpaid
                    // branch sends it under order_id.
                    intent.putExtra("orderid",orderListEntities.get(position).getOrderId());
                    context.startActivity(intent);
                }
            });
        }else if (viewHolder instanceof  TwoViewHolder){
            orderItemAdapter2 = new OrderItemAdapter(context);
            ((TwoViewHolder) viewHolder).tv2_order_id.setText(context.getResources().getString(R.string.my_order_tv1)+orderListEntities.get(position).getOrderNo());
            String result = "<font color=\"#FC6726\">" + orderListEntities.get(position).getMallCommodityOrderVoList().size()+ "</font>"+context.getResources().getString(R.string.my_order_tv2);
            ((TwoViewHolder) viewHolder).tv2_all_num.setText(Html.fromHtml(result));
            ((TwoViewHolder) viewHolder).tv2_all_price.setText("¥"+orderListEntities.get(position).getAmount());
            ((TwoViewHolder) viewHolder).rv2_order.setLayoutManager(new LinearLayoutManager(context));
            ((TwoViewHolder) viewHolder).rv2_order.setAdapter(orderItemAdapter2);
            ((TwoViewHolder) viewHolder).tv2_go_pay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ConfirmOrderActivity.class);
                    intent.putExtra("order_id",orderListEntities.get(position).getOrderId());
                    context.startActivity(intent);
                }
            });
            ((TwoViewHolder) viewHolder).iv_detele.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deletion is left to the host, which receives the tapped view and the
                    // position captured at bind time.
                    viewOnclick.tOnclick(v,position);
                }
            });
            // Here the data is set after the listeners, but still after setAdapter, so its
            // notifyDataSetChanged reaches the inner list that is already attached.
            orderItemAdapter2.setDataList(orderListEntities.get(position).getMallCommodityOrderVoList(),orderListEntities.get(position).getAmount());
        }
    }

    // The payment status selects the layout: 1 = paid, 0 = unpaid
    @Override
    public int getItemViewType(int position) {
        return orderListEntities.get(position).getPaymentStatus();

    }


    @Override
    public int getItemCount() {
        return orderListEntities.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it shifts whenever orders are inserted or removed.
        return position;
    }

    /**
     * Holds the views of the unpaid layout item_order_nopay, including the pay button and the
     * delete icon.
     */
    public class TwoViewHolder extends RecyclerView.ViewHolder{

        private ImageView iv_detele;
        private TextView tv2_order_id;
        private TextView tv2_state;
        private TextView tv2_all_num;
        private TextView tv2_all_price;
        private RecyclerView rv2_order;
        private RelativeLayout rl_item2;
        private TextView tv2_go_pay;

        public TwoViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_detele = itemView.findViewById(R.id.iv_detele);
            tv2_order_id = itemView.findViewById(R.id.tv2_order_id);
            tv2_state = itemView.findViewById(R.id.tv2_state);
            tv2_all_num = itemView.findViewById(R.id.tv2_all_num);
            tv2_all_price = itemView.findViewById(R.id.tv2_all_price);
            tv2_go_pay = itemView.findViewById(R.id.tv2_go_pay);
            rv2_order = itemView.findViewById(R.id.rv2_order);
            rl_item2 = itemView.findViewById(R.id.rl_item2);
        }
    }

    /**
     * Holds the views of the paid layout item_order_paid; rl_item1 is the row area that opens the
     * order details.
     */
    public class OneViewHolder extends RecyclerView.ViewHolder{

        private TextView tv1_order_id;
        private TextView tv1_state;
        private TextView tv1_all_num;
        private TextView tv1_all_price;
        private RecyclerView rv1_order;
        private RelativeLayout rl_item1;

        public OneViewHolder(@NonNull View itemView) {
            super(itemView);
            tv1_order_id = itemView.findViewById(R.id.tv1_order_id);
            tv1_state = itemView.findViewById(R.id.tv1_state);
            tv1_all_num = itemView.findViewById(R.id.tv1_all_num);
            tv1_all_price = itemView.findViewById(R.id.tv1_all_price);
            rv1_order = itemView.findViewById(R.id.rv1_order);
            rl_item1 = itemView.findViewById(R.id.rl_item1);
        }
    }

    /**
     * Lets the host react to a delete tap on an unpaid row, given the tapped view and the row
     * position.
     */
    public interface  ViewOnclick{
        void tOnclick(View view, int position);
    }
}
