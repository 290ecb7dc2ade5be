/*
 * Feeds a ListView with one row per Wi-Fi scan result, showing only the network's SSID.
 * setElements swaps the whole list and tells the list view to redraw, so getCount and getView read
 * the new list from then on.
 */
package com.weltenix.dispatch.Adapter;

import android.app.Activity;
import android.net.wifi.ScanResult;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.weltenix.dispatch.R;

import java.util.ArrayList;
import java.util.List;

public class WifiAdapter extends BaseAdapter  {

    private Activity mActivity;
    private List<ScanResult> mWifiList=new ArrayList<>();//slot for populating list

    public WifiAdapter(Activity activity,List<ScanResult> mWifi){

        mActivity=activity;
        mWifiList=mWifi;
    }




    @Override
    public int getCount() {
        return mWifiList.size();
    }

    @Override
    public Object getItem(int i) {
        return mWifiList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row ID is just the position, so IDs do not follow a network when the list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        LayoutInflater layoutInflater=(LayoutInflater)mActivity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call; the view handed in for reuse is ignored. With a
        // null parent, the layout params of the row's root are not applied.
        View rowView=layoutInflater.inflate(R.layout.custom_wifi_list_item,null);

        TextView txt=rowView.findViewById(R.id.txtWifiName);
        txt.setText(mWifiList.get(i).SSID);
        return rowView;
    }

    public void setElements(List<ScanResult> res){



       // The new list replaces the old one by reference and is not copied.
       mWifiList=res;
       this.notifyDataSetChanged();

    }
}
