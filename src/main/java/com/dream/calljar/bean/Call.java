package com.dream.calljar.bean;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.dream.calljar.utils.TextUtils;

/**
 * Model of a call entity holding the call's state and participant information.
 */
public abstract class Call implements Parcelable, Cloneable {
	private String mContactNumber;
	private String mContactAlias ="";
	private String mSpeakerNumber = "";
	private String mSpeakerAlias = "";
	private String mPreviousSpeakerNumber = "";
	private String mPreviousSpeakerAlias = "";
	private String mCallId = "";
	private String mContactIconUri = "";
	private int mCallType;
	private int mPreviousCallStatus;
	private int mCallStatus;
	private int mCallPriority;
	private boolean mIsE2EE;
	private boolean mIsAIE;
	private boolean mIsMoCall;
	private boolean mIsSecretCall;
	private boolean mIsPendingSetupCall = false;
	private long mDate = 0;

	/**
	 * Return the network type the call is used.
	 * 
	 * @return
	 */
	public abstract int getNetType();

	/**
	 * return true if the call is individual call,else return false.
	 */
	public abstract boolean isIndividualCall();

	/**
	 * return true if the call is group call,else return false.
	 */
	public abstract boolean isGroupCall();

	/**
	 * return true if the call is emergency call,else return false.
	 */
	public abstract boolean isEmergencyCall();

	/**
	 * return true if the call is hang time call,else return false.
	 */
	public abstract boolean isHangTime();

	/**
	 * return true if the call is digital call,else return false.
	 */
	public abstract boolean isDigitalCall();

	/**
	 * return true if the call is analog call,else return false.
	 */
	public abstract boolean isAnalogCall();

	public abstract boolean isAllCall();

	public abstract boolean isRx();

	public abstract boolean isTx();

	public abstract boolean isTxFail();

	public abstract boolean isCallEnd();

	public abstract void setCallStatusToEnd();

	/**
	 * Return the call status string of the call.
	 * 
	 * @param context
	 * @return
	 */
	public abstract String getCallStatusStr(Context context);

	/**
	 * Read the information of the subclass from parcel.
	 * 
	 * @param in
	 */
	public abstract void readSubclassExtras(Parcel in);

	/**
	 * Write the information of the subclass to parcel.
	 * 
	 * @param out
	 */
	public abstract void writeSubclassExtras(Parcel out);


	public Call() {
		mContactNumber = "";
		mContactAlias = "";
		mSpeakerNumber = "";
		mSpeakerAlias = "";
		mPreviousSpeakerNumber = "";
		mPreviousSpeakerAlias = "";
		mCallId= "";
		mContactIconUri="";
		mIsPendingSetupCall = false;
		mDate = 0;
		// Both statuses start at -1, so the first setCallStatus records -1 as the previous status.
		mPreviousCallStatus =-1;
		mCallStatus=-1;
	}

	/**
	 * Call interface: used to describe the parcel object content.
	 */
	public int describeContents() {
		return 0;
	}

	/**
	 * Call interface: translate the object into binary object.
	 */
	public void writeToParcel(Parcel out, int flags) {
		// common information
		out.writeInt(getNetType());
		// Five flags in fixed positions. Adding one means changing the array size and the indices
		// in the Parcel constructor as well.
		out.writeBooleanArray(new boolean[] { mIsE2EE, mIsAIE, mIsMoCall,
				mIsSecretCall, mIsPendingSetupCall });
		// From here on, each write must match the read order in the Parcel constructor: four ints,
		// eight strings, then the long date.
		out.writeInt(mPreviousCallStatus);
		out.writeInt(mCallStatus);
		out.writeInt(mCallType);
		out.writeInt(mCallPriority);
		out.writeString(mCallId);
		out.writeString(mContactNumber);
		out.writeString(mSpeakerNumber);
		out.writeString(mPreviousSpeakerNumber);
		out.writeString(mContactAlias);
		out.writeString(mSpeakerAlias);
		out.writeString(mPreviousSpeakerAlias);
		out.writeString(mContactIconUri);
		out.writeLong(mDate);
		// Write subclass information;
		writeSubclassExtras(out);
	}

	/**
	 * Compare to two call objects.
	 * 
	 */
	public boolean equals(Object v) {
		boolean retVal = false;

		// Equality depends only on the call id. Status, numbers and type are ignored, and any
		// non-Call argument gives false.
		if (v instanceof Call) {
			return TextUtils.stringCompare(getCallId(),
					((Call) v).getCallId());
		}

		return retVal;
	}

	/**
	 * Call interface: clone call object.
	 */
	public Object clone() {
		try {
			// Copies all fields shallowly, including subclass fields. Call implements Cloneable,
			// so the catch is not reached.
			return super.clone();
		} catch (Throwable e) {
			throw new AssertionError(); // Can't happen
		}
	}

	/**
	 * Mixes call type, contact number and net type with multiplier 31, and int overflow wraps
	 * silently. Example: type 1, null number, net type 2 gives 32, then 31*32+0=992, then
	 * 992*31+2=30754, returned as "30754".
	 */
	public String hashCodeString() {
		int result = 31 + getCallType();
		String mName = getContactNumber();
		result = 31 * result + (mName == null ? 0 : mName.hashCode());
		result = result * 31 + getNetType();
		return result + "";
	}

	public String toString() {
		// Uses the identity hash, so two calls with the same id still print different values.
		return " hashcode:" + super.hashCode() + " PreviousCallStatus:"
				+ mPreviousCallStatus + " CallStatus:" + mCallStatus
				+ " CallID:" + mCallId + " CallType:" + mCallType + " IsE2EE:"
				+ mIsE2EE + " IsAIE:" + mIsAIE + " ContactNumber:"
				+ mContactNumber + " SpeakerNumber:" + mSpeakerNumber
				+ " ContactAlias:" + mContactAlias + " mCallPriority:"
				+ mCallPriority + " SpeakerAlias:" + mSpeakerAlias
				+ " PreviousSpeakerNumber:" + mPreviousSpeakerNumber
				+ " PreviousSpeakerAlias:" + mPreviousSpeakerAlias
				+ " isEmergencyCall:" + isEmergencyCall() + " IsMoCall:"
				+ mIsMoCall + " IsSecretCall:" + mIsSecretCall
				+ " mIsPendingSetupCall:" + mIsPendingSetupCall + " mDate:"
				+ mDate;
	}

	public final String getCallId() {
		return mCallId;
	}

	/**
	 * The constructor function to read from parcel object and create call
	 * object.
	 * 
	 * @param in
	 */
	public Call(Parcel in) {
		// Expects CREATOR to have already read the net type. The empty-string defaults are
		// overwritten by the reads below, and a string field written as null reads back as null.
		mContactNumber = "";
		mContactAlias = "";
		mSpeakerNumber = "";
		mSpeakerAlias = "";
		mPreviousSpeakerNumber = "";
		mPreviousSpeakerAlias = "";
		mCallId= "";
		mContactIconUri="";
		mIsPendingSetupCall = false;
		mDate = 0;
		// The length must stay 5 to match the array written in writeToParcel, or readBooleanArray
		// fails. The index of each flag must match its position in that array.
		boolean[] status = new boolean[5];
		in.readBooleanArray(status);
		mIsE2EE = status[0];
		mIsAIE = status[1];
		mIsMoCall = status[2];
		mIsSecretCall = status[3];
		mIsPendingSetupCall = status[4];
		mPreviousCallStatus = in.readInt();
		mCallStatus = in.readInt();
		mCallType = in.readInt();
		mCallPriority = in.readInt();
		mCallId = in.readString();
		mContactNumber = in.readString();
		mSpeakerNumber = in.readString();
		mPreviousSpeakerNumber = in.readString();
		mContactAlias = in.readString();
		mSpeakerAlias = in.readString();
		mPreviousSpeakerAlias = in.readString();
		mContactIconUri = in.readString();
		mDate = in.readLong();
		// Subclass data is read last, after every common field, mirroring the end of
		// writeToParcel.
		readSubclassExtras(in);
	}

	public void setIsSecretCall(boolean isSecretCall) {
		this.mIsSecretCall = isSecretCall;
	}

	/**
	 * Set the call id.
	 * 
	 * @param callId
	 */
	public void setCallId(String callId) {
		this.mCallId = callId;
	}

	/**
	 * Set the call type.
	 * 
	 * @param callType
	 */
	public void setCallType(int callType) {
		this.mCallType = callType;
	}

	/**
	 * Set e2ee call supported by local and peer.
	 * 
	 * @param isE2EE
	 */
	public void setIsE2EE(boolean isE2EE) {
		this.mIsE2EE = isE2EE;
	}

	public void setIsAIE(boolean isAIE) {
		this.mIsAIE = isAIE;
	}

	/**
	 * Set the number of the call contact.
	 * 
	 * @param contactNumber
	 */
	public void setContactNumber(String contactNumber) {
		this.mContactNumber = contactNumber;
	}

	/**
	 * Set priority of the call.
	 * 
	 * @param callPriority
	 */
	public void setCallPriority(int callPriority) {
		this.mCallPriority = callPriority;
	}

	/**
	 * Set the number of the call speaker.
	 * 
	 * @param speakerNumber
	 */
	public void setSpeakerNumber(String speakerNumber) {
		// The current speaker number moves to previous before it is overwritten. Setting the same
		// number twice makes previous equal current.
		setPreviousSpeakerNumber(this.mSpeakerNumber);
		this.mSpeakerNumber = speakerNumber;
	}

	/**
	 * Set the alias of the call contact.
	 * 
	 * @param contactAlias
	 */
	public void setContactAlias(String contactAlias) {
		this.mContactAlias = contactAlias;
	}

	/**
	 * Set the alias of the speaker.
	 * 
	 * @param speakerAlias
	 */
	public void setSpeakerAlias(String speakerAlias) {
		// Same shift as setSpeakerNumber: the old alias becomes the previous alias, and a repeated
		// value makes both equal.
		setPreviousSpeakerAlias(this.mSpeakerAlias);
		this.mSpeakerAlias = speakerAlias;
	}

	public final void setIsMoCall(boolean isMoCall) {
		this.mIsMoCall = isMoCall;
	}

	/**
	 * Set the status of the call.
	 * 
	 * @param callStatus
	 */
	public void setCallStatus(int callStatus) {
		// set previous status.
		setPreviousCallStatus(this.mCallStatus);
		// set current status.
		this.mCallStatus = callStatus;
	}

	/**
	 * Return the number of the call contact.
	 * 
	 * @return
	 */
	public String getContactNumber() {
		return mContactNumber;
	}

	/**
	 * Return the number of the call speaker.
	 * 
	 * @return
	 */
	public String getSpeakerNumber() {
		return mSpeakerNumber;
	}

	/**
	 * Return the contact alias.
	 * 
	 * @return
	 */
	public String getContactAlias() {
		return mContactAlias;
	}

	/**
	 * Return the alias of the speaker.
	 * 
	 * @return
	 */
	public String getSpeakerAlias() {
		return mSpeakerAlias;
	}

	/**
	 * The alias wins when it is not empty. Otherwise the number is returned, which may be null
	 * after setContactNumber(null) or unparceling.
	 */
	public String getDisplayedContactName() {
		if (!TextUtils.isEmpty(mContactAlias)) {
			return mContactAlias;
		} else {
			return mContactNumber;
		}
	}

	public String getDisplayedSpeakerName() {
		if (!TextUtils.isEmpty(mSpeakerAlias)) {
			return mSpeakerAlias;
		} else {
			return mSpeakerNumber;
		}
	}

	/**
	 * Return the type of the call.
	 * 
	 * @return
	 */
	public int getCallType() {
		return mCallType;
	}

	/**
	 * Return current status of the call.
	 * 
	 * @return
	 */
	public int getCallStatus() {
		return mCallStatus;
	}

	/**
	 * Return the previous status of the call.
	 * 
	 * @return
	 */
	public int getPreviousCallStatus() {
		return mPreviousCallStatus;
	}

	/**
	 * Reflects only the value held before the last setSpeakerAlias or setSpeakerNumber call.
	 */
	public String getPreviousDisplaySpeakerName() {
		if (!TextUtils.isEmpty(mPreviousSpeakerAlias)) {
			return mPreviousSpeakerAlias;
		} else {
			return mPreviousSpeakerNumber;
		}
	}

	/**
	 * Return the call priority.
	 * 
	 * @return
	 */
	public int getCallPriority() {
		return mCallPriority;
	}

	/**
	 * Return e2ee communication status between local and peer.
	 * 
	 * @return
	 */
	public boolean isE2EE() {
		return mIsE2EE;
	}

	public boolean isAIE() {
		return mIsAIE;
	}

	public final boolean isMoCall() {
		return mIsMoCall;
	}

	public boolean isSecretCall() {
		return mIsSecretCall;
	}

	public boolean isPendingSetupCall() {
		return mIsPendingSetupCall;
	}

	public void setIsPendingSetupCall(boolean isPendingSetupCall) {
		this.mIsPendingSetupCall = isPendingSetupCall;
	}

	private void setPreviousCallStatus(int callStatus) {
		this.mPreviousCallStatus = callStatus;
	}

	/**
	 * Set previous speaker number.
	 * @param speakerNumber
	 */
	private void setPreviousSpeakerNumber(String speakerNumber) {
		this.mPreviousSpeakerNumber = speakerNumber;
	}

	private void setPreviousSpeakerAlias(String speakerAlias) {
		this.mPreviousSpeakerAlias = speakerAlias;
	}

	/**
	 * Return the previous speaker number.
	 * 
	 * @return
	 */
	public String getPreviousSpeakerNumber() {
		return mPreviousSpeakerNumber;
	}

	public String getPreviousSpeakerAlias() {
		return mPreviousSpeakerAlias;
	}

	/**
	 * Set the date of the call.
	 * @param date
	 */
	public void setDate(long date) {
		this.mDate = date;
	}

	/**
	 * Get the date of the call.
	 * @return   date of long
	 */
	public long getDate() {
		return mDate;
	}

	public void setContactIconUri(String contactIconUri) {
		this.mContactIconUri = contactIconUri;
	}

	public String getContactIconUri() {
		return mContactIconUri;
	}

	/**
	 * The constructor function to read from parcel object and create call
	 * object by call type.
	 */
	public static final Parcelable.Creator<Call> CREATOR = new Parcelable.Creator<Call>() {
		@Override
		public Call createFromParcel(Parcel in) {

			Call call = null;
			// The net type that writeToParcel writes first is consumed here, so the Parcel
			// constructors never read it. Only net type 2 builds a call. Any other value returns
			// null and leaves the rest of the parcel unread.
			if (in.readInt() == 2) {
				call = new IDmrCCall(in);
			}
			return call;
		}

		@Override
		public Call[] newArray(int size) {
			return new Call[size];
		}
	};

}
