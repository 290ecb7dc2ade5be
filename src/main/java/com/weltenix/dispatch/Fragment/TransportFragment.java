/*
 * Shows a dialog in which the user picks a transport from a spinner and saves it for one dispatch
 * transaction. Once the view exists, onViewCreated takes the activity-scoped
 * DispatchHeaderViewModel and asks the server for the transaction's current transport account id.
 * That response starts a second request for the transport list, which fills the spinner and
 * preselects the matching row. The two load requests run one after the other because the second
 * needs the id returned by the first. Pressing OK sends the selected row's id through the same
 * view model and closes the dialog on success, while Cancel only dismisses it.
 */
package com.weltenix.dispatch.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.weltenix.dispatch.Activities.DispatchHeaderDetails;
import com.weltenix.dispatch.Helper.Constant;
import com.weltenix.dispatch.Model.CustomerTransportModel;
import com.weltenix.dispatch.Model.PostModel.GetCustomerTransportDataPost;
import com.weltenix.dispatch.Model.PostModel.UpdateTransportPost;
import com.weltenix.dispatch.R;
import com.weltenix.dispatch.ViewModel.DispatchHeaderViewModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Dialog for choosing the transport of one dispatch. transactionId is sent as Col1 in both requests,
 * and financialPeriod goes with the update.
 */
public class TransportFragment  extends AppBaseDialogFragment {
    /**
     * Argument-bundle keys: newInstance writes under them and onCreate reads with the same
     * constants, so the two must stay paired.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String transactionId;
    private String financialPeriod;
    View view;
    DispatchHeaderViewModel dispatchHeaderViewModel;
    Spinner sp_transportName;
    Button action_cancel,action_ok;
    /**
     * Replaced in onCreate by a fresh snapshot of the login preferences.
     */
    Map<String, String> map = new HashMap<>();
    public TransportFragment() {
        // Required empty public constructor
    }

    /**
     * Values go through the arguments bundle rather than the constructor because the framework
     * keeps the bundle when it recreates the fragment with the empty constructor.
     */
    public static TransportFragment newInstance(String transactionId, String financialPeriod) {
        TransportFragment fragment = new TransportFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, transactionId);
        args.putString(ARG_PARAM2, financialPeriod);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment created without arguments leaves both ids null.
        if (getArguments() != null) {
            transactionId = getArguments().getString(ARG_PARAM1);
            financialPeriod = getArguments().getString(ARG_PARAM2);
        }
        // Each creation reads the stored login values again, and keys that were never saved come
        // back with the defaults set in Constant.
        map = Constant.getDataFromSharedPreference(getActivity().getApplicationContext());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_transport, container, false);
        // getViews must run first, because setOnClickListener attaches listeners to the fields it
        // assigns.
        getViews();
        setOnClickListener();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so the dialog shares one view model instance with its host. It
        // is assigned here, before the first request on the next line uses it.
        dispatchHeaderViewModel = new ViewModelProvider(getActivity()).get(DispatchHeaderViewModel.class);
        // Starts the load chain: current transport id first, then the list.
        getOrderTransactionId();
    }

    private void setOnClickListener() {
        action_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateTransport();
            }
        });
        action_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDialog().dismiss();
            }
        });
    }

    /**
     * Reads only the first row's TransportAccountID and hands it to getCustomerTransportData. A
     * null status or an empty data list throws inside the try block, so the user sees an "Error"
     * toast and the spinner is never filled.
     */
    private void getOrderTransactionId() {
        UpdateTransportPost post = new UpdateTransportPost();
        post.setActionType("GetDespatchOrOrderTransportID");
        post.setCol1(transactionId);

        // Bound to the view's lifecycle, so the callback stops once the dialog's view is
        // destroyed.
        dispatchHeaderViewModel.commonDataFromDB(post).observe(getViewLifecycleOwner(), response->{
            try{
                // Any letter case, as the other two requests accept.
                if(response.getStatus().toLowerCase().equals("success")){
                    // For example, if the first row carries TransportAccountID "12", the list
                    // loads and the row whose AccountTransportId is "12" is selected.
                    getCustomerTransportData(response.getData().get(0).getTransportAccountID());
                }
            }catch (Exception e){
                Toast.makeText(getContext(),"Error",Toast.LENGTH_LONG).show();
            }
        });
    }

    private void updateTransport() {
        UpdateTransportPost post = new UpdateTransportPost();
        post.setActionType("UpdateTransportDespatch");
        post.setCol1(transactionId);
        post.setFinancialPeriod(financialPeriod);
        post.setCol3("");
        post.setCol4("");
        post.setCol5("");
        try {
            // getSelectedItem returns null while the spinner has no adapter or an empty list.
            // Calling the getter on that null throws, and the catch below handles it the same way
            // as a blank id.
            post.setCol2(((CustomerTransportModel)sp_transportName.getSelectedItem()).getAccountTransportId());
            // Turns a null or empty id into an exception so that both cases share the snackbar
            // path.
            if(post.getCol2()==null || post.getCol2().equals("")){
                throw  new Exception("Error");

            }
        }catch (Exception e){

            ((DispatchHeaderDetails)getActivity()).showSnackBar("Please Select Box type!!!");
            // Returning here keeps the progress bar from being turned on when nothing valid is
            // selected.
            return;
        }
        // Cleared again after the response arrives, whatever the status.
        setProgressBar(true);
        dispatchHeaderViewModel.commonDataFromDB(post).observe(this, response->{
            // Status matching ignores letter case. Both branches show the server message through
            // the host activity, so a host of any other type would fail the cast.
            if(response.getStatus().toLowerCase().equals("success")){
                getDialog().dismiss();
                ((DispatchHeaderDetails)getActivity()).showSnackBar(response.getMessage());

            }else{
                ((DispatchHeaderDetails)getActivity()).showSnackBar(response.getMessage());
            }
            setProgressBar(false);
        });
    }

    /**
     * These ids must exist in the fragment_transport layout, or the fields stay null and
     * setOnClickListener fails.
     */
    private void getViews() {
        sp_transportName = view.findViewById(R.id.sp_transportName);
        action_cancel = view.findViewById(R.id.action_cancel);
        action_ok = view.findViewById(R.id.action_ok);

    }

    @Override
    public void onStart() {
        super.onStart();
        // Set in onStart because the dialog window exists by then. It gives full width and content
        // height.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
    /**
     * The request sends empty ShippingID and Text. accountTransportId is used only afterwards, to
     * choose which row to preselect.
     */
    private void getCustomerTransportData(String accountTransportId) {
        setProgressBar(true);
        GetCustomerTransportDataPost post = new GetCustomerTransportDataPost();
        post.setActionType("GetCustShippingDefaultTrans");
        post.setShippingID("");
        post.setText("");
        dispatchHeaderViewModel.getCustomerTransportData(post).observe(this, response->{
            if(response.getStatus().toLowerCase().equals("success")){
                // The adapter labels each row by calling toString, which CustomerTransportModel
                // overrides to return transportName.
                ArrayAdapter adapter = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_item, response.getData());
                sp_transportName.setAdapter(adapter);
                try {

                    // Preselect the transport currently assigned to the order
                    for(int i = 0; response.getData().size()>i;i++){
                        if(response.getData().get(i).getAccountTransportId().equals(accountTransportId)){
                            sp_transportName.setSelection(i);
                            break;
                        }
                    }

                }catch (Exception e){

                }
            }else{
                ((DispatchHeaderDetails)getActivity()).showSnackBar(response.getMessage());
            }
            // Runs on both branches, so the progress bar is always cleared.
            setProgressBar(false);
        });
    }

}
