/*
 * Holds an emergency alarm's data and moves it through an Android Parcel: contact and caller
 * numbers with aliases, id, url, call type, status, failure source, a split date and time, and
 * outgoing and secret flags. writeToParcel first writes the subclass's network type and then a
 * fixed field sequence. CREATOR reads that network type to choose the concrete class, and the
 * Parcel constructor reads the remaining fields in the same sequence. The outgoing flag alone
 * drives the receive query, the receive setter and the alarm type code.
 */
package com.dream.calljar.bean;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.dream.calljar.utils.TextUtils;

public abstract class EmgAlarm implements Parcelable, Cloneable {

	/**
	 * getEmgAlarmType returns this value when the outgoing flag is set and the receive value below
	 * in every other case.
	 */
	public static int EMG_ALARM_TYPE_OUTGOING = 1;
	public static int EMG_ALARM_TYPE_RECEIVE = 2; 	
	
	private int alarmStatus;
	private String contactNumber;
	private String contactAlias;
	private String alarmId;
	private String url = "";
	private int callType;
    private String callerNumber;
    private String callerAlias;
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;
    private int second;
    private int alarmFailSource;
    private long currentTimeMillis;
    /**
     * One flag serves both directions: isReceiveAlarm and setIsReceiveAlarm use its negation, so
     * an alarm is always either outgoing or received, never both.
     */
    private boolean isOutgoingAlarm = false;
    private boolean isSecretAlarm = false;


    /**
     * Every string field starts empty rather than null, so the display-name helpers and parcel
     * writes see empty text. The numeric fields keep Java's default of zero.
     */
    public EmgAlarm() {
    	contactNumber = "";
    	contactAlias = "";
    	alarmId = "";
    	url = "";
    	callerNumber = "";
    	callerAlias = "";
    	isOutgoingAlarm = false;
    	isSecretAlarm = false;
    }


	/**
	 * The speaker number and alias are stored as the caller fields, the url starts empty, and both
	 * flags start false.
	 */
	public EmgAlarm(String contactNumber, String contactAlias, String speakerNumber, String speakerAlias, String alarmId) {
		super();
		url = "";
		isOutgoingAlarm = false;
		isSecretAlarm = false;
		this.contactNumber = contactNumber; 
		this.contactAlias = contactAlias; 
		this.callerNumber = speakerNumber; 
		this.callerAlias = speakerAlias; 
		this.alarmId =alarmId;
	}

	/**
	 * Return the network type the call is used.
	 * 
	 * @return
	 */
	public abstract int getNetType();
	
	public abstract boolean isOutgoingAlarmSending();
	
	public abstract String getAlarmStatusStr(Context context);
	
	public abstract String getAlarmFailSourceStr(Context context);
	

	public int describeContents() {
		return 0;
	}

	/**
	 * Parcelable interface: translate the object into binary object.
	 */
	public void writeToParcel(Parcel out, int flags) {
		// common information
		out.writeInt(getNetType());
		// This follows the network type written just above. The two flags go as one boolean array,
		// whose length the Parcel constructor expects to be exactly two, so adding a flag means
		// changing both methods.
		out.writeBooleanArray(new boolean[] { isOutgoingAlarm, isSecretAlarm });
	    out.writeString(contactNumber);
	    out.writeString(contactAlias);
		out.writeString(alarmId);
		out.writeString(url);
		out.writeString(callerNumber);
	    out.writeString(callerAlias);
		out.writeInt(callType);
	    out.writeInt(year);
		out.writeInt(month);
		out.writeInt(day);
		out.writeInt(hour);
		out.writeInt(minute);
		out.writeInt(second);
	    out.writeInt(alarmStatus);
		// The timestamp is a long and is read back with readLong at this same position.
		out.writeLong(currentTimeMillis);
		out.writeInt(alarmFailSource);
	}

	/**
	 * Clone the alarm object.
	 */
	public Object clone() {
		// Object.clone makes a shallow field-by-field copy, which works because the class
		// implements Cloneable. The copy shares the same String references as the original.
		try {
			return super.clone();
		} catch (Throwable e) {
			throw new AssertionError(); // Can't happen
		}
	}

	
	public String toString() {
		// super.hashCode() is the Object identity hash, so two alarms with equal fields still
		// print different hashcode values.
		return " hashcode:" + super.hashCode() + " alarmId:" + alarmId + " alarmStatus:" + alarmStatus +
				" contactNumber:" + contactNumber + " contactAlias:" + contactAlias + " callerNumber:" + callerNumber +
                " callerAlias:" + callerAlias + " callType:" + callType +
                " year:" + year +" month:" + month + " day:" + day + " hour:" + hour + " minute:" + minute + " second:" + second +
                " currentTimeMillis:" + currentTimeMillis + 
                " isOutgoingAlarm:" + isOutgoingAlarm + " isSecretAlarm:" + isSecretAlarm +
                " alarmFailSource:" + alarmFailSource;
	}
	
	public String getAlarmId() {
		return alarmId;
	}

	
	/**
	 * Returns the alias when TextUtils.isEmpty reports it non-empty. Otherwise it falls back to
	 * the number, which may itself be empty.
	 */
	public String getDisplayedContactName(){
		if (!TextUtils.isEmpty(contactAlias)){
			return contactAlias;
		}
		else{
			return contactNumber;
		}
	}

    public String getDisplayedCallerName(){
        if (!TextUtils.isEmpty(callerAlias)){
            return callerAlias;
        }
        else{
            return callerNumber;
        }
    }

	public String getContactNumber() {
		return contactNumber;
	}

	public String getContactAlias() {
		return contactAlias;
	}


    public String getCallerNumber() {
        return callerNumber;
    }

    public String getCallerAlias() {
        return callerAlias;
    }

	public int getCallType() {
		return callType;
	}

	public int getAlarmStatus() {
		return alarmStatus;
	}

	public String getUrl() {
		return url;
	}

	public int getYear() {
		return year;
	}

	public int getMonth() {
		return month;
	}

	public int getDay() {
		return day;
	}

	public int getHour() {
		return hour;
	}

	public int getMinute() {
		return minute;
	}

	public int getSecond() {
		return second;
	}

	public long getCurrentTimeMillis() {
		return currentTimeMillis;
	}
	
	
	public int getAlarmFailSource() {
		return alarmFailSource;
	}


	/**
	 * Formats only the hour and minute as HH:MM, padding values below 10 with a leading zero. For
	 * example, hour 9 and minute 5 give "09:05", and hour 14 and minute 30 give "14:30". Year,
	 * month, day and second are ignored.
	 */
	public String getDate() {
        String hourStr = Integer.toString(hour);
        String minuteStr = Integer.toString(minute);
        
        hourStr = (hour < 10) ? ("0" + hourStr) : hourStr;
        minuteStr = (minute < 10) ? ("0" + minuteStr) : minuteStr;
        String alarmDate = hourStr + ':' + minuteStr;
	    return alarmDate;
	}
	

	public void setAlarmId(String alarmId) {
		this.alarmId = alarmId;
	}
	
	public void setContactNumber(String contactNumber) {
		this.contactNumber = contactNumber;
	}

	public void setContactAlias(String contactAlias) {
		this.contactAlias = contactAlias;
	}

    public void setCallerAlias(String alias) {
        this.callerAlias = alias;
    }

    public void setCallerNumber(String number) {
        this.callerNumber = number;
    }

	public void setCallType(int callType) {
		this.callType = callType;
	}

	public void setIsOutgoingAlarm(boolean isOutgoingAlarm) {
		this.isOutgoingAlarm = isOutgoingAlarm;
	}
	
	public void setIsSecretAlarm(boolean isSecretAlarm) {
		this.isSecretAlarm = isSecretAlarm;
	}

	public void setAlarmStatus(int status) {
		this.alarmStatus = status;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setYear(int year) {
		this.year = year;
	}

	public void setMonth(int month) {
		this.month = month;
	}

	public void setDay(int day) {
		this.day = day;
	}

	public void setHour(int hour) {
		this.hour = hour;
	}

	public void setMinute(int minute) {
		this.minute = minute;
	}

	public void setSecond(int second) {
		this.second = second;
	}

	public void setCurrentTimeMillis(long currentTimeMillis) {
		this.currentTimeMillis = currentTimeMillis;
	}
	
	/**
	 * Stores the inverse, so setIsReceiveAlarm(true) has the same effect as
	 * setIsOutgoingAlarm(false).
	 */
	public void setIsReceiveAlarm(boolean reveiveAlarm) {
		this.isOutgoingAlarm = !reveiveAlarm;
	}
    
    public void setAlarmFailSource(int alarmFailSource) {
        this.alarmFailSource = alarmFailSource;
    }

	public boolean isReceiveAlarm() {
		return !isOutgoingAlarm;
	}
	

	public boolean isOutgoingAlarm() {
			return isOutgoingAlarm;
	}
	
	public boolean isSecretAlarm() {
		return isSecretAlarm;
}

	/**
	 * With the static fields as initialized, this returns 1 for an outgoing alarm and 2 otherwise.
	 */
	public int getEmgAlarmType(){
		if (isOutgoingAlarm()){
			return EMG_ALARM_TYPE_OUTGOING;
		}
		else{
			return EMG_ALARM_TYPE_RECEIVE;
		}
	}

	
	/**
	 * Does not read the leading network type, because when reached through CREATOR that int has
	 * already been consumed. The empty defaults set first are overwritten by the reads that
	 * follow. The read order must mirror writeToParcel exactly, or every later field shifts.
	 */
	public EmgAlarm(Parcel in) {
		contactNumber = "";
		contactAlias = "";
		alarmId = "";
		url = "";
		callerNumber = "";
        callerAlias = "";
    	isOutgoingAlarm = false;
    	isSecretAlarm = false;
		// The array is sized to the two flags written, since readBooleanArray fills the given
		// array and expects the stored length to match.
		boolean[] status = new boolean[2];
		in.readBooleanArray(status);
		isOutgoingAlarm = status[0];
		isSecretAlarm = status[1];
		contactNumber = in.readString();
		contactAlias = in.readString();
		alarmId = in.readString();
		url = in.readString();
		callerNumber = in.readString();
		callerAlias = in.readString();
		callType = in.readInt();
		year = in.readInt();
		month = in.readInt();
		day = in.readInt();
		hour = in.readInt();
		minute = in.readInt();
		second = in.readInt();
		alarmStatus = in.readInt();
		currentTimeMillis = in.readLong();
		alarmFailSource = in.readInt();
	}

	/**
	 * Reads the network type first and builds an IDmrCEmgAlarm only when it is 2. Any other value
	 * returns null and leaves the rest of the parcel unread.
	 */
	public static final Parcelable.Creator<EmgAlarm> CREATOR = new Parcelable.Creator<EmgAlarm>() {
		public EmgAlarm createFromParcel(Parcel in) {
			EmgAlarm emgAlarm = null;
			if (in.readInt() == 2) {
		        emgAlarm = new IDmrCEmgAlarm(in);
			}
			return emgAlarm;
		}

		// Parcel uses this when unmarshalling typed arrays; every slot starts null.
		public EmgAlarm[] newArray(int size) {
			return new EmgAlarm[size];
		}
	};

}
