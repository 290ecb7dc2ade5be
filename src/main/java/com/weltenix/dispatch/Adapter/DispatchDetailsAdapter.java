/*
 * Shows each dispatch order line as a card with code, name, author, ordered and scanned
 * quantities, weights, scan status and a scan progress bar. Binding reads the list passed in, so
 * changes the caller makes appear only after a notify call. Two buttons per row report taps to the
 * callback with an action tag and the row position. higlightItem marks one row to flash on its
 * next bind before it settles back to its status colour.
 */
package com.weltenix.dispatch.Adapter;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.weltenix.dispatch.CallbackInterface.DispatchHeaderListInterface;
import com.weltenix.dispatch.Model.DispatchOrderDetailModel;
import com.weltenix.dispatch.R;

import java.util.ArrayList;
import java.util.List;

public class DispatchDetailsAdapter extends RecyclerView.Adapter<DispatchDetailsAdapter.MyViewHolder> {
    /**
     * Held by reference, not copied; the caller owns it and must notify the adapter after changing
     * it.
     */
    List<DispatchOrderDetailModel> dataList = new ArrayList<>();
    DispatchHeaderListInterface dispatchHeaderListInterface;
    /**
     * Row to flash on its next bind; -1 means none. Set by higlightItem and cleared by
     * onBindViewHolder once used.
     */
    int hightlightPosition = -1;

    public DispatchDetailsAdapter(List<DispatchOrderDetailModel> dataList, DispatchHeaderListInterface dispatchHeaderListInterface) {
        this.dataList = dataList;
        this.dispatchHeaderListInterface = dispatchHeaderListInterface;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_dispatch_details,viewGroup,false);
        return new MyViewHolder(view);
    }

    /**
     * notifyItemChanged only schedules a rebind, so storing the position after it still works,
     * because the bind that follows sees the new value. Calling with 3 makes row 3 flash once; a
     * second call before that bind replaces the target, and the first row rebinds without
     * flashing.
     */
    public void higlightItem(int hightlightPosition){
        notifyItemChanged(hightlightPosition);
        this.hightlightPosition = hightlightPosition;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.code.setText(dataList.get(position).getBookCode());
        holder.desc.setText(dataList.get(position).getBookName());
        holder.testCode.setText(dataList.get(position).getDisplayAuthorName());

        // Quantities and weights go through toString, so a null in any of them throws here, before
        // any later view of the row is set.
        holder.qty.setText(dataList.get(position).getBookQuantity().toString());
        holder.qtys.setText(dataList.get(position).getScannedBookQty().toString());

        holder.Weights.setText(dataList.get(position).getScannedWeight().toString());
        holder.weight.setText(dataList.get(position).getItemWeight().toString());

        holder.scanned.setText(dataList.get(position).getItemScanned());
        holder.itemScanned.setText(dataList.get(position).getIsItemScanned());

        // Close Short is hidden once the scanned count equals the ordered count. If either
        // quantity isn't an int, it is shown.
        try {
            if (Integer.parseInt(dataList.get(position).getBookQuantity()) == Integer.parseInt(dataList.get(position).getScannedBookQty())){
                holder.action_closeSort.setVisibility(View.GONE);
            }else {
                holder.action_closeSort.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){
            holder.action_closeSort.setVisibility(View.VISIBLE);
        }

        try {
            // Status is matched case-insensitively. "c" or "y" gives the highlight colour and
            // hides Manual Edit; anything else gives white and shows it. A null status throws
            // inside toLowerCase, and the catch leaves background, edit button and button text as
            // the recycled holder had them.
            if (dataList.get(position).getIsItemScanned().toLowerCase().equals("c") || dataList.get(position).getIsItemScanned().toLowerCase().equals("y")){
                holder.ll_layout.setBackgroundResource(R.color.highlight);
                holder.action_manualEdit.setVisibility(View.GONE);

            }else {
                holder.ll_layout.setBackgroundResource(R.color.white);
                holder.action_manualEdit.setVisibility(View.VISIBLE);

            }

            // Only "c" turns the button into Remove Short, while "y" and other values keep Close
            // Short. For example, status "C" reads Remove Short on a highlighted row with Manual
            // Edit hidden.
            if (dataList.get(position).getIsItemScanned().toLowerCase().equals("c")){
                holder.action_closeSort.setText("Remove Short");
            }else {
                holder.action_closeSort.setText("Close Short");

            }
        }catch (Exception e){

        }

        try {
            int percentage = 0;
            // Integer division truncates, so 2 scanned of 3 gives 66. A zero ordered quantity
            // throws, and the bar shows 0.
            percentage = Integer.parseInt(dataList.get(position).getScannedBookQty()) * 100 / Integer.parseInt(dataList.get(position).getBookQuantity());
            holder.progressbarPredict.setProgress(percentage);
        }catch (Exception e){
            holder.progressbarPredict.setProgress(0);
        }

        holder.action_manualEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time, with "ManualEdit" as the action tag
                // and the other two arguments empty.
                dispatchHeaderListInterface.onClick("","ManualEdit","",position);
            }
        });

        try {

            // Flash the highlighted row, then restore its normal background after a second
            if (hightlightPosition == position){
                // Cleared first so the flash happens once; later rebinds of this row, such as
                // after a scroll, show the status colour straight away.
                hightlightPosition = -1;
                // hightlight is a different colour resource from the highlight used for scanned
                // rows, and it overrides the background the status block just set.
                holder.ll_layout.setBackgroundResource(R.color.hightlight);
                // After 1000 ms the row gets the same background and edit-button state as the
                // status block above, unless the holder no longer shows this row. A null status
                // skips it, as it skips the status block.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (holder.getBindingAdapterPosition() != position || dataList.get(position).getIsItemScanned() == null)
                            return;
                        if (dataList.get(position).getIsItemScanned().toLowerCase().equals("c") || dataList.get(position).getIsItemScanned().toLowerCase().equals("y")){
                            holder.ll_layout.setBackgroundResource(R.color.highlight);
                            holder.action_manualEdit.setVisibility(View.GONE);

                        }else {
                            holder.ll_layout.setBackgroundResource(R.color.white);
                            holder.action_manualEdit.setVisibility(View.VISIBLE);

                        }
                    }
                }, 1000);            }
        }catch (Exception e){

        }
        // The tag is "CloseSort" whether the button reads Close Short or Remove Short, so only the
        // position tells the callback which item it is.
        holder.action_closeSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dispatchHeaderListInterface.onClick("","CloseSort","",position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Looks up every view once when the row is inflated, so binding only sets values.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView
                code,
                desc,
                testCode,
                qty,
                qtys,
                Weights,
                weight,
                scanned,itemScanned;
        CardView cv_1;
        Button action_closeSort,action_manualEdit;
        LinearLayout ll_layout;
        ProgressBar progressbarPredict;

        public MyViewHolder(View itemView) {
            super(itemView);

            code= itemView.findViewById(R.id.code);
            desc= itemView.findViewById(R.id.desc);
            testCode= itemView.findViewById(R.id.testCode);
            qty= itemView.findViewById(R.id.qty);
            qtys= itemView.findViewById(R.id.qtys);
            Weights= itemView.findViewById(R.id.Weights);
            weight= itemView.findViewById(R.id.weight);
            scanned= itemView.findViewById(R.id.scanned);
            cv_1= itemView.findViewById(R.id.cv_1);
            ll_layout= itemView.findViewById(R.id.ll_layout);
            action_closeSort= itemView.findViewById(R.id.action_closeSort);
            progressbarPredict = itemView.findViewById(R.id.progressbarPredict);
            action_manualEdit = itemView.findViewById(R.id.action_manualEdit);
            itemScanned = itemView.findViewById(R.id.itemScanned);

        }
    }
}
