/*
 * The one callback each action implements. It receives the message string, which ActionHandler
 * never passes as null.
 */
package com.evvano.iaction;

/**
 * 所有acxtion处理接口
 * 
 * 
 */
public interface ActionListener {
	void handle(String msg);

}
