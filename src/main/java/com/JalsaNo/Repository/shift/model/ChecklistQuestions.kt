/*
 * Carries one checklist question, with its checklist, answer options, expected answers, order type
 * and serial number, across a Parcel. The constructor reads fields in exactly the order
 * writeToParcel writes them, and a mismatch would shift every later read.
 */
package com.JalsaNo.Repository.shift.model

import android.os.Parcel
import android.os.Parcelable

import com.JalsaNo.DB.ptt_new.entity.OrderType

data class ChecklistQuestions(
    val checklistId: String,
    val checkListName: String,
    val questionId: String,
    val questionName: String,
    val isRequired: Boolean,
    val questionType: QuestionType,
    val options: List<String>,
    val expectedAns: List<String>,
    val orderType: OrderType,
    val serialNumber: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readByte() != 0.toByte(),
        QuestionType.valueOf(parcel.readString()!!),
        parcel.createStringArrayList()!!,
        parcel.createStringArrayList()!!,
        OrderType.valueOf(parcel.readString()!!),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(checklistId)
        parcel.writeString(checkListName)
        parcel.writeString(questionId)
        parcel.writeString(questionName)
        parcel.writeByte(if (isRequired) 1 else 0)
        parcel.writeString(questionType.name)
        parcel.writeStringList(options)
        parcel.writeStringList(expectedAns)
        parcel.writeString(orderType.name)
        parcel.writeInt(serialNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChecklistQuestions> {
        override fun createFromParcel(parcel: Parcel): ChecklistQuestions {
            return ChecklistQuestions(parcel)
        }

        override fun newArray(size: Int): Array<ChecklistQuestions?> {
            return arrayOfNulls(size)
        }
    }
}
