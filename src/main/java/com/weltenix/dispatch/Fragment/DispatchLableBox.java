/*
 * A dialog that loads packaging items into a spinner and offers Freezer and Refrigerator buttons.
 * Each button posts a packing update for the order and box passed in, using the financial period
 * held by the activity's view model. On success it asks the host to reload transaction details,
 * starts a download for the box number the server returns, and closes. The host activity must be
 * DispatchHeaderDetails, because the results and errors are passed to it through casts.
 */
package com.weltenix.dispatch.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.weltenix.dispatch.Activities.DispatchHeaderDetails;
import com.weltenix.dispatch.Model.PostModel.UpdatingPackingDetailsPost;
import com.weltenix.dispatch.R;
import com.weltenix.dispatch.ViewModel.DispatchHeaderViewModel;

/**
 * Dialog for choosing Freezer or Refrigerator for a box. Its arguments are the order ID, the box
 * number and the mode.
 */
public class DispatchLableBox extends DialogFragment {

    Spinner sp_packagingItem;
    Button Freezer,Refrigerator;
    Button actionCLose;
    DispatchHeaderViewModel dispatchHeaderViewModel;

    /**
     * Bundle keys for the order ID, the box number and the mode.
     */
    private static final String ARG_PARAM1 = "OrderID";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    private String orderId;
    private String boxNo;
    private String mode;
/**
 * When mode equals this value, the post becomes a freezer-type update of an existing box.
 */
public static final  String CHANGEBOX="C";

    public DispatchLableBox() {
        // Required empty public constructor
    }

    public static DispatchLableBox newInstance(String orderId, String boxNo,String mode) {
        DispatchLableBox fragment = new DispatchLableBox();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, orderId);
        args.putString(ARG_PARAM2, boxNo);
        args.putString(ARG_PARAM3, mode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            orderId = getArguments().getString(ARG_PARAM1);
            boxNo = getArguments().getString(ARG_PARAM2);
            mode= getArguments().getString(ARG_PARAM3);
        }
    }

    View view ;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
         view= inflater.inflate(R.layout.fragment_dispatch_lable_box, container, false);

        // The widgets must be looked up before listener() attaches click handlers to them.
        getViews();

        listener();
        return view;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is scoped to the activity, so this dialog shares its state, including the
        // financial period, with the host screen.
        dispatchHeaderViewModel = new ViewModelProvider(getActivity()).get(DispatchHeaderViewModel.class);


        getPackagingItem();
    }

    private void getViews(){
        sp_packagingItem=view.findViewById(R.id.sp_packagingItem);
        Freezer=view.findViewById(R.id.Freezer);
        Refrigerator=view.findViewById(R.id.Refrigerator);
        actionCLose=view.findViewById(R.id.actionCLose);
    }

    private void getPackagingItem(){

        // The observer is tied to the fragment's lifecycle, not to its view's.
        dispatchHeaderViewModel.getPackagingItems().observe(this,response -> {

            // The status check is case-insensitive.
            if(response.getStatus().toLowerCase().equals("success")) {

                // The spinner shows each data element through its toString().
                ArrayAdapter arrayAdapter =new ArrayAdapter<>(getContext(),android.R.layout.simple_spinner_item, response.getData());
                sp_packagingItem.setAdapter(arrayAdapter);

            }
            else{

                ((DispatchHeaderDetails)getActivity()).showSnackBar(response.getMessage());
            }
        });

    }

    private void listener(){

        Refrigerator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                updatingPackingDetailsPost("Refrigerator");
            }
        });

        Freezer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                updatingPackingDetailsPost("Freezer");
            }
        });


        actionCLose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                getDialog().dismiss();
            }
        });



    }









    private void updatingPackingDetailsPost(String type){

        UpdatingPackingDetailsPost ob= new UpdatingPackingDetailsPost();

        ob.setFreeZerType(type);
        // The financial period comes from the activity-scoped view model, not from this dialog's
        // arguments.
        ob.setFinancialPeriod(dispatchHeaderViewModel.FinancialPersiod);
        ob.setOrderID(orderId);
        ob.setBoxNo(boxNo);

        // mode must not be null because equals is called on it. Any other value leaves the
        // action type unset.
        if(mode.equals(CHANGEBOX)){

            ob.setActionType("UpdateFreeZertype");
        }

        // A new observer is registered for each button press.
        dispatchHeaderViewModel.UpdatePackingDetails(ob).observe(this,response -> {

            if(response.getStatus().toLowerCase().equals("success")) {

                // The host reloads its transaction list before the download starts for the box
                // number in the first returned record.
                try {
                    ((DispatchHeaderDetails)getActivity()).getTransactionDetails();


                    ((DispatchHeaderDetails)getActivity()).startDownload(response.getData().get(0).getBoxNo().toString());

                    getDialog().dismiss();
                }
                catch (Exception e){
                    getDialog().dismiss();
                    ((DispatchHeaderDetails)getActivity()).showSnackBar(e.toString());
                }


            }
            else{
                ((DispatchHeaderDetails)getActivity()).showSnackBar(response.getMessage());
            }
        });

    }

}
