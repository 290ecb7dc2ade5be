/*
 * Base activity giving subclasses shared helpers: long toasts, toggling the progress_circular
 * view, building a PDF path in the public Downloads folder, and a non-cancelable message dialog
 * whose buttons only dismiss it.
 */
package com.weltenix.dispatch;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

public class AppBaseActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void showSnackBar(String msg){
        // Despite its name, this shows a long Toast.
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    public void setProgressBar(Boolean isvisible){
        if (isvisible){
            // Requires the current layout to contain progress_circular; otherwise findViewById
            // returns null and this throws.
            findViewById(R.id.progress_circular).setVisibility(View.VISIBLE);
        }else {
            findViewById(R.id.progress_circular).setVisibility(View.GONE);
        }
    }

    public File getDownloadFile(String fileName){
        File downloadsFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);

        // Only builds the path without creating the file; fileName "report" becomes report.pdf in
        // Downloads.
        File file = new File(downloadsFolder, fileName+".pdf");

        return file;
    }

    public void showDialog(String positive,String negative,String title,String desc){
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setMessage(desc);
        builder.setTitle(title);
        // Not cancelable, so the user can close it only if at least one button label is non-empty;
        // a null label throws on equals.
        builder.setCancelable(false);
        if (!positive.equals("")){
            builder.setPositiveButton(positive, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
        }
        if (!negative.equals("")){
            builder.setNegativeButton(negative, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
        }


        builder.create().show();
    }
}
