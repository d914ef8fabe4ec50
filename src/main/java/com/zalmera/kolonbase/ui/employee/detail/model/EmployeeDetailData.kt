/*
 * Carries one employee's profile and contact fields between Android components by flattening them
 * into a Parcel and rebuilding them in the same order, with nullable email and office phone and a
 * boolean stored as an int.
 */
package com.zalmera.kolonbase.ui.employee.detail.model

import android.os.Parcel
import android.os.Parcelable

data class EmployeeDetailData(
    val profileImage: String,
    val userId: String,
    val userName: String,
    val positionName: String,
    val companyName: String,
    val companyCode: String,
    val deptName: String,
    val email: String?,
    val officePhone: String?,
    val mobilePhone: String,
    val fax: String,
    val role: String,
    val forGlobal: Boolean = false
) : Parcelable {

    /**
     * Fields are written in constructor order, and createFromParcel reads them back in that exact
     * sequence, so any reordering or added field must change both places together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(profileImage)
        parcel.writeString(userId)
        parcel.writeString(userName)
        parcel.writeString(positionName)
        parcel.writeString(companyName)
        parcel.writeString(companyCode)
        parcel.writeString(deptName)
        parcel.writeString(email)
        parcel.writeString(officePhone)
        parcel.writeString(mobilePhone)
        parcel.writeString(fax)
        parcel.writeString(role)
        // The flag is stored as 1 or 0 and restored with readInt() != 0.
        parcel.writeInt(if (forGlobal) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static field that Android's Parcelable machinery
     * looks up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<EmployeeDetailData> {
        override fun createFromParcel(parcel: Parcel): EmployeeDetailData {
            // The two nullable reads at the email and office phone positions keep nulls intact,
            // while every other read asserts non-null, matching the non-null constructor types.
            return EmployeeDetailData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<EmployeeDetailData?> {
            return arrayOfNulls(size)
        }
    }
}
