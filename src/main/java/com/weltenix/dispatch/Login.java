/*
 * Signs the user in with email and password through CommonViewModel and, on "Success", saves the
 * returned profile and session fields into the "LoginPreference" preferences before starting
 * DispatchHeader. checkSession, run last in onCreate, revalidates the stored session only when the
 * static Constants.IsAppLogin flag is set, and forwards to DispatchHeader if the server confirms
 * it. The flag is set here after login and cleared in DispatchHeader.onDestroy. Views and the view
 * model must exist before listener and checkSession run.
 */
package com.weltenix.dispatch;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.textfield.TextInputEditText;
import com.weltenix.dispatch.Activities.DispatchHeader;
import com.weltenix.dispatch.Fragment.ChangePassword;
import com.weltenix.dispatch.Model.ValidateSessionModel;
import com.weltenix.dispatch.Utils.Constants;
import com.weltenix.dispatch.ViewModel.CommonViewModel;

public class Login extends AppBaseActivity {
    Button loginButton,changePassword;

    SharedPreferences sp;
    TextInputEditText email_text,password_text;
    String email,password;
    CommonViewModel commonViewModel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Same preferences file DispatchHeader writes "SelectTranport" into.
        sp=getSharedPreferences("LoginPreference", MODE_PRIVATE);

        getView();
        initViewModel();
        listener();
        checkSession();

    }

    private void initViewModel() {
        commonViewModel = ViewModelProviders.of(this).get(CommonViewModel.class);
    }

    private void listener() {
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                email = email_text.getText().toString();
                password = password_text.getText().toString();
                // Both fields must be non-empty; the third argument to authUser is always an empty
                // string.
                if (!email.equals("") && !password.equals("")){
                    setLoading(true);
                    commonViewModel.authUser(email,password,"").observe(Login.this, model -> {
                        setLoading(false);
                        // Compares "Success" case-sensitively, unlike checkSession, which
                        // lower-cases the result.
                        if (model.getResult().equals("Success")){
                            Constants.IsAppLogin = true;
                            SharedPreferences.Editor editor = sp.edit();
                            editor.putString("Email", model.getEmailID());
                            editor.putString("Username", model.getUserName());
                            // CustomerName receives the user name, and CustomerCode and
                            // SalesManCode below both receive the default customer code.
                            editor.putString("CustomerName", model.getUserName());
                            editor.putString("Mobile", model.getMobile());
                            editor.putString("SessionID", model.getSessionID().toString());
                            editor.putString("APIKEY", model.getApiKey());
                            editor.putString("UniqueID", String.valueOf(model.getUniqueId()));
                            editor.putString("DefaultAccessGroupCode", model.getDefaultAccessGroupCode());
                            editor.putString("iCompanyid", model.getiCompanyID());
                            editor.putString("DefaultCustomerCode", model.getDefaultCustomerCode());
                            editor.putString("CustomerCode", model.getDefaultCustomerCode());
                            editor.putString("verifiedMobile", String.valueOf(model.getVerifiedMobileNo()));
                            editor.putString("verifiedEmail", String.valueOf(model.getVerifiedEmailID()));
                            // The last-login text is trimmed before saving.
                            editor.putString("LastLogin", String.valueOf(model.getLastLoginOn().trim()));
                            editor.putString("UserType", String.valueOf(model.getUserType()));
                            editor.putString("SalesManCode", String.valueOf(model.getDefaultCustomerCode()));
                            editor.apply();
                            // Finishing before starting DispatchHeader removes the login screen
                            // from the back stack.
                            finish();
                            startActivity(new Intent(Login.this, DispatchHeader.class));
                        }else{
                            email_text.setError("Enter valid email or Mobile");
                            password_text.setError("Enter valid password");
                        }
                    });
                }else{
                    // Only one error is set at a time, email taking precedence over password.
                    if (email.equals("")){
                        email_text.setError("please Enter Email");
                    }else if (password.equals("")){
                        password_text.setError("Please Enter Password");
                    }

                }
            }
        });
        changePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is created with two empty arguments.
                ChangePassword changePassword = ChangePassword.newInstance("","");
                changePassword.show(Login.this.getSupportFragmentManager(),  "Change Password");
            }
        });
    }

    private void setLoading(Boolean isLoading) {
        if (isLoading){
            loginButton.setEnabled(false);
            loginButton.setText("Please Wait!!!");
        }else {
            loginButton.setEnabled(true);
            loginButton.setText("Login");
        }
    }

    private void getView() {
        email_text = findViewById(R.id.username_text);
        password_text = findViewById(R.id.password_text);
        loginButton = findViewById(R.id.login_button);
        changePassword=findViewById(R.id.changePassword);
    }

    private void checkSession() {
        if (Constants.IsAppLogin){
            setLoading(true);
            commonViewModel.checkSession().observe(Login.this, response->{
                // Forwards only when the response status is "success" and the ValidateSessionModel
                // result equals "success" ignoring case; otherwise the login form stays.
                if (response.status.equals("success")){
                    boolean success = (((ValidateSessionModel) response.data).getResult().toLowerCase().equals("success"));
                    if (success){
                        Constants.IsAppLogin = true;
                        startActivity(new Intent(Login.this, DispatchHeader.class));
                        finish();
                    }
                }

                // Runs for every response so the button is re-enabled even when the session is not
                // valid.
                setLoading(false);
            });
        }
    }
}
