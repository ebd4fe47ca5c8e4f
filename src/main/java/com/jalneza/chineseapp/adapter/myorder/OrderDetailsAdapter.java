/*
 * Holds a list of orders, but getItemCount returns 0 whatever that list contains, so the
 * RecyclerView never asks it to create or bind a row. setDataList swaps in the caller's list and
 * notifies, and claer empties the held list in place.
 */
package com.jalneza.chineseapp.adapter.myorder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalneza.chineseapp.R;
import com.jalneza.chineseapp.entity.myOrder.OrderListEntity;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailsAdapter extends RecyclerView.Adapter<OrderDetailsAdapter.OrderDetailsViewHolder> {
    private Context context;
    /**
     * Starts as an empty list, so claer has a list to clear even before setDataList is called.
     */
    private List<OrderListEntity> orderListEntities = new ArrayList<>();
    private OrderItemAdapter orderItemAdapter1;


    public OrderDetailsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the caller's list object itself, so changes made later by either side are shared.
     */
    public void  setDataList(List<OrderListEntity> orderListEntities){
        this.orderListEntities = orderListEntities;
        notifyDataSetChanged();
    }

    /**
     * Clears the shared list in place without notifying, which also empties the list the caller
     * passed to setDataList.
     */
    public void  claer(){
        orderListEntities.clear();

    }

    @Override
    public OrderDetailsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull OrderDetailsViewHolder orderDetailsViewHolder, int i) {

    }

    @Override
    public int getItemCount() {
        // The count is fixed at 0 and does not depend on orderListEntities; with zero items the
        // RecyclerView calls neither onCreateViewHolder nor onBindViewHolder.
        return 0;
    }

    /**
     * Looks up the same view ids as the paid-row holder in MyOrderAdapter.
     */
    public class OrderDetailsViewHolder extends RecyclerView.ViewHolder{

        private TextView tv1_order_id;
        private TextView tv1_state;
        private TextView tv1_all_num;
        private TextView tv1_all_price;
        private RecyclerView rv1_order;

        public OrderDetailsViewHolder(@NonNull View itemView) {
            super(itemView);
            tv1_order_id = itemView.findViewById(R.id.tv1_order_id);
            tv1_state = itemView.findViewById(R.id.tv1_state);
            tv1_all_num = itemView.findViewById(R.id.tv1_all_num);
            tv1_all_price = itemView.findViewById(R.id.tv1_all_price);
            rv1_order = itemView.findViewById(R.id.rv1_order);
        }
    }


}
