/*
 * Login screen. onCreate shows an introductory dialog. login_onclick checks the two text fields
 * and sends the credentials as URL query parameters through a RequestTask built with this
 * activity. onTaskComplete reads the employee ID from the JSON reply. A non-empty ID opens
 * RegistOperate. The ID is always stored in Globalv.EMPLOYEE_ID, which OperationAllActivity sends
 * with each location report. onTaskComplete dismisses the progress dialog that login_onclick
 * opens, so it relies on login_onclick having run first.
 */
package com.gallato.emscarregis;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends Activity implements AsyncTaskListener {
    private TextView txtUsername;
    private TextView txtPassword;
    ProgressDialog progress;
    /**
     * JSON key whose value is the logged-in employee ID.
     */
    private String _LOGIN = "LoginResult";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        txtUsername = (TextView)findViewById(R.id.txtUsername);
        txtPassword = (TextView)findViewById(R.id.txtPassword);
        alertMsg("ITEMS Operation","Mobile Application สนับสนุนการทำงาน  ชุดปฏิบัติการการแพทย์ฉุกเฉิน");
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }
    public void alertMsg(String strTitle,String strMsg)
    {
        AlertDialog.Builder dlgAlert  = new AlertDialog.Builder(this);

        dlgAlert.setMessage(strMsg);
        dlgAlert.setTitle(strTitle);
        dlgAlert.setPositiveButton("OK", null);
        dlgAlert.setCancelable(true);
        dlgAlert.create().show();

        dlgAlert.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
    }

    public void login_onclick(View v)
    {

        String Username ="";
        String Password ="";
        try{

             Username = txtUsername.getText().toString();
             Password = txtPassword.getText().toString();
        }
       catch(Exception e)
        {
            // If reading the fields fails, the blank username makes the check below show the error
            // alert instead of sending a request.
            Username = "";
        }
        String AppId="YOUR_APP_ID";
        String key="YOUR_API_KEY";
        if (!Username.trim().equals("") && !Password.trim().equals(""))
        {

            String Url  = "http://ws.opsvc.example/ITEMS_OPE_REST_WS/OpeService.svc/login";
            // Uri.encode escapes the user text so that characters such as & or spaces cannot break
            // the query. AppId and key are appended without encoding.
            Url = Url + "?usr="  + Uri.encode(Username) + "&pwd="+ Uri.encode(Password) + "&appid=" + AppId +"&key="+ key;

            RequestTask request = new RequestTask(this);
            request.execute(Url);
            progress = ProgressDialog.show(this, "กำลังดำเนินการ...",
                    "กรุณารอสักครู่", true);

        }
        else
        {
            alertMsg("ผิดพลาด","กรุณาระบุชื่อผู้ใช้และรหัสผ่าน");

        }



    }

    @Override
    public void onTaskComplete(String results) {
        try {
            JSONObject json = new JSONObject(results);
            String employID = json.getString(_LOGIN);
            // The ID is stored before the empty check, so an empty reply also overwrites any
            // earlier Globalv.EMPLOYEE_ID.
            Globalv.EMPLOYEE_ID = employID;
            progress.dismiss();
            if (!employID.equals(""))
            {
                Intent regist_active = new Intent(this,RegistOperate.class);

                startActivity(regist_active);
            }
            else
            {
                alertMsg("ผิดพลาด","กรุณาดำเนินการใหม่อีกครั้ง");
            }


        } catch (JSONException e) {
            // Reached when the reply is not JSON or lacks the LoginResult key.
            progress.dismiss();
            alertMsg("ผิดลพาด","กรุณาดำเนินการใหม่อีกครั้ง");
        }
    }
}
