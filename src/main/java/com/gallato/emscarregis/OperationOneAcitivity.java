/*
 * Shows one operation and lets the crew report its progress. On start it disables the six step
 * buttons, shows a busy dialog and requests both the operation's details and its step record for
 * Globalv.OPERATION_ID. Each JSON reply reaches onTaskComplete, which routes it on its first key
 * name, refills _Operation or _OperationStatus, and redraws the text views or the buttons. Each
 * button calls setStatus with a flag from 2 to 7, which sends the location and the step. A
 * non-empty reply to that triggers a fresh step-record request, so the buttons follow what the
 * server holds.
 */
package com.gallato.emscarregis;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OperationOneAcitivity extends Activity implements AsyncTaskListener {
	/**
	 * Reply key names. onTaskComplete compares the first key of each JSON reply against these to
	 * decide how to read it.
	 */
	private String _getOpeDetailResult = "getOpeDetailResult";
	private String _setStatusResult = "setStatusResult";
	private String _setCurrLocationResult = "setCurrLocationResult";
	private String _getOpeUpdatedResult = "getOpeUpdatedResult";
	
	/**
	 * Busy dialog shared across requests and replaced on each show. It is closed by the
	 * step-record reply, an empty status reply or a JSON error, so a detail reply alone leaves it
	 * open.
	 */
	ProgressDialog progress;
	
	private TextView _txtOperationID;
	private TextView _txtPosition;
	private TextView _txtOther;

    private Button _btnReceiveOperation;
    private Button _btnOutofBase;
    private Button _btnArriveDestination;
    private Button _btnLeaveOfDestination;
    private Button _btnArriveHospital;
    private Button _btnArriveBase;
    
    /**
     * Both lists are cleared and rebuilt on each matching reply, and only element 0 of each is
     * ever shown.
     */
    private List<Operation> _Operation;
    private List<OperationStatus> _OperationStatus;
    
	DirectionGen direction = null;

    /**
     * Last coordinates read by getLocation. They stay 0.0 until it runs, and keep their previous
     * values if it fails before reading new ones.
     */
    public double latitudeS;
    public double longitudeS;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_operation_one_acitivity);
		
		_Operation = new ArrayList<Operation>();
		_OperationStatus = new ArrayList<OperationStatus>();
		
		_txtOperationID = (TextView) findViewById(R.id.txtOperationID);	
		_txtPosition = (TextView) findViewById(R.id.txtPosition);
		_txtOther = (TextView) findViewById(R.id.txtOther);		
		
    	_btnReceiveOperation = (Button)findViewById(R.id.btnReceiveOperation);		
    	_btnOutofBase = (Button)findViewById(R.id.btnOutofBase);
    	_btnArriveDestination = (Button)findViewById(R.id.btnArriveDestination);
    	_btnLeaveOfDestination = (Button)findViewById(R.id.btnLeaveOfDestination);
    	_btnArriveHospital = (Button)findViewById(R.id.btnArriveHospital);
    	_btnArriveBase = (Button)findViewById(R.id.btnArriveBase);		
    	
    	
    	// All step buttons start disabled until the step-record reply decides which ones are still
    	// open.
    	_btnReceiveOperation.setEnabled(false);
    	_btnOutofBase.setEnabled(false);
    	_btnArriveDestination.setEnabled(false);
    	_btnLeaveOfDestination.setEnabled(false);
    	_btnArriveHospital.setEnabled(false);
    	_btnArriveBase.setEnabled(false);
    	
		progress = ProgressDialog.show(OperationOneAcitivity.this, 
				"กำลังดำเนินการ...", "กรุณารอสักครู่", true);				
		
		// Each reply is routed by its key, so nothing here depends on which of the two comes back
		// first.
		generateOperationOne(Globalv.OPERATION_ID);
		getOperationStatus(Globalv.OPERATION_ID);	
		
		
	}

	/**
	 * Shows a dismissible message dialog with a single OK button that just closes it.
	 */
	public void alertMsg(String strTitle, String strMsg) {		
		AlertDialog.Builder dlgAlert = new AlertDialog.Builder(this);
		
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

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.operation_one_acitivity, menu);
		return true;
	}
	
	/**
	 * Reads the current fix into latitudeS/longitudeS and sends it with the vehicle and employee
	 * ids. When the tracker reports no location, it opens the settings prompt but still reads and
	 * sends whatever coordinates it returns. Any exception is swallowed, so setStatus carries on
	 * with the old values.
	 */
	public void getLocation(){
		try {
		       GPSTracker gps = new GPSTracker(OperationOneAcitivity.this);
		       // check if GPS enabled 
		       if(!gps.canGetLocation()){
		        	gps.showSettingsAlert();
		          }
		       latitudeS = gps.getLatitude();
		       longitudeS = gps.getLongitude();
		       
		       	String Url = "http://ws.ems-dispatch.example/ITEMS_OPE_REST_WS/OpeService.svc/location?" +
						"veh_id=" + Globalv.VEHICLE_ID +
						"&loc=" + latitudeS + "," + longitudeS +
						"&per_id=" + Globalv.EMPLOYEE_ID + "&appid=YOUR_APP_ID&key=YOUR_API_KEY";			

				RequestTask request = new RequestTask(OperationOneAcitivity.this);	
				request.execute(Url);
				
		}catch (Exception e) {}
	}	
	
	/**
	 * Order matters: getLocation runs first so that the status request below carries the fresh
	 * coordinates in its loc parameter as "lat,lon".
	 */
	public void setStatus(String flag) {	

		getLocation();
      
		// Timestamp from the device clock, with underscores between year, month, day, hour, minute
		// and second; digits and underscores need no URL escaping.
		String timeStamp = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss")
			       .format(Calendar.getInstance().getTime());		
		
		String Url = "http://ws.ems-dispatch.example/ITEMS_OPE_REST/OpeService.svc/status?" +
				         "ope_id=" + Globalv.OPERATION_ID + 
				         "&veh_id=" + Globalv.VEHICLE_ID +
				         "&time=" + timeStamp +
				         "&loc=" + latitudeS + "," + longitudeS +
				         "&flag=" + flag +
				         "&per_id=" + Globalv.EMPLOYEE_ID + "&appid=YOUR_APP_ID&key=YOUR_API_KEY";			

		RequestTask request = new RequestTask(OperationOneAcitivity.this);	
		request.execute(Url);
		
		// The dialog is shown after the request is started and stays up until reply handling in
		// onTaskComplete dismisses it.
		progress = ProgressDialog.show(OperationOneAcitivity.this, 
						"กำลังดำเนินการ...", "กรุณารอสักครู่", true);				
		
	}	

    /**
     * Each flag number matches a step-record field: this button sends 2 and is later re-enabled
     * only while A2_1_2 is empty, and the same pairing holds for 3 to 7 below.
     */
    public void btnReceiveOperation_onClick(View v){	
    	setStatus("2");		
    }	

    public void btnOutofBase_onClick(View v){	
    	setStatus("3");		
    }	
    
    public void btnArriveDestination_onClick(View v){	
    	setStatus("4");		
    }	

    public void btnLeaveOfDestination_onClick(View v){	
    	setStatus("5");		
    }    
    
    public void btnArriveHospital_onClick(View v){	
    	setStatus("6");		
    }    
    
    public void btnArriveBase_onClick(View v){	
    	setStatus("7");		
    }        
    
    
	/**
	 * Routes a reply on its first key only, so each reply is expected to hold a single key.
	 * Malformed JSON closes the busy dialog and shows an error alert.
	 */
	@Override
	public void onTaskComplete(String results) {
		try	{			
			
			JSONObject json = new JSONObject(results);		
			Iterator<String> k = json.keys();		
			String name = k.next();		
				
			// A location reply is read, but nothing is done with its value.
			if (name.equals(_setCurrLocationResult))
			{		
				json.getString(_setCurrLocationResult);	
			}	        

			if (name.equals(_getOpeDetailResult))
			{		
				// An empty value leaves the current texts untouched.
				String operationText = json.getString(_getOpeDetailResult); 				
				if (!operationText.equals(""))
				{
					ConvertInput convert = new ConvertInput();					
					// Records are separated by a pipe (escaped here) and fields by semicolons.
					String[] operationArray = convert.seperateWith(operationText,"\\|");	
					
					_Operation.clear();					
					for (int i = 0;i<operationArray.length; i++){
						String[] operationItems = convert.seperateWith(operationArray[i],";");
						Operation operate = new Operation();
						// Fields 0 to 10 and 12 are read in order. A record with too few fields
						// throws partway through, but the exception is swallowed, so the record is
						// still added with its earlier fields set.
						try
						{
							operate.set_operationID(operationItems[0]);
							operate.set_dateCreate(operationItems[1]);
							operate.set_namePatient(operationItems[2]);
							operate.set_telephonePatient(operationItems[3]);
							operate.set_receiveOperation(operationItems[4]);
							operate.set_receiveCarOperation(operationItems[5]);
							operate.set_operationIDC(operationItems[6]);
							operate.set_province(operationItems[7]);
							operate.set_aumphur(operationItems[8]);
							operate.set_tumbol(operationItems[9]);
							operate.set_placeDetail(operationItems[10]);
							operate.set_otherDetail(operationItems[12]);
						} catch(Exception ex)
						{
							
						}											
						_Operation.add(operate);
					}
					generateOperation(_Operation);					
				}
				
			}
			
			if (name.equals(_getOpeUpdatedResult))
			{			
				String strStatus = json.getString(_getOpeUpdatedResult);
				// The step-record reply always closes the busy dialog, even when its value is
				// empty.
				progress.dismiss();
				if (!strStatus.equals(""))
				{
					ConvertInput convert = new ConvertInput();					
					String[] operationArray = convert.seperateWith(strStatus,"\\|");	
					
					_OperationStatus.clear();					
					for (int i = 0;i<operationArray.length; i++){
						String[] operationItems = convert.seperateWith(operationArray[i],";");
						OperationStatus operateStatus = new OperationStatus();
						// Indexes 2 to 7 fill the fields that gate the buttons. A short record
						// stops early and leaves the later fields as empty strings, which
						// generateOperationStatus then treats as open steps.
						try
						{
							operateStatus.setA1_1_1(operationItems[0]);
							operateStatus.setA2_1_1(operationItems[1]);
							operateStatus.setA2_1_2(operationItems[2]);
							operateStatus.setA2_1_3(operationItems[3]);
							operateStatus.setA2_1_4(operationItems[4]);
							operateStatus.setA2_1_5(operationItems[5]);
							operateStatus.setA2_1_6(operationItems[6]);
							operateStatus.setA2_1_7(operationItems[7]);
							operateStatus.setA2_1_1_LOC(operationItems[8]);
							operateStatus.setA2_1_2_LOC(operationItems[9]);
							operateStatus.setA2_1_3_LOC(operationItems[10]);
							operateStatus.setA2_1_4_LOC(operationItems[11]);
							operateStatus.setA2_1_5_LOC(operationItems[12]);
							operateStatus.setA2_1_6_LOC(operationItems[13]);
							operateStatus.setA2_1_7_LOC(operationItems[14]);
						} catch(Exception ex)
						{
							
						}											
						_OperationStatus.add(operateStatus);
					}
					generateOperationStatus(_OperationStatus);					
				}
			}

			if (name.equals(_setStatusResult))
			{		
				// A non-empty status reply triggers a fresh step-record request and leaves the
				// dialog up for that reply to close. An empty one just closes the dialog.
				String StatusResult = json.getString(_setStatusResult); 				
				if (!StatusResult.equals(""))
				{
					getOperationStatus(Globalv.OPERATION_ID);
				}
				else
				{
					progress.dismiss();
				}				
			}			
			
						
			
		} catch (JSONException e) {
			progress.dismiss();
			alertMsg("ผิดลพาด","กรุณาดำเนินการใหม่อีกครั้ง");	
		}
				
	}
	
	/**
	 * Requests the detail record; its reply is handled under the getOpeDetailResult key.
	 */
	private void generateOperationOne(String OperationID) {										

		String Url = "http://ws.ems-dispatch.example/ITEMS_OPE_REST_WS/OpeService.svc/opeDetail?" +
					  "ope_id=" + OperationID + "&appid=YOUR_APP_ID&key=YOUR_API_KEY";		
		
		RequestTask request = new RequestTask(OperationOneAcitivity.this);	
		request.execute(Url);	
	}
	
	/**
	 * Requests the step record. It is used at start and after each non-empty status reply.
	 */
	private void getOperationStatus(String OperationID) {										

		String Url = "http://ws.ems-dispatch.example/ITEMS_OPE_REST_WS/OpeService.svc/opeUpdated?" +
					  "ope_id=" + OperationID + "&appid=YOUR_APP_ID&key=YOUR_API_KEY";		
		
		RequestTask request = new RequestTask(OperationOneAcitivity.this);	
		request.execute(Url);	
	}	
	
	/**
	 * Builds the three text blocks from the first record only, so it needs a non-empty list.
	 */
	public void generateOperation(List<Operation> operations)
	{		
		String operationIDs;
		String positions;
		String Others;
		
		operationIDs = operations.get(0).get_operationID();
		// Incident line, then the place from detail up to province joined by spaces, then the
		// other-detail line.
		positions = "เหตุ  : " + operations.get(0).get_operationIDC() + "\n" +
					"จุดเกิดเหตุ  : " + 
					operations.get(0).get_placeDetail() + " " +
					operations.get(0).get_tumbol() + " " +
					operations.get(0).get_aumphur() + " " +
					operations.get(0).get_province() + "\n" +					
					"อื่นๆ  : " + operations.get(0).get_otherDetail() + "\n";
		
		Others = "ผู้แจ้ง  : " + operations.get(0).get_namePatient() + "\n" +
		         "เบอร์โทร  : " + operations.get(0).get_telephonePatient() + "\n" +
		         "เวลา  : " + operations.get(0).get_receiveOperation();
		
		_txtOperationID.setText(operationIDs);		
		_txtPosition.setText(positions);
		_txtOther.setText(Others);
	}
	
	/**
	 * Disables every button, then re-enables each one whose step field in the first record is
	 * empty. Example: a record whose fields 2 and 3 hold values while 4 to 7 are empty leaves
	 * Receive Operation and Out of Base disabled and the other four enabled.
	 */
	public void generateOperationStatus(List<OperationStatus> operationStatus)
	{		
		String strA2_1_2;
		String strA2_1_3;
		String strA2_1_4;
		String strA2_1_5;
		String strA2_1_6;
		String strA2_1_7;
		
		// Resetting first means a step recorded since an earlier reply cannot stay enabled from
		// that reply.
		_btnReceiveOperation.setEnabled(false);
    	_btnOutofBase.setEnabled(false);
    	_btnArriveDestination.setEnabled(false);
    	_btnLeaveOfDestination.setEnabled(false);
    	_btnArriveHospital.setEnabled(false);
    	_btnArriveBase.setEnabled(false);
		
		strA2_1_2 = operationStatus.get(0).getA2_1_2();	
		strA2_1_3 = operationStatus.get(0).getA2_1_3();	
		strA2_1_4 = operationStatus.get(0).getA2_1_4();	
		strA2_1_5 = operationStatus.get(0).getA2_1_5();	
		strA2_1_6 = operationStatus.get(0).getA2_1_6();	
		strA2_1_7 = operationStatus.get(0).getA2_1_7();	
		
		if (strA2_1_2.isEmpty())
		{
			_btnReceiveOperation.setEnabled(true);
		}
		
		if (strA2_1_3.isEmpty())
		{
			_btnOutofBase.setEnabled(true);
		}
		
		if (strA2_1_4.isEmpty())
		{
			_btnArriveDestination.setEnabled(true);
		}
		
		if (strA2_1_5.isEmpty())
		{
			_btnLeaveOfDestination.setEnabled(true);
		}

		if (strA2_1_6.isEmpty())
		{
			_btnArriveHospital.setEnabled(true);
		}
		
		if (strA2_1_7.isEmpty())
		{
			_btnArriveBase.setEnabled(true);
		}		
	}	
	
}
