/*
 * Shows a dialog for one order line where the user enters a manual dispatch quantity and weight,
 * with the remaining quantity and weight worked out from the DispatchOrderDetailModel passed in
 * the arguments. The expiry date can be set in two ways, from a date picker or by typing a day
 * count into goodForDays that is added to today's date. Both paths write into the shared
 * fromMyCalendar and then updatefromLabel formats it into et_expiryDate. On OK, ValidateValues
 * checks the entered quantity against the remaining quantity. The values then go to the host
 * DispatchHeaderDetails activity's insertTransactionDispatch and the dialog closes; the host must
 * be that activity, because it is cast directly.
 */
package com.weltenix.dispatch.Fragment;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.weltenix.dispatch.Activities.DispatchHeaderDetails;
import com.weltenix.dispatch.Helper.Constant;
import com.weltenix.dispatch.Model.DispatchOrderDetailModel;
import com.weltenix.dispatch.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class ManualEditFragment extends DialogFragment implements View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String transactionId;
    private String financialPeriod;
    View view;
    /**
     * Comes from the "data" argument in onCreate. setValues reads it with no null check, so the
     * fragment has to be built through newInstance with a model.
     */
    DispatchOrderDetailModel dispatchOrderDetailModel;
    TextView code;
    EditText qtyRemaining;
    TextView desc;
    EditText weightRemaining;
    EditText qtyDone;
    EditText weightDone;
    EditText qtyDesc;
    EditText weightDesc;
    Button action_ok;
    Button action_addRemainder, action_cancel;
    EditText et_expiryDate, goodForDays;
    TextView unitType;

    public ManualEditFragment() {
        // Required empty public constructor
    }

    /**
     * The model is stored in the arguments as a Serializable, so it comes back with the fragment
     * after recreation. transactionId and financialPeriod are stored but not read here.
     */
    public static ManualEditFragment newInstance(String transactionId, String financialPeriod, DispatchOrderDetailModel dispatchOrderDetailModel) {
        ManualEditFragment fragment = new ManualEditFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, transactionId);
        args.putString(ARG_PARAM2, financialPeriod);
        args.putSerializable("data", dispatchOrderDetailModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            transactionId = getArguments().getString(ARG_PARAM1);
            financialPeriod = getArguments().getString(ARG_PARAM2);
            dispatchOrderDetailModel = (DispatchOrderDetailModel) getArguments().getSerializable("data");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_manual_edit, container, false);

        // getViews has to run first, because the other two calls use the fields it binds.
        // listenere runs before setValues, so when setValues fills goodForDays the watcher fires.
        // A non-empty numeric day count then replaces the model's expiry date with today plus that
        // many days.
        getViews();
        listenere();
        setValues();

        return view;
    }

    private void getViews() {
        code = view.findViewById(R.id.code);
        qtyRemaining = view.findViewById(R.id.qtyRemaining);
        desc = view.findViewById(R.id.desc);
        weightRemaining = view.findViewById(R.id.weightRemaining);
        qtyDone = view.findViewById(R.id.qtyDone);
        weightDone = view.findViewById(R.id.weightDone);
        qtyDesc = view.findViewById(R.id.qtyDesc);
        weightDesc = view.findViewById(R.id.weightDesc);
        action_ok = view.findViewById(R.id.action_ok);
        action_addRemainder = view.findViewById(R.id.action_addRemainder);
        action_cancel = view.findViewById(R.id.action_cancel);
        et_expiryDate = view.findViewById(R.id.et_expiryDate);
        goodForDays = view.findViewById(R.id.goodForDays);
        unitType = view.findViewById(R.id.unitType);

        // The four listeners all go to this fragment's onClick, which branches on the view id.
        action_ok.setOnClickListener(this);
        action_addRemainder.setOnClickListener(this);
        action_cancel.setOnClickListener(this);
        et_expiryDate.setOnClickListener(this);

    }

    private void setValues() {
        //Set Values

        code.setText(dispatchOrderDetailModel.getBookCode());
        desc.setText(dispatchOrderDetailModel.getBookName());
        unitType.setText(dispatchOrderDetailModel.getUnitType());

        try {
            // Remaining quantity is book quantity minus scanned quantity, for example 10 - 4 gives
            // "6". The result is not clamped, so over-scanning shows a negative number, and any
            // value that fails to parse leaves the field empty.
            qtyRemaining.setText(String.valueOf(Integer.parseInt(dispatchOrderDetailModel.getBookQuantity()) - Integer.parseInt(dispatchOrderDetailModel.getScannedBookQty())));
        } catch (Exception ex) {
            qtyRemaining.setText("");
        }

        try {
            // Remaining weight is clamped at zero. For example 5.0 - 1.5 shows "3.5", while 2.5 -
            // 3.0 shows "0". A value that fails to parse also shows "0".
            Float decval = Float.parseFloat(dispatchOrderDetailModel.getItemWeight()) - Float.parseFloat(dispatchOrderDetailModel.getScannedWeight());
            if (decval > 0) {
                weightRemaining.setText(String.valueOf(decval));
            } else {
                weightRemaining.setText("0");
            }
        } catch (Exception ex) {
            weightRemaining.setText("0");
        }

        // For unit type "W" the add-remainder button is hidden, so remaining values can't be
        // copied into the entry fields for that type.
        if (dispatchOrderDetailModel.getUnitType().equals("W"))
            action_addRemainder.setVisibility(View.GONE);

        try {
            qtyDone.setText(dispatchOrderDetailModel.getScannedBookQty());
            weightDone.setText(dispatchOrderDetailModel.getScannedWeight());
        } catch (Exception ex) {

        }

        try {
            // The input and output patterns are both yyyy-MM-dd. If the conversion throws, the
            // field keeps its layout text.
            et_expiryDate.setText(Constant.formatStringDate(dispatchOrderDetailModel.getExpiryDate(), "yyyy-MM-dd", "yyyy-MM-dd"));
        } catch (Exception ex) {
        }

        try {
            // Setting this text runs the goodForDays watcher, which may overwrite the expiry date
            // set just above.
            goodForDays.setText(dispatchOrderDetailModel.getGoodForDays());
        } catch (Exception ex) {
        }
    }

    private void listenere() {
        // A non-empty value is parsed as a day count and added to today's day of month. Calendar
        // rolls the overflow into later months: January 28 plus 5 gives day 33, which becomes
        // February 2 in a non-leap year. Non-numeric text is ignored, and clearing the field
        // leaves the last date in place.
        goodForDays.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    if (!s.toString().equals("")) {
                        // A fresh instance is taken on each change so the days always count from
                        // today, not from a date picked earlier.
                        fromMyCalendar = Calendar.getInstance();
                        int year = fromMyCalendar.get(Calendar.YEAR);
                        int month = fromMyCalendar.get(Calendar.MONTH);
                        int day = fromMyCalendar.get(Calendar.DAY_OF_MONTH) + Integer.parseInt(String.valueOf(s));
                        fromMyCalendar.set(year, month, day);
                        updatefromLabel();
                    }
                } catch (Exception x) {

                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @Override
    public void onStart() {
        super.onStart();
        // Widens the dialog window to full width; the height follows the content.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.action_ok:
                // When validation fails, the dialog stays open with the error shown on the
                // quantity field.
                if (ValidateValues() == false) {
                    break;
                }
                ((DispatchHeaderDetails) getActivity()).insertTransactionDispatch(dispatchOrderDetailModel.getDisplayAuthorName(), qtyDesc.getText().toString(), weightDesc.getText().toString(), "Manual", Constant.formatStringDate(et_expiryDate.getText().toString(), "yyyy-MM-dd", "yyyy-MM-dd"), "-1");

                getDialog().dismiss();
                break;
            case R.id.action_addRemainder:
                try {
                    // Copies the computed remaining quantity and weight into the entry fields as
                    // the amounts to dispatch.
                    qtyDesc.setText(String.valueOf(qtyRemaining.getText()));
                    weightDesc.setText(String.valueOf(weightRemaining.getText()));
                } catch (Exception ex) {
                    qtyDesc.setText("");
                    weightDesc.setText("");
                }
                break;
            case R.id.action_cancel:
                getDialog().dismiss();
                break;
            case R.id.et_expiryDate:
                // The picker opens on fromMyCalendar's current date. That is today at
                // construction, or the last date set by the picker or the day-count watcher.
                new DatePickerDialog(getContext(), fromDate, fromMyCalendar
                        .get(Calendar.YEAR), fromMyCalendar.get(Calendar.MONTH),
                        fromMyCalendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
        }
    }

    /**
     * Shared by the day-count watcher, the picker's initial date and its callback, and
     * updatefromLabel. Each of them reads or replaces its date.
     */
    Calendar fromMyCalendar = Calendar.getInstance();

    DatePickerDialog.OnDateSetListener fromDate = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            // Only the date fields change; the time of day stays from when the instance was
            // created, and the label ignores it.
            fromMyCalendar.set(Calendar.YEAR, year);
            fromMyCalendar.set(Calendar.MONTH, monthOfYear);
            fromMyCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updatefromLabel();
        }
    };

    private void updatefromLabel() {
        String myFormat = "yyyy-MM-dd";
        // The label is formatted in the device's default locale and needs et_expiryDate already
        // bound by getViews.
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
        et_expiryDate.setText(sdf.format(fromMyCalendar.getTime()));

    }


    /**
     * The entered quantity must be non-empty. When the book quantity parses to a non-zero number,
     * the entry may not exceed the remaining quantity: with 6 remaining, entering 7 is rejected.
     */
    private Boolean ValidateValues() {

        if (qtyDesc.getText().toString().equals("")) {
            qtyDesc.setError("Please enter qty!!!");
            return false;
        }

        // If any of the three numbers fails to parse, or the book quantity is 0, the cap is
        // skipped and the entry is accepted. Weight is never checked.
        try {
            if (Integer.parseInt(dispatchOrderDetailModel.getBookQuantity()) != 0) {
                if (Integer.parseInt(qtyDesc.getText().toString()) > Integer.parseInt(qtyRemaining.getText().toString())) {
                    qtyDesc.setError("Cannot be grater than remaining qty");
                    return false;
                }
            }
        } catch (Exception exb) {
        }

        return true;
    }

}
