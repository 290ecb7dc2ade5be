/*
 * Lists dispatch order headers, one row per order, with order number, customer, carrier, formatted
 * document date and a scan progress bar. A row's background is highlighted when the order is fully
 * scanned or has a final invoice, and white otherwise. Tapping a row hands the order's transaction
 * id, order number, financial period and position to the callback.
 */
package com.weltenix.dispatch.Adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltenix.dispatch.CallbackInterface.DispatchHeaderListInterface;
import com.weltenix.dispatch.Helper.Constant;
import com.weltenix.dispatch.Model.DispatchOrderModel;
import com.weltenix.dispatch.R;

import java.util.ArrayList;
import java.util.List;

public class DispatchOrderAdapter extends RecyclerView.Adapter<DispatchOrderAdapter.MyViewHolder> {
    List<DispatchOrderModel> dataList = new ArrayList<>();
    DispatchHeaderListInterface dispatchHeaderListInterface;
    private Boolean showCompleteOrder = false;

    public DispatchOrderAdapter(List<DispatchOrderModel> dataList, DispatchHeaderListInterface dispatchHeaderListInterface) {
        this.dataList = dataList;
        this.dispatchHeaderListInterface = dispatchHeaderListInterface;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_dispatch_header,viewGroup,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.orderNO.setText(dataList.get(position).getOrderNo().toString());
        holder.customerCode.setText(dataList.get(position).getBillToAccountID());
        holder.carrierName.setText(dataList.get(position).getTransportName());
        // The raw date is read with pattern yyyy-MM-dd'T'HH:mm:ss and shown as dd-MM-yyyy; both
        // patterns are passed to Constant.formatStringDate.
        holder.dispatchDate.setText(Constant.formatStringDate(dataList.get(position).getOrderDocDate(),"yyyy-MM-dd'T'HH:mm:ss","dd-MM-yyyy"));
        holder.CustomerName.setText(dataList.get(position).getCustomerName());
    holder.ll_layout.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Reads the list when tapped, not when bound, so it uses whatever item sits at the
            // bind-time position at that moment. Transaction id and order number go through
            // toString and throw if null.
            dispatchHeaderListInterface.onClick(dataList.get(position).getTransactionIDOrd().toString(),dataList.get(position).getOrderNo().toString(),dataList.get(position).getFinancialPeriod(),position);
        }
    });
        try {
            // Exact, case-sensitive match on "Y". A lowercase "y" or any other value gives white,
            // and a null status throws and is caught as white too.
            if (dataList.get(position).getIsScannedCompleted().equals("Y")){
                holder.ll_layout.setBackgroundResource(R.color.highlight);
            }else {
                holder.ll_layout.setBackgroundResource(R.color.white);

            }

        }catch (Exception e){
            holder.ll_layout.setBackgroundResource(R.color.white);
        }

        try {
            int percentage = 0;
            // Scanned quantity is a string parsed here, while total is a number. Integer division
            // truncates, so 7 of 8 gives 87. A zero total or an unparsable count throws, and the
            // catch only logs, leaving the bar at whatever progress the holder last showed.
            percentage = Integer.parseInt(dataList.get(position).getScannedQty()) * 100 / dataList.get(position).getTotalQty().intValue();
            Log.d("asj", "onBindViewHolder: "+percentage+"" );
            holder.progressbarPredict.setProgress(percentage);
        }catch (Exception e){
            Log.d("asj", "onBindViewHolder: " );
        }

        // Runs after the scanned-complete check: a positive final-invoice count highlights too.
        // Otherwise, or if it doesn't parse, the scanned-complete colour stays.
        try {

            if (Integer.parseInt(dataList.get(position).getIsFinalInvoice()) > 0){
                holder.ll_layout.setBackgroundResource(R.color.highlight);
            }
        }catch (Exception e){

        }
    }

    /**
     * Stores the flag and rebinds every row; both branches do the same refresh.
     */
    public void showCompleteOrder(Boolean showCompleteOrder) {
        this.showCompleteOrder = showCompleteOrder;
        if (showCompleteOrder){
            this.notifyDataSetChanged();
        }else {
            this.notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView orderNO,
                customerCode,
                carrierName,
                dispatchDate,CustomerName;
        LinearLayout ll_layout;

        ProgressBar progressbarPredict;

        public MyViewHolder(View itemView) {
            super(itemView);

            orderNO = itemView.findViewById(R.id.orderNO);
            customerCode = itemView.findViewById(R.id.customerCode);
            carrierName = itemView.findViewById(R.id.carrierName);
            dispatchDate = itemView.findViewById(R.id.dispatchDate);
            CustomerName = itemView.findViewById(R.id.CustomerName);
            ll_layout= itemView.findViewById(R.id.ll_layout);

            progressbarPredict = itemView.findViewById(R.id.progressbarPredict);
        }
    }
}
