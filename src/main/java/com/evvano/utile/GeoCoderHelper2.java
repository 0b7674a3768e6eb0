/*
 * Turns a latitude/longitude pair into an address string. getAddress builds a geocoding URL,
 * fetches the body synchronously through HttpTransferData, parses it with DataParse.getVoteResult
 * and takes the first result's formatted_address, or "" when any part of that chain is missing.
 */
package com.evvano.utile;

import android.content.Context;
import android.os.ConditionVariable;
import android.util.Log;

import com.example.model.ResultLocation;

public class GeoCoderHelper2 {
	private Context mContext = null;
	private String currentAddr = null;
	public static final String strKey = "YOUR_API_KEY";
	private String currentUrl = null;
	private ConditionVariable mCondition = new ConditionVariable(false);

	public  String getAddress(double mlat,double mLon) {
		// Coordinates are joined with Java's default double formatting, and the response language
		// is fixed to zh-CN.
		String url = "http://maps.google.cn/maps/api/geocode/json?latlng="
				+ mlat + "," + mLon + "&sensor=true&language=" + "zh-CN";
		HttpTransferData httpTransferData =new HttpTransferData();
	String result=	httpTransferData.requestData(url);
		 ResultLocation list =DataParse.getVoteResult(result);
		 String mailAdress;
		 // Checks run left to right and short-circuit, so each get(0) runs only after the list is
		 // known to be non-null and non-empty.
		 if (list!=null&&list.getresults()!=null&&list.getresults().size()!=0&&list.getresults().get(0)!=null&&list.getresults().get(0).getformatted_address()!=null) {
			 Log.e("报错", "ResultLocation"+list.getresults().get(0).getformatted_address());
			 mailAdress= 	list.getresults().get(0).getformatted_address();
		}else {
			Log.e("报错", "ResultLocation"+(list==null));
			 mailAdress="";  	
		}
		return mailAdress;

	}


	public String getUrl() {
		return currentUrl;
	}


}
