/*
 * A bottom-sheet dialog for changing a password. It collects an email, the old password, a new
 * password and its confirmation. On OK it validates the fields and sends them to
 * CommonViewModel.changePassword with the action "ResetPasswordUsingOLDPass". It dismisses itself
 * only when the first result reads "Success", and it shows the server's message in a toast. Close
 * dismisses it without sending anything.
 */
package com.weltenix.dispatch.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.weltenix.dispatch.R;
import com.weltenix.dispatch.ViewModel.CommonViewModel;

public class ChangePassword extends BottomSheetDialogFragment {


    /**
     * Bundle keys for the two string arguments written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;


    TextInputEditText username_text,password_text,confirm_password_text,old_text;
    Button  action_ok,actionCLose;
    CommonViewModel commonViewModel;

    public ChangePassword() {

    }


    public static ChangePassword newInstance(String param1, String param2) {
        ChangePassword fragment = new ChangePassword();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view= inflater.inflate(R.layout.fragment_change_password, container, false);


        // This overload takes the inflated view and only looks up the widgets. It is not
        // Fragment.getView(), which would still be null at this point.
        getView(view);

        listener();

        // This runs after the listeners are attached. That is fine, because the click handler
        // reads the view model field only when a click happens.
        initViewModel();


        return view;
    }


    private void initViewModel() {

        // The view model is scoped to this fragment, not shared with the activity.
        commonViewModel = ViewModelProviders.of(this).get(CommonViewModel.class);



    }

    private void getView(View view){

        username_text=view.findViewById(R.id.username_text);

        password_text=view.findViewById(R.id.password_text);
        confirm_password_text=view.findViewById(R.id.confirm_password_text);

        action_ok=view.findViewById(R.id.action_ok);
        actionCLose=view.findViewById(R.id.actionCLose);
        old_text=view.findViewById(R.id.old_text);




    }

    private void listener(){


        action_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(validateInput()){

                    // OK stays disabled until a response arrives, so repeated taps cannot send a
                    // second request.
                    action_ok.setEnabled(false);
                    // The observer is tied to the view's lifecycle, so it is removed when the
                    // sheet's view is destroyed. The old password is the fourth argument, after
                    // the action name.
                    commonViewModel.changePassword(username_text.getText().toString(),password_text.getText().toString(),"ResetPasswordUsingOLDPass",old_text.getText().toString()).observe(getViewLifecycleOwner(), response -> {
                        action_ok.setEnabled(true);

                        try {
                            // The status is compared case-sensitively with "success", while the
                            // result is compared with "Success".
                            if (response.getStatus().equals("success")){



                                if(response.getData().get(0).getResult().equals("Success")){

                                    getDialog().dismiss();
                                }

                                // The server message is shown after a "Success" result as well as
                                // after any other result.
                                Toast.makeText(getContext(),response.getData().get(0).showMessage,Toast.LENGTH_LONG).show();

                            }

                            else{
                                Toast.makeText(getContext(),"Failed",Toast.LENGTH_LONG).show();

                            }
                        }catch (Exception e){

                            Toast.makeText(getContext(),"Failed",Toast.LENGTH_LONG).show();

                        }

                    });


                }
            }
        });


        actionCLose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                getDialog().dismiss();
            }
        });

    }



    /**
     * The checks run in a fixed order and stop at the first failure, so each tap marks at most one
     * field. For example, if both passwords are empty, only the old-password field gets an error.
     */
    private Boolean  validateInput(){
        Boolean valid= false;



        if(username_text.getText().toString().equals("")){

            username_text.setError("Please add Email");
        }

        else if(old_text.getText().toString().equals("")){

            old_text.setError("Please add old password");
        }

        else if(password_text.getText().toString().equals("")){

            password_text.setError("Please add password");
        }

        else if(confirm_password_text.getText().toString().equals("")){

            confirm_password_text.setError("Please add password");
        }
        else if(!password_text.getText().toString().equals(confirm_password_text.getText().toString())){

            confirm_password_text.setError("Confirm password did not match with password");
        }

        else{


           valid= true;

        }


        return valid;
    }


}
