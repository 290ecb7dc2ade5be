/*
 * Shows a dialog listing box labels for a transaction, filtered by the search bar, and passes a
 * tapped box number to the host activity for printing. onCreateView only inflates the layout.
 * onViewCreated binds the views, takes the activity-scoped DispatchHeaderViewModel, starts the
 * "BoxLabelPrint" request through commonDataFromDB, and then wires the close button and the search
 * watcher. The adapter is created from the first successful response, with this fragment as its
 * click callback. Search text goes to the adapter's filter only once the adapter exists. The host
 * must be DispatchHeaderDetails, because it is cast to show errors and to print.
 */
package com.weltenix.dispatch.Fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltenix.dispatch.Activities.DispatchHeaderDetails;
import com.weltenix.dispatch.Adapter.PrintLabelAdapter;
import com.weltenix.dispatch.CallbackInterface.DispatchHeaderListInterface;
import com.weltenix.dispatch.Model.GlobalResponse;
import com.weltenix.dispatch.Model.PostModel.UpdateTransportPost;
import com.weltenix.dispatch.R;
import com.weltenix.dispatch.ViewModel.DispatchHeaderViewModel;

public class PrintLabelFragment extends AppBaseDialogFragment implements DispatchHeaderListInterface {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String transactionId;
    private String financialPeriod;
    View view;
    RecyclerView recyclerView;
    EditText search_bar;
    DispatchHeaderViewModel dispatchHeaderViewModel;
    PrintLabelAdapter printLabelAdapter;
    Button action_add, action_close;

    public PrintLabelFragment() {
        // Required empty public constructor
    }

    /**
     * transactionId is sent as Col1 of the BoxLabelPrint request.
     */
    public static PrintLabelFragment newInstance(String transactionId, String financialPeriod) {
        PrintLabelFragment fragment = new PrintLabelFragment();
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
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_print_label, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getViews();
        // Scoping the ViewModel to the activity shares one instance with the host and the other
        // dialogs it opens.
        dispatchHeaderViewModel = new ViewModelProvider(getActivity()).get(DispatchHeaderViewModel.class);
        getLabelList();

        listener();
    }

    private void listener() {
        action_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View View) {
                getDialog().dismiss();
            }
        });
        search_bar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // No adapter yet while the list is still loading.
                if (printLabelAdapter != null)
                    printLabelAdapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void getViews() {
        search_bar = view.findViewById(R.id.search_bar);
        action_add = view.findViewById(R.id.action_add);
        action_close = view.findViewById(R.id.action_close);
        recyclerView = view.findViewById(R.id.recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    }

    private void getLabelList() {
        UpdateTransportPost updateTransportPost = new UpdateTransportPost();
        // The transaction id goes in Col1 and the financial period in its own field. Col2 to Col5
        // are sent as empty strings.
        updateTransportPost.setActionType("BoxLabelPrint");
        updateTransportPost.setCol1(transactionId);
        updateTransportPost.setFinancialPeriod(financialPeriod);
        updateTransportPost.setCol2("");
        updateTransportPost.setCol3("");
        updateTransportPost.setCol4("");
        updateTransportPost.setCol5("");
        // The progress indicator is turned on before the request and off after each response,
        // whatever its outcome.
        setProgressBar(true);
        // Observed with the fragment as lifecycle owner. The status is compared
        // case-insensitively, and a success with null data counts as failure.
        dispatchHeaderViewModel.commonDataFromDB(updateTransportPost).observe(this, (GlobalResponse.UpdateTransportResponseModel response) -> {
            if (response.getStatus().toLowerCase().equals("success") && response.getData() != null) {
                // The first successful emission creates the adapter from the response list. Later
                // emissions only call notifyDataSetChanged on the existing adapter.
                if (printLabelAdapter == null) {
                    printLabelAdapter = new PrintLabelAdapter(response.getData(), this);
                    recyclerView.setAdapter(printLabelAdapter);
                } else {
                    printLabelAdapter.notifyDataSetChanged();
                }
            } else
                ((DispatchHeaderDetails) getActivity()).showSnackBar(response.getMessage());

            setProgressBar(false);
        });


    }


    @Override
    public void onStart() {
        super.onStart();
        // Widens the dialog to full width; the height wraps the list.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override

    public void onClick(String boxNo, String s1, String s2, int position) {
        // The dialog closes before the host is asked to print. Only boxNo is forwarded; the other
        // callback values are ignored.
        getDialog().dismiss();
        ((DispatchHeaderDetails) getActivity()).onClickPrintLabel(boxNo);

    }
}
