/*
 * Reads the full body of a URL with a blocking connection and returns it as one string, or "" when
 * an IOException occurs.
 */
package com.evvano.utile;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

public class HttpTransferData {
	String TAG = "HttpTransferData";

	/**
	 * Failures such as malformed URLs (MalformedURLException is an IOException), timeouts or read
	 * errors are caught here, so an empty string stands for both a failure and an empty body.
	 */
	public String requestData(String url) {
		String result = "";
		try {
			Log.e(TAG, "requestData  = " + url);
			URL mailURL = new URL(url);
			URLConnection connection = mailURL.openConnection();
			// Both limits are 10 × 1000 = 10 000 ms: one for connecting, one for each read.
			connection.setConnectTimeout(10 * 1000);
			connection.setReadTimeout(10 * 1000);
			// 进行连接
			connection.connect();
			InputStream in = connection.getInputStream();

			BufferedReader reader = new BufferedReader(
					new InputStreamReader(in));
			StringBuffer strBuffer = new StringBuffer();
			String string;
			// readLine drops line terminators, so a multi-line body is returned as a single joined
			// line.
			while ((string = reader.readLine()) != null) {
				strBuffer.append(string);
			}

			result = strBuffer.toString();
			Log.e(TAG, "===requestData========Success========");
			reader.close();
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
			Log.e(TAG, "===requestData========fail========");
		}
		return result;

	}
}
