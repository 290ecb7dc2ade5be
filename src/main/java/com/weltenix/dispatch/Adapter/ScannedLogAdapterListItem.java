/*
 * Binds one scanned item per row: codes, names, quantities, weight, expiry, unit type, scan time,
 * scanner and packaging. A row whose delete message contains "Deleted" gets struck through and
 * loses its delete button. Any other row sends a delete click to the shared callback with the
 * marker "1", the item's order ID and row ID, and the row position.
 */
package com.weltenix.dispatch.Adapter;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weltenix.dispatch.CallbackInterface.DispatchHeaderListInterface;
import com.weltenix.dispatch.Helper.Constant;
import com.weltenix.dispatch.Model.ScannedItemModel;
import com.weltenix.dispatch.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Inner list row for one scanned item in a box. A null field shows as empty text, so a recycled
 * row keeps nothing of the scan that it showed before.
 */
public class ScannedLogAdapterListItem extends RecyclerView.Adapter<ScannedLogAdapterListItem.MyViewholder> {


    List<ScannedItemModel> data =new ArrayList<>();
    DispatchHeaderListInterface dispatchHeaderListInterface;

    public ScannedLogAdapterListItem(List<ScannedItemModel> data, DispatchHeaderListInterface dispatchHeaderListInterface) {
        this.data = data;
        this.dispatchHeaderListInterface = dispatchHeaderListInterface;
    }

    @NonNull
    @Override
    public ScannedLogAdapterListItem.MyViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_scannedlog,parent,false);
        return new ScannedLogAdapterListItem.MyViewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ScannedLogAdapterListItem.MyViewholder viewholder, int position) {

        // Each text field is written on every bind, with an empty string when the value is null,
        // so no text survives from an earlier item.
        if(data.get(position).getBookCode()!=null){ viewholder.itemId.setText(data.get(position).getBookCode()); } else { viewholder.itemId.setText(""); }
        if(data.get(position).getBookName()!=null){ viewholder.itemName.setText(data.get(position).getBookName()); } else { viewholder.itemName.setText(""); }
        if(data.get(position).getFreeZerType()!=null){ viewholder.freezerType.setText(data.get(position).getFreeZerType()); } else { viewholder.freezerType.setText(""); }
        // Quantity and weight are non-string values, so they are shown through toString().
        if(data.get(position).getScannedQty()!=null){ viewholder.qtyScanned.setText(data.get(position).getScannedQty().toString()); } else { viewholder.qtyScanned.setText(""); }
        if(data.get(position).getScannedWeight()!=null){ viewholder.weightScanned.setText(data.get(position).getScannedWeight().toString()); } else { viewholder.weightScanned.setText(""); }
        if(data.get(position).getWeightUOM()!=null){viewholder.weightUOM.setText(data.get(position).getWeightUOM());} else { viewholder.weightUOM.setText(""); }
        if(data.get(position).getExpiryDate()!=null){viewholder.expiryDate.setText(data.get(position).getExpiryDate());} else { viewholder.expiryDate.setText(""); }
        // Unlike the fields around it, the unit type has no null check. It must be set for every
        // item, or the bind throws.
        viewholder.sellBy.setText(data.get(position).getUnitType().toString());
        if(data.get(position).getScannedTime()!=null){
            // The stored time is read with the first pattern and shown with the second. Seconds
            // are dropped, and the day comes first in the display.
            viewholder.scannedTime.setText(Constant.formatStringDate( data.get(position).getScannedTime(),"yyyy-MM-dd'T'HH:mm:ss","dd-MM-yyyy HH:mm"));
        } else { viewholder.scannedTime.setText(""); }
        if(data.get(position).getScannedUserID()!=null){ viewholder.scannedBy.setText(data.get(position).getScannedUserID());} else { viewholder.scannedBy.setText(""); }
        if(data.get(position).getPackaging()!=null){viewholder.boxType.setText(data.get(position).getPackaging());} else { viewholder.boxType.setText(""); }

        // TextView.setText treats null as empty, so an item with no delete message shows a blank
        // message line.
        viewholder.deleteMessage.setText(data.get(position).getDeletedMsg());
        // A recycled row first loses the strike-through and gets its delete button back. If the
        // deleted message is null, contains() throws and the catch swallows it. The row then stays
        // unstruck and keeps its delete button.
        for (TextView textView : new TextView[]{viewholder.itemId, viewholder.itemName, viewholder.qtyScanned, viewholder.weightScanned, viewholder.freezerType, viewholder.sellBy, viewholder.scannedTime, viewholder.scannedBy, viewholder.boxType, viewholder.expiryDate, viewholder.weightUOM}) {
            // Only the strike-through bit is cleared. Any other paint flags on the view stay as
            // they were.
            textView.setPaintFlags(textView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
        viewholder.action_deleteScanned.setVisibility(View.VISIBLE);
        try {
            // Strike through deleted entries and hide their delete button
            if(data.get(position).getDeletedMsg().contains("Deleted")){
                viewholder.itemId.setPaintFlags(viewholder.itemId.getPaintFlags() |   Paint.STRIKE_THRU_TEXT_FLAG);
                viewholder.itemName.setPaintFlags(viewholder.itemName.getPaintFlags() |   Paint.STRIKE_THRU_TEXT_FLAG);
                viewholder.qtyScanned.setPaintFlags(viewholder.qtyScanned.getPaintFlags() |   Paint.STRIKE_THRU_TEXT_FLAG);
                viewholder.weightScanned.setPaintFlags(viewholder.weightScanned.getPaintFlags() |   Paint.STRIKE_THRU_TEXT_FLAG);
                viewholder.freezerType.setPaintFlags(viewholder.freezerType.getPaintFlags() |   Paint.STRIKE_THRU_TEXT_FLAG);
                viewholder.sellBy.setPaintFlags(viewholder.sellBy.getPaintFlags() |   Paint.STRIKE_THRU_TEXT_FLAG);
                viewholder.scannedTime.setPaintFlags(viewholder.scannedTime.getPaintFlags() |   Paint.STRIKE_THRU_TEXT_FLAG);
                viewholder.scannedBy.setPaintFlags(viewholder.scannedBy.getPaintFlags() |   Paint.STRIKE_THRU_TEXT_FLAG);
                viewholder.boxType.setPaintFlags(viewholder.boxType.getPaintFlags() |   Paint.STRIKE_THRU_TEXT_FLAG);
                viewholder.expiryDate.setPaintFlags(viewholder.expiryDate.getPaintFlags() |   Paint.STRIKE_THRU_TEXT_FLAG);
                viewholder.weightUOM.setPaintFlags(viewholder.weightUOM.getPaintFlags() |   Paint.STRIKE_THRU_TEXT_FLAG);
                // GONE, not INVISIBLE, so a deleted row also gives up the space the button took.
                viewholder.action_deleteScanned.setVisibility(View.GONE);
            }
        }
        catch (Exception e){
            //Do Nothing
        }


        // A new listener replaces the old one on each bind. It keeps the position from the bind
        // that set it.
        viewholder.action_deleteScanned.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In the callback, the order ID fills the second parameter and the row ID fills
                // the third. Both are turned into strings with toString(), so both must be
                // non-null when the button is pressed.
                dispatchHeaderListInterface.onClick("1",data.get(position).getOrderID().toString(),data.get(position).getRowID().toString(),position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up every view once per inflated row, so binds only set values on them.
     */
    public class MyViewholder extends RecyclerView.ViewHolder {

        /**
         * deleteMessage is the only text view here that never gets a strike-through.
         */
        TextView itemId,scannedTime,itemName,freezerType,qtyScanned,weightScanned,weightUOM,expiryDate,sellBy,scannedBy,boxType,deleteMessage;
        Button action_deleteScanned;



        public MyViewholder(@NonNull View itemView) {
            super(itemView);
            itemId=itemView.findViewById(R.id.itemId);
            scannedTime=itemView.findViewById(R.id.scannedTime);
            itemName=itemView.findViewById(R.id.itemName);
            freezerType=itemView.findViewById(R.id.freezerType);
            qtyScanned=itemView.findViewById(R.id.qtyScanned);
            weightScanned=itemView.findViewById(R.id.weightScanned);
            weightUOM=itemView.findViewById(R.id.weightUOM);
            expiryDate=itemView.findViewById(R.id.expiryDate);
            sellBy=itemView.findViewById(R.id.sellBy);
            scannedBy=itemView.findViewById(R.id.scannedBy);
            boxType=itemView.findViewById(R.id.boxType);

            action_deleteScanned=itemView.findViewById(R.id.action_deleteScanned);
            deleteMessage=itemView.findViewById(R.id.deleteMessage);
        }
    }
}
