/*
 * Describes one outgoing call request (net type, call type, priority, contact number, tx request
 * and whether to bring up the calling activity) and carries it across processes through Android's
 * Parcel. Callers chain Builder setters over preset defaults, and build() hands the builder to the
 * private constructor, which copies each value into the instance. writeToParcel and the Parcel
 * constructor handle the same six values in one fixed order, so the two must change together.
 */
package com.dream.calljar.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OutgoingCallParam implements Parcelable {

    /**
     * Starts from net type 2, call type 0, priority 1, no tx request, an empty contact number and
     * activity bring-up on. Every setter returns the same builder, so calls chain, and any value
     * that is never set keeps its default.
     */
    public static class Builder {
        private int mNetType = 2;
        private int mCallType = 0;
        private int mCallPriority = 1;
        private boolean mIsReqTx = false;
        private String mContactNumber = "";
        private boolean mIsForceBringUpActivity = true;
        
        public Builder() {
            super();
        }

        /**
         * The values are read once, at construction. Later setter calls on this builder do not
         * change an object already built, so one builder can produce several variants.
         */
        public OutgoingCallParam build() {
            return new OutgoingCallParam(this);
        }
        
        public Builder callPriority(int priority) {
            mCallPriority = priority;
            return this;
        }

        public Builder callType(int type) {
            mCallType = type;
            return this;
        }

        public Builder contactNumber(String number) {
            mContactNumber = number;
            return this;
        }
        
        /**
         * Controls whether the calling activity is brought up when an outgoing
         * call is issued. <code>true</code> by default.
         * 
         * @param forceBringUpActivity true to bring up the calling activity,
         *            false otherwise.
         */
        public Builder forceBringUpActivity(final boolean forceBringUpActivity) {
            mIsForceBringUpActivity = forceBringUpActivity;
            return this;
        }

        /**
         * Sets the net type of the call.
         * 
         * @param type the net type
         */
        public Builder netType(final int type) {
            mNetType = type;
            return this;
        }

        /**
         * Sets whether the call requests the tx.
         * 
         * @param reqTx true to request the tx, false otherwise.
         */
        public Builder reqTx(final boolean reqTx) {
            mIsReqTx = reqTx;
            return this;
        }
        
        /**
         * These static readers are how the outer constructor reads the builder's private fields.
         */
        public static int getNetType2(Builder builder) {
        	return builder.mNetType;
        }
        public static int getCallType2(Builder builder) {
        	return builder.mCallType;
        }
        public static int getCallPriority2(Builder builder) {
        	return builder.mCallPriority;
        }
        public static String getContactNumber2(Builder builder) {
        	return builder.mContactNumber;
        }
        public static boolean isReqTx2(Builder builder) {
        	return builder.mIsReqTx;
        }
        public static boolean isForceBringUpActivity2(Builder builder) {
        	return builder.mIsForceBringUpActivity;
        }
    }
    
    public final int netType;
    public final int callType;
    public String contactNumber = "";
    
    public final int callPriority;
    public final boolean reqTx;
    public final boolean forceBringUpActivity;


    /**
     * Private, so outside code gets instances only through Builder.build() or the Parcel
     * constructor.
     */
    private OutgoingCallParam(final Builder builder) {
        netType = Builder.getNetType2(builder);
        callType = Builder.getCallType2(builder);
        callPriority = Builder.getCallPriority2(builder);
        contactNumber = Builder.getContactNumber2(builder);
        reqTx = Builder.isReqTx2(builder);
        forceBringUpActivity = Builder.isForceBringUpActivity2(builder);
    }

    /**
     * Returning 0 flags no special objects, such as file descriptors, in the parcelled data.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public int getCallPriority() {
        return callPriority;
    }

    public int getCallType() {
        return callType;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public int getNetType() {
        return netType;
    }

    public boolean isForceBringUpActivity() {
        return forceBringUpActivity;
    }

    public boolean isReqTx() {
        return reqTx;
    }
    
    @Override
    public String toString() {
        return "OutgoingCallParam [mNetType=" + netType + ", mCallType=" + callType
                + ", mContactNumber=" + contactNumber + ", mCallPriority=" + callPriority
                + ", mIsReqTx=" + reqTx
                + ", mIsForceBringUpActivity=" + forceBringUpActivity + "]";
    }

    /**
     * The write order is netType, callType, contactNumber, callPriority, reqTx,
     * forceBringUpActivity. The Parcel constructor reads back in exactly this order, so reordering
     * or adding a field on one side only shifts every later read.
     */
    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        out.writeInt(netType);
        out.writeInt(callType);
        out.writeString(contactNumber);
        out.writeInt(callPriority);
        // Booleans travel as ints: true is written as 1 and false as 0.
        out.writeInt(reqTx ? 1 : 0);
        out.writeInt(forceBringUpActivity ? 1 : 0);
    }
    
    public static final Parcelable.Creator<OutgoingCallParam> CREATOR
            = new Parcelable.Creator<OutgoingCallParam>() {
        public OutgoingCallParam createFromParcel(final Parcel in) {
            return new OutgoingCallParam(in);
        }

        public OutgoingCallParam[] newArray(final int size) {
            return new OutgoingCallParam[size];
        }
    };

    /**
     * Mirrors writeToParcel field for field. For example, written values 2, 0, "100", 1, 0, 1 come
     * back as netType 2, callType 0, contactNumber "100", callPriority 1, reqTx false and
     * forceBringUpActivity true.
     */
    public OutgoingCallParam(final Parcel in) {
        netType = in.readInt();
        callType = in.readInt();
        contactNumber = in.readString();
        callPriority = in.readInt();
        // Only 1 reads as true. Any other int, including a stray value, becomes false.
        reqTx = in.readInt() == 1 ? true : false;
        forceBringUpActivity = in.readInt() == 1 ? true : false;
    }
}
