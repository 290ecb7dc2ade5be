/*
 * A dialog fragment base class that shows or hides the view with id progress_circular. It calls
 * getView(), so it only works once the fragment's view has been created and the layout contains
 * that view.
 */
package com.weltenix.dispatch.Fragment;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.weltenix.dispatch.R;

public class AppBaseDialogFragment  extends DialogFragment {



    public void setProgressBar(Boolean visible){

        if (visible){

            getView().findViewById(R.id.progress_circular).setVisibility(View.VISIBLE);

        }
        else{

            getView().findViewById(R.id.progress_circular).setVisibility(View.GONE);

        }
    }
}
