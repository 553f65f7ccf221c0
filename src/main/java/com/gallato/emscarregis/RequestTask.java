package com.gallato.emscarregis;

import android.os.AsyncTask;

/**
 * fetch a OpeService url in the background and hand its body to the listener
 */
public class RequestTask extends AsyncTask<String, Void, String> {

	private AsyncTaskListener _listener;

	public RequestTask(AsyncTaskListener listener){
		_listener = listener;
	}

	@Override
	protected String doInBackground(String... urls) {
		RestConnection connection = new RestConnection();
		// Only the first url is fetched; any others are ignored.
		return connection.getJsonRest(urls[0]);
	}

	@Override
	protected void onPostExecute(String results) {
		// Runs on the main thread, so the listener may touch views.
		_listener.onTaskComplete(results);
	}
}
