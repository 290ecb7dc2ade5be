/*
 * Shows box numbers, each with a print button, and supports search by box number through Android's
 * Filter. dataLIst is the full set and filteredDataLIst is the one shown. Both start as the same
 * list, and each filter result replaces only the shown one. A print tap sends the box number and
 * its position in the shown list to the callback.
 */
package com.weltenix.dispatch.Adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weltenix.dispatch.CallbackInterface.DispatchHeaderListInterface;
import com.weltenix.dispatch.Model.BoxModel;
import com.weltenix.dispatch.R;

import java.util.ArrayList;
import java.util.List;

public class PrintLabelAdapter extends RecyclerView.Adapter<PrintLabelAdapter.MyViewHolder> implements Filterable {
    List<BoxModel> dataLIst = new ArrayList<>();
    DispatchHeaderListInterface dispatchHeaderListInterface;
    List<BoxModel> filteredDataLIst = new ArrayList<>();

    public PrintLabelAdapter(List<BoxModel> dataLIst, DispatchHeaderListInterface dispatchHeaderListInterface) {
        this.dataLIst = dataLIst;
        this.dispatchHeaderListInterface = dispatchHeaderListInterface;
        // Shares the reference rather than copying, so before any filtering both fields point at
        // the caller's list.
        filteredDataLIst = dataLIst;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View  v= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_print_label,viewGroup,false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        myViewHolder.box_number.setText(filteredDataLIst.get(i).getBoxNo());
        myViewHolder.action_print_label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index i is into the filtered list, so after a search it can differ from the
                // box's place in the full list.
                dispatchHeaderListInterface.onClick(filteredDataLIst.get(i).getBoxNo(),"","",i);
            }
        });
    }

    /**
     * performFiltering runs on a worker thread and publishResults on the main thread, so only
     * publishResults swaps the shown list and notifies.
     */
    private Filter filter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<BoxModel> filteredList = new ArrayList<>();
            // Lowercased and trimmed, then matched as a substring of each lowercased box number,
            // so " B1 " becomes "b1" and matches "BOX-B12". A blank pattern returns the full list
            // itself, not a copy.
            String filterPattern = constraint.toString().toLowerCase().trim();
            if (filterPattern.isEmpty()){
                filteredList = dataLIst;
            }else {
                for (BoxModel innerList : dataLIst){
                    if (innerList.getBoxNo().toLowerCase().contains(filterPattern)){
                        filteredList.add(innerList);
                    }
                }
            }
            FilterResults filterResults = new FilterResults();
            filterResults.values = filteredList;
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            try {
                filteredDataLIst = (List<BoxModel>) results.values;

                notifyDataSetChanged();
            }catch (Exception e){
                Log.d("asd", "publishResults: ");
            }
        }
    };

    @Override
    public Filter getFilter() {
        return filter;
    }

    @Override
    public int getItemCount() {
        return filteredDataLIst.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        TextView box_number;
        Button action_print_label;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            box_number = itemView.findViewById(R.id.box_number);
            action_print_label = itemView.findViewById(R.id.action_print_label);
        }
    }
}
