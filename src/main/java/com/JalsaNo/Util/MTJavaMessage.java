/*
 * Plain data record for one message, filled by either constructor, where the longer one also sets
 * name. Neither constructor sets dialogId or dialogName, so they stay 0 and null until assigned
 * directly through the public fields.
 */
package com.JalsaNo.Util;

public class MTJavaMessage {
	
	public long id = 0;
	public String messageText = "";
	public boolean isFilePath = false;
	public long timestamp = 0;
	public int priority = 0;
	public long messageId = 0;
	public long dialogId = 0;
	public String dialogName;
	
	public String name;
	
	public MTJavaMessage(long _id, String _messageText,
			boolean _isFilePath, long _timestamp, int _priority, long _messageId)
	{
		id = _id;
		messageText = _messageText;
		isFilePath = _isFilePath;
		timestamp = _timestamp;
		priority = _priority;
		messageId = _messageId;
			
	}

	public MTJavaMessage(long _id, String _messageText, boolean _isFilePath,
						 long _timestamp, int _priority, long _messageId, String name) {
		this.id = _id;
		this.messageText = _messageText;
		this.isFilePath = _isFilePath;
		this.timestamp = _timestamp;
		this.priority = _priority;
		this.messageId = _messageId;
		this.name = name;

	}

}
