/*
 * Shows a dialog with an order's scanned items grouped by box number, and lets the user delete
 * single scanned rows. onCreate reads the arguments and the stored preference map. onCreateView
 * binds the views, takes the activity-scoped DispatchHeaderViewModel, and loads the log through
 * orderScannedItemLogList. Each response is regrouped into listToPassInAdapter for
 * ScannedLogAdapter. A delete from an adapter callback sends "DeleteScannedLogItem" through
 * commonDataFromDB, then reloads the log and asks the host to refresh its transaction details. An
 * empty or failed load closes the dialog and shows the message on the host, which must be
 * DispatchHeaderDetails.
 */
package com.weltenix.dispatch.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltenix.dispatch.Activities.DispatchHeaderDetails;
import com.weltenix.dispatch.Adapter.ScannedLogAdapter;
import com.weltenix.dispatch.CallbackInterface.DispatchHeaderListInterface;
import com.weltenix.dispatch.Helper.Constant;
import com.weltenix.dispatch.Model.GlobalResponse;
import com.weltenix.dispatch.Model.PostModel.ScannedItemPostModel;
import com.weltenix.dispatch.Model.PostModel.UpdateTransportPost;
import com.weltenix.dispatch.Model.ScannedItemModel;
import com.weltenix.dispatch.Model.ScannedItemSortedModel;
import com.weltenix.dispatch.R;
import com.weltenix.dispatch.ViewModel.DispatchHeaderViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScannedLogFragment extends AppBaseDialogFragment implements DispatchHeaderListInterface {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String transactionId;
    private String financialPeriod;
    RecyclerView recyclerView;
    View view;
    ScannedLogAdapter scannedLogAdapter;
    DispatchHeaderViewModel dispatchHeaderViewModel;
    /**
     * Replaced in onCreate by the shared-preference map; its "Email" entry is sent with each
     * delete.
     */
    Map<String, String> map = new HashMap<>();
    ProgressBar progress_circular;
    Button action_close;
    /**
     * The same list object is cleared and refilled on every load. The adapter is created once with
     * this reference, so notifyDataSetChanged alone shows the new groups.
     */
    List<ScannedItemSortedModel> listToPassInAdapter = new ArrayList<>();

    public ScannedLogFragment() {
        // Required empty public constructor
    }

    public static ScannedLogFragment newInstance(String transactionId, String financialPeriod) {
        ScannedLogFragment fragment = new ScannedLogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, transactionId);
        args.putString(ARG_PARAM2, financialPeriod);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            transactionId = getArguments().getString(ARG_PARAM1);
            financialPeriod = getArguments().getString(ARG_PARAM2);
        }

        // The fragment is attached by onCreate, so a context is available to read the preferences.
        map = Constant.getDataFromSharedPreference(this.getContext());
    }

    private void setProgress_circular(Boolean visible) {
        if (visible) {
            progress_circular.setVisibility(View.VISIBLE);
        } else {
            progress_circular.setVisibility(View.GONE);
        }
    }

    private void listener() {
        action_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View View) {
                getDialog().dismiss();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_scanned_log, container, false);
        // The views must be bound before getScannedLabel, because it shows progress_circular
        // straight away.
        getViews();
        listener();
        dispatchHeaderViewModel = new ViewModelProvider(getActivity()).get(DispatchHeaderViewModel.class);
        getScannedLabel();
        return view;
    }

    private void getViews() {
        recyclerView = view.findViewById(R.id.recyclerView);
        progress_circular = view.findViewById(R.id.progress_circular);
        action_close = view.findViewById(R.id.action_close);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    }

    private void getScannedLabel() {
        setProgress_circular(true);
        ScannedItemPostModel scannedItemPostModel = new ScannedItemPostModel();
        scannedItemPostModel.setFinancialPeriod(financialPeriod);
        scannedItemPostModel.setOrderID(transactionId);
        // Observing with the view lifecycle owner stops updates once the dialog's view is
        // destroyed.
        dispatchHeaderViewModel.orderScannedItemLogList(scannedItemPostModel).observe(getViewLifecycleOwner(), (GlobalResponse.ScannedItemListResponseModel response) -> {
            setProgress_circular(false);
            listToPassInAdapter.clear();
            // boxNoList runs parallel to listToPassInAdapter: entry i is the box number of group
            // i. Groups keep the order in which boxes first appear, so items in boxes A, B, A give
            // group A with two items and group B with one.
            List<String> boxNoList = new ArrayList<>();
            try {
                if (response.getStatus() != null && response.getStatus().toLowerCase().equals("success") &&
                        response.getData() != null && response.getData().size() > 0) {
                    // Group scanned items by box number
                    for (ScannedItemModel scannedItemModel : response.getData()) {
                        if (!boxNoList.contains(scannedItemModel.getBoxNo().toString())) {
                            boxNoList.add(scannedItemModel.getBoxNo().toString());
                            listToPassInAdapter.add(new ScannedItemSortedModel(scannedItemModel.getBoxNo().toString(), scannedItemModel));
                        } else {
                            listToPassInAdapter.get(boxNoList.indexOf(scannedItemModel.getBoxNo().toString())).addScannedItem(scannedItemModel);
                        }
                    }

                    // The adapter is built only on the first non-empty load; later loads reuse it.
                    if (scannedLogAdapter == null) {
                        scannedLogAdapter = new ScannedLogAdapter(listToPassInAdapter, this);
                        recyclerView.setAdapter(scannedLogAdapter);
                    } else {
                        scannedLogAdapter.notifyDataSetChanged();
                    }
                } else {
                    // A successful but empty list also lands here, so deleting the last scanned
                    // item makes the reload close the dialog.
                    getDialog().dismiss();
                    ((DispatchHeaderDetails) getActivity()).showSnackBar(response.getMessage());
                }
            } catch (Exception ex) {
                // Any exception while grouping, such as a null box number, also closes the dialog
                // with the server message.
                getDialog().dismiss();
                ((DispatchHeaderDetails) getActivity()).showSnackBar(response.getMessage());
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onClick(String s, String orderId, String rowId, int position) {
        // orderId goes in Col1, rowId in Col3 and the stored email in Col2. s is not used.
        setProgress_circular(true);
        UpdateTransportPost updateTransportPost = new UpdateTransportPost();
        updateTransportPost.setActionType("DeleteScannedLogItem");
        updateTransportPost.setCol1(orderId);
        updateTransportPost.setCol3(rowId);
        updateTransportPost.setCol2(map.get("Email"));
        // The toast shows the server message whether or not the delete succeeded; the log is then
        // reloaded and the host refreshes its transaction details. Each delete adds a new observer
        // tied to the fragment's lifecycle.
        dispatchHeaderViewModel.commonDataFromDB(updateTransportPost).observe(this, (GlobalResponse.UpdateTransportResponseModel data) -> {
            setProgress_circular(false);
            Toast.makeText(getContext(), data.getMessage(), Toast.LENGTH_LONG).show();
            getScannedLabel();
            ((DispatchHeaderDetails)getActivity()).getTransactionDetails();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs after onStart, so this MATCH_PARENT height replaces onStart's WRAP_CONTENT
        // and the dialog fills the screen in both directions.
        ViewGroup.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes((WindowManager.LayoutParams) params);
    }
}
