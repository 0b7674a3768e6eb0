/*
 * Integer codes, one per action kind, in the int form that TansferDataManager uses as keys.
 */
package com.evvano.iaction;

/**
 * action的所有事件
 * 
 *
 */
public interface ActionEvent {

	public static final int MESSAGE_HANDLER = 0;
	public static final int FIND_MYPHONE_HANDLER = 1;
	public static final int CALLME_HANDLER = 2;
	public static final int SLIENCES_HANDLER = 3;
	public static final int LOCKPHONE_HANDLER = 4;
	public static final int BLUETOOTH_AMARM_HANDLER = 5;

}
