/*
 * Lists the operation IDs for the current vehicle and refreshes them every ten seconds. A Timer
 * fires on its own thread and moves to the UI thread, where it requests the operation list and
 * reports the device location. Both requests use a RequestTask built with this activity, so
 * onTaskComplete tells the replies apart by their first JSON key. A list reply becomes Operation
 * objects shown by ID, and a ring plays when the list grows. Tapping an item stores its ID in
 * Globalv.OPERATION_ID and opens OperationOneAcitivity.
 */
package com.gallato.emscarregis;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class OperationAllActivity extends Activity implements AsyncTaskListener {
    ProgressDialog progress;
    private Context context;
    private List<Operation> _Operation;
    ListView _OperateList;
    private String _getOpeListResult = "getOpeListResult";
    private String _setCurrLocationResult = "setCurrLocationResult";

    Timer timer;
    TimerTask task;
    Ringtone ringtone;
    int time = 20;
    /**
     * Size of the previous list. A value of 0 means no list has been shown yet, which stops the
     * alert on the first load.
     */
    int numListPrv = 0;
    private double latitudeS;
    private double longitudeS;
    DirectionGen direction = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operation_all);

        this.context = this;
        _Operation = new ArrayList<Operation>();
        _OperateList = (ListView)findViewById(R.id.listOperation);
        _OperateList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // The adapter holds operation ID strings, so the clicked item is the ID itself.
                String operationID = (String) parent.getItemAtPosition(position);

                Globalv.OPERATION_ID = operationID;
                Intent opationOne = new Intent(context,OperationOneAcitivity.class);

                startActivity(opationOne);
                stopAlert();


            }
        });
        progress = ProgressDialog.show(this, "กำลังดำเนินการ...",
                "กรุณารอสักครู่", true);
        // This immediate request and the timer's first run at delay 0 together send two list
        // requests at startup.
        genOperationList(Globalv.VEHICLE_ID);
        startTimer();
        try {
            // If the ringtone cannot be loaded, it stays null. playAlert and stopAlert swallow the
            // resulting exception, so the screen works silently.
            Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            ringtone = RingtoneManager.getRingtone(getApplicationContext(), notification);

        } catch (Exception e) {}




    }

    @Override
    protected void onDestroy() {
        // Without this, the timer thread keeps posting requests after the activity is gone.
        timer.cancel();
        super.onDestroy();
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

    public void startTimer() {
        //set a new Timer
         timer = new Timer();

        //initialize the TimerTask's job
        task = new TimerTask(){

            public void run() {

                // TimerTask runs on a background thread. The work is posted to the UI thread
                // because getLocation may show a dialog.
                runOnUiThread(new Runnable() {
                    public void run() {
                        genOperationList(Globalv.VEHICLE_ID);
                        getLocation();

                    }
                });

            }};

        // First run at once, then every 10000 ms at a fixed rate.
        timer.scheduleAtFixedRate(task, 0, 10000);
    }
    public void playAlert()
    {
        try
        {
            ringtone.play();

        }
        catch (Exception e){}
    }
    public void stopAlert()
    {
        try
        {
            ringtone.stop();

        }
        catch (Exception e){}
    }
    public  void getLocation()
    {
        GPSTracker gps = new GPSTracker(this);
        // If location is unavailable, the settings alert is shown, but the report below is still
        // sent with whatever coordinates the tracker returns.
        if(!gps.canGetLocation())
        {
            gps.showSettingsAlert();
        }

        try{
            latitudeS =gps.getLatitude();
            longitudeS = gps.getLongitude();
            // The location goes out as "latitude,longitude" together with the vehicle and employee
            // IDs from Globalv.
            String Url  = "http://ws.opsvc.example/ITEMS_OPE_REST_WS/OpeService.svc/location?" +
                    "veh_id=" + Globalv.VEHICLE_ID + "&loc=" + latitudeS +"," + longitudeS
                    + "&per_id="+  Globalv.EMPLOYEE_ID + "&appid=YOUR_APP_ID&key=YOUR_API_KEY";


            RequestTask request = new RequestTask(this);
            request.execute(Url);
        }
        catch (Exception e){}

    }
    private void genOperationList(String vehicleID)
    {

        String Url  = "http://ws.opsvc.example/ITEMS_OPE_REST_WS/OpeService.svc/opeList?" +
                "veh_id=" + vehicleID + "&appid=YOUR_APP_ID&key=YOUR_API_KEY";

        RequestTask request = new RequestTask(this);
        request.execute(Url);

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.operation_all, menu);
        return true;
    }

    @Override
    public void onTaskComplete(String results) {
        try {
            JSONObject json = new JSONObject(results);
            // Only the first key is inspected, and it decides which request this reply answers.
            Iterator<String> k =   json.keys();
            String name =  k.next();
            if (name.equals(_setCurrLocationResult))
            {
                json.getString(_setCurrLocationResult);
            }

            if (name.equals(_getOpeListResult))
            {
                String operationText = json.getString(_getOpeListResult);
                // An empty list string leaves _Operation and the shown list unchanged, but still
                // dismisses the progress dialog.
                if (!operationText.equals(""))
                {
                    ConvertInput convert = new ConvertInput();
                    // Rows are separated by a literal pipe, escaped because seperateWith splits on
                    // a regex. Fields within a row are separated by semicolons.
                    String[] operationArray=convert.seperateWith(operationText, "\\|");

                    _Operation.clear();

                    for(int i=0;i<operationArray.length;i++)
                    {
                        String[] operationItems = convert.seperateWith(operationArray[i], ";");
                        Operation operate = new Operation();
                        // The fields are, in order, ID, creation date, province, aumphur and
                        // tumbol. A short row throws at the first missing index. The exception is
                        // caught and the partly filled Operation is still added. For example,
                        // "X;d;p;a;t|Y;e" gives two entries, the second with only its ID and date
                        // set.
                        try
                        {
                            operate.set_operationID(operationItems[0]);
                            operate.set_dateCreate(operationItems[1]);
                            operate.set_province(operationItems[2]);
                            operate.set_aumphur(operationItems[3]);
                            operate.set_tumbol(operationItems[4]);


                        }catch (Exception E){}

                        _Operation.add(operate);
                    }
                    generateOperation(_Operation);
                }
                progress.dismiss();
            }

        } catch (JSONException e) {
            progress.dismiss();
            alertMsg("ผิดลพาด","กรุณาดำเนินการใหม่อีกครั้ง");
        }
    }

    private void generateOperation(List<Operation> operations)
    {
        ArrayAdapter<String> arOperation = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1);
        arOperation.setDropDownViewResource(android.R.layout.simple_list_item_1);

        int numListNew = operations.size();
        // Rings only when the list grows after one has already been shown. Previous 3 and new 4
        // rings. Previous 0 and new 5 does not. Previous 4 and new 4 does not.
        if(numListNew > numListPrv &&  numListPrv > 0)
        {
            playAlert();

        }
        for (int i = 0; i<operations.size(); i++) {
            try
            {
                arOperation.add(operations.get(i).get_operationID());
            }
            catch (Exception e){}

        }
        // Recorded after the comparison so that the next refresh compares against this size.
        numListPrv = operations.size();

        // A fresh adapter replaces the old one on every refresh.
        _OperateList.setAdapter(arOperation);


    }

}
