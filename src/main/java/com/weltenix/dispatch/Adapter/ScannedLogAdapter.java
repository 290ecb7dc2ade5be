/*
 * Shows one row per box: the box number, plus a nested vertical list of that box's scanned items
 * that a ScannedLogAdapterListItem draws. The one callback given to the constructor is handed to
 * every inner adapter, so a delete click in any box reaches the same listener. The adapter holds
 * the caller's list itself, not a copy.
 */
package com.weltenix.dispatch.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltenix.dispatch.CallbackInterface.DispatchHeaderListInterface;
import com.weltenix.dispatch.Model.ScannedItemSortedModel;
import com.weltenix.dispatch.R;

import java.util.ArrayList;
import java.util.List;

public class ScannedLogAdapter extends RecyclerView.Adapter<ScannedLogAdapter.MyViewHolder> {

    /**
     * The empty list here is always replaced by the constructor's argument.
     */
    List<ScannedItemSortedModel> data = new ArrayList<>();
    DispatchHeaderListInterface dispatchHeaderListInterface;

    public ScannedLogAdapter(List<ScannedItemSortedModel> data, DispatchHeaderListInterface dispatchHeaderListInterface) {
        this.data = data;
        this.dispatchHeaderListInterface = dispatchHeaderListInterface;
    }

    @NonNull
    @Override
    public ScannedLogAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_scanned_log_box,parent,false);
        return new ScannedLogAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ScannedLogAdapter.MyViewHolder holder, int position) {

        holder.box_no.setText(data.get(position).getBoxNo());
        // A fresh inner adapter is built on each bind, so a reused box row always shows the items
        // of the box now at this position. The inner adapter calls size() on the item list, so a
        // box must never hold a null list.
        ScannedLogAdapterListItem scannedLogAdapterListItem =new ScannedLogAdapterListItem(data.get(position).getScannedItemModels(),dispatchHeaderListInterface);
        holder.recyclerView.setAdapter(scannedLogAdapterListItem);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView box_no;
        RecyclerView recyclerView;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            box_no=itemView.findViewById(R.id.box_no);
            recyclerView=itemView.findViewById(R.id.recyclerView);

            // The layout manager is set once, when the holder is created. Each bind only swaps the
            // adapter, so recycled rows keep this manager.
            recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(),RecyclerView.VERTICAL,false));
        }
    }
}
